// Stand-in for the ads SDK's logging helper.
package c.c.b.b.b.k;

import android.util.Log;

public class e {

    public static void I1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void C1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
