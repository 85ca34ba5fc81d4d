// Stand-in for the ads SDK's UnifiedNativeAd and its loaded listener.
package c.c.b.b.a.x;

public class k {

    public interface a_2 {
        void e(k ad);
    }
}
