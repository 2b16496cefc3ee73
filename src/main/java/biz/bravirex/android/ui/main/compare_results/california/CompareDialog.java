/*
 * Builds a dialog that sets the user's pick beside one past draw for the CA_DAILY_3 or CA_DAILY_4
 * type, all three read from the fragment arguments. onCreateView inflates the same ball layout
 * into both placeholders and hides the balls the type does not use, then calls updateUI. updateUI
 * gets the ball text views from TextViewFactory and hands them to a dim method. Each dim method
 * fills in the numbers, then runs its find method, which returns per-ball match flags and may set
 * the straight flag that the dim method reads right after. Any other lottery type leaves both
 * placeholders empty.
 */
package biz.bravirex.android.ui.main.compare_results.california;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Dialog that compares the user's pick with the numbers of a past draw.
 */

public class CompareDialog extends DialogFragment {
    private static final String TAG = "CompareDialog";

    /**
     * Fragment arguments, read at the start of onCreateView; the keys below and the literal
     * parcelable keys must match what the caller put in the Bundle.
     */
    private Bundle args;

    private TextView title;
    private TextView btnText;
    /**
     * Argument keys for the button label, body text and title strings.
     */
    public static final String BTN_TEXT_KEY = "btn_text_key";
    public static final String TEXT_KEY = "text_key";
    public static final String TITLE_KEY = "title_key";
    private ViewGroup btn;
    /**
     * Full-style date formatter used for the winning draw's title, so the printed date follows the
     * default locale.
     */
    private DateTimeFormatter fmt = DateTimeFormat.fullDate();

    /**
     * Row for the user's pick; the ball layout is inflated into it and the dim methods recolour
     * its balls.
     */
    @BindView(R.id.my_pick_placeholder)
    ViewGroup myPickPlaceholder;
    /**
     * Row for the past draw, which also shows the draw date and draw number.
     */
    @BindView(R.id.winning_numbers_placeholder)
    ViewGroup winningNumbersPlaceholder;

    private GenericNumbers genericNumbers;
    private GenericNumbers winningNumbers;
    private boolean[] myMatches;
    private PicksCountActivity.LotteryType lotteryType;
    /**
     * Set to true by findMyMatchesDaily3 when all three positions match; dimUnmatchedBallsDaily3
     * then gives every pick ball the straight background instead of dimming any.
     */
    private boolean daily3Straigh;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The feature is requested here, before the dialog's content is set, because a window
        // feature cannot be requested after that.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // omit title bar
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Daily 4 counterpart of daily3Straigh, set by findMyMatchesDaily4 when all four positions
     * match.
     */
    private boolean daily4Straigh;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        args = getArguments();
        View view = inflater.inflate(R.layout.compare_dialog, container);
        // Binding has to happen before the switch below, which writes into the two bound
        // placeholders.
        ButterKnife.bind(this, view);

        btn = (ViewGroup) view.findViewById(R.id.btn_container);
        btnText = (TextView) view.findViewById(R.id.bnt_text);
        btnText.setText(args.getString(BTN_TEXT_KEY));
        title = (TextView) view.findViewById(R.id.dialog_title_tv);
        title.setText(args.getString(TITLE_KEY));

        // These literal keys must match the ones CompareResultsActivity.showDialog uses, or the
        // values come back null.
        genericNumbers = args.getParcelable("key_generic_picks");
        winningNumbers = args.getParcelable("key_winning_numbers");
        lotteryType = args.getParcelable("lottery_type");

        // The lottery_type argument must be present, because switching on a null enum throws
        // NullPointerException.
        switch (lotteryType) {

            case CA_DAILY_3:
                // Daily 3 shows only balls 1 to 3, so balls 4 and 5 and the special ball are
                // hidden in both rows.
                inflateGeneric6BallViews(inflater);

                myPickPlaceholder.findViewById(R.id.special_ball_tv).setVisibility(View.GONE);
                myPickPlaceholder.findViewById(R.id.ball4_tv).setVisibility(View.GONE);
                myPickPlaceholder.findViewById(R.id.ball5_tv).setVisibility(View.GONE);

                winningNumbersPlaceholder.findViewById(R.id.special_ball_tv).setVisibility(View.GONE);
                winningNumbersPlaceholder.findViewById(R.id.ball4_tv).setVisibility(View.GONE);
                winningNumbersPlaceholder.findViewById(R.id.ball5_tv).setVisibility(View.GONE);
                break;

            case CA_DAILY_4:
                // Daily 4 shows balls 1 to 4, so only ball 5 and the special ball are hidden.
                inflateGeneric6BallViews(inflater);

                myPickPlaceholder.findViewById(R.id.special_ball_tv).setVisibility(View.GONE);
                myPickPlaceholder.findViewById(R.id.ball5_tv).setVisibility(View.GONE);

                winningNumbersPlaceholder.findViewById(R.id.special_ball_tv).setVisibility(View.GONE);
                winningNumbersPlaceholder.findViewById(R.id.ball5_tv).setVisibility(View.GONE);
                break;
        }


        // Runs after the inflation above because it looks up the ball text views inside the
        // placeholders.
        updateUI();

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView textView = (TextView) view.findViewById(R.id.dialog_main_tv);
        textView.setText(args.getString(TEXT_KEY));

        return view;
    }


    /**
     * Fetches the ball text views for each row and passes both arrays to the dim method for the
     * type; any other type changes nothing.
     */
    private void updateUI() {
        switch (lotteryType) {

            case CA_DAILY_3:
                TextView[] myPickDaily3 = TextViewFactory.create(PicksCountActivity.LotteryType.CA_DAILY_3, myPickPlaceholder);
                TextView[] winningNumDaily3 = TextViewFactory.create(PicksCountActivity.LotteryType.CA_DAILY_3, winningNumbersPlaceholder);
                dimUnmatchedBallsDaily3(myPickDaily3, winningNumDaily3);
                break;
            case CA_DAILY_4:
                TextView[] myPickDaily4 = TextViewFactory.create(PicksCountActivity.LotteryType.CA_DAILY_4, myPickPlaceholder);
                TextView[] winningNumDaily4 = TextViewFactory.create(PicksCountActivity.LotteryType.CA_DAILY_4, winningNumbersPlaceholder);
                dimUnmatchedBallsDaily4(myPickDaily4, winningNumDaily4);
                break;
        }
    }

    /**
     * Wrapper over DialogFragment.show; setArguments must be called first, because onCreateView
     * reads the arguments.
     */
    public void showDialog(FragmentManager fm, String tag) {
        super.show(fm, tag);
    }

    /**
     * Hides the draw header in the pick row and titles it with the my_pick string, then writes
     * ball i's number into text view i. The pick must hold at least as many balls as there are
     * views, or get(i) throws IndexOutOfBoundsException.
     */
    private void assignNumbersToMyPickBalls(TextView[] textViews) {
        View titleDraw = myPickPlaceholder.findViewById(R.id.title_draw);
        titleDraw.setVisibility(View.GONE);

        TextView title = (TextView) myPickPlaceholder.findViewById(R.id.title_tv);
        title.setText(getString(R.string.my_pick));

        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setText(String.valueOf(genericNumbers.getBalls().get(i).ballNumber));
        }
    }

    /**
     * Titles the draw row with the draw date and shows the draw number container that the pick row
     * hides; the balls are filled the same way as the pick row.
     */
    private void assignNumbersToWinningBalls(TextView[] textViews) {
        TextView title = (TextView) winningNumbersPlaceholder.findViewById(R.id.title_tv);
        title.setText(fmt.print(winningNumbers.getDate()));

        View drawNumberDateContainer = winningNumbersPlaceholder.findViewById(R.id.draw_number_time_container);
        drawNumberDateContainer.setVisibility(View.VISIBLE);

        TextView drawNumberTv = (TextView) winningNumbersPlaceholder.findViewById(R.id.draw_number_tv);
        drawNumberTv.setText(String.valueOf(winningNumbers.getDrawNumber()));

        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setText(String.valueOf(winningNumbers.getBalls().get(i).ballNumber));
        }

    }


    /**
     * Shows the user's pick and the winning numbers, dims the pick balls that have no match
     * and highlights all pick balls when the pick matches straight.
     */

    private void dimUnmatchedBallsDaily3(TextView[] myPickTv, TextView[] winningNumbersTv) {
        // Numbers are written first; the find call then fills the match flags and sets
        // daily3Straigh before the loop reads either.
        assignNumbersToMyPickBalls(myPickTv);
        assignNumbersToWinningBalls(winningNumbersTv);
        boolean[] matches = findMyMatchesDaily3();

        // Loops over the three match flags, so myPickTv needs at least three views. Pick 1,2,3
        // against draw 1,3,2 gives all true with no straight, so no ball changes; pick 1,5,9
        // against 1,3,2 gives true,false,false and dims balls 2 and 3.
        for (int i = 0; i < matches.length; i++) {
            if (!matches[i]) {
                if (!daily3Straigh)
                    myPickTv[i].setBackgroundResource(R.drawable.text_view_circle_small_powder_blue);
            }

            // On a straight every pick ball gets this background; the unmatched branch above is
            // skipped in that case.
            if (daily3Straigh) {
                myPickTv[i].setBackgroundResource(R.drawable.text_view_circle_small_dodger_blue_daily3_straight);
            }
        }

    }

    /**
     * Same flow as the Daily 3 version, using four match flags and daily4Straigh.
     */
    private void dimUnmatchedBallsDaily4(TextView[] myPickTv, TextView[] winningNumbersTv) {
        assignNumbersToMyPickBalls(myPickTv);
        assignNumbersToWinningBalls(winningNumbersTv);
        boolean[] matches = findMyMatchesDaily4();

        // Pick 4,4,1,2 against draw 0,9,4,4 gives true,true,false,false, so balls 3 and 4 are
        // dimmed.
        for (int i = 0; i < matches.length; i++) {
            if (!matches[i] ) {
                if(!daily4Straigh)
                    myPickTv[i].setBackgroundResource(R.drawable.text_view_circle_small_powder_blue);
            }
            if (daily4Straigh) {
                myPickTv[i].setBackgroundResource(R.drawable.text_view_circle_small_dodger_blue_daily3_straight);
            }
        }

    }

    /**
     * Marks the pick balls that match a winning ball, first in the same position, then in any position.
     * Sets daily3Straigh when all balls match in position.
     */
    public boolean[] findMyMatchesDaily3() {
        // Numbers are copied into local arrays so the sentinel values written below never touch
        // the GenericNumbers objects; both sides need at least three balls.
        final int BALLS_NUMBER = 3;
        int[] myBalls = new int[BALLS_NUMBER];
        int[] winningBalls = new int[BALLS_NUMBER];

        for (int i = 0; i < myBalls.length; i++) {
            winningBalls[i] = winningNumbers.getBalls().get(i).ballNumber;
            myBalls[i] = genericNumbers.getBalls().get(i).ballNumber;
        }

        boolean[] myMatches = new boolean[BALLS_NUMBER];
        int straighMatch = 0;
        // First pass compares position by position; straighMatch can reach 3 only on the last
        // iteration, and only when every position matched.
        for (int i = 0; i < BALLS_NUMBER; i++) {
            if (myBalls[i] == winningBalls[i]) {
                myMatches[i] = true;
                winningBalls[i] = 100; // set to number out of range of drum size so that inner for loop does not duplicate count match
                // The pick side uses a different sentinel from the winning side, so two used-up
                // positions never match each other in the second pass.
                myBalls[i] = 200;
                straighMatch++;
            }
            if (straighMatch == 3) {
                daily3Straigh = true;
                Log.d(TAG, "findMyMatchesDaily3: Big winner");
            }
        }
        // Second pass: each winning ball marks the first pick ball with an equal number, in any
        // position. Pick 7,5,9 against draw 5,9,7 has no positional match, yet this pass marks all
        // three balls and the straight flag stays false.
        for (int i = 0; i < winningBalls.length; i++) {
            for (int j = 0; j < myBalls.length; j++) {
                if (winningBalls[i] == myBalls[j]) {
                    myMatches[j] = true;
                    break;
                }
            }
        }
        return myMatches;
    }

    /**
     * Same two-pass matching over four balls, except that a pick ball matched in the second pass is
     * used up, so two equal winning balls mark two equal pick balls. The straight flag needs all
     * four positions to match.
     */
    public boolean[] findMyMatchesDaily4() {
        // Same local copies as the Daily 3 version; both sides need at least four balls.
        final int BALLS_NUMBER = 4;
        int[] myBalls = new int[BALLS_NUMBER];
        int[] winningBalls = new int[BALLS_NUMBER];

        for (int i = 0; i < myBalls.length; i++) {
            winningBalls[i] = winningNumbers.getBalls().get(i).ballNumber;
            myBalls[i] = genericNumbers.getBalls().get(i).ballNumber;
        }

        boolean[] myMatches = new boolean[BALLS_NUMBER];
        int straighMatch = 0;
        for (int i = 0; i < BALLS_NUMBER; i++) {
            if (myBalls[i] == winningBalls[i]) {
                myMatches[i] = true;
                winningBalls[i] = 100; // set to number out of range of drum size so that inner for loop does not duplicate count match
                myBalls[i] = 200;
                straighMatch++;
            }
            // Reaches 4 only on the last iteration, when every position matched.
            if (straighMatch == 4) {
                daily4Straigh = true;
                Log.d(TAG, "findMyMatchesDaily4: Big winner");
            }
        }

        // Pick 4,4,1,2 against draw 0,9,4,4 matches nothing in the first pass; here the first 4
        // marks pick ball 0 and sets it to 200, so the second 4 moves on to pick ball 1.
        for (int i = 0; i < winningBalls.length; i++) {
            for (int j = 0; j < myBalls.length; j++) {
                if (winningBalls[i] == myBalls[j]) {
                    myMatches[j] = true;
                    myBalls[j] = 200;
                    break;
                }
            }
        }
        return myMatches;
    }


    /**
     * Inflates the shared ball layout into both placeholders, attaching it to each; the caller
     * then hides the balls the type does not use.
     */
    private void inflateGeneric6BallViews(LayoutInflater layoutInflater) {
        layoutInflater.inflate(R.layout.generic_six_ball_compare_dialog_view_holder, myPickPlaceholder);
        layoutInflater.inflate(R.layout.generic_six_ball_compare_dialog_view_holder, winningNumbersPlaceholder);
    }
}
