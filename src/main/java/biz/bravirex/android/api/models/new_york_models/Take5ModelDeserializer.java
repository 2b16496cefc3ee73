/*
 * Builds a Take5Model from one JSON draw record by converting draw_date to epoch milliseconds and
 * parsing the first five space-separated tokens of winning_numbers into the ball fields.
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

public class Take5ModelDeserializer implements JsonDeserializer<Take5Model> {
    @Override
    public Take5Model deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        DateTime dateTime = DateTime.parse(jsonObject.get("draw_date").getAsString()).withZone(DateTimeZone.forID("America/New_York"));

        String winningNumbers = jsonObject.get("winning_numbers").getAsString();
        // Tokens after the fifth are ignored, and fewer than five throws
        // ArrayIndexOutOfBoundsException; "03 14 15 22 31" fills balls 3, 14, 15, 22 and 31 in
        // order.
        String[] winningNumbersString = winningNumbers.split(" ");

        Take5Model take5Model = new Take5Model();
        take5Model.setBall1(Integer.parseInt(winningNumbersString[0]));
        take5Model.setBall2(Integer.parseInt(winningNumbersString[1]));
        take5Model.setBall3(Integer.parseInt(winningNumbersString[2]));
        take5Model.setBall4(Integer.parseInt(winningNumbersString[3]));
        take5Model.setBall5(Integer.parseInt(winningNumbersString[4]));

        take5Model.setDrawDate(dateTime.getMillis());

        return take5Model;
    }
}
