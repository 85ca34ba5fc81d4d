// Stand-in for the consent SDK's form loader: holds the form data and builds new forms.
package c.c.b.b.e.d;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public class y {

    public AtomicReference<b0> b = new AtomicReference<>();
    public y a = this;
    public Application app;
    public b0 data;
    public p<s> c_4 = () -> new s(app, data);

    public y(Application app) {
        this.app = app;
    }

    public y a() {
        return this;
    }

    public y b(b0 data) {
        this.data = data;
        return this;
    }
}
