/*
 * Stand-in for HiSilicon's camera library (no registry serves it): the camera's file protocol.
 */
package com.hisilicon.cameralib.device;

import android.net.Uri;

public class DeviceProtocol {
    /** The thumbnail cache's key of a remote file: its path on the camera, without scheme and host. */
    public String pathToKey(String path) {
        return Uri.parse(path).getPath();
    }
}
