// Stand-in for AdMob's com.google.android.gms.ads.MobileAds: not served by any registry this
// project reaches, and ad services are not rebuilt. initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
