/*
 * Defines distinct integer codes 1 to 7 for requests such as photo selection, image capture,
 * cropping, and contact or location picking. Each value must stay unique so a returning result can
 * be matched to its request.
 */
package com.pelteza.utils.utils;

public class RequestCodeUtils {

    public static final int SELECT_PHOTO = 1;
    public static final int CAPTURE_IMAGE = 2;
    public static final int CROP_IMAGE = 3;
    public static final int SELECT_USERS = 4;
    public static final int SELECT_CONTACT = 5;
    public static final int SELECT_LOCATION = 6;
    public static final int SELECT_VIDEO = 7;

}
