/*
 * Stand-in for HiSilicon's camera library (no registry serves it): its logger, to android.util.Log.
 */
package com.hisilicon.cameralib.utils;

import android.util.Log;

public class LogHelper {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
