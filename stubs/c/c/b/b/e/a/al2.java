// Stand-in for the ads SDK's request parcel maker.
package c.c.b.b.e.a;

import android.content.Context;

public class al2 {

    public static io2 a(Context context, io2 request) {
        return request;
    }
}
