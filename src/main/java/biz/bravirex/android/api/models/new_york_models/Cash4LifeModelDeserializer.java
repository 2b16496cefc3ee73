/*
 * Builds a Cash4LifeModel from one JSON draw object. The cash ball is read as an int, the draw
 * date string becomes epoch milliseconds, and the space-separated winning numbers are split into
 * five balls.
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

public class Cash4LifeModelDeserializer implements JsonDeserializer<Cash4LifeModel> {

    @Override
    public Cash4LifeModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // If "cash_ball" is missing, get returns null and getAsInt throws NullPointerException;
        // the other keys fail the same way.
        int cashBall = jsonObject.get("cash_ball").getAsInt();

        DateTime drawDate = DateTime.parse(jsonObject.get("draw_date").getAsString());
        // withZone keeps the same instant, so the millis stored below equal the parsed time.
        drawDate = drawDate.withZone(DateTimeZone.forID("America/New_York"));

        String winningNumbers = jsonObject.get("winning_numbers").getAsString();
        // The string "01 12 23 34 45" gives balls 1, 12, 23, 34 and 45. Fewer than five tokens
        // throws ArrayIndexOutOfBoundsException, and extra tokens are ignored.
        String[] split = winningNumbers.split(" ");

        Cash4LifeModel mdl = new Cash4LifeModel();
        mdl.setBall1(Integer.parseInt(split[0]));
        mdl.setBall2(Integer.parseInt(split[1]));
        mdl.setBall3(Integer.parseInt(split[2]));
        mdl.setBall4(Integer.parseInt(split[3]));
        mdl.setBall5(Integer.parseInt(split[4]));
        mdl.setCashBall(cashBall);
        mdl.setDrawDate(drawDate.getMillis());


        return mdl;
    }
}
