// Stand-in for the ads SDK's wrapper of the NativeAdOptions.
package c.c.b.b.e.a;

import c.c.b.b.a.x.d;

public class y2 {

    public y2(d a) {
    }
}
