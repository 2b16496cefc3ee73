/*
 * Plain holder for a list of integer numbers plus single megaBall and multiplier values. The list
 * starts empty rather than null, and getBalls returns whatever list setNumbers last stored,
 * without copying it.
 */
package biz.bravirex.android.ui.main.mega_millions.models;

import java.util.ArrayList;
import java.util.List;

public class NyMegaMillionsNumbers {

    private List<Integer> numbers = new ArrayList<>();
    private int megaBall;
    private int multiplier;

    public List<Integer> getBalls() {
        return numbers;
    }

    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
    }

    public int getMegaBall() {
        return megaBall;
    }

    public void setMegaBall(int megaBall) {
        this.megaBall = megaBall;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }
}
