/*
 * Opens the app's store page on click; its static helpers are reused by the other listeners to
 * open any address in a viewing app.
 */
package app.wallpaper.shared.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.wallpaper.shared.config.GifPathHolder;

public class RateClickListener implements View.OnClickListener {

    public Activity activity;

    public RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        openStorePage(activity);
    }

    public static void openStorePage(Activity activity) {
        // Store prefix plus the running package name.
        openPage(activity, GifPathHolder.storeUrl + activity.getPackageName());
    }

    public static void openPage(Activity activity, String url) {
        // If no installed app can view the address, the ActivityNotFoundException is only logged,
        // so the click does nothing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
