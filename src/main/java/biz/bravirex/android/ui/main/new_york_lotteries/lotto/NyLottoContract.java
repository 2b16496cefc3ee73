/*
 * Declares the callbacks a Lotto screen implements so the presenter can hand back past draws,
 * earlier saved picks, newly generated numbers, and the success or failure of loading and
 * refreshing winning numbers.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.lotto;

import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.new_york_lotteries.lotto.models.NyLottoNumbers;

import java.util.List;

public interface NyLottoContract {
    interface View {

        void onLottoPastWinningNumbersFetched(List<LottoModel> draws);

        void onLottoPastWinningNumbersFailure();

        void onFetchedOldPicks(GenericNumbersWrapper wrapper);

        void onLottoNumbersCreated(NyLottoNumbers lottoNumbers);

        void winningNumbersUpdated();

        void onUpdateWinningNumbersFailed();
    }
}
