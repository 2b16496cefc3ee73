package biz.bravirex.android.ui.main.new_york_lotteries.pick_10;

import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.ui.main.new_york_lotteries.pick_10.models.NyPick10Numbers;
import biz.bravirex.android.ui.utils.Utilities;

import java.util.List;

/**
 * Builds a Pick 10 selection for the pick type the user chose.
 */
public class NyPick10NumbersFactory {
    /**
     * Returns null for any pickType other than 1 to 4, so callers must check the result.
     */
    public static NyPick10Numbers create(int pickType, List<Pick10Model> numbers) {
        NyPick10Math math = new NyPick10Math();
        Utilities utilities = new Utilities();

        // 1 = high, 2 = mid, 3 = low frequency, 4 = purely random
        switch (pickType) {
            case NyPick10Constants.SPINNER_HIGH_FREQUENCY_NUMBERS:
                // Each frequency case draws a fresh list from createUniqueRandomNumbers(10, 0,
                // 25) and passes it with the draw history.
                return math.generateHighFrequencyNumbers(utilities.createUniqueRandomNumbers(10, 0, 25), numbers);
            case NyPick10Constants.SPINNER_MID_FREQUENCY_NUMBERS:
                return math.generateMidFrequencyNumbers(utilities.createUniqueRandomNumbers(10, 0, 25), numbers);
            case NyPick10Constants.SPINNER_LOW_FREQUENCY_NUMBERS:
                return math.generateLowFrequencyNumbers(utilities.createUniqueRandomNumbers(10, 0, 25), numbers);
            case NyPick10Constants.SPINNER_RANDOM_CHOSEN_NUMBERS:
                // The random case uses neither a drawn list nor the draw history.
                return math.randomPick10Numbers();
            default:
                return null;
        }
    }
}
