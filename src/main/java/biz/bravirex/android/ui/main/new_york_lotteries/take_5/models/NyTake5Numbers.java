/*
 * Holds a pick's balls in a mutable list; getBalls returns the live list, and setNumbers replaces
 * it by reference.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.take_5.models;

import java.util.ArrayList;
import java.util.List;

public class NyTake5Numbers {

    private List<Integer> numbers = new ArrayList<>();

    public List<Integer> getBalls() {
        return numbers;
    }

    public void setNumbers(List<Integer> balls) {
        this.numbers = balls;
    }

}
