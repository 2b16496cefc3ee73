/*
 * Holds one set of drawn ball numbers and a multiplier value, exposed through getters and setters.
 */
package biz.bravirex.android.ui.main.power_ball.models;

import java.util.ArrayList;
import java.util.List;

public class NyPowerBallNumbers {

    private List<Integer> numbers = new ArrayList<>();
    private int multiplier;

    /**
     * Returns the stored list itself, so any changes a caller makes also change this object.
     */
    public List<Integer> getBalls() {
        return numbers;
    }

    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }
}
