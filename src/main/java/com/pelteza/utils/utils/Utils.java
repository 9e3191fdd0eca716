/*
 * Holds two social profile URL prefixes, written without a scheme.
 */
package com.pelteza.utils.utils;

public class Utils {

	//constants
	public static final String URL_LINKEDIN = "www.linkedin.com/in/";
	public static final String URL_FACEBOOK = "www.facebook.com/";
}
