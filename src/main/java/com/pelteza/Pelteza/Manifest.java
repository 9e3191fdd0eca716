/*
 * Declares the app's C2D_MESSAGE permission name as a constant.
 */
package com.pelteza.Pelteza;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.pelteza.idc.permission.C2D_MESSAGE";
    }
}
