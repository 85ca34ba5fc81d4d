/*
 * Dialog button handler that only dismisses the dialog it belongs to, leaving the activity
 * running.
 */
package app.wallpaper.shared.listeners;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitCancelListener implements DialogInterface.OnClickListener {

    public Activity activity;

    public ExitCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
