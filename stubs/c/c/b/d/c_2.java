// Stand-in for the consent SDK's ConsentRequestParameters and its builder.
package c.c.b.d;

public class c_2 {

    public c_2(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
