/*
 * Callbacks a Daily 4 screen implements to receive results: a newly generated pick, previously
 * saved picks, the stored past winning draws or a failure to load them, and the success or failure
 * of a winning-numbers refresh.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_4;

import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.ui.main.california_lotteries.daily_4.models.CaDaily4Numbers;
import biz.bravirex.android.ui.main.my_picks.ca_models.GenericNumbersWrapper;

import java.util.List;

public interface CaDaily4Contract {
    interface View {
        void onDaily4NumbersCreated(CaDaily4Numbers daily4Numbers);
        void onFetchedOldPicks(GenericNumbersWrapper numbersWrapper);
        void onDaily4PastWinningNumbersFetched(List<Daily4Model> daily4);
        void onDaily4PastWinningNumbersFailure();
        void winningNumbersUpdated();
        void onUpdateWinningNumbersFailed();

    }
}
