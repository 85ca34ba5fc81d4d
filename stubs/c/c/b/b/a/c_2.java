// Stand-in for the ads SDK's AdListener.
package c.c.b.b.a;

public class c_2 {
    public void r(int errorCode) {
    }

    public void t(o loadAdError) {
    }

    public void z() {
    }

    public void i() {
    }

    public void m() {
    }

    public void B() {
    }

    public void A() {
    }

    /**
     * Extra helper; the public listener class has no such method.
     */
    public void noFill() {
        r(3);
        t(new o());
    }
}
