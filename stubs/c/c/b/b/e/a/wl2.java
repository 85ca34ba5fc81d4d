// Stand-in for the ads SDK's maker of the native ad loader builder.
package c.c.b.b.e.a;

import android.content.Context;

public class wl2 {

    public wl2(nl2 factory, Context context, String unitId, fb adapterCreator) {
    }

    public lm2 b(Context context, boolean remote) {
        return new lm2();
    }
}
