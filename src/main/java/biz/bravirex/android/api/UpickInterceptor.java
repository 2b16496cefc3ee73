/*
 * Adds auth and client headers to each outgoing OkHttp request and recovers from rejected tokens.
 * The stored UserAccount's access token is sent as a Bearer Authorization header. A 409 reply
 * becomes a ForbiddenException. A 401, 403 or 302 reply triggers a synchronous refresh-token POST;
 * on success the new account is stored and the original request is sent once more with the new
 * token. A failed refresh throws ForbiddenException for 401 or 403, and AuthenticationException
 * for other codes.
 */
package biz.bravirex.android.api;

import android.os.Build;
import android.util.Log;

import biz.bravirex.android.api.models.upick_lotto.UserAccount;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpickInterceptor implements Interceptor {

    private final String TAG = UpickInterceptor.class.getSimpleName();
    private OkHttpClient.Builder noAuthOkHttpClientBuilder;

    private final SharedPrefs sharedPrefs;

    private static int count = 0;

    private String systemInfo = "Android " + Build.VERSION.SDK_INT + ", " + Build.VERSION.RELEASE;


    public UpickInterceptor(SharedPrefs prefs, OkHttpClient.Builder noAuthOkHttpClientBuilder) {
        this.sharedPrefs = prefs;
        this.noAuthOkHttpClientBuilder = noAuthOkHttpClientBuilder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The builder copies the original request, so headers set on it replace the caller's
        // values, and the same builder is reused for the retry.
        Request.Builder builder = chain.request().newBuilder();

        UserAccount userAcct = null;
        // getUserAccount is read twice and returns an empty account when none is stored, so
        // whether the header is added depends on that account's access token.
        if (sharedPrefs.getUserAccount() != null) {
            userAcct = sharedPrefs.getUserAccount();
            String access_token = userAcct.getAccess_token();
            if (access_token != null)
                builder.header("Authorization", " Bearer " + access_token);
        }
        builder.header("UserAgent", "UPickLotto");


        Response response = chain.proceed(builder.build());
        int statCode = response.code();


        //OK
        if (statCode >= 200 && statCode < 300) {
            Log.d(TAG, "status code ok" + statCode);
        }


        //Forbidden
        if (statCode == 409) {
            // Closing the response before throwing releases its connection; the caller gets the
            // exception instead of any response.
            response.close();
            throw new ForbiddenException();
        }


        if (statCode == 403 || statCode == 401 || statCode == 302) {
            userAcct = sharedPrefs.getUserAccount();
            // A refresh is attempted only when a refresh token is stored; otherwise the code falls
            // through to return the refused response below.
            if (userAcct != null && userAcct.getRefresh_token() != null) {
                String refresh_token = userAcct.getRefresh_token();

                // The refresh request is sent as a multipart form carrying the refresh token, the
                // grant type, and the account's getCid() and getCsec() values as client_id and
                // client_secret.
                RequestBody formBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("refresh_token", refresh_token)
                        .addFormDataPart("grant_type", "refresh_token")
                        .addFormDataPart("client_id", userAcct.getCid())
                        .addFormDataPart("client_secret", userAcct.getCsec())
                        .build();

                Request request = new Request.Builder()
                        .url(System.getProperty("upick.token.url", "https://draws.example/oauth/token"))
                        .post(formBody)
                        .build();


                // Runs synchronously on the current interceptor thread, through a client built
                // from the separate no-auth builder. The refused response is closed first.
                response.close();
                Call call = noAuthOkHttpClientBuilder.build().newCall(request);
                Response refresh = call.execute();

                // A failed refresh falls through to the else branch, which throws and never
                // retries the original request.
                if (refresh.isSuccessful()) {

                    // get new auth token and store it and proceed and return immediately

                    Gson gson = sharedPrefs.getGson();
                    ResponseBody body = refresh.body();
                    UserAccount account = gson.fromJson(body.string(), UserAccount.class);
                    // The token response carries only token data, so the user and name are copied
                    // from the old account before it is stored again.
                    account.setUser(userAcct.getUser());
                    account.setName(userAcct.getName());
                    sharedPrefs.storeUserAccount(account);

                    String newAccessToken = account.getAccess_token();
                    if (newAccessToken != null)
                        builder.header("Authorization", " Bearer " + newAccessToken);

                    // The retry's response is returned as it is, even if it is refused again, so
                    // each request gets at most one refresh.
                    return chain.proceed(builder.build());
                } else {

                    // The refresh body is closed before either exception is thrown, so the refresh
                    // connection is released.
                    if (refresh.code() == 403 || refresh.code() == 401) {
                        refresh.body().close();
                        throw new ForbiddenException();
                    } else {
                        refresh.body().close();
                        throw new AuthenticationException(refresh.code(), refresh.message());
                    }
                }
            }
            // With no stored account (or one without a refresh token), the original 401, 403 or
            // 302 response is returned unchanged.
            return response;
        }

        return response;
    }
}
