/*
 * Runs in the foreground while a device is saved, started by every screen's resume. It posts its
 * notification on its own channel, titled with the variant's notification name.
 */
package com.taldeza.dv.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.taldeza.oemdazlian.IOemDaZlian;
import com.zoulequan.base.R;

public class MessageService extends Service {
    private static final String CHANNEL_ID = "MessageService";

    @Override
    public void onCreate() {
        super.onCreate();
        String name = getString(new IOemDaZlian().getNotificaionName());
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(name)
                .setSmallIcon(R.drawable.camera_icon_connect)
                .build();
        startForeground(1, notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
