/*
 * Stand-in for HiSilicon's camera library (no registry serves it): the connected camera and the
 * shared file list that the file browser fills.
 */
package com.hisilicon.cameralib.utils;

import com.hisilicon.cameralib.device.CameraDevice;
import com.hisilicon.cameralib.device.bean.FileItem;

import java.util.ArrayList;
import java.util.List;

public class GlobalData {
    public static CameraDevice CAMERA_DEVICE = new CameraDevice();
    private static final List<FileItem> arrayPathlist = new ArrayList<>();

    public static List<FileItem> getArrayPathlist() {
        return arrayPathlist;
    }
}
