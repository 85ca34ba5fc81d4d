// Stand-in for the ads SDK's wrapper of the AdListener.
package c.c.b.b.e.a;

import c.c.b.b.a.c_2;

public class uk2 {

    public c_2 a;

    public uk2(c_2 a) {
        this.a = a;
    }
}
