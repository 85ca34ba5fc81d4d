// Stand-in for the ads SDK's AdLoader.
package c.c.b.b.a;

import android.content.Context;

import c.c.b.b.e.a.lm2;

public class e {

    public Context a;
    public lm2 b;

    public e(Context a, lm2 b) {
        this.a = a;
        this.b = b;
    }
}
