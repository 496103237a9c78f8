// Stand-in for the mobile-ads banner view: it has no ads to serve, so each request ends unfilled and is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.c.b.a.a.d_2;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner. */
    public void a(d_2 request) {
        // Only logs; the real banner fetches an ad.
        d.c.b.a.c.r.a.L1("Banner request: no fill");
    }
}
