// Stand-in for the consent SDK's form load callbacks.
package c.c.b.b.e.d;

import c.c.b.d.e;
import c.c.b.d.f;

public class w {

    public f a;
    public e b;

    public w(f a, e b, Object unused) {
        this.a = a;
        this.b = b;
    }
}
