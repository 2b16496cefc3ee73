// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: the served Firebase is built on
// AndroidX, whose resources clash with the support library this app uses. getInstance hands out
// one instance that records and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
