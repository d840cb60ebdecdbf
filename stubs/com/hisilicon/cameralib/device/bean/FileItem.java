/*
 * Stand-in for HiSilicon's camera library (no registry serves it): a file on the camera, its
 * HTTP path and where its local copy lives.
 */
package com.hisilicon.cameralib.device.bean;

public class FileItem {
    private final String fileHttpPath;
    private final String fileLocalPath;

    public FileItem(String fileHttpPath, String fileLocalPath) {
        this.fileHttpPath = fileHttpPath;
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileHttpPath() {
        return fileHttpPath;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }
}
