/*
 * Builds a PowerBallModel from one JSON draw record. Multiplier is read as an int, draw_date
 * becomes epoch milliseconds, and the first six space-separated tokens of winning_numbers become
 * five balls followed by the power ball.
 */
package biz.bravirex.android.api.models.new_york_models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class PowerBallModelDeserializer implements JsonDeserializer<PowerBallModel> {
    @Override
    public PowerBallModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // JsonObject.get returns null for an absent key, so a record without multiplier fails here
        // with a NullPointerException before any other field is read.
        int multiplier = jsonObject.get("multiplier").getAsInt();

        DateTime dateTime = DateTime.parse(jsonObject.get("draw_date").getAsString()).withZone(DateTimeZone.forID("America/New_York"));

        String winningNumbers = jsonObject.get("winning_numbers").getAsString();
        String[] winningNumbersString = winningNumbers.split(" ");

        PowerBallModel powerBallModel = new PowerBallModel();
        powerBallModel.setBall1(Integer.parseInt(winningNumbersString[0]));
        powerBallModel.setBall2(Integer.parseInt(winningNumbersString[1]));
        powerBallModel.setBall3(Integer.parseInt(winningNumbersString[2]));
        powerBallModel.setBall4(Integer.parseInt(winningNumbersString[3]));
        powerBallModel.setBall5(Integer.parseInt(winningNumbersString[4]));
        // The sixth token is the power ball: for "05 12 23 34 45 06" the balls are 5, 12, 23, 34
        // and 45, and powerBall is 6.
        powerBallModel.setPowerBall(Integer.parseInt(winningNumbersString[5]));
        powerBallModel.setMultiplier(multiplier);

        powerBallModel.setDrawDate(dateTime.getMillis());

        return powerBallModel;
    }
}
