// Stand-in for an in-app billing service: none is served by any registry this project reaches,
// and billing is not rebuilt. Nothing is ever bought: the purchase flow ends without a purchase
// and the purchase state answers unpaid. No main code sets `purchased`; only test code may.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class BillingStandIn {

    private static boolean purchased = false;

    public interface Callback {
        void onResult(boolean premium);
    }

    private BillingStandIn() {
    }

    /** Runs the purchase flow: nothing is bought; onDone then runs on the main thread. */
    public static void purchase(Activity activity, Runnable onDone) {
        new Handler(Looper.getMainLooper()).post(onDone);
    }

    /** Answers the purchase state later, on the main thread. */
    public static void queryPremium(final Callback cb) {
        final boolean premium = purchased;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onResult(premium);
            }
        });
    }
}
