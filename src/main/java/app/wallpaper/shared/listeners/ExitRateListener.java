/*
 * Dialog button handler that opens the store page for the activity's own package via
 * RateClickListener.openStorePage.
 */
package app.wallpaper.shared.listeners;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitRateListener implements DialogInterface.OnClickListener {

    public Activity activity;

    public ExitRateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateClickListener.openStorePage(activity);
    }
}
