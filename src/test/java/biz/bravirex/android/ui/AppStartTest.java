/*
 * Drives SplashActivity through Robolectric and checks what it leaves behind. startApp runs the
 * launcher until it finishes, checks that the intent it started names MainActivity, then builds
 * that screen. The tests cover an unpaid start, where the ad containers show and the separators
 * are hidden, and a paid start with BillingStandIn's static purchased flag set, where it is the
 * other way round. They also cover a start with no network and a registration whose base URL leads
 * to a refused request. The @After method clears the paid flag for the next test.
 */
package biz.bravirex.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import biz.bravirex.android.AppTestBase;
import biz.bravirex.android.R;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.BaseApi;
import biz.bravirex.android.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import billing.BillingStandIn;

public class AppStartTest extends AppTestBase {
    /**
     * Both arrays hold five ids: when the ad containers show, the separators are hidden, and the
     * reverse.
     */
    private static final int[] AD_CONTAINERS = {R.id.ad_container1, R.id.ad_container2,
            R.id.ad_container3, R.id.ad_container4, R.id.ad_container5};
    private static final int[] SEPARATORS = {R.id.separator_view1, R.id.separator_view2,
            R.id.separator_view3, R.id.separator_view4, R.id.separator_view5};

    private final TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();

    @After
    public void unpaid() throws Exception {
        // purchased is static, so a paid state set by one test would otherwise carry into the next
        // one in the same run.
        setPaid(false);
    }

    @Test
    public void splashStoresGuestAccountAndOpensMainWithAds() {
        MainActivity main = startApp(true);

        assertFalse(app.getApi().isPremiumVersion());
        assertTrue(app.getUpickApi().getPrefs().getUserAccount().getAccess_token() != null);
        assertVisibility(main, AD_CONTAINERS, View.VISIBLE);
        assertVisibility(main, SEPARATORS, View.GONE);
    }

    @Test
    public void paidStateIsRecordedAndHidesAds() throws Exception {
        setPaid(true);
        MainActivity main = startApp(true);

        assertTrue(app.getApi().isPremiumVersion());
        assertVisibility(main, AD_CONTAINERS, View.GONE);
        assertVisibility(main, SEPARATORS, View.VISIBLE);
    }

    @Test
    public void offlineStartStillOpensMain() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the registration is not answered, so this start waits only
        // for the launcher to finish.
        shadowOf(cm).setActiveNetworkInfo(null);

        startApp(false);

        assertFalse(app.getUpickApi().hasAccount());
    }

    @Test
    public void refusedRegistrationIsReportedAndStoresNoAccount() {
        // The registration is sent to a path under the server's root that the test expects to be
        // refused. No success may follow, and no account may be stored.
        System.setProperty("upick.base.url", server.root() + "/none/");
        AtomicInteger successes = new AtomicInteger();
        AtomicReference<ApiException> failure = new AtomicReference<>();
        app.getUpickApi().createGuestAccount(new BaseApi.BaseListener() {
            @Override
            public void onFeedSuccess() {
                successes.incrementAndGet();
            }

            @Override
            public void onFailure(ApiException e) {
                failure.set(e);
            }
        });
        waitFor(() -> successes.get() > 0 || failure.get() != null);

        assertEquals(0, successes.get());
        assertFalse(app.getUpickApi().hasAccount());
    }

    /** Runs the launcher until it finishes and opens the screen it started, which must be MainActivity. */
    private MainActivity startApp(boolean waitForAccount) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // When waitForAccount is false, only the launcher's finish is awaited, because the offline
        // registration never calls back and waiting for hasAccount would reach the 15-second
        // timeout.
        waitFor(() -> splash.isFinishing() && (!waitForAccount || app.getUpickApi().hasAccount()));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static void assertVisibility(MainActivity main, int[] ids, int visibility) {
        // Each id is checked in MainActivity's own view tree.
        for (int id : ids) assertEquals(visibility, main.findViewById(id).getVisibility());
    }

    private static void setPaid(boolean paid) throws Exception {
        Field purchased = BillingStandIn.class.getDeclaredField("purchased");
        purchased.setAccessible(true);
        // purchased is a private static field, so it is reached by reflection and set with a null
        // target.
        purchased.setBoolean(null, paid);
    }
}
