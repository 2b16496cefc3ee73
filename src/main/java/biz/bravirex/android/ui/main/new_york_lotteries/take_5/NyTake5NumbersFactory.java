/*
 * Turns a spinner position into a NyTake5Numbers pick by choosing one NyTake5Math strategy; the
 * frequency strategies use the past models and the random one ignores them. New NyTake5Math and
 * Utilities instances are made on each call, so no state carries over from one pick to the next.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.take_5;

import biz.bravirex.android.api.models.new_york_models.Take5Model;
import biz.bravirex.android.ui.main.new_york_lotteries.take_5.models.NyTake5Numbers;
import biz.bravirex.android.ui.utils.Utilities;

import java.util.List;

public class NyTake5NumbersFactory {

    /**
     * spinnerPosition picks the strategy: 1 high, 2 mid and 3 low frequency, each given
     * createUniqueRandomNumbers(5, 0, 12) and the past models. 4 is plain random.
     */
    public static NyTake5Numbers create(int spinnerPosition, List<Take5Model> models) {
        NyTake5Math take5Math = new NyTake5Math();
        Utilities utilities = new Utilities();
        switch (spinnerPosition) {
            case NyTake5Constants.SPINNER_HIGH_FREQUENCY_NUMBERS:
                return take5Math.generateHighFrequencyNumbers(utilities.createUniqueRandomNumbers(5, 0, 12), models);
            case NyTake5Constants.SPINNER_MID_FREQUENCY_NUMBERS:
                return take5Math.generateMidFrequencyNumbers(utilities.createUniqueRandomNumbers(5, 0, 12), models);
            case NyTake5Constants.SPINNER_LOW_FREQUENCY_NUMBERS:
                return take5Math.generateLowFrequencyNumbers(utilities.createUniqueRandomNumbers(5, 0, 12), models);
            case NyTake5Constants.SPINNER_RANDOM_CHOSEN_NUMBERS:
                return take5Math.randomTake5Numbers();
            // Any position not matching the four constants yields null, which a caller must handle
            // before using the result.
            default:
                return null;
        }
    }
}
