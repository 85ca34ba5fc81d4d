/*
 * Robolectric tests of the detail screen and the live wallpaper engine. setUp writes one generated
 * GIF to external storage, serves another over local HTTP, and builds a fresh DetailActivity;
 * button tests point the shared wallpaper at a URL, click, and poll the main looper for an
 * activity start or a toast.
 */
package com.valdalix.sweetlovewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import app.wallpaper.shared.config.GifPathHolder;
import app.wallpaper.shared.model.Wallpaper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.sun.net.httpserver.HttpServer;
import com.valdalix.sweetlovewallpaper.ui.DetailActivity;
import com.valdalix.sweetlovewallpaper.utils.GIFWallpaperService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Read at class load, before any test replaces it, so setUp can restore it.
     */
    static final Wallpaper SHIPPED = GifPathHolder.selectedWallpaper;

    byte[] fileGif;
    byte[] servedGif;
    File dir = new File(Environment.getExternalStorageDirectory(), "xcwallpaper");
    File file = new File(Environment.getExternalStorageDirectory(), "love.gif");
    HttpServer server;
    String served;
    DetailActivity activity;

    static byte[] gif(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "gif", out);
        return out.toByteArray();
    }

    @Before
    public void setUp() throws Exception {
        // Widths 16 and 8 let checks tell which image reached a wallpaper.
        fileGif = gif(16, 16);
        servedGif = gif(8, 4);
        Files.write(file.toPath(), fileGif);
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /heart.gif has a handler, so other paths such as /missing.gif get a 404.
        server.createContext("/heart.gif", exchange -> {
            exchange.sendResponseHeaders(200, servedGif.length);
            exchange.getResponseBody().write(servedGif);
            exchange.close();
        });
        server.start();
        served = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        GifPathHolder.selectedWallpaper = SHIPPED;
        activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Resets Glide's singleton so the next test does not reuse this one.
        Glide.tearDown();
    }

    /**
     * Polls up to 400 times at 25 ms, about 10 s, running due main-looper work each time, where
     * Glide's background results arrive; a timeout returns quietly and the caller's asserts fail.
     */
    void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits until a start is queued (peeked, not removed) or any toast exists, covering success
     * and failure; either way the progress dialog must be closed, and the start is returned, or
     * null.
     */
    Intent click(String url, int button) throws InterruptedException {
        GifPathHolder.selectedWallpaper = new Wallpaper(url);
        activity.findViewById(button).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        assertFalse(activity.progress.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void previewShowsThePlaceholderThenTheShippedGifAndTheBanner() throws Exception {
        // The placeholder shows at once; the shipped GIF replaces it when Glide finishes.
        assertEquals(R.drawable.placeholder, shadowOf(activity.preview.getDrawable()).getCreatedFromResId());
        waitFor(() -> activity.preview.getDrawable() instanceof GifDrawable);
        assertTrue(activity.preview.getDrawable() instanceof GifDrawable);
        assertSame(activity.adView, activity.adContainer.getChildAt(0));
    }

    @Test
    public void shareSavesTheServedImageAndSendsItsContentUri() throws Exception {
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = click(served + "heart.gif", R.id.buttonShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.sharetext), send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content URI must give the served bytes as image/gif, which are also saved as
        // heart.gif, the URL's last segment.
        assertEquals("image/gif", activity.getContentResolver().getType(uri));
        assertArrayEquals(servedGif, activity.getContentResolver().openInputStream(uri).readAllBytes());
        assertArrayEquals(servedGif, Files.readAllBytes(new File(dir, "heart.gif").toPath()));
    }

    @Test
    public void setWallpaperSavesTheFileAndOpensTheLiveWallpaperPicker() throws Exception {
        // For a file URL, gifPath must name the copy in the save folder, not the source file, and
        // the picker must target GIFWallpaperService.
        Intent picker = click(Uri.fromFile(file).toString(), R.id.buttonSetWallpaper);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(activity, GIFWallpaperService.class), picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(new File(dir, "love.gif").getAbsolutePath(), GifPathHolder.gifPath);
        assertArrayEquals(fileGif, Files.readAllBytes(new File(GifPathHolder.gifPath).toPath()));
    }

    @Test
    public void homeAndLockScreenWallpapers() throws Exception {
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Called directly, without a click, so a progress dialog is put in place first.
        activity.progress = new ProgressDialog(activity);
        // Mode 1 sets home from the 16-pixel image and mode 2 sets lock from the 8-pixel one; home
        // still being 16 shows the lock change left it alone.
        activity.saveAndApply(fileGif, "home.gif", 1);
        assertEquals(16, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals("Successfully changed Home screen!", ShadowToast.getTextOfLatestToast());
        activity.saveAndApply(servedGif, "lock.gif", 2);
        assertEquals(8, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        assertEquals(16, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals("Successfully changed Lock Screen!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadOrSaveClosesTheDialogAndShowsError() throws Exception {
        // The 404 means no activity starts, the error toast shows and nothing is saved.
        assertEquals(null, click(served + "missing.gif", R.id.buttonShare));
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, "missing.gif").exists());
        // Otherwise the next click's wait would end at once on the old toast.
        ShadowToast.reset();
        // love.gif goes first because File.delete removes only an empty directory; a plain file
        // then takes the storage folder's place, so the download succeeds but saving fails with
        // the same toast.
        file.delete();
        file.getParentFile().delete();
        Files.write(file.getParentFile().toPath(), fileGif);
        assertEquals(null, click(served + "heart.gif", R.id.buttonShare));
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Movie shadow: decodeStream keeps the bytes it read and returns a Movie from its
     * long-argument constructor, and draw records the canvas matrix's x scale instead of drawing.
     * Static fields let the test read both.
     */
    @Implements(Movie.class)
    public static class HostMovie {
        static byte[] decoded;
        static List<Float> drawnAtScale = new ArrayList<>();

        @Implementation
        protected static Movie decodeStream(InputStream is) throws Exception {
            decoded = is.readAllBytes();
            return ReflectionHelpers.callConstructor(Movie.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
        }

        @Implementation
        protected void draw(Canvas canvas, float x, float y) {
            float[] values = new float[9];
            canvas.getMatrix().getValues(values);
            drawnAtScale.add(values[0]);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = HostMovie.class)
    public void engineDrawsTheSavedGifEvery20MsWhileVisible() throws Exception {
        GifPathHolder.gifPath = file.getPath();
        WallpaperService.Engine engine = Robolectric.setupService(GIFWallpaperService.class).onCreateEngine();
        assertArrayEquals(fileGif, HostMovie.decoded);
        // lockCanvas hands out canvas[0], null at first, so frames before a canvas is set must
        // draw nothing.
        Canvas[] canvas = {null};
        engine.onCreate(new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return canvas[0];
            }
        });
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        canvas[0] = new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        // Each 20 ms adds one frame; the second frame's x scale of 3 equals the 48-pixel canvas
        // width over the 16-pixel GIF's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(1, HostMovie.drawnAtScale.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(2, HostMovie.drawnAtScale.size());
        assertEquals(3f, HostMovie.drawnAtScale.get(1), 0f);
        // Hidden for 100 ms, then shown and destroyed, the engine must add no frames, so the count
        // stays 2.
        engine.onVisibilityChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        engine.onVisibilityChanged(true);
        engine.onDestroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, HostMovie.drawnAtScale.size());
    }

    @Test
    public void missingGifGivesABlankEngine() {
        // With no saved GIF path the service must return a plain Engine, not its own subclass.
        GifPathHolder.gifPath = null;
        assertEquals(WallpaperService.Engine.class, Robolectric.setupService(GIFWallpaperService.class).onCreateEngine().getClass());
    }
}
