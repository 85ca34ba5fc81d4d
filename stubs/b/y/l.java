// Stand-in for the ads SDK's static helpers (start-up and null check); no network.
package b.y;

import android.content.Context;

import c.c.b.b.a.z.b_2;
import c.c.b.b.a.z.c_2;

public class l {

    public static void y(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static <T> T h(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
