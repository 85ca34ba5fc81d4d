/*
 * Shows the selected wallpaper above an ad view sized to the screen width and lets the user share
 * it or set it. Both buttons call downloadImage, which opens a blocking progress dialog and hands
 * the Glide download to FileDownloadListener with a share flag. saveAndApply writes bytes into an
 * xcwallpaper folder and branches on type to the home, lock, share or live-wallpaper path. The
 * progress field is shared state: downloadImage creates it and each of those paths dismisses it,
 * so they expect downloadImage to have run first.
 */
package com.valdalix.sweetlovewallpaper.ui;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import c.c.b.b.a.f;
import c.c.b.b.a.i;
import app.wallpaper.shared.config.GifPathHolder;
import app.wallpaper.shared.listeners.FileDownloadListener;

import com.valdalix.sweetlovewallpaper.R;
import com.valdalix.sweetlovewallpaper.utils.GIFWallpaperService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DetailActivity extends AppCompatActivity {

    public ProgressDialog progress;

    public ImageView preview;
    public i adView;
    public RelativeLayout adContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        preview = findViewById(R.id.preview);
        adContainer = findViewById(R.id.ad_view_container);


        adView = new i(this);
        adView.setAdUnitId(GifPathHolder.bannerUnitId);
        adContainer.addView(adView);
        f.a_2 adRequestBuilder = new f.a_2();
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        f adRequest = new f(adRequestBuilder);

        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp with integer truncation. A 1080 px wide screen at density 2.75
        // gives 392.7, so adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        c.c.b.b.a.g adSize = c.c.b.b.a.g.a(this, adWidth);


        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Step 5 - Start loading the ad in the background.
        adView.a(adRequest);

        Glide.with(this).load(GifPathHolder.selectedWallpaper.imageUrl).placeholder(R.drawable.placeholder).into(preview);

        final Button shareButton = findViewById(R.id.buttonShare);
        final Button applyWallpaper = findViewById(R.id.buttonSetWallpaper);


        // The two buttons differ only in the share flag, true for share and false for set, which
        // downloadImage forwards to FileDownloadListener.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadImage(DetailActivity.this, true);
            }
        });

        applyWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadImage(DetailActivity.this, false);
            }
        });

    }

    /**
     * Dismisses progress, maps the file to a content URI through FileProvider, and opens a chooser
     * with the share text and the file as EXTRA_STREAM.
     */
    public final void shareImage(File media) {
        progress.dismiss();
        // getUriForFile throws IllegalArgumentException unless the authority matches a provider
        // declared for this app and the file lies in one of its configured paths. When called from
        // saveAndApply, that exception reaches its outer catch.
        Uri uri = FileProvider.getUriForFile(this, "com.example.sweetlovewallpaper.provider", media);

        if (uri != null) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.setDataAndType(uri, getContentResolver().getType(uri));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharetext));
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.setType("image/*");
            startActivity(Intent.createChooser(sharingIntent, "Choose an app"));
        }
    }

    public static void downloadImage(DetailActivity activity, boolean share) {

        // The dialog is created before the download is submitted and cannot be cancelled, so the
        // screen stays blocked until one of the result paths dismisses it.
        activity.progress = new ProgressDialog(activity);
        activity.progress.setMessage("Please wait...");
        activity.progress.setCancelable(false);
        activity.progress.show();

        // Downloads the selected image to a file; the listener handles the result.
        Glide.with(activity).downloadOnly().load(GifPathHolder.selectedWallpaper.imageUrl)
                .listener(new FileDownloadListener(activity, share)).submit();
    }

    /**
     * Reads a whole file into a byte array sized from file.length().
     */
    public byte[] readFileBytes(File file) throws IOException {
        long length = file.length();
        // Arrays are indexed by int, so files over Integer.MAX_VALUE bytes are rejected before
        // allocating.
        if (length > Integer.MAX_VALUE)
            throw new IOException("File is too large!");

        byte[] bytes = new byte[(int) length];
        InputStream is = new FileInputStream(file);
        int offset = 0, count = 0;
        try {
            // read may return fewer bytes than asked, so offset advances until the array is full
            // or read returns -1. For a 100-byte file read as 60 then 40 bytes, offset goes 60,
            // then 100, and the loop stops.
            while ((offset < bytes.length) && (count = is.read(bytes, offset, bytes.length - offset)) >= 0)
                offset += count;
        } finally {
            is.close();
        }

        // A stream that ends early, say at 80 of 100 bytes, leaves offset short and is reported as
        // an IOException instead of returning a partly filled array.
        if (offset < bytes.length)
            throw new IOException("Could not completely read file " + file.getName());

        return bytes;
    }

    /**
     * Writes the bytes to xcwallpaper/name on external storage, then branches on type as marked
     * below. Every value other than 1, 2 or 3, such as 0 or 4, takes the live path. Any exception
     * reaching the outer catch dismisses progress and shows an Error toast.
     */
    public void saveAndApply(byte[] file, String name, int type) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory() + "/xcwallpaper");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // exists is checked again because mkdirs may fail. A missing directory becomes an
            // IOException that the outer catch handles.
            if (dir.exists()) {
                File osFile = new File(dir, name);
                FileOutputStream fOut = new FileOutputStream(osFile);
                fOut.write(file);
                fOut.flush();
                fOut.close();

                if (type == 1) { // walpaper

                    String image = osFile.getAbsolutePath();

                    WallpaperManager w = WallpaperManager.getInstance(getApplicationContext());
                    try {
                        Bitmap bitmapSamsung = BitmapFactory.decodeFile(image);
                        w.setBitmap(bitmapSamsung);
                        progress.dismiss();
                        // The success toast is posted with runOnUiThread, so it shows on the main
                        // thread whichever thread calls this method.
                        this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(DetailActivity.this, "Successfully changed Home screen!", Toast.LENGTH_LONG).show();
                            }
                        });
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        Toast.makeText(DetailActivity.this, "Error!", Toast.LENGTH_LONG).show();
                    }
                } else if (type == 2) { // lock
                    setLockScreenWallpaper(osFile.getAbsolutePath());
                } else if (type == 3) { // share
                    shareImage(osFile);
                } else { // live
                    setLiveWallpaper(osFile.getAbsolutePath());
                }
            } else {
                throw new IOException("Could not create " + dir);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            progress.dismiss();
            Toast.makeText(DetailActivity.this, "Error!", Toast.LENGTH_LONG).show();
        }
    }

    public final void setLockScreenWallpaper(String imgPath) {
        WallpaperManager w = WallpaperManager.getInstance(getApplicationContext());
        Bitmap myWallpaperBitmap;
        try {
            myWallpaperBitmap = BitmapFactory.decodeFile(imgPath);

            progress.dismiss();
            // FLAG_LOCK needs API 24 (N) or later. Below that only the plain setBitmap is
            // available, which sets the system wallpaper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                w.setBitmap(myWallpaperBitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                w.setBitmap( myWallpaperBitmap );
            }
            Toast.makeText(DetailActivity.this, "Successfully changed Lock Screen!", Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(DetailActivity.this, "Error!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Clears the current wallpaper, logging but ignoring a failure, stores path in
     * GifPathHolder.gifPath, and then asks the system to switch to GIFWallpaperService.
     */
    public final void setLiveWallpaper(String path){
        progress.dismiss();
        try {
            WallpaperManager.getInstance(this).clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
        GifPathHolder.gifPath = path;

        try {
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra( WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, GIFWallpaperService.class));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch( ActivityNotFoundException anf ){
            Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
