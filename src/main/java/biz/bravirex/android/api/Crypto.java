package biz.bravirex.android.api;

import biz.bravirex.android.api.models.upick_lotto.UserAccount;

import java.nio.charset.Charset;

/**
 * Reads the stored account's token from SharedPrefs.
 */
public class Crypto {

    private SharedPrefs prefs;

    public Crypto(SharedPrefs prefs) {
        this.prefs = prefs;
    }

    /**
     * Returns the access token's UTF-8 bytes, or null when no account with a token is stored.
     */
    public byte[] getToken() {
        UserAccount account = prefs.getUserAccount();
        if (account == null || account.getAccess_token() == null) return null;
        return account.getAccess_token().getBytes(Charset.forName("UTF-8"));
    }
}
