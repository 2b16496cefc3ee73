/*
 * Holds one Cash4Life draw as a Realm-persisted row: five main ball numbers, the cash ball, and
 * the draw instant as epoch milliseconds. Each field has a plain getter and setter.
 * Cash4LifeModelDeserializer fills it from JSON, and no setter checks ranges.
 */
package biz.bravirex.android.api.models.new_york_models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Cash4LifeModel extends RealmObject {

    private int cashBall;

    /**
     * Realm allows only one row per primary-key value, so two draws whose dates convert to the
     * same millisecond would share one record.
     */
    @PrimaryKey
    private long drawDate;

    private int ball1;
    private int ball2;
    private int ball3;
    private int ball4;
    private int ball5;

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public Cash4LifeModel() {

    }

    public int getCashBall() {
        return cashBall;
    }

    public void setCashBall(int cashBall) {
        this.cashBall = cashBall;
    }

    public long getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(long drawDate) {
        this.drawDate = drawDate;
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
