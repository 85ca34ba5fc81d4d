// Stand-in for the native ad template's NativeTemplateStyle.
package c.c.b.a.a;

public class a_2 {
}
