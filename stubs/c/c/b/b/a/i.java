// Stand-in for the ads SDK's AdView (banner): it stays empty, no ad is shown.
package c.c.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
    }

    public void setAdSize(g size) {
    }

    public void a(f request) {
    }
}
