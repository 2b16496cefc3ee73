/*
 * Holds a Pick 10 number set as a mutable list; getBalls returns the live list, so callers can
 * fill it in place.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.pick_10.models;

import java.util.ArrayList;
import java.util.List;

public class NyPick10Numbers {

    private List<Integer> numbers;

    public NyPick10Numbers() {
        numbers = new ArrayList<>();
    }

    public List<Integer> getBalls() {
        return numbers;
    }

    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
    }

}
