/*
 * Stand-in for HiSilicon's camera library (no registry serves it): the callbacks of a download.
 */
package com.hisilicon.cameralib.file;

public interface FileDownloadInterface {
    /** @param fileSize the percentage done, 0 to 100 */
    void progress(float process, float fileSize);

    void complete(String filename);

    void fail(int error, String msg);

    void update(int process, String name, String msg, String information);
}
