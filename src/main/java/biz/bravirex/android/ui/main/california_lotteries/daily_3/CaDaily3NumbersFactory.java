/*
 * Maps a spinner position to a CaDaily3Numbers result. The three frequency modes pass a
 * random-number list from Utilities, together with the past draws, to the matching CaDaily3Math
 * method, while the random mode does not use the draws.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_3;

import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.ui.main.california_lotteries.daily_3.models.CaDaily3Numbers;
import biz.bravirex.android.ui.utils.Utilities;

import java.util.List;

public class CaDaily3NumbersFactory {

   public static CaDaily3Numbers create(
       int spinnerPosition, List<Daily3Model> daily3Models) {
    CaDaily3Math caDaily3Math = new CaDaily3Math();
    Utilities utilities = new Utilities();
    CaDaily3Numbers numbers = null;
    // A position that matches none of the four constants leaves numbers null, and null is
    // returned.
    switch( spinnerPosition){
      case CaDaily3Constants.SPINNER_HIGH_FREQUENCY_NUMBERS:
        // Each frequency case passes the same arguments, 3, 0 and 3, to createUniqueRandomNumbers.
        numbers =  caDaily3Math.generateHighFrequencyNumbers(
            utilities.createUniqueRandomNumbers(3,0,3)
            ,daily3Models);
        break;
      case CaDaily3Constants.SPINNER_MID_FREQUENCY_NUMBERS:
        numbers = caDaily3Math.generateMidFrequencyNumbers(
            utilities.createUniqueRandomNumbers(3,0,3)
            ,daily3Models);
        break;
      case CaDaily3Constants.SPINNER_LOW_FREQUENCY_NUMBERS:
        numbers = caDaily3Math.generateLowFrequencyNumbers(
            utilities.createUniqueRandomNumbers(3,0,3)
            ,daily3Models);
        break;
      case CaDaily3Constants.SPINNER_RANDOM_CHOSEN_NUMBERS:
        numbers = caDaily3Math.randomDaily3Numbers();
        break;
    }
    return numbers;
  }
}
