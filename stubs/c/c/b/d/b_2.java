// Stand-in for the consent SDK's ConsentInformation and its update listeners.
package c.c.b.d;

public interface b_2 {

    interface b_3 {
        void a();
    }

    interface a_2 {
        void a(d formError);
    }
}
