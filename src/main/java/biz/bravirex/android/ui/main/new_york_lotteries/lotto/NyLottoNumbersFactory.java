package biz.bravirex.android.ui.main.new_york_lotteries.lotto;

import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.ui.main.new_york_lotteries.lotto.models.NyLottoNumbers;
import biz.bravirex.android.ui.utils.Utilities;

import java.util.List;

public class NyLottoNumbersFactory {
    /**
     * Positions 1 to 3 pass six unique random values with min 0 and max 18 to NyLottoMath, and
     * position 4 ignores lottoModels. Position 0 and any unknown position return null.
     */
    public static NyLottoNumbers create(final int spinnerPosition, final List<LottoModel> lottoModels) {
        final NyLottoMath nyLottoMath = new NyLottoMath();
        final Utilities utilities = new Utilities();
        final int length = 6;
        final int min = 0;
        final int max = 18;
        switch (spinnerPosition) {
            case 0:
                return null;
            case 1:
                return nyLottoMath.generateHighFrequencyNumbers(utilities.createUniqueRandomNumbers(length, min, max), lottoModels);
            case 2:
                return nyLottoMath.generateMidFrequencyNumbers(utilities.createUniqueRandomNumbers(length, min, max), lottoModels);
            case 3:
                return nyLottoMath.generateLowFrequencyNumbers(utilities.createUniqueRandomNumbers(length, min, max), lottoModels);
            case 4:
                return nyLottoMath.randomLottoNumbers();
        }
        return null;
    }
}
