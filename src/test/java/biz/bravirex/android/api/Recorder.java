/*
 * Listener shared by the feed tests. It implements every New York and California feed listener, so
 * one instance can be passed to any feed call, and it exposes answered for waitFor. The atomic
 * fields let the test thread read values written on the app's pool thread; failure keeps only the
 * latest exception.
 */
package biz.bravirex.android.api;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Records the callbacks of every feed listener; they arrive on the app's pool thread. */
class Recorder implements Api.MegaMillionsListener, Api.Cash4LifeListener, Api.PowerBallListener,
        Api.LottoListener, Api.Take5Listener, Api.Pick10Listener,
        UpickApi.CaDaily3Listener, UpickApi.CaDaily4Listener {
    final AtomicInteger successes = new AtomicInteger();
    final AtomicReference<ApiException> failure = new AtomicReference<>();

    @Override
    public void onFeedSuccess() {
        successes.incrementAndGet();
    }

    @Override
    public void onFailure(ApiException e) {
        failure.set(e);
    }

    boolean answered() {
        // True after the first success or after any failure.
        return successes.get() > 0 || failure.get() != null;
    }
}
