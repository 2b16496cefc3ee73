/*
 * Realm-persisted record of one draw: five main numbers, a separate extra number, a multiplier and
 * the draw time. PowerBallModelDeserializer fills it, and the plain getters and setters read and
 * write it.
 */
package biz.bravirex.android.api.models.new_york_models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PowerBallModel extends RealmObject {
    /**
     * The draw time in epoch milliseconds is the primary key, so Realm holds one object per
     * distinct value and two draws parsed to the same instant cannot both be kept as separate
     * rows.
     */
    @PrimaryKey
    private long drawDate;
    private int multiplier;
    private int ball1;
    private int ball2;
    private int ball3;
    private int ball4;
    private int ball5;
    private int powerBall;

    public long getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(long drawDate) {
        this.drawDate = drawDate;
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

    public int getPowerBall() {
        return powerBall;
    }

    public void setPowerBall(int powerBall) {
        this.powerBall = powerBall;
    }
}
