// Stand-in for the ads SDK's registry of its client factory.
package c.c.b.b.e.a;

public class am2 {

    public static final am2 j = new am2();

    public nl2 b = new nl2();
}
