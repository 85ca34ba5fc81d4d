// Stand-in for the consent SDK's ConsentInformation.
package c.c.b.b.e.d;

import c.c.b.d.b_2;

public class w1 implements b_2 {

    public a1 a;
    public a2 b;

    public w1(a1 a) {
        this.a = a;
        b = new a2(a);
    }
}
