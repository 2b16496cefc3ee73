// Stand-in for AdMob's com.google.android.gms.ads.AdView: not served by any registry this
// project reaches, and ad services are not rebuilt. A plain empty view that can stand in a
// layout; loadAd only keeps the request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
