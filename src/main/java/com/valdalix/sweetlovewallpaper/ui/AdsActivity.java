/*
 * A full-screen gate screen. When GifPathHolder.adFlag is "ad", it loads interstitialAd and calls
 * interstitialAd.e() when the listener's A runs. It moves on to GifPathHolder.nextActivity when z,
 * i or r runs. Any other flag value loads nothing and leaves the activity on its layout.
 */
package com.valdalix.sweetlovewallpaper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import b.y.l;

import c.c.b.b.a.f;
import c.c.b.b.a.n;
import c.c.b.b.a.z.c_2;
import app.wallpaper.shared.config.GifPathHolder;

import com.valdalix.sweetlovewallpaper.R;

public class AdsActivity extends AppCompatActivity {

    public n interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView, so the layout is shown without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_ads);

        l.y(AdsActivity.this, new c_2() {
            @Override
            public void a(c.c.b.b.a.z.b_2 status) {
            }

        });

        String flag = GifPathHolder.adFlag;

        if (flag .equals("ad")) {
            interstitialAd = new n(this);
            interstitialAd.c(GifPathHolder.interstitialUnitId);
            f adRequest = new f(new f.a_2());
            interstitialAd.a(adRequest);
            interstitialAd.b(new c.c.b.b.a.c_2() {
                @Override
                public void z() {
                    // z, i and r each start nextActivity from the application context and finish
                    // this activity, so back from the next screen does not return here.
                    Intent in = new Intent(getApplicationContext(), GifPathHolder.nextActivity);
                    startActivity(in);
                    finish();
                }

                @Override
                public void i() {
                    Intent in = new Intent(getApplicationContext(), GifPathHolder.nextActivity);
                    startActivity(in);
                    finish();
                }

                @Override
                public void r(int errorCode) {
                    Intent in = new Intent(getApplicationContext(), GifPathHolder.nextActivity);
                    startActivity(in);
                    finish();
                }

                @Override
                public void B() {
                }

                @Override
                public void A() {
                    // A only calls interstitialAd.e(). Leaving this screen waits for one of z, i
                    // or r.
                    interstitialAd.e();
                }
            });

        }
    }
}
