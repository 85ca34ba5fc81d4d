// Stand-in for the ads SDK's mediation adapter creator.
package c.c.b.b.e.a;

public class fb {
}
