/*
 * Holds one Lotto draw as a Realm-persisted row: six ball numbers, a bonus number, and the draw
 * instant in epoch milliseconds. It has plain getters and setters with no range checks.
 * LottoModelDeserializer fills it from JSON.
 */
package biz.bravirex.android.api.models.new_york_models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LottoModel extends RealmObject {

    private int ball1;
    private int ball2;
    private int ball3;
    private int ball4;
    private int ball5;
    private int ball6;
    /**
     * Stored apart from the six balls; the deserializer takes it from its own "bonus" key rather
     * than from the winning-numbers string.
     */
    private int bonus;

    /**
     * Realm keeps one row per primary-key value, so draws are told apart only by their millisecond
     * timestamp.
     */
    @PrimaryKey
    private long drawDate;

    /**
     * Realm requires this public no-argument constructor.
     */
    public LottoModel() {
    }

    public long getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(long drawDate) {
        this.drawDate = drawDate;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getBall1() {
        return ball1;
    }

    public void setBall1(int ball1) {
        this.ball1 = ball1;
    }

    public int getBall2() {
        return ball2;
    }

    public void setBall2(int ball2) {
        this.ball2 = ball2;
    }

    public int getBall3() {
        return ball3;
    }

    public void setBall3(int ball3) {
        this.ball3 = ball3;
    }

    public int getBall4() {
        return ball4;
    }

    public void setBall4(int ball4) {
        this.ball4 = ball4;
    }

    public int getBall5() {
        return ball5;
    }

    public void setBall5(int ball5) {
        this.ball5 = ball5;
    }

    public int getBall6() {
        return ball6;
    }

    public void setBall6(int ball6) {
        this.ball6 = ball6;
    }
}
