/*
 * Drives PhotoActivity under Robolectric against a local HTTP server that plays the camera. The
 * server serves one blue PNG at /sd/photo.png and counts the requests it gets. Each test fills
 * GlobalData's path list with FileItems that point at that server and at a local path, then opens
 * the activity at an index. It then polls the main looper until the image view shows the expected
 * picture or the progress bar goes away. The cases are a local file that already exists, a missing
 * file that downloads, and downloads that fail or can never start.
 */
package com.taldeza.dv.activitys.backplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.hisilicon.cameralib.device.bean.FileItem;
import com.hisilicon.cameralib.utils.GlobalData;
import com.hisilicon.cameralib.utils.ImgUtils;
import com.sun.net.httpserver.HttpServer;
import com.taldeza.dv.app.DashCamApp;
import com.zoulequan.base.R;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final byte[] photo = png(Color.BLUE);
    /**
     * Port 0 lets the system pick a free port, and add() reads the real port back.
     */
    private final HttpServer camera = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    private int requests;

    public PhotoActivityTest() throws Exception {
        // Only this path has a handler. A request for any other path, such as /sd/missing.png,
        // gets the server's 404, which makes FileOper report fail.
        camera.createContext("/sd/photo.png", exchange -> {
            requests++;
            exchange.sendResponseHeaders(200, photo.length);
            exchange.getResponseBody().write(photo);
            exchange.close();
        });
        camera.start();
        // The list is emptied here so that the indexes each test opens count only that test's own
        // entries.
        GlobalData.getArrayPathlist().clear();
    }

    @After
    public void stopCamera() {
        camera.stop(0);
    }

    private void add(String path, String localPath) {
        GlobalData.getArrayPathlist().add(new FileItem("http://127.0.0.1:" + camera.getAddress().getPort() + path, localPath));
    }

    /**
     * A solid 8×8 PNG. PNG is lossless, so pixel (0, 0) of the decoded bitmap gives back exactly
     * the color put in.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * setup() runs the activity through create, start and resume. CurIndex picks the entry in the
     * path list.
     */
    private static PhotoActivity open(int index, boolean localAlbum) {
        Intent intent = new Intent().putExtra("CurIndex", index).putExtra(PhotoActivity.EXTRA_IS_LOCAL_ALBUM, localAlbum);
        return Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
    }

    /**
     * Polls at most 500 times, 10 ms apart (about 5 s), and idles the main looper each time. That
     * runs the callbacks that download and Glide threads posted. The check fails if the condition
     * still does not hold at the end.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Drawable shown(PhotoActivity activity) {
        return ((ImageView) activity.findViewById(R.id.photo_view)).getDrawable();
    }

    /**
     * Returns 0 until Glide's drawable is in the view, for example while a plain BitmapDrawable
     * thumbnail is shown. 0 is transparent, so it never matches one of the test colors.
     */
    private static int shownColor(PhotoActivity activity) {
        return shown(activity) instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) shown(activity)).getBitmap().getPixel(0, 0) : 0;
    }

    @Test
    public void showsTheLocalFileAtCurIndex() throws Exception {
        File red = folder.newFile("red.png");
        File green = folder.newFile("green.png");
        Files.write(red.toPath(), png(Color.RED));
        Files.write(green.toPath(), png(Color.GREEN));
        add("/sd/red.png", red.getPath());
        add("/sd/green.png", green.getPath());

        // Index 1 must show green, not red. This shows that CurIndex chooses the entry and that an
        // existing local file is shown without any download.
        PhotoActivity activity = open(1, true);
        idleUntil(() -> shownColor(activity) != 0);
        assertEquals(Color.GREEN, shownColor(activity));
        assertEquals(activity.getString(R.string.photo), ((TextView) activity.findViewById(R.id.title_content)).getText().toString());
        // Opening as a local album leaves the app-wide flag false. After the back layout finishes
        // the screen, opening from the camera (localAlbum false) sets the flag to true.
        assertFalse(DashCamApp.isKillExit);
        activity.findViewById(R.id.backLayout).performClick();
        assertTrue(activity.isFinishing());
        open(1, false);
        assertTrue(DashCamApp.isKillExit);
    }

    @Test
    public void downloadsAMissingFileThenShowsItAndAddsItToTheGallery() throws Exception {
        // The DCIM folder does not exist yet. The assertions below expect the file to be written
        // there anyway.
        File saved = new File(folder.getRoot(), "DCIM/photo.png");
        add("/sd/photo.png", saved.getPath());

        PhotoActivity activity = open(0, false);
        View bar = activity.findViewById(R.id.ibPBarProgress);
        TextView text = activity.findViewById(R.id.ibprogress);
        // Bar and percentage show at once, before any bytes arrive.
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, text.getVisibility());
        idleUntil(() -> bar.getVisibility() == View.GONE && shownColor(activity) != 0);
        assertEquals(View.GONE, text.getVisibility());
        // The percentage text keeps its last value, 100, after it is hidden.
        assertEquals("100", text.getText().toString());
        assertEquals(Color.BLUE, shownColor(activity));
        assertArrayEquals(photo, Files.readAllBytes(saved.toPath()));
        // ShadowMediaScannerConnection records the paths given to scanFile, so this shows the
        // saved copy was handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
    }

    @Test
    public void failedOrImpossibleDownloadsLeaveTheThumbnail() throws Exception {
        Bitmap thumbnail = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ImgUtils.THUMBNAILS.put("/sd/missing.png", thumbnail);
        File missing = new File(folder.getRoot(), "DCIM/missing.png");
        add("/sd/missing.png", missing.getPath());
        // "photo.png" has no folder, so FileUtils.getfileDir gives null for it. The second case
        // expects no progress bar and no request.
        add("/sd/photo.png", "photo.png");

        PhotoActivity notFound = open(0, false);
        View bar = notFound.findViewById(R.id.ibPBarProgress);
        idleUntil(() -> bar.getVisibility() == View.GONE);
        assertEquals(View.GONE, notFound.findViewById(R.id.ibprogress).getVisibility());
        assertSame(thumbnail, ((BitmapDrawable) shown(notFound)).getBitmap());
        // A 404 reports fail before the output file is opened, so no file is created.
        assertFalse(missing.exists());

        PhotoActivity noFolder = open(1, false);
        assertEquals(View.GONE, noFolder.findViewById(R.id.ibPBarProgress).getVisibility());
        // Gives any download thread time to reach the server. Zero requests shows that neither
        // case fetched /sd/photo.png; the missing path has no counting handler.
        Thread.sleep(200);
        assertEquals(0, requests);
    }
}
