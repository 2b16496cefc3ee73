/*
 * Builds a LottoModel from one JSON draw object. The bonus is read as an int, the ISO draw date
 * becomes epoch milliseconds, and the space-separated winning numbers fill six balls.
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

public class LottoModelDeserializer implements JsonDeserializer<LottoModel> {

    @Override
    public LottoModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        int bonus = jsonObject.get("bonus").getAsInt();

        // A date string without an offset is read in the default zone. withZone then changes only
        // the zone, not the instant stored through getMillis.
        DateTime drawDate = DateTime.parse(jsonObject.get("draw_date").getAsString());
        drawDate = drawDate.withZone(DateTimeZone.forID("America/New_York"));

        String winningNumbers = jsonObject.get("winning_numbers").getAsString();
        // The string "03 08 15 22 31 40" gives balls 3, 8, 15, 22, 31 and 40. A doubled space
        // yields an empty token, and parseInt throws NumberFormatException on it.
        String[] split = winningNumbers.split(" ");

        LottoModel mdl = new LottoModel();
        mdl.setBall1(Integer.parseInt(split[0]));
        mdl.setBall2(Integer.parseInt(split[1]));
        mdl.setBall3(Integer.parseInt(split[2]));
        mdl.setBall4(Integer.parseInt(split[3]));
        mdl.setBall5(Integer.parseInt(split[4]));
        mdl.setBall6(Integer.parseInt(split[5]));
        mdl.setBonus(bonus);
        mdl.setDrawDate(drawDate.getMillis());


        return mdl;
    }
}
