/*
 * Builds a Daily4Model from one JSON object. It reads the keys dn, n1 to n4 and dd explicitly and
 * copies each value into the model through its setter. The key names must match those in the
 * model's SerializedName annotations, or the two ways of mapping the JSON will disagree.
 */
package biz.bravirex.android.api.models.california_models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * This class is the REST API deserializer for the Daily 4 Model.
 * @see Daily4Model
 */
public class Daily4ModelDeserializer implements JsonDeserializer<Daily4Model> {

    @Override
    public Daily4Model deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException if the element is not a JSON object, for example an array
        // of draws.
        JsonObject jsonObject = json.getAsJsonObject();
        // A missing key makes get return null, so this line or any later getAs call throws a
        // NullPointerException.
        int drawNumber = jsonObject.get("dn").getAsInt();

        int ball1 = jsonObject.get("n1").getAsInt();
        int ball2 = jsonObject.get("n2").getAsInt();
        int ball3 = jsonObject.get("n3").getAsInt();
        int ball4 = jsonObject.get("n4").getAsInt();

        // The date is read as a long, not an int, to match the model field.
        long drawDate = jsonObject.get("dd").getAsLong();

        Daily4Model daily4Model = new Daily4Model();

        daily4Model.setBall1(ball1);
        daily4Model.setBall2(ball2);
        daily4Model.setBall3(ball3);
        daily4Model.setBall4(ball4);
        daily4Model.setDrawNumber(drawNumber);
        daily4Model.setDrawDate(drawDate);

        return daily4Model;
    }
}
