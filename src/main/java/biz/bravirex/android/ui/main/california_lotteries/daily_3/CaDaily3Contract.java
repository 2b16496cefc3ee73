/*
 * Callbacks a Daily 3 screen implements so it can receive generated picks, past winning draws, the
 * outcome of refreshing them, and any previously saved picks.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_3;

import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.ui.main.california_lotteries.daily_3.models.CaDaily3Numbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;

import java.util.List;

public interface CaDaily3Contract {
    interface View {
        void onDaily3NumbersCreated(CaDaily3Numbers numbers);

        void onDaily3PastWinningNumbersFailure();

        void onDaily3PastWinningNumbersFetched(List<Daily3Model> pastWinningNumbers);

        /**
         * Pairs with onUpdateWinningNumbersFailed; the activity ends its pull-to-refresh indicator
         * in both.
         */
        void winningNumbersUpdated();

        void onUpdateWinningNumbersFailed();

        void onFetchedOldPicks(GenericNumbersWrapper oldPicksWrapper);
    }
}
