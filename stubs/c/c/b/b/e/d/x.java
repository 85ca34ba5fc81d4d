// Stand-in for the consent SDK's lifecycle callbacks: the form's activity destroyed -> its dialog dismissed.
package c.c.b.b.e.d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class x implements Application.ActivityLifecycleCallbacks {

    public s a;
    public Activity b;

    public x(s a, Activity b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == b && a.f != null) {
            a.f.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
