// Stand-in for the consent SDK's form data: base URL and page.
package c.c.b.b.e.d;

public class b0 {

    public String a;
    public String b;

    public b0(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
