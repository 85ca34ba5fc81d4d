// Stand-in for the consent SDK's FormError.
package c.c.b.d;

public class d {

    public int a;
    public String b;

    public d(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
