// Stand-in for the ads SDK's AdRequest and its builder.
package c.c.b.b.a;

import c.c.b.b.e.a.lo2;

public class f {

    public f(a_2 builder) {
    }

    public static class a_2 {
        public lo2 a = new lo2();
    }
}
