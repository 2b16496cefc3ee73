/*
 * Holds one Mega Millions draw as a Realm-persisted row: five main balls, the mega ball, a
 * multiplier, and the draw instant in epoch milliseconds. Access is through plain getters and
 * setters with no range checks. MegaMillionsModelDeserializer fills every field from JSON.
 */
package biz.bravirex.android.api.models.new_york_models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MegaMillionsModel extends RealmObject {

    /**
     * As the primary key, the draw date must be unique among stored rows; only one record can
     * exist per millisecond value.
     */
    @PrimaryKey
    private long drawDate;
    private int megaBall;
    /**
     * Comes from its own "multiplier" JSON key, not from the winning-numbers string.
     */
    private int multiplier;
    private int ball1;
    private int ball2;
    private int ball3;
    private int ball4;
    private int ball5;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public MegaMillionsModel() {

    }

    public long getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(long drawDate) {
        this.drawDate = drawDate;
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
}
