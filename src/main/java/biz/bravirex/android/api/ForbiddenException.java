package biz.bravirex.android.api;

import java.io.IOException;

/**
 * Thrown by UpickInterceptor when the backend refuses the request (409) or refuses the token
 * refresh (401 or 403).
 */
public class ForbiddenException extends IOException {

    public ForbiddenException() {
        super("Access was refused by the server.");
    }
}
