/*
 * Home screen that lists the lottery games, shows banner ads or plain separators depending on the
 * premium flag, and routes taps. Taps on the three big games show a loading overlay and ask the
 * Presenter to load that game's data. The Presenter reports back through the MainContract.View
 * callbacks, which hide the overlay and then either open the game's number generator screen or
 * toast the error. The two regional entries open their list screens directly.
 */
package biz.bravirex.android.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import biz.bravirex.android.R;
import biz.bravirex.android.api.Api;
import biz.bravirex.android.api.ApiException;
import biz.bravirex.android.ui.BaseActivity;
import biz.bravirex.android.ui.TheApplication;
import biz.bravirex.android.ui.main.california_lotteries.CaliforniaLotteriesActivity;
import biz.bravirex.android.ui.main.cash_4_life.NyCash4LifeNumGenActivity;
import biz.bravirex.android.ui.main.mega_millions.NyMegaMillionsNumGenActivity;
import biz.bravirex.android.ui.main.new_york_lotteries.NewYorkLotteriesActivity;
import biz.bravirex.android.ui.main.power_ball.NyPowerBallNumGenActivity;
import biz.bravirex.android.ui.utils.ToastExt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class MainActivity extends BaseActivity implements MainContract.View {
    private static final String TAG = "MainActivity";
    /**
     * Full-screen loading overlay, shown when a game load starts and hidden by whichever callback
     * ends that load.
     */
    @BindView(R.id.loading_overlay)
    ViewGroup progress;

    /**
     * Ad views 1 to 5 are filled with ads only in the free version.
     */
    @BindView(R.id.ad_view1)
    AdView adView1;
    @BindView(R.id.ad_view2)
    AdView adView2;
    @BindView(R.id.ad_view3)
    AdView adView3;
    @BindView(R.id.ad_view4)
    AdView adView4;
    @BindView(R.id.ad_view5)
    AdView adView5;

    @BindView(R.id.new_york_lotteries_container)
    ViewGroup newYorkLottoContainer;

    @BindView(R.id.ad_container1)
    ViewGroup addContainer1;
    @BindView(R.id.ad_container2)
    ViewGroup addContainer2;
    @BindView(R.id.ad_container3)
    ViewGroup addContainer3;
    @BindView(R.id.ad_container4)
    ViewGroup addContainer4;
    @BindView(R.id.ad_container5)
    ViewGroup addContainer5;

    /**
     * Separators are shown in the premium version and hidden when ads are loaded.
     */
    @BindView(R.id.separator_view1)
    View separator1;
    @BindView(R.id.separator_view2)
    View separator2;
    @BindView(R.id.separator_view3)
    View separator3;
    @BindView(R.id.separator_view4)
    View separator4;
    @BindView(R.id.separator_view5)
    View separator5;

    private ToastExt toastExt;

    private Presenter presenter;

    /**
     * The overlay stays visible until the presenter calls onMegaMillionsDataLoaded or onFailure.
     */
    @OnClick(R.id.mega_millions_container)
    public void onMegaMillionsClicked(View view) {
        progress.setVisibility(View.VISIBLE);
        presenter.loadMegaMillionsData();
    }

    /**
     * Same pattern as Mega Millions, ending in onCash4LifeDataLoaded or onFailure.
     */
    @OnClick(R.id.cash_4_life_container)
    public void onCash4LifeClicked(View view) {
        progress.setVisibility(View.VISIBLE);
        presenter.loadCash4LifeData();
    }

    /**
     * Same pattern, ending in onPowerBallDataLoaded or onFailure.
     */
    @OnClick(R.id.power_ball_container)
    public void onPowerBallClicked(View view) {
        progress.setVisibility(View.VISIBLE);
        presenter.loadPowerBallData();
    }

    /**
     * Opens the New York list screen directly, with no overlay and no data load here.
     */
    @OnClick(R.id.new_york_lotteries_container)
    public void onNewYorkLotteriesClicked(View view) {
        startActivity(new Intent(this, NewYorkLotteriesActivity.class));
    }

    @OnClick(R.id.california_lotteries_container)
    public void onCaliforniaLotteriesClicked(View view) {
        startActivity(new Intent(this, CaliforniaLotteriesActivity.class));
    }

    /**
     * Runs on every return to the screen, so the premium check is redone and, in the free version,
     * all five ads are requested again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setupPaidOrFreeViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toastExt = new ToastExt(this);
        // Binding must follow setContentView so that the bound views already exist in the layout.
        ButterKnife.bind(this);

        // The cast needs TheApplication to be the application class in the manifest; getApi
        // returns the one cached Api shared across screens.
        Api api = ((TheApplication) getApplication()).getApi();
        presenter = new Presenter(api, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Premium hides all five ad containers and shows the separators; free builds one default
     * AdRequest per view and hides the separators, leaving container visibility as it is.
     */
    private void setupPaidOrFreeViews() {
        if (presenter.isPremiumVersion()) {
            addContainer1.setVisibility(View.GONE);
            addContainer2.setVisibility(View.GONE);
            addContainer3.setVisibility(View.GONE);
            addContainer4.setVisibility(View.GONE);
            addContainer5.setVisibility(View.GONE);
            separator1.setVisibility(View.VISIBLE);
            separator2.setVisibility(View.VISIBLE);
            separator3.setVisibility(View.VISIBLE);
            separator4.setVisibility(View.VISIBLE);
            separator5.setVisibility(View.VISIBLE);
        } else {
            AdRequest adRequest1 = new AdRequest.Builder()
                    .build();

            adView1.loadAd(adRequest1);

            AdRequest adRequest2 = new AdRequest.Builder()
                    .build();

            adView2.loadAd(adRequest2);

            AdRequest adRequest3 = new AdRequest.Builder()
                    .build();

            adView3.loadAd(adRequest3);

            AdRequest adRequest4 = new AdRequest.Builder()
                    .build();

            adView4.loadAd(adRequest4);

            AdRequest adRequest5 = new AdRequest.Builder()
                    .build();

            adView5.loadAd(adRequest5);

            separator1.setVisibility(View.GONE);
            separator2.setVisibility(View.GONE);
            separator3.setVisibility(View.GONE);
            separator4.setVisibility(View.GONE);
            separator5.setVisibility(View.GONE);
        }
    }


    /**
     * For example, SDK_INT 28 with release "9" gives "Android SDK: 28 (9)".
     */
    public String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android SDK: " + sdkVersion + " (" + release + ")";
    }


    /**
     * Each loaded callback hides the overlay before opening that game's number generator screen.
     */
    @Override
    public void onCash4LifeDataLoaded() {
        progress.setVisibility(View.GONE);
        startActivity(new Intent(this, NyCash4LifeNumGenActivity.class));
    }

    @Override
    public void onMegaMillionsDataLoaded() {
        progress.setVisibility(View.GONE);
        startActivity(new Intent(this, NyMegaMillionsNumGenActivity.class));
    }

    @Override
    public void onPowerBallDataLoaded() {
        progress.setVisibility(View.GONE);
        startActivity(new Intent(this, NyPowerBallNumGenActivity.class));
    }


    /**
     * The overlay is hidden first so the screen is usable again, then the exception's message is
     * shown as a short toast.
     */
    @Override
    public void onFailure(ApiException exception) {
        progress.setVisibility(View.GONE);
        toastExt.show(exception.getMessage(), Toast.LENGTH_SHORT);
    }

    /**
     * Decodes the string as URL-safe Base64 without line breaks and reads it as an X.509 RSA
     * public key; if any step fails it logs and returns null, so callers must check for null.
     */
    public PublicKey getPublicKey(String key) {
        PublicKey publicKey = null;
        try {
            byte[] byteKey = Base64.decode(key, Base64.URL_SAFE | Base64.NO_WRAP);
            X509EncodedKeySpec X509publicKey = new X509EncodedKeySpec(byteKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            publicKey = kf.generatePublic(X509publicKey);
        } catch (Exception e) {
            Log.d(TAG, "getPublicKey: failed " + e.getMessage());
        }
        return publicKey;
    }

    /**
     * Same decoding as getPublicKey, but the bytes are read as a PKCS#8 RSA private key; it
     * returns null on any failure.
     */
    public PrivateKey getPrivateKey(String key) {
        PrivateKey privateKey = null;
        try {
            byte[] byteKey = Base64.decode(key, Base64.URL_SAFE | Base64.NO_WRAP);

            PKCS8EncodedKeySpec packageKeySpec = new PKCS8EncodedKeySpec(byteKey);
            KeyFactory packageKeyFacotory = KeyFactory.getInstance("RSA");
            privateKey = packageKeyFacotory.generatePrivate(packageKeySpec);
        } catch (Exception e) {
            Log.d(TAG, "getPrivateKey: failed " + e.getMessage());
        }
        return privateKey;
    }

}
