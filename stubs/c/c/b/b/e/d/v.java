// Stand-in for the consent SDK's form load timeout: a form not loaded by then fails.
package c.c.b.b.e.d;

public class v implements Runnable {

    public s a;

    public v(s a) {
        this.a = a;
    }

    @Override
    public void run() {
        w callbacks = a.i.getAndSet(null);
        if (callbacks != null) {
            callbacks.b.b(new x1(4, "Form load timed out.").a());
        }
    }
}
