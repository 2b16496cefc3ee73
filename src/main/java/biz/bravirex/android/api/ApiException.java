package biz.bravirex.android.api;

/**
 * A failed API call. The message is shown to the user; the code is one of the network error
 * constants in Constants.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
