package biz.bravirex.android.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import biz.bravirex.android.R;
import biz.bravirex.android.api.SharedPrefs;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import java.util.Arrays;

import billing.BillingStandIn;

/**
 * Superclass of every screen. It holds what the screens share: the pick-type spinner items, the
 * way to a game's saved picks, the billing calls, the delete dialog and the "My picks" menu item.
 */
public class BaseActivity extends AppCompatActivity {
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Items come from R.array.pick_types in this order: 0 help, 1 high, 2 mid, 3 low frequency,
     * 4 random. The spinner positions in the *Constants classes rely on that order.
     */
    protected UpSpinnerAdapter buildPickTypesAdapter(UpSpinnerAdapter.SpinnerListener listener) {
        return new UpSpinnerAdapter(this,
                Arrays.asList(getResources().getStringArray(R.array.pick_types)), listener);
    }

    /**
     * Opens the saved picks of one game: Daily 3 and Daily 4 go to the ca_pick_list screen, the
     * other types to the ny_pick_list one, with the type as the "lottery_type" extra.
     */
    protected void handleMyPicksClicked(PicksCountActivity.LotteryType type) {
        Intent i;
        if (type == PicksCountActivity.LotteryType.CA_DAILY_3
                || type == PicksCountActivity.LotteryType.CA_DAILY_4) {
            i = new Intent(this, biz.bravirex.android.ui.main.my_picks.ca_pick_list.PicksListActivity.class);
        } else {
            i = new Intent(this, biz.bravirex.android.ui.main.my_picks.ny_pick_list.PicksListActivity.class);
        }
        // The cast selects the Parcelable overload of putExtra, as in PicksCountActivity.
        i.putExtra("lottery_type", (Parcelable) type);
        startActivity(i);
    }

    /**
     * Runs the purchase flow and calls the listener on the main thread when it ends, whether or
     * not anything was bought. Callers query the state afterwards with isPremiumAsync.
     */
    protected void startInAppBilling(final SplashActivity.Listener listener) {
        Log.d(TAG, "startInAppBilling: purchase flow started");
        // Billing ends its flow on the main thread, so the listener runs there too.
        BillingStandIn.purchase(this, new Runnable() {
            @Override
            public void run() {
                listener.onBillingComplete();
            }
        });
    }

    /**
     * Asks billing for the purchase state and stores it in SharedPrefs before the listener runs on
     * the main thread, so isPremiumVersion() already reads the new state there.
     */
    protected void isPremiumAsync(final SplashActivity.Listener listener) {
        final SharedPrefs prefs = ((TheApplication) getApplication()).getUpickApi().getPrefs();
        BillingStandIn.queryPremium(new BillingStandIn.Callback() {
            @Override
            public void onResult(final boolean premium) {
                Log.d(TAG, "isPremiumAsync: premium = " + premium);
                prefs.setPremiumVersion(premium);
                // Billing answers on the main thread.
                listener.onBillingComplete();
            }
        });
    }

    /**
     * Shows a two-button dialog. Each listener is responsible for closing it.
     */
    protected void deleteDialog(String title, String message,
                                DialogInterface.OnClickListener positive,
                                DialogInterface.OnClickListener negative) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, positive)
                .setNegativeButton(R.string.no, negative)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base, menu);
        return true;
    }

    /**
     * Subclasses handle their own items and pass the rest here. "My picks" opens the picks count
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_my_picks) {
            startActivity(new Intent(this, PicksCountActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
