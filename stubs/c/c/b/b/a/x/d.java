// Stand-in for the ads SDK's NativeAdOptions and its builder.
package c.c.b.b.a.x;

public class d {

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
