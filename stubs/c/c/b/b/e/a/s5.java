// Stand-in for the ads SDK's wrapper of the NativeAdListener.
package c.c.b.b.e.a;

import c.c.b.b.a.x.k;

public class s5 {

    public s5(k.a_2 a) {
    }
}
