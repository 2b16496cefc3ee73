/*
 * Turns one JSON draw record into a Pick10Model: the draw_date string becomes epoch milliseconds,
 * and the space-separated winning_numbers string is split into twenty integers stored in ball
 * fields one through twenty. Only those two keys are read and any others are ignored, and Gson
 * uses this class only where it is registered for Pick10Model.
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

public class Pick10ModelDeserializer implements JsonDeserializer<Pick10Model> {
    @Override
    public Pick10Model deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // DateTime.parse reads an ISO-8601 string and falls back to the device's default zone when
        // the string has no offset; withZone only changes the zone used for display, so getMillis
        // below returns the same instant either way.
        DateTime dateTime = DateTime.parse(jsonObject.get("draw_date").getAsString()).withZone(DateTimeZone.forID("America/New_York"));

        String winningNumbers = jsonObject.get("winning_numbers").getAsString();
        // Splitting on a single space means at least twenty tokens are needed: fewer throws
        // ArrayIndexOutOfBoundsException, and a double space leaves an empty token that
        // Integer.parseInt rejects with NumberFormatException. Leading zeros are fine, so "07"
        // becomes 7.
        String[] winningNumbersString = winningNumbers.split(" ");

        Pick10Model pick10Model = new Pick10Model();
        pick10Model.setBall1(Integer.parseInt(winningNumbersString[0]));
        pick10Model.setBall2(Integer.parseInt(winningNumbersString[1]));
        pick10Model.setBall3(Integer.parseInt(winningNumbersString[2]));
        pick10Model.setBall4(Integer.parseInt(winningNumbersString[3]));
        pick10Model.setBall5(Integer.parseInt(winningNumbersString[4]));
        pick10Model.setBall6(Integer.parseInt(winningNumbersString[5]));
        pick10Model.setBall7(Integer.parseInt(winningNumbersString[6]));
        pick10Model.setBall8(Integer.parseInt(winningNumbersString[7]));
        pick10Model.setBall9(Integer.parseInt(winningNumbersString[8]));
        pick10Model.setBall10(Integer.parseInt(winningNumbersString[9]));
        pick10Model.setBall11(Integer.parseInt(winningNumbersString[10]));
        pick10Model.setBall12(Integer.parseInt(winningNumbersString[11]));
        pick10Model.setBall13(Integer.parseInt(winningNumbersString[12]));
        pick10Model.setBall14(Integer.parseInt(winningNumbersString[13]));
        pick10Model.setBall15(Integer.parseInt(winningNumbersString[14]));
        pick10Model.setBall16(Integer.parseInt(winningNumbersString[15]));
        pick10Model.setBall17(Integer.parseInt(winningNumbersString[16]));
        pick10Model.setBall18(Integer.parseInt(winningNumbersString[17]));
        pick10Model.setBall19(Integer.parseInt(winningNumbersString[18]));
        pick10Model.setBall20(Integer.parseInt(winningNumbersString[19]));

        pick10Model.setDrawDate(dateTime.getMillis());

        return pick10Model;
    }
}
