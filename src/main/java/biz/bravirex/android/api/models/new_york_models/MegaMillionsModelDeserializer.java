/*
 * Builds a MegaMillionsModel from one JSON draw object. The mega ball and multiplier are read as
 * ints, the draw date string becomes epoch milliseconds, and the space-separated winning numbers
 * fill five balls.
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

public class MegaMillionsModelDeserializer implements JsonDeserializer<MegaMillionsModel> {

    @Override
    public MegaMillionsModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        int megaball = jsonObject.get("mega_ball").getAsInt();
        // A missing "multiplier" key makes get return null, and getAsInt then throws
        // NullPointerException, so the whole draw fails to parse.
        int multiplier = jsonObject.get("multiplier").getAsInt();

        DateTime drawDate = DateTime.parse(jsonObject.get("draw_date").getAsString());
        // withZone leaves the instant unchanged, so getMillis below gives the parsed time.
        drawDate = drawDate.withZone(DateTimeZone.forID("America/New_York"));

        String winningNumbers = jsonObject.get("winning_numbers").getAsString();
        // The string "05 17 28 39 60" gives balls 5, 17, 28, 39 and 60. A sixth token would be
        // ignored, and fewer than five throws ArrayIndexOutOfBoundsException.
        String[] split = winningNumbers.split(" ");

        MegaMillionsModel mdl = new MegaMillionsModel();
        mdl.setBall1(Integer.parseInt(split[0]));
        mdl.setBall2(Integer.parseInt(split[1]));
        mdl.setBall3(Integer.parseInt(split[2]));
        mdl.setBall4(Integer.parseInt(split[3]));
        mdl.setBall5(Integer.parseInt(split[4]));
        mdl.setMegaBall(megaball);
        mdl.setMultiplier(multiplier);
        mdl.setDrawDate(drawDate.getMillis());


        return mdl;
    }
}
