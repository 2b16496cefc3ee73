// Stand-in for AdMob's com.google.android.gms.ads.AdRequest: not served by any registry this
// project reaches, and ad services are not rebuilt. An empty request that AdView.loadAd keeps.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
