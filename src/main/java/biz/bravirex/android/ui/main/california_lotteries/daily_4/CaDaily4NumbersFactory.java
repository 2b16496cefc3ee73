/*
 * Turns a spinner position into four generated Daily 4 numbers. Position 0 and any unmatched
 * position return null. Each frequency option builds a list with createUniqueRandomNumbers(4, 0,
 * 4) and passes it, together with the given draws, to the matching CaDaily4Math method. The random
 * option ignores the draws.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_4;

import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.ui.main.california_lotteries.daily_4.models.CaDaily4Numbers;
import biz.bravirex.android.ui.utils.Utilities;

import java.util.List;

public class CaDaily4NumbersFactory {

    public static CaDaily4Numbers create(int position, List<Daily4Model> daily4Models) {

        CaDaily4Math daily4math = new CaDaily4Math();
        Utilities utilities = new Utilities();

        switch (position) {
            case 0: //default selection
                // Position 0 is the spinner's default entry, so callers get null and must handle
                // it.
                return null;
            case CaDaily4Constants.SPINNER_HIGH_FREQUENCY_NUMBERS: //high frequency
                // Each frequency case builds its own list, so two calls can differ even when the
                // draws are the same.
                List<Integer> highFreqballList = utilities.createUniqueRandomNumbers(4, 0, 4);
                return daily4math.generateHighFrequencyNumbers(highFreqballList, daily4Models);
            case CaDaily4Constants.SPINNER_MID_FREQUENCY_NUMBERS: //mid frequency
                List<Integer> midFreqballList = utilities.createUniqueRandomNumbers(4, 0, 4);
                return daily4math.generateMidFrequencyNumbers(midFreqballList, daily4Models);
            case CaDaily4Constants.SPINNER_LOW_FREQUENCY_NUMBERS: //low frequency
                List<Integer> lowFreqballList = utilities.createUniqueRandomNumbers(4, 0, 4);
                return daily4math.generateLowFrequencyNumbers(lowFreqballList, daily4Models);
            case CaDaily4Constants.SPINNER_RANDOM_CHOSEN_NUMBERS: //random number
                // This is the only case that does not read daily4Models.
                return daily4math.randomDaily4Numbers();
            default:
                return null;
        }
    }
}
