// Stand-in for the ads SDK's ad request.
package c.c.b.b.e.a;

public class io2 {

    public io2(lo2 builder) {
    }
}
