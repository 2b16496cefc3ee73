/*
 * Holds one Pick 10 draw as a Realm-persisted row: twenty separate int ball columns plus the draw
 * instant in epoch milliseconds as the key. Every field has a plain getter and setter, none of
 * which validates or orders the numbers. Whatever code fills it decides which number goes into
 * which slot. Readers must fetch balls one by one, since there is no list or array accessor.
 */
package biz.bravirex.android.api.models.new_york_models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Pick10Model extends RealmObject {

    /**
     * Realm keeps one row per primary-key value, so a second draw with the same millisecond
     * timestamp would map to the existing record rather than a new one.
     */
    @PrimaryKey
    private long drawDate;

    /**
     * A ball that is never set stays at Java's int default of 0, and a reader cannot tell it from
     * a stored zero.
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
    private int ball11;
    private int ball12;
    private int ball13;
    private int ball14;
    private int ball15;
    private int ball16;
    private int ball17;
    private int ball18;
    private int ball19;
    private int ball20;

    /**
     * Realm requires this public no-argument constructor.
     */
    public Pick10Model() {

    }

    public long getDrawDate() {
        return drawDate;
    }

    /**
     * The value is epoch milliseconds. Changing it on an object Realm already manages changes its
     * primary key, which Realm does not allow.
     */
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

    public int getBall11() {
        return ball11;
    }

    public void setBall11(int ball11) {
        this.ball11 = ball11;
    }

    public int getBall12() {
        return ball12;
    }

    public void setBall12(int ball12) {
        this.ball12 = ball12;
    }

    public int getBall13() {
        return ball13;
    }

    public void setBall13(int ball13) {
        this.ball13 = ball13;
    }

    public int getBall14() {
        return ball14;
    }

    public void setBall14(int ball14) {
        this.ball14 = ball14;
    }

    public int getBall15() {
        return ball15;
    }

    public void setBall15(int ball15) {
        this.ball15 = ball15;
    }

    public int getBall16() {
        return ball16;
    }

    public void setBall16(int ball16) {
        this.ball16 = ball16;
    }

    public int getBall17() {
        return ball17;
    }

    public void setBall17(int ball17) {
        this.ball17 = ball17;
    }

    public int getBall18() {
        return ball18;
    }

    public void setBall18(int ball18) {
        this.ball18 = ball18;
    }

    public int getBall19() {
        return ball19;
    }

    public void setBall19(int ball19) {
        this.ball19 = ball19;
    }

    /**
     * The last of the twenty ball slots; a draw with fewer numbers leaves the trailing slots at 0.
     */
    public int getBall20() {
        return ball20;
    }

    public void setBall20(int ball20) {
        this.ball20 = ball20;
    }
}
