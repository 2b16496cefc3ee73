/*
 * Callbacks through which the Take 5 screen learns of generated numbers, fetched past draws or a
 * fetch failure, the outcome of a winning-numbers update, and previously saved picks.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.take_5;

import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.new_york_lotteries.take_5.models.NyTake5Numbers;

import java.util.List;

public interface NyTake5Contract {

    interface View {

        void onTake5NumbersCreated(NyTake5Numbers numbers);

        void onTake5PastWinningNumbersFetched(List<Take5Model> models);

        void onTake5PastWinningNumbersFailure();

        void onUpdateWinningNumbersFailed();

        void winningNumbersUpdated();

        void onFetchedOldPicks(GenericNumbersWrapper wrapper);

    }

}
