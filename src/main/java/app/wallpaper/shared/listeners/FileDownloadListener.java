/*
 * Glide listener for a file download started from DetailActivity. Both callbacks run their work on
 * the UI thread: failure closes the activity's progress dialog and shows an error toast, while
 * success reads the file's bytes and passes them to saveAndApply, with the action chosen by the
 * share flag.
 */
package app.wallpaper.shared.listeners;

import android.net.Uri;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valdalix.sweetlovewallpaper.ui.DetailActivity;

import java.io.File;
import java.io.IOException;

public class FileDownloadListener implements RequestListener<File> {

    public DetailActivity activity;
    public boolean share;

    public FileDownloadListener(DetailActivity activity, boolean share) {
        this.activity = activity;
        this.share = share;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progress.dismiss();
                Toast.makeText(activity, "Error!", Toast.LENGTH_LONG).show();
            }
        });
        // Returning false lets Glide still notify the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(final File resource, final Object model, final Target<File> target, DataSource dataSource, boolean isFirstResource) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A model ending in /heart.gif gives the name heart.gif.
                    String name = Uri.parse(model.toString()).getLastPathSegment();
                    activity.saveAndApply(activity.readFileBytes(resource), name, share ? 3 : 0);
                } catch (IOException e) {
                    // An IOException from either call takes the failure path, so the dialog still
                    // closes and the error toast shows.
                    onLoadFailed(null, model, target, true);
                }
            }
        });
        return false;
    }
}
