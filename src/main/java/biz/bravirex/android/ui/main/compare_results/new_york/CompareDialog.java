/*
 * Dialog that sets a user's pick beside a winning draw and marks which of the pick's numbers
 * appear in the draw. Both draws, the lottery type and the title, body and button texts arrive in
 * the argument bundle. onCreateView reads them, inflates a layout for the type into the two bound
 * placeholders, sets the starting look of the special ball and then calls updateUI. updateUI gets
 * the ball TextViews from the factories, fills in the numbers and dims each picked ball not found
 * in the draw. A separate three-ball routine also detects a straight, where all three numbers
 * match in place.
 */
package biz.bravirex.android.ui.main.compare_results.new_york;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.picks_count.PicksCountActivity.LotteryType;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CompareDialog extends DialogFragment {
    public static final String TITLE_KEY = "title_key";
    public static final String TEXT_KEY = "text_key";
    public static final String BTN_TEXT_KEY = "btn_text_key";
    private static final String TAG = CompareDialog.class.getSimpleName();
    private TextView title, btnText;
    private ViewGroup btn;
    private LotteryType lotteryType;
    private Bundle args;
    private boolean[] myMatches;
    /**
     * Set true by findMyMatchesDaily3 when all three numbers match in place;
     * dimUnmatchedBallsDaily3 then gives every picked ball the straight style.
     */
    private boolean daily3Straigh;
    private DateTimeFormatter fmt = DateTimeFormat.fullDate();
    /**
     * genericNumbers is the user's pick and winningNumbers the drawn numbers; both are read from
     * the arguments in onCreateView.
     */
    private GenericNumbers genericNumbers, winningNumbers;
    /**
     * Filled in by ButterKnife.bind in onCreateView; the per-type layouts are then inflated into
     * these two containers.
     */
    @BindView(R.id.my_pick_placeholder)
    ViewGroup myPickPlaceholder;
    @BindView(R.id.winning_numbers_placeholder)
    ViewGroup winningNumbersPlaceholder;

    /**
     * The title feature has to be requested before the dialog's content is set, so it is done here
     * rather than in onCreateView; the visible title lives in the inflated layout instead.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must be set before show, because every key below is read from them without
        // a null check.
        args = getArguments();
        View view = inflater.inflate(R.layout.compare_dialog, container);
        // Binding has to come first: the switch below inflates into the two placeholders it
        // assigns and looks up views inside them.
        ButterKnife.bind(this, view);
        btn = view.findViewById(R.id.btn_container);
        btnText = view.findViewById(R.id.bnt_text);
        btnText.setText(args.getString(BTN_TEXT_KEY));
        title = view.findViewById(R.id.dialog_title_tv);
        title.setText(args.getString(TITLE_KEY));
        genericNumbers = args.getParcelable("key_generic_picks");
        winningNumbers = args.getParcelable("key_winning_numbers");
        lotteryType = args.getParcelable("lottery_type");

        // Each case inflates the layout and sets the starting look of the special ball, and
        // updateUI relies on the views these cases create. For example, Mega Millions starts the
        // picked special ball grey on light yellow and the winning one black on yellow, and
        // updateUI switches the pick to the winning style when the two special numbers are equal.
        switch (lotteryType) {
            case NY_PICK_10:
                inflatePick10Views(inflater);
                break;
            case NY_LOTTO:
                inflateGeneric6BallViews(inflater);
                // Lotto shares the six-ball layout but shows a sixth main ball in place of the
                // special one.
                myPickPlaceholder.findViewById(R.id.special_ball_tv).setVisibility(View.GONE);
                myPickPlaceholder.findViewById(R.id.ball6_tv).setVisibility(View.VISIBLE);
                winningNumbersPlaceholder.findViewById(R.id.special_ball_tv).setVisibility(View.GONE);
                winningNumbersPlaceholder.findViewById(R.id.ball6_tv).setVisibility(View.VISIBLE);
                break;
            case MEGA_MILLIONS:
                inflateGeneric6BallViews(inflater);
                ((TextView) myPickPlaceholder.findViewById(R.id.special_ball_tv)).setTextColor(getResources().getColor(R.color.grey));
                ((TextView) winningNumbersPlaceholder.findViewById(R.id.special_ball_tv)).setTextColor(getResources().getColor(R.color.black));
                myPickPlaceholder.findViewById(R.id.special_ball_tv).setBackgroundResource(R.drawable.text_view_circle_small_light_goldenrod_yellow);
                winningNumbersPlaceholder.findViewById(R.id.special_ball_tv).setBackgroundResource(R.drawable.text_view_circle_small_yellow);
                break;
            case NY_TAKE_5:
                inflateGeneric6BallViews(inflater);
                // Take 5 hides the special ball and keeps the five main balls.
                myPickPlaceholder.findViewById(R.id.special_ball_tv).setVisibility(View.GONE);
                winningNumbersPlaceholder.findViewById(R.id.special_ball_tv).setVisibility(View.GONE);
                break;
            case POWER_BALL:
                inflateGeneric6BallViews(inflater);
                myPickPlaceholder.findViewById(R.id.special_ball_tv).setBackgroundResource(R.drawable.text_view_circle_small_pink);
                winningNumbersPlaceholder.findViewById(R.id.special_ball_tv).setBackgroundResource(R.drawable.text_view_circle_small_red);
                break;
            case CASH_4_LIFE:
                inflateGeneric6BallViews(inflater);
                myPickPlaceholder.findViewById(R.id.special_ball_tv).setBackgroundResource(R.drawable.text_view_circle_small_dark_sea_green);
                winningNumbersPlaceholder.findViewById(R.id.special_ball_tv).setBackgroundResource(R.drawable.text_view_circle_small_sea_green);
                break;
        }

        updateUI();

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.dialog_main_tv)).setText(args.getString(TEXT_KEY));
        return view;
    }

    /**
     * Lotto, Take 5 and Pick 10 compare only the main balls. Mega Millions, Powerball and
     * Cash4Life also compare the first extra ball: an equal number gives the picked special ball
     * the same background as the winning one, and setSpecialtyBalls then writes both numbers in.
     */
    private void updateUI() {
        switch (lotteryType) {
            case NY_PICK_10:
                dimUnmatchedBalls(Pick10MyPickTextViewFactory.create(myPickPlaceholder), Pick10WinningNumbersTextViewFactory.create(winningNumbersPlaceholder));
                break;
            case NY_LOTTO:
                dimUnmatchedBalls(TextViewFactory.create(LotteryType.NY_LOTTO, myPickPlaceholder), TextViewFactory.create(LotteryType.NY_LOTTO, winningNumbersPlaceholder));
                break;

            case MEGA_MILLIONS:
                if (genericNumbers.getBallExtras().get(0).ballNumber == winningNumbers.getBallExtras().get(0).ballNumber) {
                    ((TextView) myPickPlaceholder.findViewById(R.id.special_ball_tv)).setTextColor(getResources().getColor(R.color.black));
                    myPickPlaceholder.findViewById(R.id.special_ball_tv).setBackgroundResource(R.drawable.text_view_circle_small_yellow);
                }
                setSpecialtyBalls();
                dimUnmatchedBalls(TextViewFactory.create(LotteryType.MEGA_MILLIONS, myPickPlaceholder), TextViewFactory.create(LotteryType.MEGA_MILLIONS, winningNumbersPlaceholder));
                break;

            case NY_TAKE_5:
                dimUnmatchedBalls(TextViewFactory.create(LotteryType.NY_TAKE_5, myPickPlaceholder), TextViewFactory.create(LotteryType.NY_TAKE_5, winningNumbersPlaceholder));
                break;

            case POWER_BALL:
                if (genericNumbers.getBallExtras().get(0).ballNumber == winningNumbers.getBallExtras().get(0).ballNumber) {
                    myPickPlaceholder.findViewById(R.id.special_ball_tv).setBackgroundResource(R.drawable.text_view_circle_small_red);
                }
                setSpecialtyBalls();
                dimUnmatchedBalls(TextViewFactory.create(LotteryType.POWER_BALL, myPickPlaceholder), TextViewFactory.create(LotteryType.POWER_BALL, winningNumbersPlaceholder));
                break;

            case CASH_4_LIFE:
                if (genericNumbers.getBallExtras().get(0).ballNumber == winningNumbers.getBallExtras().get(0).ballNumber) {
                    myPickPlaceholder.findViewById(R.id.special_ball_tv).setBackgroundResource(R.drawable.text_view_circle_small_sea_green);
                }
                setSpecialtyBalls();
                dimUnmatchedBalls(TextViewFactory.create(LotteryType.CASH_4_LIFE, myPickPlaceholder), TextViewFactory.create(LotteryType.CASH_4_LIFE, winningNumbersPlaceholder));
                break;
        }
    }

    /**
     * Wraps show; callers must set the arguments beforehand, since onCreateView reads them.
     */
    public void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);

    }

    /**
     * Writes the pick's numbers into the views by position, so the pick must hold at least as many
     * balls as there are views; the draw label is hidden and the row is titled with the my_pick
     * string.
     */
    private void assignNumbersToMyPickBalls(TextView[] textViews) {
        myPickPlaceholder.findViewById(R.id.title_draw).setVisibility(View.GONE);
        ((TextView) myPickPlaceholder.findViewById(R.id.title_tv)).setText(getString(R.string.my_pick));
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setText(String.valueOf(genericNumbers.getBalls().get(i).ballNumber));
        }
    }

    /**
     * The winning row's title shows the draw date in the Joda full date style; numbers are written
     * by position as for the pick.
     */
    private void assignNumbersToWinningBalls(TextView[] textViews) {
        ((TextView) winningNumbersPlaceholder.findViewById(R.id.title_tv)).setText(fmt.print(winningNumbers.getDate()));
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setText(String.valueOf(winningNumbers.getBalls().get(i).ballNumber));
        }
    }

    /**
     * Returns one flag per picked ball, true when some winning ball has the same number. For each
     * winning ball the search stops at the first equal pick, so if the pick holds a number twice
     * only the first copy is marked. Example: pick 3, 7, 12, 20, 33 and draw 7, 9, 20, 41, 50 give
     * false, true, false, true, false.
     */
    public boolean[] findMyMatches() {
        boolean[] picked = new boolean[genericNumbers.getBalls().size()];
        for (int i = 0; i < winningNumbers.getBalls().size(); i++) {
            for (int j = 0; j < genericNumbers.getBalls().size(); j++) {
                if (winningNumbers.getBalls().get(i).ballNumber == genericNumbers.getBalls().get(j).ballNumber) {
                    picked[j] = true;
                    break;
                }
            }
        }
        return picked;
    }

    /**
     * Numbers are written before matching, and only unmatched picked balls are restyled powder
     * blue, so matched ones keep the layout's background. The loop runs over the pick's ball
     * count, so myPick needs at least that many views.
     */
    private void dimUnmatchedBalls(TextView[] myPick, TextView[] winningNumbersTv) {
        assignNumbersToMyPickBalls(myPick);
        assignNumbersToWinningBalls(winningNumbersTv);
        boolean[] myMatches = findMyMatches();
        for (int i = 0; i < myMatches.length; i++) {
            if (!myMatches[i]) {
                myPick[i].setBackgroundResource(R.drawable.text_view_circle_small_powder_blue);
            }
        }
    }

    /**
     * Same as dimUnmatchedBalls but with the three-ball rule. The flag is read after
     * findMyMatchesDaily3 has set it, so on a straight every picked ball gets the straight style,
     * which replaces the match colours.
     */
    private void dimUnmatchedBallsDaily3(TextView[] myPick, TextView[] winningNumbersTv) {
        assignNumbersToMyPickBalls(myPick);
        assignNumbersToWinningBalls(winningNumbersTv);
        boolean[] myMatches = findMyMatchesDaily3();
        for (int i = 0; i < myMatches.length; i++) {
            if (!myMatches[i] && !daily3Straigh) {
                myPick[i].setBackgroundResource(R.drawable.text_view_circle_small_powder_blue);
            }
            if (daily3Straigh) {
                myPick[i].setBackgroundResource(R.drawable.text_view_circle_small_dodger_blue_daily3_straight);
            }
        }
    }

    /**
     * Works on copies of the first three numbers of each draw, so the sentinels never touch the
     * models. The first pass marks in-place matches and counts them. The second marks a remaining
     * picked ball equal to a remaining winning ball, and each winning ball marks at most one.
     * Example: draw 1, 2, 3 and pick 1, 3, 2 give one in-place match, then 2 and 3 match across
     * positions, so all three are true and no straight is recorded.
     */
    public boolean[] findMyMatchesDaily3() {
        int[] winningBalls = new int[3];
        int[] myBalls = new int[3];
        for (int i = 0; i < 3; i++) {
            winningBalls[i] = this.winningNumbers.getBalls().get(i).ballNumber;
            myBalls[i] = this.genericNumbers.getBalls().get(i).ballNumber;
        }
        boolean[] winningMatches = new boolean[3];
        int straightCount = 0;
        for (int i = 0; i < 3; i++) {
            if (winningBalls[i] == myBalls[i]) {
                winningMatches[i] = true;
                winningBalls[i] = 100;
                myBalls[i] = 200;
                straightCount += 1;
            }
            // The count can reach 3 only at the last position, when every digit matched in place.
            if (straightCount == 3) {
                daily3Straigh = true;
                Log.d(TAG, "findMyMatchesDaily3: Big winner");
            }
        }
        // positions already matched in place were set to 100 / 200 so they cannot match again
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (winningBalls[i] == myBalls[j]) {
                    winningMatches[j] = true;
                    break;
                }
            }
        }


        return winningMatches;

    }

    /**
     * Pick 10 uses different layouts for the pick and the draw; passing the placeholder as root
     * attaches each inflated view to it.
     */
    private void inflatePick10Views(LayoutInflater inflater) {
        inflater.inflate(R.layout.ny_pick_10_my_pick_compare_dialog_view_holder, myPickPlaceholder);
        inflater.inflate(R.layout.ny_pick_10_winning_numbers_comparte_dialog_view_holder, winningNumbersPlaceholder);
    }

    /**
     * Both sides use the same six-ball layout, and the caller then hides or restyles its special
     * ball for each lottery.
     */
    private void inflateGeneric6BallViews(LayoutInflater inflater) {
        inflater.inflate(R.layout.generic_six_ball_compare_dialog_view_holder, myPickPlaceholder);
        inflater.inflate(R.layout.generic_six_ball_compare_dialog_view_holder, winningNumbersPlaceholder);
    }

    /**
     * Writes the first extra ball of each draw into its special-ball view; updateUI calls it only
     * for the lotteries that show one.
     */
    private void setSpecialtyBalls() {
        ((TextView) myPickPlaceholder.findViewById(R.id.special_ball_tv)).setText(String.valueOf(genericNumbers.getBallExtras().get(0).ballNumber));
        ((TextView) winningNumbersPlaceholder.findViewById(R.id.special_ball_tv)).setText(String.valueOf(winningNumbers.getBallExtras().get(0).ballNumber));
    }


}
