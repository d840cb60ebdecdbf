/*
 * Stand-in for HiSilicon's camera library (no registry serves it): the thumbnail cache that the
 * file browser fills, by the keys of DeviceProtocol.pathToKey.
 */
package com.hisilicon.cameralib.utils;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class ImgUtils {
    public static final Map<String, Bitmap> THUMBNAILS = new HashMap<>();

    public static Bitmap getBitmapToLocal(String key) {
        return THUMBNAILS.get(key);
    }
}
