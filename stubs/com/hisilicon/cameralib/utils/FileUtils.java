/*
 * Stand-in for HiSilicon's camera library (no registry serves it): path helpers and adding a
 * saved image to the system gallery.
 */
package com.hisilicon.cameralib.utils;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;

public class FileUtils {
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The folder of a path, null when it has none. */
    public static String getfileDir(String path) {
        return new File(path).getParent();
    }

    /** Copies the image into MediaStore's pictures. */
    public static void insertGallery(File file, Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        } catch (IOException e) {
            LogHelper.e("FileUtils", "insertGallery " + e);
        }
    }

    /** Lets the media scanner add the image where it lies. */
    public static void insertGallery28(File file, Context context) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }
}
