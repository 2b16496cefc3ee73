/*
 * Realm record of one saved Mega Millions pick: five numbers and a mega ball, identified by
 * pickTime.
 */
package biz.bravirex.android.api.models.my_ny_pick_models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * RealmImpl.delete finds these records by the field name "pickTime" given as a string, so renaming
 * that field breaks deletion without a compile error.
 */
public class MegaMillionsPicksModel extends RealmObject {

    /**
     * The pick time is the primary key, so two picks saved with the same pickTime are one Realm
     * record, not two.
     */
    @PrimaryKey
    private long pickTime;
    /**
     * Plain ints with no range check; a number that was never set reads 0.
     */
    private int ball1;
    private int ball2;
    private int ball3;
    private int ball4;
    private int ball5;
    private int megaBall;

    /**
     * Realm needs this public no-argument constructor to build instances when it reads records.
     */
    public MegaMillionsPicksModel(){}

    public long getPickTime() {
        return pickTime;
    }

    /**
     * On a managed instance, every setter writes straight to the Realm and must run inside a write
     * transaction.
     */
    public void setPickTime(long pickTime) {
        this.pickTime = pickTime;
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

    public int getMegaBall() {
        return megaBall;
    }

    public void setMegaBall(int megaBall) {
        this.megaBall = megaBall;
    }
}
