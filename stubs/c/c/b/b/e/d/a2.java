// Stand-in for the consent SDK's requester of consent information updates.
package c.c.b.b.e.d;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a2 {

    public a1 a;
    public ExecutorService c_4 = Executors.newSingleThreadExecutor();

    public a2(a1 a) {
        this.a = a;
    }
}
