package com.pelteza.Pelteza;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.pelteza.idc";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "idc";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.00";
    public static final boolean IS_IDC = true;
    public static final boolean IS_TEC = false;
}
