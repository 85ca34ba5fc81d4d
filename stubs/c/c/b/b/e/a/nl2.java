// Stand-in for the ads SDK's client factory.
package c.c.b.b.e.a;

public class nl2 {
}
