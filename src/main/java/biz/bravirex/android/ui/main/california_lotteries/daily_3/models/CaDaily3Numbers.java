/*
 * Mutable holder for Daily 3 numbers: getBalls returns the held list itself, and setNumbers
 * replaces it with the caller's list, so the two share one list.
 */
package biz.bravirex.android.ui.main.california_lotteries.daily_3.models;

import java.util.ArrayList;
import java.util.List;

public class CaDaily3Numbers {

    private List<Integer> numbers;

    public CaDaily3Numbers() {
        numbers = new ArrayList<>();
    }

    public List<Integer> getBalls() {
        return numbers;
    }

    public void setNumbers(List<Integer> balls) {
        this.numbers = balls;
    }

}
