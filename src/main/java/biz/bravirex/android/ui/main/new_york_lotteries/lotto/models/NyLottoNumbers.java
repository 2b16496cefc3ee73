/*
 * Holds one list of ball numbers, empty until set; getBalls returns that same list object.
 */
package biz.bravirex.android.ui.main.new_york_lotteries.lotto.models;

import java.util.ArrayList;
import java.util.List;

public class NyLottoNumbers {

    private List<Integer> numbers = new ArrayList<>();

    public List<Integer> getBalls() {
        return numbers;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getBalls.
     */
    public void setNumbers(List<Integer> balls) {
        this.numbers = balls;
    }

}
