// Stand-in for the ads SDK's ad request builder data.
package c.c.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

public class lo2 {

    public Set<String> d = new HashSet<>();
}
