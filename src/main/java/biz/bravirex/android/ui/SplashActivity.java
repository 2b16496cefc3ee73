package biz.bravirex.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.api.BaseApi;
import biz.bravirex.android.api.UpickApi;
import biz.bravirex.android.ui.main.MainActivity;

/**
 * Launcher. It records the purchase state, starts the guest registration when no account is
 * stored, then opens MainActivity and finishes. It has no layout of its own.
 */
public class SplashActivity extends BaseActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);

        // The registration is not waited on: offline it never calls back. Its result lands in
        // prefs, where UpickInterceptor reads the token for the California feeds.
        UpickApi upickApi = ((TheApplication) getApplication()).getUpickApi();
        if (!upickApi.hasAccount()) {
            upickApi.createGuestAccount(new BaseApi.BaseListener() {
                @Override
                public void onFeedSuccess() {
                    Log.d(TAG, "createGuestAccount: done");
                }

                @Override
                public void onFailure(ApiException e) {
                    Log.d(TAG, "createGuestAccount: failed " + e.getMessage());
                }
            });
        }

        // MainActivity reads the premium flag, so it opens only once the flag is stored.
        isPremiumAsync(new Listener() {
            @Override
            public void onBillingComplete() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * Called on the main thread when a billing call has ended.
     */
    public interface Listener {
        void onBillingComplete();
    }
}
