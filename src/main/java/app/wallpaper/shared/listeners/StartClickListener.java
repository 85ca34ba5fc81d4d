/*
 * Start-button handler: stores DetailActivity in GifPathHolder.nextActivity, then opens
 * AdsActivity, so the field holds the target before that screen is created.
 */
package app.wallpaper.shared.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.wallpaper.shared.config.GifPathHolder;

import com.valdalix.sweetlovewallpaper.ui.AdsActivity;
import com.valdalix.sweetlovewallpaper.ui.DetailActivity;

public class StartClickListener implements View.OnClickListener {

    public Activity activity;

    public StartClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GifPathHolder.nextActivity = DetailActivity.class;
        activity.startActivity(new Intent(activity, AdsActivity.class));
    }
}
