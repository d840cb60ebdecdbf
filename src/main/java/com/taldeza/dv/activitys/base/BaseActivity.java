/*
 * Common base for screens. It hides the title bar, registers each instance with ActivityManager,
 * and listens for system-dialog-close and screen on/off broadcasts until destroyed. isResume
 * tracks whether the screen is in the foreground, and each resume starts MessageService if any
 * local device is saved. Permission requests go through EasyPermissions, and the dialog helpers
 * share a single mTipsDialog reference.
 */
package com.taldeza.dv.activitys.base;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.taldeza.dv.service.MessageService;
import com.taldeza.dv.view.dialog.Dialogfrag;
import com.hisilicon.cameralib.bean.DevInfo;
import com.hisilicon.cameralib.receiver.HomeKeyReceiver;
import com.hisilicon.cameralib.utils.LocalDevicePwdManager;
import com.hisilicon.cameralib.utils.LogHelper;
import com.zoulequan.base.R;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends BaseAdaptActivity implements EasyPermissions.PermissionCallbacks{
    private String TAG = "BaseActivity";
    protected boolean isResume = false;
    private HomeKeyReceiver homeKeyReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this call
        // comes before super.onCreate and any setContentView in subclasses.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActivityManager.getActivityManager().pushActivity(this);
        homeKeyReceiver = new HomeKeyReceiver();
        IntentFilter filter = new IntentFilter();
        // A home-key press shows up as CLOSE_SYSTEM_DIALOGS; screen on and off are also delivered
        // to the same receiver.
        filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        registerReceiver(homeKeyReceiver, filter);
        // The home callback only logs a message and finishes no activities.
        homeKeyReceiver.setOnHomeCallBack(new HomeKeyReceiver.OnHomeCallBack() {
            @Override
            public void homeCallBack() {
                LogHelper.d(TAG, "background homeCallBack 删除所有activity");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isResume is true only between onResume and onPause.
        isResume = true;
        startService();
    }

    /**
     * Runs on every resume and does nothing unless at least one device is stored locally. From
     * Android O on it uses startForegroundService, which obliges the service to call
     * startForeground soon after. Repeat calls on an already running service just deliver another
     * start command.
     */
    public void startService() {
        List<DevInfo> devInfoList = LocalDevicePwdManager.getInstance().getLocalDevice(this);
        if(devInfoList != null && devInfoList.size() >= 1) {
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                getApplicationContext().startForegroundService(new Intent(getApplicationContext(), MessageService.class));
            }else {
                getApplicationContext().startService(new Intent(getApplicationContext(), MessageService.class));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after unregistering keeps a second onDestroy from unregistering it
        // again, which would throw IllegalArgumentException.
        if(homeKeyReceiver != null) {
            unregisterReceiver(homeKeyReceiver);
            homeKeyReceiver = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Returns false and starts a request with request code 1 when any permission is missing; the
     * result arrives later through onPermissionsGranted or onPermissionsDenied. It returns true
     * only if all permissions are already held, and the loop in that branch only logs.
     */
    protected boolean checkPermission(String[] permissions) {
        if(!EasyPermissions.hasPermissions(this, permissions)){
            //没有申请过权限，现在去申请
            /**
             *@param host Context对象
             *@param rationale  权限弹窗上的提示语。
             *@param requestCode 请求权限的唯一标识码
             *@param perms 需要申请的权限
             */
            EasyPermissions.requestPermissions(this, getString(R.string.missing_permission), 1, permissions);
            return false;
        } else {
            for(String permission : permissions) {
                if(permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LogHelper.d(TAG, "isHaveWritePerission = true");
                } else {
                    LogHelper.d(TAG, "not WRITE_EXTERNAL_STORAGE " + permission);
                }
            }
            return true;
        }
    }

    /**
     * Holds only the most recently shown dialog, so opening another one replaces the reference and
     * dismissDialog closes just the latest.
     */
    protected Dialogfrag mTipsDialog;
    /**
     * Same setup as showDialog but with no button listeners attached.
     */
    protected void showMyDialog(String title, String message,String left,String right, int dialogId){
        mTipsDialog = Dialogfrag.newInstance(title, message, left, right);
        mTipsDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        mTipsDialog.setDialogId(dialogId);
        mTipsDialog.show(getFragmentManager(), null);
    }
    protected void showDialog(String title, String message, String left, String right, int dialogId, View.OnClickListener left_click, View.OnClickListener right_click){
        mTipsDialog = Dialogfrag.newInstance(title, message, left, right);
        mTipsDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        mTipsDialog.setOnRightClickListener(right_click);
        mTipsDialog.setOnLeftClickListener(left_click);
        mTipsDialog.setDialogId(dialogId);
        mTipsDialog.show(getFragmentManager(), null);
    }
    /**
     * Does nothing if no dialog has been shown yet.
     */
    protected void dismissDialog(){
        if(mTipsDialog == null){
            return;
        }
        mTipsDialog.dismiss();
    }

    /**
     * Empty default so subclasses need to override only the callbacks they use.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
