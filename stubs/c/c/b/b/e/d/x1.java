// Stand-in for the consent SDK's internal error.
package c.c.b.b.e.d;

import c.c.b.d.d;

public class x1 extends d {

    public x1(int a, String b) {
        super(a, b);
    }

    public d a() {
        return this;
    }
}
