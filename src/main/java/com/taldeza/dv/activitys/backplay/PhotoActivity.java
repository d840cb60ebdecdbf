/*
 * Shows one photo from the shared file list, chosen by the "CurIndex" intent extra. It first shows
 * a cached thumbnail, then either loads the full image from its local path or downloads it into
 * that path and loads it when the download finishes. Download callbacks update a progress bar and
 * text, and always switch to the UI thread before touching views. After a download completes, the
 * new file is also added to the system gallery.
 */
package com.taldeza.dv.activitys.backplay;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldeza.dv.activitys.base.BaseActivity;
import com.taldeza.dv.app.DashCamApp;
import com.draggable.library.core.photoview.PhotoView;
import com.hisilicon.cameralib.device.bean.FileItem;
import com.hisilicon.cameralib.file.FileDownloadInterface;
import com.hisilicon.cameralib.file.FileOper;
import com.hisilicon.cameralib.utils.FileUtils;
import com.hisilicon.cameralib.utils.GlobalData;
import com.hisilicon.cameralib.utils.ImgUtils;
import com.hisilicon.cameralib.utils.LogHelper;
import com.hisilicon.cameralib.utils.Utility;
import com.zoulequan.base.R;

import java.io.File;
import java.util.List;

public class PhotoActivity extends BaseActivity {
    private static final String TAG = "PhotoActivity";
    public final static String EXTRA_PHOTO = "photoPath";
    public final static String EXTRA_IS_LOCAL_ALBUM = "";

    private PhotoView photo_view;
    private ProgressBar progressBar;
    private TextView tvProgress;
    private String filePath;
    private boolean isLocalAlbum = false;
    private int CurFileIndex = -1;
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Stores the intent flag in isLocalAlbum and sets the app-wide isKillExit to its opposite,
        // so opening from the local album clears isKillExit.
        DashCamApp.isKillExit = !(isLocalAlbum = getIntent().getBooleanExtra(EXTRA_IS_LOCAL_ALBUM, false));
        initTitle();

        List<FileItem> pathlist = GlobalData.getArrayPathlist();
        // CurIndex defaults to 0 and must be a valid position in the shared list, because both
        // paths are read from that entry.
        CurFileIndex = getIntent().getIntExtra("CurIndex", 0);
        filePath = pathlist.get(CurFileIndex).getFileHttpPath();

        progressBar = findViewById(R.id.ibPBarProgress);
        tvProgress = findViewById(R.id.ibprogress);
        photo_view = findViewById(R.id.photo_view);

        // The cached thumbnail acts as a placeholder while the full image loads or downloads; if
        // the cache has nothing, a null bitmap is passed.
        photo_view.setImageBitmap(getBitmapToLocalCache(filePath));

        String localFile = pathlist.get(CurFileIndex).getFileLocalPath();
        File cacheFile = new File(localFile);
        //文件存在直接从本地读取
        if(cacheFile.exists()) {
            LogHelper.d(TAG, "本地文件已经存在 " + localFile);
            Glide.with(getApplicationContext()).load(localFile).into(photo_view);
        } else {
            //本来不存在 下载以后显示
            LogHelper.d(TAG, "本地文件不存在 开始下载..." + filePath);
            // The file name comes from the remote path, but the target directory comes from the
            // local path, so the download lands where getFileLocalPath expects it next time.
            String fileName = FileUtils.getFileName(filePath);
            String dir = FileUtils.getfileDir(localFile);
            LogHelper.d(TAG, "保存到目录:" + dir + " localFile " + localFile);
            // With no directory the method returns before the progress views are shown, leaving
            // only the thumbnail on screen.
            if(dir != null) {
                File dirFile = new File(dir);
                if(!dirFile.exists()) {
                    LogHelper.d(TAG, "目录不存在创建 " + dir);
                    // A failed mkdirs is only logged; the download is still started.
                    boolean res = dirFile.mkdirs();
                    LogHelper.d(TAG, "目录创建 " + (res ? "成功" :"失败"));
                }
            } else {
                LogHelper.e(TAG, "保存到目录:null");
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.VISIBLE);

            // Each callback may run off the UI thread, so every view update is posted with
            // runOnUiThread.
            FileOper.download(filePath, dir, fileName, new FileDownloadInterface() {
                @Override
                public void progress(float process, float fileSize) {
                    LogHelper.d(TAG, "下载进度 " + fileSize);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the second argument is shown, truncated to int for both the bar
                            // and the text; the first argument is ignored.
                            progressBar.setProgress((int) fileSize);
                            tvProgress.setText("" + (int) fileSize);
                        }
                    });
                }

                @Override
                public void complete(String filename) {
                    LogHelper.d(TAG, "下载完成 " + filename);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                            tvProgress.setVisibility(View.GONE);
                            // Glide loads the path reported by complete, which replaces the
                            // thumbnail with the full image.
                            Glide.with(getApplicationContext()).load(filename).into(photo_view);
                            // One of two gallery-insert helpers is picked based on a Utility check
                            // of the application context.
                            if(Utility.isGoogleVersion(getApplicationContext())) {
                                FileUtils.insertGallery(new File(filename), getApplicationContext());
                            } else {
                                FileUtils.insertGallery28(new File(filename), getApplicationContext());
                            }
                        }
                    });
                }

                @Override
                public void fail(int error, String msg) {
                    LogHelper.d(TAG, "下载失败 " + msg);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure the progress views are hidden and the thumbnail stays as
                            // the only image.
                            progressBar.setVisibility(View.GONE);
                            tvProgress.setVisibility(View.GONE);
                        }
                    });
                }

                // Intermediate update events are ignored here.
                @Override
                public void update(int process, String name, String msg, String information) {

                }
            });
        }
    }

    /**
     * Sets the header title to the photo string and makes the back area close this screen.
     */
    private void initTitle() {
        ((TextView)findViewById(R.id.title_content)).setText(R.string.photo);
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Converts the remote path into a cache key using the current camera device's protocol, then
     * looks that key up in ImgUtils' local bitmap cache. The second log prints true on a cache
     * miss, and the method returns null in that case.
     */
    public Bitmap getBitmapToLocalCache(String path){
        String key = GlobalData.CAMERA_DEVICE.getDeviceProtocol().pathToKey(path);
        LogHelper.d(TAG, "缩略图缓存 取 key " + key + " path " + path);
        Bitmap bmp = ImgUtils.getBitmapToLocal(key);
        LogHelper.d(TAG, "缩略图缓存 取 key " + key + " 结果 " + (bmp == null));
        return bmp;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The super call forwards the result to EasyPermissions, which then calls the empty
        // callbacks below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Left empty, so this screen takes no action when permissions are granted or denied.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
