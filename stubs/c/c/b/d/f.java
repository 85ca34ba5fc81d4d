// Stand-in for the consent SDK's OnConsentFormLoadSuccessListener.
package c.c.b.d;

public interface f {
    void a(a_2 consentForm);
}
