/*
 * Retrofit interface with six GET endpoints, one per draw game, each returning a list of the
 * matching model class from a JSON resource path resolved against the Retrofit base URL. Every
 * method takes the same three query arguments, $limit, $where and $order, and sends the same fixed
 * headers, including X-App-Token. The per-game deserializers such as PowerBallModelDeserializer
 * take effect only if they are registered on the Gson instance used by the Retrofit converter.
 */
package biz.bravirex.android.api.rest_services;

import biz.bravirex.android.api.models.new_york_models.Cash4LifeModel;
import biz.bravirex.android.api.models.new_york_models.LottoModel;
import biz.bravirex.android.api.models.new_york_models.MegaMillionsModel;
import biz.bravirex.android.api.models.new_york_models.Pick10Model;
import biz.bravirex.android.api.models.new_york_models.PowerBallModel;
import biz.bravirex.android.api.models.new_york_models.Take5Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface RestService {
    @Headers({"Content-Type:application/json", "charset:UTF-8", "X-App-Token:YOUR_APP_TOKEN"})
    @GET("7pxf-c5iz.json")
    Call<List<Cash4LifeModel>> getCash4LifeFeed(
            @Query("$limit") Integer limit,
            @Query("$where") String where,
            @Query("$order") String order
    );

    @Headers({"Content-Type:application/json", "charset:UTF-8", "X-App-Token:YOUR_APP_TOKEN"})
    @GET("etu4-7qqz.json")
    Call<List<LottoModel>> getLottoFeed(
            @Query("$limit") Integer limit,
            @Query("$where") String where,
            @Query("$order") String order
    );

    @Headers({"Content-Type:application/json", "charset:UTF-8", "X-App-Token:YOUR_APP_TOKEN"})
    @GET("h6w8-42p9.json")
    Call<List<MegaMillionsModel>> getMegaMillionsFeed(
            @Query("$limit") Integer limit,
            @Query("$where") String where,
            @Query("$order") String order
    );

    @Headers({"Content-Type:application/json", "charset:UTF-8", "X-App-Token:YOUR_APP_TOKEN"})
    @GET("r9pz-ziyb.json")
    Call<List<Pick10Model>> getPick10Feed(
            @Query("$limit") Integer limit,
            @Query("$where") String where,
            @Query("$order") String order
    );

    @Headers({"Content-Type:application/json", "charset:UTF-8", "X-App-Token:YOUR_APP_TOKEN"})
    @GET("8vkr-v8vh.json")
    Call<List<PowerBallModel>> getPowerBallFeed(
            @Query("$limit") Integer limit,
            @Query("$where") String where,
            @Query("$order") String order
    );

    @Headers({"Content-Type:application/json", "charset:UTF-8", "X-App-Token:YOUR_APP_TOKEN"})
    @GET("hh4x-xmbw.json")
    Call<List<Take5Model>> getTake5Feed(
            @Query("$limit") Integer limit,
            @Query("$where") String where,
            @Query("$order") String order
    );
}
