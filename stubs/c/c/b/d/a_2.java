// Stand-in for the consent SDK's ConsentForm and its dismissed listener.
package c.c.b.d;

public interface a_2 {

    interface a_3 {
        void a(d formError);
    }
}
