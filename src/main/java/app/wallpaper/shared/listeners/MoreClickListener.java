/*
 * Click handler that opens GifPathHolder.moreUrl through RateClickListener.openPage, which only
 * logs the error if no app can handle it.
 */
package app.wallpaper.shared.listeners;

import android.app.Activity;
import android.view.View;

import app.wallpaper.shared.config.GifPathHolder;

public class MoreClickListener implements View.OnClickListener {

    public Activity activity;

    public MoreClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RateClickListener.openPage(activity, GifPathHolder.moreUrl);
    }
}
