/*
 * Checks BaseActivity's shared behavior through Screen, a bare subclass that records the
 * permission results it is handed. The cases are a window with no title, the screen pushed onto
 * ActivityManager's stack, and a home-key receiver that lives only as long as the activity.
 * Another case checks that resume starts the foreground MessageService only once a device password
 * is saved. The last two cover permission checks with request code 1 and the tips dialog helpers
 * built on Dialogfrag.
 */
package com.taldeza.dv.activitys.base;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hisilicon.cameralib.utils.LocalDevicePwdManager;
import com.taldeza.dv.service.MessageService;
import com.zoulequan.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Public, static and with no-argument construction, so that Robolectric can create it as an
     * activity.
     */
    public static class Screen extends BaseActivity {
        final List<String> granted = new ArrayList<>();
        final List<String> denied = new ArrayList<>();

        @Override
        public void onPermissionsGranted(int requestCode, List<String> perms) {
            granted.addAll(perms);
        }

        @Override
        public void onPermissionsDenied(int requestCode, List<String> perms) {
            denied.addAll(perms);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The action and "homekey" reason that HomeKeyReceiver filters on. Any other reason would be
     * ignored.
     */
    private final Intent homeKey = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");

    private static Screen open() {
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void opensUntitledOnTheStackAndHearsTheHomeKeyUntilDestroyed() {
        // The controller is kept so that the activity can be destroyed at the end.
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertTrue(screen.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // peek gives the most recently pushed activity. The stack is package-private, which is why
        // this test sits in the same package.
        assertSame(screen, ActivityManager.getActivityManager().activityStack.peek());

        app.sendBroadcast(homeKey);
        shadowOf(Looper.getMainLooper()).idle();
        // The "homeCallBack" message under the BaseActivity tag shows that the receiver's callback
        // reached the screen.
        assertTrue(ShadowLog.getLogsForTag("BaseActivity").stream().anyMatch(log -> log.msg.contains("homeCallBack")));

        assertTrue(shadowOf(app).hasReceiverForIntent(homeKey));
        // The receiver is no longer registered after destroy, so the screen unregisters it there.
        controller.destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(homeKey));
    }

    @Test
    public void resumeStartsTheForegroundMessageServiceOnlyWithASavedDevice() {
        open();
        // With no saved device in LocalDevicePwdManager's preferences, resume starts nothing.
        assertNull(shadowOf(app).getNextStartedService());

        // commit writes at once, so the next screen's resume sees the saved device.
        app.getSharedPreferences(LocalDevicePwdManager.PREFS, Context.MODE_PRIVATE).edit().putString("DaZlian_cam", "12345678").commit();
        open();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MessageService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run started services on its own. Building the service from the
        // started intent runs onCreate, where startForeground posts the notification.
        MessageService service = Robolectric.buildService(MessageService.class, started).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The title is the string behind getNotificaionName, which resolves to dazlian_app_name.
        assertEquals(app.getString(R.string.dazlian_app_name), notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void checkPermissionRequestsMissingOnesAndHandsOnTheResult() {
        Screen screen = open();
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(app).grantPermissions(perms);
        // With every permission granted, the check passes and nothing is requested.
        assertTrue(screen.checkPermission(perms));
        assertNull(shadowOf(screen).getLastRequestedPermission());

        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With one permission denied, the check fails. It requests the whole array it was given,
        // both permissions, under request code 1.
        assertFalse(screen.checkPermission(perms));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(perms, request.requestedPermissions);

        // The mixed result is split by grant state: the granted permission goes to
        // onPermissionsGranted and the denied one to onPermissionsDenied.
        screen.onRequestPermissionsResult(1, perms, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertEquals(List.of(perms[0]), screen.granted);
        assertEquals(List.of(perms[1]), screen.denied);
    }

    /**
     * Showing a DialogFragment is committed through the main looper, so the looper is idled before
     * the dialog is read from mTipsDialog.
     */
    private static Dialog shown(Screen screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = screen.mTipsDialog.getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tipsDialogsShowTheirTextsRunListenersAndClose() {
        Screen screen = open();
        // Dismissing when no tips dialog is open must not throw.
        screen.dismissDialog();

        List<View> clicks = new ArrayList<>();
        // Both listeners record the view they are handed, so the list shows which button fired and
        // how often.
        screen.showDialog("Title", "Message", "No", "Yes", 7, clicks::add, clicks::add);
        Dialog dialog = shown(screen);
        assertEquals(List.of("Title", "Message", "No", "Yes"), List.of(text(dialog, R.id.dialog_title),
                text(dialog, R.id.dialog_message), text(dialog, R.id.dialog_left), text(dialog, R.id.dialog_right)));
        dialog.findViewById(R.id.dialog_right).performClick();
        // Only the right listener ran, once, with its own button. The dialog closed after it.
        assertEquals(List.of(dialog.findViewById(R.id.dialog_right)), clicks);
        assertFalse(dialog.isShowing());

        // showMyDialog sets no listeners, but a click still closes the dialog.
        screen.showMyDialog("Title", "Message", "No", "Yes", 8);
        dialog = shown(screen);
        dialog.findViewById(R.id.dialog_left).performClick();
        assertFalse(dialog.isShowing());

        screen.showMyDialog("Title", "Message", "No", "Yes", 9);
        dialog = shown(screen);
        // dismissDialog closes a dialog that is still open.
        screen.dismissDialog();
        assertFalse(dialog.isShowing());
    }
}
