// Stand-in for the consent SDK's form WebView.
package c.c.b.b.e.d;

import android.webkit.WebView;

public class e0 extends WebView {

    public s a;

    public e0(s a) {
        super(a.a);
        this.a = a;
    }
}
