package com.qualedex.util;

/**
 * Values shared across screens for the life of the process.
 */
public class AppSharedValues {

    /** Branch currently opened; set before the menu screen starts. */
    public static String branchKey = "";
    /** Order types the opened branch offers: "1", "2" or "3"; null until a branch is viewed. */
    public static String deliveryType;
    /** Chosen location; 0.0 means none chosen. */
    public static double latitude = 0.0;
    public static double longitude = 0.0;
    /** Readable name of the chosen location. */
    public static String Address = "";
}
