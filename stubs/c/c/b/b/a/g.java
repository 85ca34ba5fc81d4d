// Stand-in for the ads SDK's AdSize.
package c.c.b.b.a;

import android.content.Context;

public class g {

    public static g a(Context context, int width) {
        return new g();
    }
}
