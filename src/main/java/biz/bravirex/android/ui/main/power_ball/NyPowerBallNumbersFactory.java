/*
 * Maps a spinner position to a generator. The three frequency options call the matching
 * NyPowerBallMath method with fresh unique random values from Utilities plus the stored draw
 * models, and the random option ignores the models. Any position not matched by a case returns
 * null.
 */
package biz.bravirex.android.ui.main.power_ball;

import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.ui.main.power_ball.models.NyPowerBallNumbers;
import biz.bravirex.android.ui.utils.Utilities;

import java.util.List;

public class NyPowerBallNumbersFactory {

  /**
   * A new NyPowerBallMath and Utilities are created on every call, so no state carries over
   * between picks.
   */
  public static NyPowerBallNumbers create(int position, List<PowerBallModel> powerBallModels) {
    NyPowerBallMath math = new NyPowerBallMath();
    Utilities utilities = new Utilities();

    // position: 1 = high, 2 = mid, 3 = low frequency, 4 = random
    switch (position) {
      case NyPowerBallConstants.SPINNER_HIGH_FREQUENCY_NUMBERS:
        return math.generateHighFrequencyNumbers(
            utilities.createUniqueRandomNumbers(5, 0, 22),
            utilities.createUniqueRandomNumbers(1, 0, 7),
            powerBallModels
        );

      case NyPowerBallConstants.SPINNER_MID_FREQUENCY_NUMBERS:
        return math.generateMidFrequencyNumbers(
            utilities.createUniqueRandomNumbers(5, 0, 22),
            utilities.createUniqueRandomNumbers(1, 0, 7),
            powerBallModels
        );

      case NyPowerBallConstants.SPINNER_LOW_FREQUENCY_NUMBERS:
        return math.generateLowFrequencyNumbers(
            utilities.createUniqueRandomNumbers(5, 0, 22),
            utilities.createUniqueRandomNumbers(1, 0, 7),
            powerBallModels
        );

      case NyPowerBallConstants.SPINNER_RANDOM_CHOSEN_NUMBERS:
        return math.randomPowerBallNumbers();
    }
    return null;
  }
}
