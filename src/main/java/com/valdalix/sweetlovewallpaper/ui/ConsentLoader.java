/*
 * Receives a built consent form. When the consent status stored through
 * ActivityStart.consentInformation is 2, it shows the form's WebView in a full-screen,
 * transparent, non-cancelable dialog with ConsentDismissListener installed. When the form cannot
 * be shown, it reports an x1 error and asks the activity to load a new form.
 */
package com.valdalix.sweetlovewallpaper.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import c.c.b.b.e.d.s;
import c.c.b.b.e.d.w1;
import c.c.b.b.e.d.x;
import c.c.b.b.e.d.x1;
import c.c.b.d.a_2;
import c.c.b.d.f;

public class ConsentLoader implements f {

    /**
     * The owning activity supplies consentInformation, the dialog's context and loadConsentForm.
     */
    final ActivityStart activity;

    public ConsentLoader(ActivityStart activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 consentForm) {
            // The form is shown only when the stored consent status is 2.
            if (((w1) activity.consentInformation).a.a.getInt("consent_status", 0) == 2) {
                ConsentDismissListener dismissListener = new ConsentDismissListener(this);
                s form = (s) consentForm;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Method must be call on main thread.");
                }
                x1 error;
                // form.h flips from false to true on the first show, so each form is shown at most
                // once and a second attempt takes the error branch.
                if (!form.h.compareAndSet(false, true)) {
                    error = new x1(3, "ConsentForm#show can only be invoked once.");
                } else {
                    // Lifecycle callbacks x for this form and activity are registered on form.a
                    // and kept in form.k, and form.b.a is pointed at the activity.
                    x lifecycleCallbacks = new x(form, activity);
                    form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                    form.k.set(lifecycleCallbacks);
                    form.b.a = activity;
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(form.g);
                    // Not cancelable, so back cannot dismiss the dialog.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        form.j.set(dismissListener);
                        dialog.show();
                        form.f = dialog;
                        // Returning here skips the reload below, which runs only for the two error
                        // cases.
                        return;
                    }
                    error = new x1(3, "Activity with null windows is passed in.");
                }
                // The form could not be shown: load it again.
                error.a();
                activity.loadConsentForm();
            }

    }
}
