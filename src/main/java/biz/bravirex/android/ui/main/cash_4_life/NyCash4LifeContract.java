/*
 * Callbacks that the Cash 4 Life screen implements so its presenter can report saved picks, past
 * draws, newly generated numbers, and whether a winning-numbers refresh succeeded or failed.
 */
package biz.bravirex.android.ui.main.cash_4_life;

import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.ui.main.cash_4_life.models.NyCash4LifeNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;

import java.util.List;

public interface NyCash4LifeContract {

    interface View {

        void onFetchedOldPicks(GenericNumbersWrapper wrapper);

        void onCash4LifePastWinningNumbersFetched(List<Cash4LifeModel> winningNumbers);

        void onCash4LifePastWinningNumbersFailure();

        void onCash4LifeNumbersCreated(NyCash4LifeNumbers numbers);

        /**
         * Success and failure are separate so the screen can stop its refresh indicator in either
         * case.
         */
        void winningNumbersUpdated();

        void onUpdateWinningNumbersFailed();

    }

}
