/*
 * Stand-in for HiSilicon's camera library (no registry serves it): calls back when the home key
 * closes the system dialogs.
 */
package com.hisilicon.cameralib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HomeKeyReceiver extends BroadcastReceiver {
    public interface OnHomeCallBack {
        void homeCallBack();
    }

    private OnHomeCallBack onHomeCallBack;

    public void setOnHomeCallBack(OnHomeCallBack onHomeCallBack) {
        this.onHomeCallBack = onHomeCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && "homekey".equals(intent.getStringExtra("reason")) && onHomeCallBack != null) {
            onHomeCallBack.homeCallBack();
        }
    }
}
