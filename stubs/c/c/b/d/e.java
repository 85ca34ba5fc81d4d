// Stand-in for the consent SDK's OnConsentFormLoadFailureListener.
package c.c.b.d;

public interface e {
    void b(d formError);
}
