/*
 * Shared integer codes for the image picker: a capture request code, three fetch status values, a
 * limit of 99 and a permission request code.
 */
package com.pelteza.utils.Imagepicker.helper;

public class Constants {
    public static final int REQUEST_CODE_CAPTURE = 2000;
    public static final int FETCH_STARTED = 2001;
    public static final int FETCH_COMPLETED = 2002;
    public static final int ERROR = 2003;
    public static final int MAX_LIMIT = 99;

    public static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 23;
}
