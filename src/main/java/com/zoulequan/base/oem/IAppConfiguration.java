/*
 * Feature switches that a variant sets for the base module.
 */
package com.zoulequan.base.oem;

public interface IAppConfiguration {
    boolean isNeedFeedback();

    boolean isNeedConnectGuide();

    boolean isNeedConnectHelp();

    boolean isNeedDebugModel();

    boolean isShowAppCheck();

    boolean isShowLocationPerssionDialog();

    boolean isNeedClipShare();
}
