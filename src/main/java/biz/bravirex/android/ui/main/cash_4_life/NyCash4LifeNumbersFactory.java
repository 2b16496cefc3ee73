/*
 * Turns the spinner position into a pick strategy and returns the resulting Cash4Life numbers,
 * handing the actual generation to NyCash4LifeMath.
 */
package biz.bravirex.android.ui.main.cash_4_life;

import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.ui.main.cash_4_life.models.NyCash4LifeNumbers;
import biz.bravirex.android.ui.utils.Utilities;

import java.util.List;

public class NyCash4LifeNumbersFactory {
    /**
     * Each of the three frequency modes asks Utilities for five unique random numbers bounded by 0
     * and 19 and one bounded by 0 and 1. It passes them, with the past draws, to the matching
     * NyCash4LifeMath method. The random mode ignores pastWinningNumbers. A new math and utilities
     * object is created per call, so no state carries over between calls.
     */
    public static NyCash4LifeNumbers create(int spinnerPosition, List<Cash4LifeModel> pastWinningNumbers){
        NyCash4LifeMath nyCash4LifeMath = new NyCash4LifeMath();
        Utilities utilities = new Utilities();
        switch (spinnerPosition){
            case NyCash4LifeConstants.SPINNER_HIGH_FREQUENCY_NUMBERS:
                List<Integer> cash4LifeBalls = utilities.createUniqueRandomNumbers(5, 0, 19);
                List<Integer> cash4LifeCashBall = utilities.createUniqueRandomNumbers(1, 0, 1);

                return nyCash4LifeMath.generateHighFrequencyNumbers(cash4LifeBalls, cash4LifeCashBall, pastWinningNumbers);
            case NyCash4LifeConstants.SPINNER_MID_FREQUENCY_NUMBERS:
                cash4LifeBalls = utilities.createUniqueRandomNumbers(5, 0, 19);
                cash4LifeCashBall = utilities.createUniqueRandomNumbers(1, 0, 1);
                return nyCash4LifeMath.generateMidFrequencyNumbers(cash4LifeBalls, cash4LifeCashBall, pastWinningNumbers);
            case NyCash4LifeConstants.SPINNER_LOW_FREQUENCY_NUMBERS:
                cash4LifeBalls = utilities.createUniqueRandomNumbers(5, 0, 19);
                cash4LifeCashBall = utilities.createUniqueRandomNumbers(1, 0, 1);
                return  nyCash4LifeMath.generateLowFrequencyNumbers(cash4LifeBalls, cash4LifeCashBall, pastWinningNumbers);
            case NyCash4LifeConstants.SPINNER_RANDOM_CHOSEN_NUMBERS:
                return nyCash4LifeMath.randomCash4LifeNumbers();
        }

        // Reached only for a position that matches none of the four constants, in which case the
        // caller receives null.
        return null;


    }
}
