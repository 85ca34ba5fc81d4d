// Stand-in for the consent SDK's per-app holder of its stored status, information and form loader.
package c.c.b.b.e.d;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class a1 {

    public static a1 instance;

    public Application app;
    public SharedPreferences a;
    public w1 information;
    public y formLoader;

    public a1(Application app) {
        this.app = app;
        a = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
        information = new w1(this);
        formLoader = new y(app);
    }

    public static a1 a(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new a1(app);
        }
        return instance;
    }

    public w1 b() {
        return information;
    }

    public y c() {
        return formLoader;
    }
}
