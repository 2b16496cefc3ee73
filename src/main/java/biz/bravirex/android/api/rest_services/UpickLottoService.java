/*
 * Retrofit interface for a second backend: one POST registers a user from a RegisterRequest body
 * and returns a UserAccount, and two GETs return lists of Daily3Model and Daily4Model for a draw.
 */
package biz.bravirex.android.api.rest_services;

import biz.bravirex.android.api.models.california_models.Daily3Model;
import biz.bravirex.android.api.models.california_models.Daily4Model;
import biz.bravirex.android.api.models.upick_lotto.RegisterRequest;
import biz.bravirex.android.api.models.upick_lotto.UserAccount;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UpickLottoService {

    @Headers({"Content-Type:application/json", "charset:UTF-8"})
    @POST("v1/register-user")
    Call<UserAccount> register(@Body RegisterRequest body);


    /**
     * A null draw argument drops the draw_number parameter from the request entirely.
     */
    @Headers({"Content-Type:application/json", "charset:UTF-8"})
    @GET("v1/ca/mss_daily3")
    Call<List<Daily3Model>> getCaDaily3(@Query("draw_number") Integer draw);

    @Headers({"Content-Type:application/json", "charset:UTF-8"})
    @GET("v1/ca/mss_daily4")
    Call<List<Daily4Model>> getCaDaily4(@Query("draw_number") Integer draw);
}
