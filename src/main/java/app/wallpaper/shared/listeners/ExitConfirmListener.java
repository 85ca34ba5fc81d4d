/*
 * Dialog button handler that finishes the activity given at construction, whichever button fired
 * it.
 */
package app.wallpaper.shared.listeners;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitConfirmListener implements DialogInterface.OnClickListener {

    public Activity activity;

    public ExitConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
