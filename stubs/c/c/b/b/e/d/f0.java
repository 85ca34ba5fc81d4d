// Stand-in for the consent SDK's form WebViewClient: page finished -> loaded; a consent link -> choice stored.
package c.c.b.b.e.d;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class f0 extends WebViewClient {

    public e0 a;

    public f0(e0 a, Object unused) {
        this.a = a;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        w callbacks = a.a.i.getAndSet(null);
        if (callbacks != null) {
            callbacks.a.a(a.a);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("consent://")) {
            return false;
        }
        s form = a.a;
        a1.a(form.a).a.edit().putInt("consent_status", 3).commit();
        form.f.dismiss();
        form.a.unregisterActivityLifecycleCallbacks(form.k.getAndSet(null));
        form.j.get().a(null);
        return true;
    }
}
