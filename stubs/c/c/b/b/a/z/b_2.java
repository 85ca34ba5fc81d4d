// Stand-in for the ads SDK's InitializationStatus.
package c.c.b.b.a.z;

public class b_2 {
}
