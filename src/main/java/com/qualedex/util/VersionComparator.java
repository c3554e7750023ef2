/*
 * Compares two dotted version names numerically, returning -1, 0 or 1.
 */
package com.qualedex.util;

public class VersionComparator {
    public static int compareVersionNames(String oldVersionName, String newVersionName) {
        int res = 0;

        try {
            String[] oldNumbers = oldVersionName.split("\\.");
            String[] newNumbers = newVersionName.split("\\.");


            // To avoid IndexOutOfBounds
            int maxIndex = Math.min(oldNumbers.length, newNumbers.length);

            // Parts compare as integers: old "1.10" against new "1.9" gives 1, since 10 > 9.
            for (int i = 0; i < maxIndex; i++) {
                int oldVersionPart = Integer.valueOf(oldNumbers[i]);
                int newVersionPart = Integer.valueOf(newNumbers[i]);

                if (oldVersionPart < newVersionPart) {
                    res = -1;
                    break;
                } else if (oldVersionPart > newVersionPart) {
                    res = 1;
                    break;
                }
            }

            // If versions are the same so far, but they have different length...
            if (res == 0 && oldNumbers.length != newNumbers.length) {
                // Shared parts are equal, so the longer name wins: old "1.2.0" against new "1.2"
                // gives 1.
                res = (oldNumbers.length > newNumbers.length) ? 1 : -1;
            }

        }catch (Exception ex){

        }
        // A null name or non-numeric part throws before res changes, so such input returns 0.
        return res;
    }
}
