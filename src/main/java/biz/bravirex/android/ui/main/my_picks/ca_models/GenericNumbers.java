/*
 * Carries one pick or draw as a draw number, a long date, a list of main balls and a list of extra
 * balls, and lets it travel between screens as a Parcelable. writeToParcel and the Parcel
 * constructor handle the four fields in the same order: date, drawNumber, balls, ballExtras. The
 * order must match because a Parcel stores no field names. CREATOR connects that constructor to
 * Android's unparceling.
 */
package biz.bravirex.android.ui.main.my_picks.ca_models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.bravirex.android.ui.utils.Ball;

import java.util.ArrayList;
import java.util.List;

public class GenericNumbers implements Parcelable {

    private int drawNumber;
    private List<Ball> balls;
    private List<Ball> ballExtras;
    private long date;

    /**
     * Starts both lists empty, so the getters return a list rather than null unless a setter
     * stores null.
     */
    public GenericNumbers() {
        balls = new ArrayList<>();
        ballExtras = new ArrayList<>();
    }

    public List<Ball> getBalls() {
        return balls;
    }

    public void setBalls(List<Ball> balls) {
        this.balls = balls;
    }

    public List<Ball> getBallExtras() {
        return ballExtras;
    }

    public void setBallExtras(List<Ball> ballExtras) {
        this.ballExtras = ballExtras;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
    }

    public GenericNumbers(Parcel in) {
        this.date = in.readLong();
        this.drawNumber = in.readInt();
        this.balls = new ArrayList<>(0);
        // readList appends into the list it is given, which is why each list is created fresh just
        // before reading; Ball's class loader is used to rebuild the Ball entries.
        in.readList(balls, Ball.class.getClassLoader());
        this.ballExtras = new ArrayList<>(0);
        in.readList(ballExtras, Ball.class.getClassLoader());
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public GenericNumbers createFromParcel(Parcel in) {
            return new GenericNumbers(in);
        }

        @Override
        public GenericNumbers[] newArray(int size) {
            return new GenericNumbers[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.date);
        dest.writeInt(this.drawNumber);
        dest.writeList(this.balls);
        dest.writeList(this.ballExtras);
    }
}
