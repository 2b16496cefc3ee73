// Stand-in for AdMob's com.google.android.gms.ads.InterstitialAd: not served by any registry this
// project reaches, and ad services are not rebuilt. The app only names the type.
package com.google.android.gms.ads;

public class InterstitialAd {
}
