/*
 * Realm-persisted record of one draw that holds five numbers and the draw time in epoch
 * milliseconds. Take5ModelDeserializer fills it through the plain setters.
 */
package biz.bravirex.android.api.models.new_york_models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Take5Model extends RealmObject {
    /**
     * The draw time is the primary key, so Realm keeps at most one object per distinct millisecond
     * value; the ball fields carry no such constraint.
     */
    @PrimaryKey
    private long drawDate;
    private int ball1;
    private int ball2;
    private int ball3;
    private int ball4;
    private int ball5;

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
