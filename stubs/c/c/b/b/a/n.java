// Stand-in for the ads SDK's InterstitialAd: every load ends in no fill, no ad is shown.
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {

    public c_2 listener;

    public n(Context context) {
    }

    public void c(String unitId) {
    }

    public void a(f request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.noFill();
            }
        });
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void e() {
    }
}
