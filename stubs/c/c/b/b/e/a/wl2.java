// Stand-in for the ads SDK's native ad loader: every load ends in no fill, posted on the main looper.
package c.c.b.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class wl2 implements lm2 {

    public uk2 listener;

    public wl2(nl2 factory, Context context, String unitId, fb adapterCreator) {
    }

    public lm2 b(Context context, boolean remote) {
        return this;
    }

    @Override
    public void v6(s5 listener) {
    }

    @Override
    public void Z5(uk2 listener) {
        this.listener = listener;
    }

    @Override
    public void W1(y2 options) {
    }

    @Override
    public lm2 I1() {
        return this;
    }

    @Override
    public void x1(io2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a.noFill());
    }
}
