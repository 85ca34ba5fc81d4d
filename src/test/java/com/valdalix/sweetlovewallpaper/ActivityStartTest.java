package com.valdalix.sweetlovewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.wallpaper.shared.config.GifPathHolder;

import com.valdalix.sweetlovewallpaper.ui.ActivityStart;
import com.valdalix.sweetlovewallpaper.ui.AdsActivity;
import com.valdalix.sweetlovewallpaper.ui.DetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ActivityStartTest {

    static final String STORE_PAGE = "market://details?id=com.valdalix.sweetlovewallpaper";

    ActivityStart activity;

    @Before
    public void setUp() {
        GifPathHolder.nextActivity = null;
        activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startScreen() throws Exception {
        View root = activity.getWindow().getDecorView();
        assertEquals("Start Rate More Privacy ", print(root, ""));
        assertEquals(View.GONE, activity.nativeAdCard.getVisibility());
        assertEquals(activity.nativeAdCard, activity.findViewById(R.id.my_template).getParent());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    String print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? ((TextView) view).getText() + "" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + " \"" + text + "\" " + (view.isShown() ? "shown" : "not shown"));
        String cardLabels = view.getParent() instanceof androidx.cardview.widget.CardView && view.isShown() ? text + " " : "";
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
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, gate).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DetailActivity.class.getName(), shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ads.isFinishing());
    }

    String clickAndReadPage(int id) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void rateMoreAndPrivacyOpenTheirPages() {
        assertEquals(STORE_PAGE, clickAndReadPage(R.id.btn_rate));
        assertEquals(GifPathHolder.moreUrl, clickAndReadPage(R.id.cd_more));
        assertEquals(GifPathHolder.privacyPolicyUrl, clickAndReadPage(R.id.pp));
    }

    AlertDialog clickInExitDialog(int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit App", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitDialogRatesStaysOrLeaves() {
        clickInExitDialog(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(clickInExitDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
        clickInExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
