/*
 * Declares the callbacks a Pick 10 screen receives: past winning draws fetched or failed, a failed
 * update, a newly created number set, and previously saved picks.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.pick_10;

import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;
import biz.bravirex.android.ui.main.new_york_lotteries.pick_10.models.NyPick10Numbers;

import java.util.List;

public interface NyPick10Contract {

    interface View{
        void onPick10PastWinningNumbersFetched(List<Pick10Model> pick10Models);
        void onPick10PastWinningNumbersFailure();
        void onUpdateWinningNumbersFailed();
        /**
         * Each NyPick10Numbers made by NyPick10Math holds ten numbers sorted ascending.
         */
        void onPick10NumbersCreated(NyPick10Numbers nyPick10Numbers);
        void onFetchedOldPicks(GenericNumbersWrapper generatedNumbers);
    }
}
