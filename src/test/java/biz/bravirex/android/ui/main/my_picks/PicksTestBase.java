package biz.bravirex.android.ui.main.my_picks;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import biz.bravirex.android.AppTestBase;
import biz.bravirex.android.R;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily3PicksModel;
import biz.bravirex.android.api.models.my_ca_picks_models.Daily4PicksModel;
import biz.bravirex.android.api.models.my_ny_pick_models.MegaMillionsPicksModel;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity.LotteryType;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Saved picks and draws in the store, and the steps the pick and compare screens share. */
public abstract class PicksTestBase extends AppTestBase {
    protected static final int[] BALL_IDS = {R.id.ball1_tv, R.id.ball2_tv, R.id.ball3_tv,
            R.id.ball4_tv, R.id.ball5_tv, R.id.special_ball_tv};

    protected static void store(RealmModel... rows) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (RealmModel row : rows) realm.insertOrUpdate(row);
        realm.commitTransaction();
        realm.close();
    }

    /** Five balls and the mega ball. */
    protected static MegaMillionsPicksModel megaPick(long pickTime, int... b) {
        MegaMillionsPicksModel m = new MegaMillionsPicksModel();
        m.setPickTime(pickTime);
        m.setBall1(b[0]); m.setBall2(b[1]); m.setBall3(b[2]); m.setBall4(b[3]); m.setBall5(b[4]);
        m.setMegaBall(b[5]);
        return m;
    }

    protected static Daily3PicksModel daily3Pick(long pickTime, int... b) {
        Daily3PicksModel m = new Daily3PicksModel();
        m.setPickTime(pickTime);
        m.setBall1(b[0]); m.setBall2(b[1]); m.setBall3(b[2]);
        return m;
    }

    protected static Daily4PicksModel daily4Pick(long pickTime, int... b) {
        Daily4PicksModel m = new Daily4PicksModel();
        m.setPickTime(pickTime);
        m.setBall1(b[0]); m.setBall2(b[1]); m.setBall3(b[2]); m.setBall4(b[3]);
        return m;
    }

    /** Starts a screen with the "lottery_type" extra, as the picks count rows do. */
    protected static <A extends Activity> A open(Class<A> screen, LotteryType type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("lottery_type", (Parcelable) type);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** Waits for the screen's list, lays it out and returns its rows in order. */
    protected static List<View> rows(Activity screen, int recyclerId) {
        RecyclerView rv = screen.findViewById(recyclerId);
        waitFor(() -> rv.getAdapter() != null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }

    /** The texts of the shown balls of a row, joined by spaces. */
    protected static String balls(View row) {
        StringBuilder s = new StringBuilder();
        for (int id : BALL_IDS) {
            TextView ball = row.findViewById(id);
            if (ball != null && ball.getVisibility() == View.VISIBLE) {
                s.append(s.length() == 0 ? "" : " ").append(ball.getText());
            }
        }
        return s.toString();
    }

    protected static View rowWith(List<View> rows, String balls) {
        for (View row : rows) if (balls(row).equals(balls)) return row;
        throw new AssertionError("no row " + balls);
    }

    /** Clicks a view and lets the main looper run what the click posts. */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the delete dialog of BaseActivity (a support AlertDialog). */
    protected static void answerDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(button));
    }
}
