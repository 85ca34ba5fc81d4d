// Stand-in for the consent SDK's ConsentForm.
package c.c.b.b.e.d;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.webkit.WebView;

import c.c.b.d.a_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Has no show method, unlike the SDK's ConsentForm, which offers show(Activity, listener).
 */
public class s implements a_2 {

    public Application a;
    public r b = new r();
    public b0 d;
    public p<e0> e = () -> new e0(this);
    public Dialog f;
    public WebView g;
    public AtomicBoolean h = new AtomicBoolean();
    public AtomicReference<w> i = new AtomicReference<>();
    public AtomicReference<a_2.a_3> j = new AtomicReference<>();
    public AtomicReference<x> k = new AtomicReference<>();

    public s(Application a, b0 d) {
        this.a = a;
        this.d = d;
    }

    public static class r {
        public Activity a;
    }
}
