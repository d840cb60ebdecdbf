/*
 * Stand-in for HiSilicon's camera library (no registry serves it): the devices saved in the app's
 * SharedPreferences PREFS, each Wi-Fi name a key and its password the value.
 */
package com.hisilicon.cameralib.utils;

import android.content.Context;

import com.hisilicon.cameralib.bean.DevInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalDevicePwdManager {
    public static final String PREFS = "local_device_pwd";
    private static final LocalDevicePwdManager instance = new LocalDevicePwdManager();

    public static LocalDevicePwdManager getInstance() {
        return instance;
    }

    public List<DevInfo> getLocalDevice(Context context) {
        List<DevInfo> devices = new ArrayList<>();
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getAll().entrySet()) {
            devices.add(new DevInfo(entry.getKey(), String.valueOf(entry.getValue())));
        }
        return devices;
    }
}
