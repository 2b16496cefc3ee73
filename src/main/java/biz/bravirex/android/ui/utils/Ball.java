/*
 * Pairs a ball number with a frequency count and lets Android pass balls through a Parcel.
 */
package biz.bravirex.android.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class Ball implements Parcelable {

    public int ballNumber;
    public int frequency;


    public Ball(int ballNumber) {
        this.ballNumber = ballNumber;
    }


    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other swaps the two values.
     */
    public Ball(Parcel in) {
        ballNumber = in.readInt();
        frequency = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ballNumber);
        dest.writeInt(frequency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static CREATOR field to rebuild balls from a Parcel.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Ball createFromParcel(Parcel source) {
            return new Ball(source);
        }

        @Override
        public Ball[] newArray(int size) {
            return new Ball[size];
        }
    };


}
