package com.melrelio.arro.util;

import com.melrelio.arro.arrolib.util.ConversionUtils;

public class MarketUtils {

    /**
     * Returns -1, 0 or 1 for the server version compared with the app version. For example, server
     * "1.2" and app "1.3" gives -1. A null argument gives 0.
     */
    public static int compareVersionNames(String versionServer, String versionApp) {
        int result = 0;
        if(versionServer == null || versionApp == null){
            // Compare function require two nun null string
        } else {
            // "1.2(34)" splits to [1, 2, 34]. Trailing empty strings are dropped by split, so a
            // closing ")" adds no segment.
            String[] vals1 = versionServer.split("\\.|\\(|\\)"); //splits on '.', or '(', or ')'
            String[] vals2 = versionApp.split("\\.|\\(|\\)"); //splits on '.', or '(', or ')'
            int i = 0;

            // Set index to first value where the versions are different.
            // Number of 'versionServer' (vals1) segments may be anywhere from 1 to n
            while (i < vals1.length && i < vals2.length) {
                int v1 = Integer.valueOf(ConversionUtils.toDigitsOnly(vals1[i]));
                int v2 = Integer.valueOf(ConversionUtils.toDigitsOnly(vals2[i]));
                if (v1 < v2) {
                    result = -1;
                    break;
                } else if (v1 > v2) {
                    result = 1;
                    break;
                } else {
                    // equal - go to the next segment
                    i++;
                }
            }

            // When the shared segments are equal, the version with more segments ranks higher, so
            // "1.1.0" outranks "1.1".
            if (result == 0) {

                // Num segments may be different, for example versionServer=1.1.0.8, versionApp=1.1
                // At this point the values might be equal, but it depends on the number of segments
                if (vals1.length < vals2.length) {
                    result = -1; // versionServer string is shorter
                } else if (vals1.length > vals2.length) {
                    result = 1; // versionApp string is shorter
                }

            }
        }
        return result;
    }
}
