/*
 * Holds one three-number draw result, both as JSON mapped by short keys and as a Realm record
 * keyed by its draw number. Gson can fill the fields through the SerializedName keys, or
 * Daily3ModelDeserializer fills them through the setters, and Realm then stores the instances.
 */
package biz.bravirex.android.api.models.california_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This class is the model for the Daily 3 Rest API
 */
@SuppressWarnings("unused")
public class Daily3Model extends RealmObject {

    /**
     * Kept as a long because the deserializer reads "dd" with getAsLong, so the JSON value must
     * fit in a long.
     */
    @Expose
    @SerializedName("dd")
    private long drawDate;
    /**
     * As the primary key, Realm keeps one row per draw number, so saving a second model with the
     * same number updates or conflicts with the first, depending on the write call used.
     */
    @Expose
    @SerializedName("dn")
    @PrimaryKey
    private int drawNumber;
    @Expose
    @SerializedName("n1")
    private int ball1;
    @Expose
    @SerializedName("n2")
    private int ball2;
    @Expose
    @SerializedName("n3")
    private int ball3;

    /**
     * Realm needs a public no-argument constructor, and the deserializer also creates the empty
     * model with it before calling the setters.
     */
    public Daily3Model(){}

    public long getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(long drawDate) {
        this.drawDate = drawDate;
    }

    public int getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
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
}
