/*
 * Holds one saved pick as a main ball list, an extra ball list and a long date, and can be sent
 * through a Parcel. writeToParcel writes date, balls, then ballExtras, and the Parcel constructor
 * reads them back in that same order, so the two must change together.
 */
package biz.bravirex.android.ui.main.my_picks.ny_models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.bravirex.android.ui.utils.Ball;

import java.util.ArrayList;
import java.util.List;

public class GenericNumbers implements Parcelable {

    private List<Ball> balls;
    private List<Ball> ballExtras;

    private long date;

    /**
     * Starting with empty lists lets callers read getBalls and getBallExtras without null checks
     * when no balls were set.
     */
    public GenericNumbers() {
        balls = new ArrayList<>();
        ballExtras = new ArrayList<>();
    }

    public List<Ball> getBalls() {
        return balls;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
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

    public GenericNumbers(Parcel in) {

        date = in.readLong();

        balls = new ArrayList<Ball>(0);
        in.readList(balls, Ball.class.getClassLoader());

        ballExtras = new ArrayList<Ball>(0);
        in.readList(ballExtras, Ball.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(date);
        dest.writeList(balls);
        dest.writeList(ballExtras);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public GenericNumbers createFromParcel(Parcel in) {
            return new GenericNumbers(in);
        }

        public GenericNumbers[] newArray(int size) {
            return new GenericNumbers[size];
        }
    };
}
