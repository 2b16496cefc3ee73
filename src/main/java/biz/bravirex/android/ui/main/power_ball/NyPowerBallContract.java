/*
 * Callbacks a Power Ball screen implements for its presenter: generated picks, a winning-number
 * refresh succeeding or failing, past winning draws loaded or failed, and previously saved picks.
 */
package biz.bravirex.android.ui.main.power_ball;

import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.power_ball.models.NyPowerBallNumbers;

import java.util.List;

public interface NyPowerBallContract {
    interface View {
        void onPowerBallNumbersCreated(NyPowerBallNumbers nyPowerBallFrequencyNumbersModel);
        void winningNumbersUpdated();
        void onUpdateWinningNumbersFailed();
        void onPowerBallPastWinningNumbersFetched(List<PowerBallModel> powerBallResultModels);
        void onPowerBallPastWinningNumbersFailure();
        /**
         * Receives saved picks in the generic wrapper shared across lottery types.
         */
        void onFetchedOldPicks(GenericNumbersWrapper numbersWrapper);
    }
}
