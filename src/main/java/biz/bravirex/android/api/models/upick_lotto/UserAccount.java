package biz.bravirex.android.api.models.upick_lotto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend account: the register response, the token refresh response and the copy stored in
 * SharedPrefs. The shared Gson reads and writes only @Expose fields.
 */
public class UserAccount {

    @Expose
    @SerializedName("access_token")
    private String accessToken;
    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;
    @Expose
    @SerializedName("cid")
    private String cid;
    @Expose
    @SerializedName("csec")
    private String csec;
    @Expose
    @SerializedName("user")
    private String user;
    @Expose
    @SerializedName("name")
    private String name;

    public UserAccount() {
    }

    public String getAccess_token() {
        return accessToken;
    }

    public String getRefresh_token() {
        return refreshToken;
    }

    public String getCid() {
        return cid;
    }

    public String getCsec() {
        return csec;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
