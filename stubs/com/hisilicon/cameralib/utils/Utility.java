/*
 * Stand-in for HiSilicon's camera library (no registry serves it).
 */
package com.hisilicon.cameralib.utils;

import android.content.Context;

public class Utility {
    /** Whether this install came from Google Play. */
    public static boolean isGoogleVersion(Context context) {
        return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }
}
