/*
 * Builds a Daily3Model from one JSON object. It reads the keys dn, n1, n2, n3 and dd by hand and
 * passes each value to the matching setter, without relying on the model's annotations.
 */
package biz.bravirex.android.api.models.california_models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * This class is the REST API model deserializer for Daily 3 REST API
 * @see Daily3Model
 */
public class Daily3ModelDeserializer implements JsonDeserializer<Daily3Model> {

    @Override
    public Daily3Model deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws IllegalStateException if the element is not a JSON object, so an array of draws
        // must be handed over one element at a time.
        JsonObject jsonObject = json.getAsJsonObject();
        // If a key is absent, get returns null and the chained getAsInt throws a
        // NullPointerException rather than a JsonParseException.
        int drawNumber = jsonObject.get("dn").getAsInt();

        int ball1 = jsonObject.get("n1").getAsInt();
        int ball2 = jsonObject.get("n2").getAsInt();
        int ball3 = jsonObject.get("n3").getAsInt();


        // The draw date is read as a long, matching the long field in the model.
        long drawDate = jsonObject.get("dd").getAsLong();

        Daily3Model daily3Model = new Daily3Model();

        daily3Model.setBall1(ball1);
        daily3Model.setBall2(ball2);
        daily3Model.setBall3(ball3);

        daily3Model.setDrawNumber(drawNumber);

        daily3Model.setDrawDate(drawDate);

        return daily3Model;
    }
}
