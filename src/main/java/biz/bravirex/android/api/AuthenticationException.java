package biz.bravirex.android.api;

import java.io.IOException;

/**
 * Thrown by UpickInterceptor when a token refresh fails with a status other than 401 or 403.
 */
public class AuthenticationException extends IOException {

    public AuthenticationException(int code, String message) {
        super("Sign-in failed (" + code + " " + message + ").");
    }
}
