// Stand-in for the consent SDK's information update, with no consent server: an unknown status becomes required.
package c.c.b.b.e.d;

import android.app.Activity;
import android.content.SharedPreferences;

import c.c.b.d.b_2;
import c.c.b.d.c_2;

public class d2 implements Runnable {

    public a2 a;
    public b_2.b_3 success;

    public d2(a2 a, Activity activity, c_2 parameters, b_2.b_3 success, b_2.a_2 failure) {
        this.a = a;
        this.success = success;
    }

    @Override
    public void run() {
        SharedPreferences prefs = a.a.a;
        if (prefs.getInt("consent_status", 0) == 0) {
            prefs.edit().putInt("consent_status", 2).commit();
        }
        a.a.c().b.set(new b0("https://localhost/", "<p>This app shows ads.</p><a href=\"consent://agree\">Agree</a>"));
        c1.a.post(() -> success.a());
    }
}
