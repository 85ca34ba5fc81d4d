// Stand-in for the consent SDK's main-looper handler.
package c.c.b.b.e.d;

import android.os.Handler;
import android.os.Looper;

public class c1 {

    public static final Handler a = new Handler(Looper.getMainLooper());
}
