package biz.bravirex.android.api;

import android.util.Log;

import biz.bravirex.android.ui.utils.Constants;

import java.io.IOException;

/**
 * Shared base of Api and UpickApi. Every failed call reaches its listener through handleFailure as
 * an ApiException whose message can be shown to the user.
 */
public class BaseApi {

    private static final String TAG = BaseApi.class.getSimpleName();
    protected static final String NETWORK_ERROR_MESSAGE =
            "No network connection. Please check your connection and try again.";
    private static final String UNKNOWN_ERROR_MESSAGE = "Something went wrong. Please try again.";

    public BaseApi() {
    }

    /**
     * Wraps t in an ApiException and calls l.onFailure once. An ApiException is passed on as it
     * is; the two refused-access exceptions keep their own message; any other IOException is a
     * network failure.
     */
    protected void handleFailure(Throwable t, BaseListener l) {
        Log.d(TAG, "handleFailure: " + t);
        ApiException e;
        if (t instanceof ApiException) {
            e = (ApiException) t;
        } else if (t instanceof ForbiddenException || t instanceof AuthenticationException) {
            e = new ApiException(t.getMessage(), Constants.UNKNOWN_ERROR);
        } else if (t instanceof IOException) {
            e = new ApiException(NETWORK_ERROR_MESSAGE, Constants.NETWORK_CONNECT_EXCEPTION);
        } else {
            e = new ApiException(t.getMessage() != null ? t.getMessage() : UNKNOWN_ERROR_MESSAGE,
                    Constants.UNKNOWN_ERROR);
        }
        l.onFailure(e);
    }

    /**
     * Every feed listener reports exactly one of these two.
     */
    public interface BaseListener {
        void onFeedSuccess();

        void onFailure(ApiException e);
    }
}
