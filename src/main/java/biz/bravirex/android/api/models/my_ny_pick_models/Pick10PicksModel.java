/*
 * Realm record of one saved Pick 10 pick: ten numbers, identified by pickTime.
 */
package biz.bravirex.android.api.models.my_ny_pick_models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * RealmImpl.delete finds these records by the field name "pickTime" given as a string, so renaming
 * that field breaks deletion without a compile error.
 */
public class Pick10PicksModel extends RealmObject {

    /**
     * The pick time is the primary key, so two picks saved with the same pickTime are one Realm
     * record, not two.
     */
    @PrimaryKey
    private long pickTime;
    /**
     * ball1 to ball10 keep the numbers in the slots they were set in; this class neither sorts
     * them nor checks for duplicates or range, and a number that was never set reads 0.
     */
    private int ball1;
    private int ball2;
    private int ball3;
    private int ball4;
    private int ball5;
    private int ball6;
    private int ball7;
    private int ball8;
    private int ball9;
    private int ball10;

    /**
     * Realm needs this public no-argument constructor to build instances when it reads records.
     */
    public Pick10PicksModel(){}

    public long getPickTime() {
        return pickTime;
    }

    /**
     * On a managed instance, every setter writes straight to the Realm and must run inside a write
     * transaction, so filling all ten numbers of a stored pick belongs in a single transaction.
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

    public int getBall6() {
        return ball6;
    }

    public void setBall6(int ball6) {
        this.ball6 = ball6;
    }

    public int getBall7() {
        return ball7;
    }

    public void setBall7(int ball7) {
        this.ball7 = ball7;
    }

    public int getBall8() {
        return ball8;
    }

    public void setBall8(int ball8) {
        this.ball8 = ball8;
    }

    public int getBall9() {
        return ball9;
    }

    public void setBall9(int ball9) {
        this.ball9 = ball9;
    }

    public int getBall10() {
        return ball10;
    }

    public void setBall10(int ball10) {
        this.ball10 = ball10;
    }
}
