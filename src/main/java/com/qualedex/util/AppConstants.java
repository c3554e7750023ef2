package com.qualedex.util;

/**
 * Keys shared between screens.
 */
public class AppConstants {

    /** Extra key holding the address screen mode as a numeric string ("1" add, "2" edit). */
    public static String AddressMapType = "AddressMapType";
}
