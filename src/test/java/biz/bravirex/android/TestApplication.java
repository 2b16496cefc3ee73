package biz.bravirex.android;

import static org.robolectric.Shadows.shadowOf;

import biz.bravirex.android.ui.TheApplication;

/**
 * The app as the tests run it: like a device without Google Play services, the advertising-id
 * service can't be bound, so the Facebook SDK doesn't wait for it on AsyncTask's pool (under
 * Robolectric such a bind never connects and would tie up the pool the app's own tasks run on).
 */
public class TestApplication extends TheApplication {
    @Override
    public void onCreate() {
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.onCreate();
    }
}
