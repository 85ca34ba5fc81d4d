/*
 * Robolectric tests of the start screen: card labels, the hidden native ad card, the start
 * button's path through the ad screen, the page links, the exit dialog and the consent form.
 * start() builds the activity and waits out the background consent update and its main-looper
 * callbacks, so each test begins from a settled screen.
 */
package com.valdalix.sweetlovewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import app.wallpaper.shared.config.GifPathHolder;

import c.c.b.b.e.d.a1;
import c.c.b.b.e.d.e0;
import c.c.b.b.e.d.w1;

import com.valdalix.sweetlovewallpaper.ui.ActivityStart;
import com.valdalix.sweetlovewallpaper.ui.AdsActivity;
import com.valdalix.sweetlovewallpaper.ui.ConsentLoader;
import com.valdalix.sweetlovewallpaper.ui.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ActivityStartTest.BrowserWebView.class)
public class ActivityStartTest {

    /**
     * Store prefix plus this package name; both the rate button and the exit dialog's neutral
     * button must open it.
     */
    static final String STORE_PAGE = "market://details?id=com.valdalix.sweetlovewallpaper";

    @Implements(WebView.class)
    public static class BrowserWebView extends ShadowWebView {
        /**
         * Robolectric's web view loads nothing, so this fires the client's page-load callbacks
         * that a real load would.
         */
        @Implementation
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            performSuccessfulPageLoadClientCallbacks();
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    ActivityStart activity;

    @Before
    public void setUp() throws Exception {
        // nextActivity is static and outlives a test, so it is cleared before each build.
        GifPathHolder.nextActivity = null;
        activity = start();
    }

    /**
     * Builds and shows the activity, then blocks on an empty task on the consent information's
     * executor, so earlier work on a one-thread executor is done, and idles the main looper to run
     * the callbacks that work posted.
     */
    ActivityStart start() throws Exception {
        ActivityStart started = Robolectric.buildActivity(ActivityStart.class).setup().get();
        ((w1) started.consentInformation).b.c_4.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startScreen() throws Exception {
        View root = activity.getWindow().getDecorView();
        // print returns the labels of shown views sitting directly in a CardView, each plus a
        // space, in layout order; the four cards must read Start, Rate, More, Privacy.
        assertEquals("Start Rate More Privacy ", print(root, ""));
        assertEquals(View.GONE, activity.nativeAdCard.getVisibility());
        assertEquals(activity.nativeAdCard, activity.findViewById(R.id.my_template).getParent());
        // Draws the window into target/start-screen.png for viewing; NATIVE mode makes the drawing
        // real, and a missing target folder makes the write fail.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start-screen.png"));
    }

    /**
     * Logs one line per view, indented two spaces per level, with its id name or -, class, quoted
     * text and shown state, and returns the collected labels: a shown TextView Start inside a
     * CardView gives "Start ".
     */
    String print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? ((TextView) view).getText() + "" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + " \"" + text + "\" " + (view.isShown() ? "shown" : "not shown"));
        String cardLabels = view.getParent() instanceof CardView && view.isShown() ? text + " " : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            cardLabels += print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
        return cardLabels;
    }

    @Test
    public void startPassesTheAdGateToTheDetailScreen() {
        activity.findViewById(R.id.cd_start).performClick();
        Intent gate = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdsActivity.class.getName(), gate.getComponent().getClassName());
        // AdsActivity is built from the start card's own intent; after idling runs what it posted,
        // it must have opened DetailActivity and be finishing.
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, gate).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DetailActivity.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ads.isFinishing());
    }

    String clickAndReadPage(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call reads that click's
        // own page; a null intent fails the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void rateMoreAndPrivacyOpenTheirPages() {
        assertEquals(STORE_PAGE, clickAndReadPage(R.id.btn_rate));
        assertEquals(GifPathHolder.moreUrl, clickAndReadPage(R.id.cd_more));
        assertEquals(GifPathHolder.privacyPolicyUrl, clickAndReadPage(R.id.pp));
        // From here startActivity throws ActivityNotFoundException for intents no app resolves;
        // the next rate click must not crash, because openPage catches it.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btn_rate).performClick();
    }

    AlertDialog clickInExitDialog(int button) {
        // Back opens the exit dialog, checked by its title before the button is clicked; idling
        // then runs any posted work.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit App", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitDialogRatesStaysOrLeaves() {
        // Positive comes last, since it finishes the activity that the other two checks still use.
        clickInExitDialog(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(clickInExitDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
        clickInExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    int consentStatus() {
        return ((w1) activity.consentInformation).a.a.getInt("consent_status", 0);
    }

    e0 consentPage(Dialog dialog) {
        return (e0) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void requiredConsentIsAskedOnceAndTheChoiceStored() throws Exception {
        // The consent update run at start stored 2, and the consent dialog must be open.
        assertEquals(2, consentStatus());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        e0 page = consentPage(dialog);
        // The greedy pattern keeps only the last href value; the page here has one link, so that
        // link is taken.
        String link = shadowOf(page).getLastLoadDataWithBaseURL().data.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
        // The client must handle the link itself, store 3 and close the dialog.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        assertEquals(3, consentStatus());
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Restarting must show no new dialog once a choice is stored.
        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void consentFormIsShownOnlyOnceAndNotBuiltWithoutData() throws Exception {
        Dialog first = ShadowDialog.getLatestDialog();
        // A fresh ConsentLoader must show a second, separate dialog.
        new ConsentLoader(activity).a(consentPage(first).a);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        // Clears the form data the consent update stores in the loader from c(), so
        // loadConsentForm must leave the latest dialog unchanged.
        a1.a(activity).c().b.set(null);
        activity.loadConsentForm();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, ShadowDialog.getLatestDialog());
    }
}
