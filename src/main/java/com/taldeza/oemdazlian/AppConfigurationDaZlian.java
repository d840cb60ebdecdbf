/*
 * Fixed feature switches for this variant, overriding the Waycam defaults. Feedback, debug mode,
 * the app check and the location permission dialog are turned on, while the connect guide, connect
 * help and clip sharing are turned off.
 */
package com.taldeza.oemdazlian;

import com.zoulequan.base.oem.waycam.AppConfigurationWaycam;

public class AppConfigurationDaZlian extends AppConfigurationWaycam {
    @Override
    public boolean isNeedFeedback() {
        return true;
    }

    @Override
    public boolean isNeedConnectGuide() {
        return false;
    }

    @Override
    public boolean isNeedConnectHelp() {
        return false;
    }

    @Override
    public boolean isNeedDebugModel() {
        return true;
    }

    @Override
    public boolean isShowAppCheck() {
        return true;
    }

    @Override
    public boolean isShowLocationPerssionDialog() {
        return true;
    }

    @Override
    public boolean isNeedClipShare() {
        return false;
    }
}
