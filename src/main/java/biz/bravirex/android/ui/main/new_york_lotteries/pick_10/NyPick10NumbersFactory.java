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
            case 1:
                // Each frequency case draws a fresh list from createUniqueRandomNumbers(10, 0,
                // 25) and passes it with the draw history.
                List<Integer> newNumbers = utilities.createUniqueRandomNumbers(10, 0, 25);
                return math.generateHighFrequencyNumbers(newNumbers, numbers);
            case 2:
                List<Integer> newNumbers2 = utilities.createUniqueRandomNumbers(10, 0, 25);
                return math.generateMidFrequencyNumbers(newNumbers2, numbers);
            case 3:
                List<Integer> newNumbers3 = utilities.createUniqueRandomNumbers(10, 0, 25);
                return math.generateLowFrequencyNumbers(newNumbers3, numbers);
            case 4:
                // The random case uses neither a drawn list nor the draw history.
                return math.randomPick10Numbers();
            default:
                return null;
        }
    }
}
