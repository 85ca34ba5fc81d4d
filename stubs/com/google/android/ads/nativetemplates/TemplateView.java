// Stand-in for the native ad template view: an empty frame, no ad is shown.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.a.a_2;
import c.c.b.b.a.x.k;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
    }

    /**
     * Ignores the ad, unlike the real template, which fills its views.
     */
    public void setNativeAd(k ad) {
    }
}
