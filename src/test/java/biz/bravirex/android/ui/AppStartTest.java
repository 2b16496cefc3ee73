package biz.bravirex.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import biz.bravirex.android.AppTestBase;
import biz.bravirex.android.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestBase {

    @Test
    public void splashStoresGuestAccountAndOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
        waitFor(() -> app.getUpickApi().hasAccount() && splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(app.getApi().isPremiumVersion());
        assertTrue(app.getUpickApi().getPrefs().getUserAccount().getAccess_token() != null);
    }
}
