/*
 * Holds a mutable list of numbers; getBalls returns that live list itself, and setNumbers swaps it
 * out.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_4.models;

import java.util.ArrayList;
import java.util.List;

public class CaDaily4Numbers {

    private List<Integer> numbers = new ArrayList<>();

    public List<Integer> getBalls() {
        return numbers;
    }

    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
    }

}
