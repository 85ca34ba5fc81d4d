/*
 * Turns the form's a callback into a new ActivityStart.loadConsentForm call, reaching the activity
 * through the ConsentLoader it was built with.
 */
package com.valdalix.sweetlovewallpaper.ui;

import c.c.b.d.a_2;
import c.c.b.d.d;

public class ConsentDismissListener implements a_2.a_3 {

    final ConsentLoader loader;

    public ConsentDismissListener(ConsentLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a(d formError) {
        loader.activity.loadConsentForm();
    }
}
