// Stand-in for the ads SDK's LoadAdError.
package c.c.b.b.a;

public class o {
}
