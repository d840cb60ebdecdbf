/*
 * The application, named in the manifest. isKillExit is the app-wide flag that screens set.
 */
package com.taldeza.dv.app;

import android.app.Application;

public class DashCamApp extends Application {
    public static boolean isKillExit = false;
}
