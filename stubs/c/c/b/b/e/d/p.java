// Stand-in for the consent SDK's provider of its parts.
package c.c.b.b.e.d;

public interface p<T> {
    T a();
}
