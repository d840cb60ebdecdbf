/*
 * Stand-in for HiSilicon's camera library (no registry serves it): downloads a camera file over
 * HTTP on a worker thread.
 */
package com.hisilicon.cameralib.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileOper {
    /**
     * Saves url into dir/fileName, reporting bytes and percentage done, then the saved path; an
     * HTTP error or an I/O failure reports fail and leaves no file.
     */
    public static void download(String url, String dir, String fileName, FileDownloadInterface callback) {
        new Thread(() -> {
            File file = new File(dir, fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    callback.fail(connection.getResponseCode(), connection.getResponseMessage());
                    return;
                }
                long total = connection.getContentLengthLong();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        callback.progress(done, total > 0 ? done * 100f / total : 0);
                    }
                }
                callback.complete(file.getPath());
            } catch (IOException e) {
                file.delete();
                callback.fail(-1, e.toString());
            }
        }).start();
    }
}
