/*
 * Maps a spinner position to a way of producing Lotto numbers. The three frequency cases each get
 * a fresh unique random set built from length 6 and bounds 0 and 18, together with the draw list;
 * the random case ignores the draw list. Position 0 and any position not listed return null.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.lotto;

import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.ui.main.new_york_lotteries.lotto.models.NyLottoNumbers;
import biz.bravirex.android.ui.utils.Utilities;

import java.util.List;

public class NyLottoNumbersFactory {
    public static NyLottoNumbers create(final int spinnerPosition, final List<LottoModel> lottoModels) {
        final NyLottoMath nyLottoMath = new NyLottoMath();
        final Utilities utilities = new Utilities();
        final int length = 6;
        final int min = 0;
        final int max = 18;
        switch (spinnerPosition) {
            case 0:
                return null;
            case NyLottoConstants.SPINNER_HIGH_FREQUENCY_NUMBERS:
                return nyLottoMath.generateHighFrequencyNumbers(utilities.createUniqueRandomNumbers(length, min, max), lottoModels);
            case NyLottoConstants.SPINNER_MID_FREQUENCY_NUMBERS:
                return nyLottoMath.generateMidFrequencyNumbers(utilities.createUniqueRandomNumbers(length, min, max), lottoModels);
            case NyLottoConstants.SPINNER_LOW_FREQUENCY_NUMBERS:
                return nyLottoMath.generateLowFrequencyNumbers(utilities.createUniqueRandomNumbers(length, min, max), lottoModels);
            case NyLottoConstants.SPINNER_RANDOM_CHOSEN_NUMBERS:
                return nyLottoMath.randomLottoNumbers();
        }
        return null;
    }
}
