/*
 * Callbacks a Mega Millions view receives: a generated pick, stored past draws or their failure,
 * the result of a winning-number refresh, and previously saved picks.
 */
package biz.bravirex.android.ui.main.mega_millions;

import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.ui.main.mega_millions.models.NyMegaMillionsNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;

import java.util.List;

public interface NyMegaMillionsContract {
    interface View {
        void onMegaMillionsNumbersCreated(NyMegaMillionsNumbers megaMillionsNumbers);
        void onMegaMillionsPastWinningNumbersFetched(List<MegaMillionsModel> megaMillionsModels);
        void onMegaMillionsPastWinningNumbersFailure();
        /**
         * In the activity, both refresh outcomes end the swipe-refresh indicator.
         */
        void winningNumbersUpdated();
        void onUpdateWinningNumbersFailed();
        void onFetchedOldPicks(GenericNumbersWrapper picks);
    }

}
