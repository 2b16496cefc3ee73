/*
 * Turns a spinner position into a set of generated Mega Millions numbers. The three frequency
 * positions pass fresh unique random values and the stored draw models to a NyMegaMillionsMath
 * method. The random position calls a method that takes no input. Any other position yields null.
 */
package biz.bravirex.android.ui.main.mega_millions;

import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.ui.main.mega_millions.models.NyMegaMillionsNumbers;
import biz.bravirex.android.ui.utils.Utilities;

import java.util.List;

public class NyMegaMillionsNumbersFactory {

    /**
     * @param spinnerPosition spinner position
     * @return null if index is out of bounds
     */
    public static NyMegaMillionsNumbers create(int spinnerPosition,
                                               List<MegaMillionsModel> megaMillionsModels) {
        // Stays null when spinnerPosition matches no case, because the default branch leaves it
        // unchanged.
        NyMegaMillionsNumbers nyMegaMillionsNumbers = null;

        // A new NyMegaMillionsMath and a new Utilities are created on each call, so no state
        // carries over between calls.
        NyMegaMillionsMath nyMegaMillionsMath = new NyMegaMillionsMath();
        Utilities utilities = new Utilities();

        switch (spinnerPosition) {

            case NyMegaMillionsConstants.SPINNER_HIGH_FREQUENCY_NUMBERS: // high freq picks
                // All three frequency cases build the same inputs: five unique random values
                // bounded by 0 and 23, and one bounded by 0 and 8. Only the Math method that
                // receives them changes.
                nyMegaMillionsNumbers = nyMegaMillionsMath.generateHighFrequencyNumbers(
                        utilities.createUniqueRandomNumbers(5, 0, 23),
                        utilities.createUniqueRandomNumbers(1, 0, 8),
                        megaMillionsModels);
                break;

            case NyMegaMillionsConstants.SPINNER_MID_FREQUENCY_NUMBERS: // mid freq picks
                nyMegaMillionsNumbers = nyMegaMillionsMath.generateMidFrequencyNumbers(
                        utilities.createUniqueRandomNumbers(5, 0, 23),
                        utilities.createUniqueRandomNumbers(1, 0, 8),
                        megaMillionsModels);
                break;

            case NyMegaMillionsConstants.SPINNER_LOW_FREQUENCY_NUMBERS: // low freq picks
                nyMegaMillionsNumbers = nyMegaMillionsMath.generateLowFrequencyNumbers(
                        utilities.createUniqueRandomNumbers(5, 0, 23),
                        utilities.createUniqueRandomNumbers(1, 0, 8),
                        megaMillionsModels);
                break;

            case NyMegaMillionsConstants.SPINNER_RANDOM_CHOSEN_NUMBERS: // random
                // The random case ignores megaMillionsModels, so it works even when no draws are
                // stored.
                nyMegaMillionsNumbers = nyMegaMillionsMath.randomMegaMillionsNumbers();
                break;

            default:
                break;
        }

        return nyMegaMillionsNumbers;
    }

}
