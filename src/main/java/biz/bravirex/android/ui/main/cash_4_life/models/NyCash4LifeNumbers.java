/*
 * Holds one draw's numbers as a list that starts empty, plus a single cash ball; setNumbers
 * replaces the list reference and getBalls returns that same list.
 */
package biz.bravirex.android.ui.main.cash_4_life.models;

import java.util.ArrayList;
import java.util.List;

public class NyCash4LifeNumbers{

    private List<Integer> numbers = new ArrayList<>();
    private int cashBall;

    public List<Integer> getBalls() {
        return numbers;
    }

    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
    }

    public int getCashBall() {
        return cashBall;
    }

    public void setCashBall(int cashBall) {
        this.cashBall = cashBall;
    }
}
