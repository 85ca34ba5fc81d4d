/*
 * Runs the app's start screen. onCreate wires four menu cards to their click listeners, requests a
 * consent information update, loads interstitialAd, and builds a native ad loader whose callbacks
 * fill a TemplateView and show or hide the card that holds it. A successful consent update calls
 * loadConsentForm, which builds the form's WebView and hands ConsentLoader the success path.
 * ConsentLoader shows the form and installs ConsentDismissListener, which calls loadConsentForm
 * again. The consentInformation field is the state this class shares with ConsentLoader. A back
 * press opens an exit dialog instead of leaving.
 */
package com.valdalix.sweetlovewallpaper.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import b.y.l;

import c.c.b.b.a.e;
import c.c.b.b.a.n;
import c.c.b.b.a.o;
import c.c.b.b.a.x.k;
import c.c.b.b.e.a.al2;
import c.c.b.b.e.a.am2;
import c.c.b.b.e.a.fb;
import c.c.b.b.e.a.io2;
import c.c.b.b.e.a.lm2;
import c.c.b.b.e.a.lo2;
import c.c.b.b.e.a.nl2;
import c.c.b.b.e.a.s5;
import c.c.b.b.e.a.uk2;
import c.c.b.b.e.a.wl2;
import c.c.b.b.e.a.y2;
import c.c.b.b.e.d.a1;
import c.c.b.b.e.d.a2;
import c.c.b.b.e.d.b0;
import c.c.b.b.e.d.c1;
import c.c.b.b.e.d.d2;
import c.c.b.b.e.d.e0;
import c.c.b.b.e.d.f0;
import c.c.b.b.e.d.s;
import c.c.b.b.e.d.v;
import c.c.b.b.e.d.w;
import c.c.b.b.e.d.w1;
import c.c.b.b.e.d.x1;
import c.c.b.b.e.d.y;
import app.wallpaper.shared.config.GifPathHolder;
import app.wallpaper.shared.listeners.ExitCancelListener;
import app.wallpaper.shared.listeners.ExitConfirmListener;
import app.wallpaper.shared.listeners.ExitRateListener;
import app.wallpaper.shared.listeners.MoreClickListener;
import app.wallpaper.shared.listeners.PrivacyPolicyClickListener;
import app.wallpaper.shared.listeners.RateClickListener;
import app.wallpaper.shared.listeners.StartClickListener;

import com.google.android.ads.nativetemplates.TemplateView;
import com.valdalix.sweetlovewallpaper.R;

public class ActivityStart extends AppCompatActivity {


    public CardView startCard, rateCard, moreCard, privacyCard;
    public n interstitialAd;
    public CardView nativeAdCard;
    /**
     * Assigned in onCreate before the update request is submitted. ConsentLoader casts it to w1
     * and reads the stored consent status through it, so the form flow finds it already set.
     */
    public c.c.b.d.b_2 consentInformation;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only opens this dialog. Whether the app
        // closes depends on which button's listener runs, and each listener gets this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelable, so back or a tap outside closes the dialog without calling any of the three
        // listeners.
        builder.setCancelable(true);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Exit App");
        builder.setMessage("Are you sure you want to leave the application?");
        builder.setPositiveButton("Yes", new ExitConfirmListener(this));
        builder.setNegativeButton("No", new ExitCancelListener(this));
        builder.setNeutralButton("Rate", new ExitRateListener(this));
        builder.create().show();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        l.y(ActivityStart.this, new c.c.b.b.a.z.c_2() {
            @Override
            public void a(c.c.b.b.a.z.b_2 status) {
            }

        });

        c.c.b.d.c_2 consentRequestParameters = new c.c.b.d.c_2(new c.c.b.d.c_2.a_2(), null);
        w1 consentInfo = a1.a(this).b();
        consentInformation = consentInfo;
        c.c.b.d.b_2.b_3 onUpdateSuccess = () -> {
            // The consent information state was updated.
            loadConsentForm();
        };
        // Failures are ignored, so when the update fails this path loads no consent form.
        c.c.b.d.b_2.a_2 onUpdateFailure = formError -> {
        };
        // Requests the consent information update in the background.
        a2 consentRequester = consentInfo.b;
        // The task gets this activity plus both callbacks. onUpdateSuccess ends in
        // loadConsentForm, which throws unless it runs on the main thread.
        consentRequester.c_4.execute(new d2(consentRequester, this, consentRequestParameters, onUpdateSuccess, onUpdateFailure));

        startCard = findViewById(R.id.cd_start);
        rateCard = findViewById(R.id.btn_rate);
        moreCard = findViewById(R.id.cd_more);
        privacyCard = findViewById(R.id.pp);

        startCard.setOnClickListener(new StartClickListener(this));
        moreCard.setOnClickListener(new MoreClickListener(this));
        rateCard.setOnClickListener(new RateClickListener(this));
        privacyCard.setOnClickListener(new PrivacyPolicyClickListener(this));



        interstitialAd = new n(this);
        interstitialAd.c(GifPathHolder.interstitialUnitId);
        c.c.b.b.a.f interstitialRequest = new c.c.b.b.a.f(new c.c.b.b.a.f.a_2());
        interstitialAd.a(interstitialRequest);

        // Every override is empty, so no interstitialAd event changes this screen.
        interstitialAd.b(new c.c.b.b.a.c_2() {
            @Override
            public void t(o loadAdError) {
            }

            @Override
            public void z() {
            }

            @Override
            public void i() {
            }

            @Override
            public void m() {
            }

            @Override
            public void B() {
            }

            @Override
            public void A() {
            }
        });

        nativeAdCard = findViewById(R.id.iklannative);

        String nativeUnitId = GifPathHolder.nativeUnitId;
        l.h(this, "context cannot be null");
        nl2 clientFactory = am2.j.b;
        fb adapterCreator = new fb();
        // The builder targets GifPathHolder.nativeUnitId. The three try blocks below configure it
        // in turn before I1 turns it into adLoader.
        lm2 loaderBuilder = (lm2) new wl2(clientFactory, this, nativeUnitId, adapterCreator).b(this, false);
        k.a_2 nativeAdListener = new k.a_2() {
            @Override
            public void e(k unifiedNativeAd) {
                c.c.b.a.a.a_2 styles = new c.c.b.a.a.a_2();

                // Each native ad passed to e is placed into the my_template TemplateView with a
                // fresh, default style object.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);

            }
        };
        // Each configuration call can throw RemoteException. It is logged, and setup goes on to
        // the next step instead of ending onCreate.
        try {
            loaderBuilder.v6(new s5(nativeAdListener));
        } catch (RemoteException ex) {
            c.c.b.b.b.k.e.I1("Failed to add google native ad listener", ex);
        }
        // r hides nativeAdCard and A shows it. The card's state before either call comes from the
        // layout.
        c.c.b.b.a.c_2 adListener = new c.c.b.b.a.c_2() {
            @Override
            public void r(int errorCode) {
                nativeAdCard.setVisibility(View.GONE);
            }

            @Override
            public void A() {
                nativeAdCard.setVisibility(View.VISIBLE);
            }
        };
        try {
            loaderBuilder.Z5(new uk2(adListener));
        } catch (RemoteException ex) {
            c.c.b.b.b.k.e.I1("Failed to set AdListener.", ex);
        }


        c.c.b.b.a.x.d adOptions = new c.c.b.b.a.x.d.a_2().a();

        try {
            loaderBuilder.W1(new y2(adOptions));
        } catch (RemoteException ex) {
            c.c.b.b.b.k.e.I1("Failed to specify native ad options", ex);
        }
        e adLoader = null;
        try {
            adLoader = new e(this, loaderBuilder.I1());
        } catch (RemoteException ex) {
            c.c.b.b.b.k.e.C1("Failed to build AdLoader.", ex);
        }
        lo2 requestBuilder = new lo2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        io2 adRequest = new io2(requestBuilder);
        try {
            // The load goes through adLoader.b with a request built by al2.a from adLoader.a and
            // adRequest. A failure is logged through C1 rather than thrown.
            adLoader.b.x1(al2.a(adLoader.a, adRequest));
        } catch (RemoteException ex) {
            c.c.b.b.b.k.e.C1("Failed to load ad.", ex);
        }

    }

    /**
     * Builds a consent form inside a WebView from the data held by formLoader.b and starts loading
     * it. ConsentLoader receives the result, and the failure callback does nothing. It is called
     * from the update success callback, from ConsentDismissListener and from ConsentLoader.
     */
    public void loadConsentForm() {
        // Loads a consent form. Must be called on the main thread.
        ConsentLoader onFormLoaded = new ConsentLoader(this);
        c.c.b.d.e onFormLoadFailure = new c.c.b.d.e() {
            @Override
            public void b(c.c.b.d.d formError) {
            }
        };
        y formLoader = a1.a(this).c();
        // The check runs before any form state is touched, so a call made off the main thread
        // fails without starting a load.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        b0 formData = formLoader.b.get();
        // With no form data, an x1 error with code 3 is created and its a() is called, and no
        // WebView is built.
        if (formData == null) {
            new x1(3, "No available form can be built.").a();
        } else {
            s form = formLoader.a.a().b(formData).a().c_4.a();
            e0 webView = form.e.a();
            form.g = webView;
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new f0(webView, null));
            // The success and failure callbacks are stored in form.i before the page load below
            // starts.
            form.i.set(new w(onFormLoaded, onFormLoadFailure, null));
            WebView formView = form.g;
            b0 content = form.d;
            // The page comes from form.d: field a is the base URL and field b the HTML, loaded as
            // UTF-8 text/html with no history URL.
            formView.loadDataWithBaseURL(content.a, content.b, "text/html", "UTF-8", null);
            // v(form) is posted with a 10,000 ms delay, so it runs 10 seconds after the load
            // starts.
            c1.a.postDelayed(new v(form), 10000L);
        }
    }

}
