/*
 * Keeps app state in the private preferences file "nylottery_prefs": a last-update marker per
 * game, a premium flag, an encrypted account string and a Gson-serialized UserAccount. Six draw
 * games store a DateTime as its toString text and fall back to a fixed date when nothing is
 * stored. Daily 3 and Daily 4 store an int draw number that defaults to 0. Every write goes
 * through an Editor committed with apply(), so later reads see the new value at once while the
 * disk write happens in the background. The Gson passed in serializes the account and is handed
 * out through getGson.
 */
package biz.bravirex.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import biz.bravirex.android.api.models.upick_lotto.UserAccount;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class SharedPrefs {

    public static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String TAG = SharedPrefs.class.getSimpleName();
    /**
     * The date keys hold ISO text and the two Daily keys hold ints, so each key must be read with
     * the getter type it was written with; SharedPreferences throws ClassCastException on a
     * mismatch.
     */
    private static String KEY_MEGA_MILLIONS_LAST_UPDATE = "last_updated_mega_millions";
    private static String KEY_CASH_4_LIFE_LAST_UPDATE = "last_updated_cash_4_life";
    private static String KEY_POWER_BALL_LAST_UPDATE = "last_updated_power_ball";
    private static String KEY_LOTTO_LAST_UPDATE = "last_updated_lotto";
    private static String KEY_TAKE_5_LAST_UPDATE = "last_updated_take_5";
    private static String KEY_PICK_10_LAST_UPDATE = "last_updated_pick_10";
    private static String KEY_DAILY_3_LAST_UPDATE = "last_updated_daily_3";
    private static String KEY_DAILY_4_LAST_UPDATE = "last_updated_daily_4";
    private static String KEY_PREMIUM_VERSION = "key_premium_version";
    private static String KEY_ENCRYPTED_USER_ACCT = "key_encrypted_user_acct";
    private static String KEY_USER_ACCT = "keyuser_acct";
    private String mAcccessToken;
    private SharedPreferences prefs;
    private Gson gson;

    /**
     * MODE_PRIVATE keeps the file readable only by this app, and every instance built with any
     * Context of the app shares the same file.
     */
    public SharedPrefs(Context context, Gson gson) {
        this.prefs = context.getSharedPreferences("nylottery_prefs", Context.MODE_PRIVATE);
        this.gson = gson;
    }

    public Gson getGson(){
        return gson;
    }

    /**
     * Absent key: a fixed default date is returned instead of null, so callers always get a
     * DateTime. Present key: the text written by storeLastUpdatedMegaMillions is parsed back.
     */
    public DateTime getLastUpdatedMegaMillions() {

        if (prefs.getString(KEY_MEGA_MILLIONS_LAST_UPDATE, null) == null) {
            return DateTime.parse("2011-01-14");
        } else {
            // DateTime.parse here, unlike the DateTime(Object) constructor in the other date
            // getters, keeps the offset found in the text rather than converting to the default
            // zone; both accept the ISO form that toString() writes.
            return DateTime.parse(prefs.getString(KEY_MEGA_MILLIONS_LAST_UPDATE, null));
        }

    }

    /**
     * DateTime.toString() writes ISO-8601 text with offset, which is the form the matching getter
     * parses.
     */
    public void storeLastUpdatedMegaMillions(DateTime date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_MEGA_MILLIONS_LAST_UPDATE, date.toString());
        editor.apply();
    }

    public DateTime getLastUpdatedCash4Life() {

        if (prefs.getString(KEY_CASH_4_LIFE_LAST_UPDATE, null) == null) {
            return DateTime.parse("2014-06-16");
        } else {
            return new DateTime(prefs.getString(KEY_CASH_4_LIFE_LAST_UPDATE, null));
        }

    }

    public void storeLastUpdatedCash4Life(DateTime date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_CASH_4_LIFE_LAST_UPDATE, date.toString());
        editor.apply();
    }

    public DateTime getLastUpdatedPowerBall() {

        if (prefs.getString(KEY_POWER_BALL_LAST_UPDATE, null) == null) {
            return DateTime.parse("2015-09-12");
        } else {
            return new DateTime(prefs.getString(KEY_POWER_BALL_LAST_UPDATE, null));
        }

    }

    public void storeLastUpdatedPowerBall(DateTime date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_POWER_BALL_LAST_UPDATE, date.toString());
        editor.apply();
    }

    public DateTime getLastUpdatedLotto() {

        if (prefs.getString(KEY_LOTTO_LAST_UPDATE, null) == null) {
            return DateTime.parse("2010-06-02");
        } else {
            return new DateTime(prefs.getString(KEY_LOTTO_LAST_UPDATE, null));
        }

    }

    public void storeLastUpdatedLotto(DateTime date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_LOTTO_LAST_UPDATE, date.toString());
        editor.apply();
    }

    public DateTime getLastUpdatedTake5() {

        if (prefs.getString(KEY_TAKE_5_LAST_UPDATE, null) == null) {
            return DateTime.parse("2008-05-11");
        } else {
            return new DateTime(prefs.getString(KEY_TAKE_5_LAST_UPDATE, null));
        }

    }

    public void storeLastUpdatedTake5(DateTime date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_TAKE_5_LAST_UPDATE, date.toString());
        editor.apply();
    }

    public DateTime getLastUpdatedPick10() {

        if (prefs.getString(KEY_PICK_10_LAST_UPDATE, null) == null) {
            return DateTime.parse("1987-01-12");
        } else {
            return new DateTime(prefs.getString(KEY_PICK_10_LAST_UPDATE, null));
        }

    }

    public void storeLastUpdatedPick10(DateTime date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_PICK_10_LAST_UPDATE, date.toString());
        editor.apply();
    }

    /**
     * Returns 0 when no draw has been stored yet; UpickApi passes this value straight to the Daily
     * 3 request.
     */
    public Integer getLastUpdatedDaily3() {

        return prefs.getInt(KEY_DAILY_3_LAST_UPDATE, 0);

    }

    public Integer getLastUpdatedDaily4() {

        return prefs.getInt(KEY_DAILY_4_LAST_UPDATE, 0);
    }

    public void storeLastUpdatedDaily3(int drawNumber) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_DAILY_3_LAST_UPDATE, drawNumber);
        editor.apply();
    }

    public void storeLastUpdatedDaily4(int drawNumber) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_DAILY_4_LAST_UPDATE, drawNumber);
        editor.apply();
    }

    /**
     * Removes every key in the file, including the premium flag and both account entries, not only
     * the update markers.
     */
    public void clear(){
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    public void setPremiumVersion(boolean isPremium){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_PREMIUM_VERSION, isPremium);
        editor.apply();
    }

    public boolean isPremiumVersion(){
        return prefs.getBoolean(KEY_PREMIUM_VERSION, false);
    }

    /**
     * Returns null when nothing has been stored; the string is kept exactly as given, with no
     * processing here.
     */
    public String getEncryptedUserAccount(){
        return prefs.getString(KEY_ENCRYPTED_USER_ACCT, null);
    }

    public void storeEncryptedUserAccount(String encryptedAcct){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_ENCRYPTED_USER_ACCT, encryptedAcct);
        editor.apply();
    }

    /**
     * Serialized with the shared Gson. Passing null stores the JSON text "null", which makes
     * hasAccount true while getUserAccount then returns null.
     */
    public void storeUserAccount(UserAccount account){
        Type userAccountType = new TypeToken<UserAccount>(){}.getType();
        String userAccountJson = gson.toJson(account, userAccountType);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_USER_ACCT, userAccountJson);
        editor.apply();
    }


    /**
     * With no stored JSON, a new empty UserAccount is returned rather than null, so callers such
     * as UpickInterceptor always get an object unless the JSON "null" was stored.
     */
    public UserAccount getUserAccount(){
        if(prefs.getString(KEY_USER_ACCT, null) == null) return new UserAccount();
        Type userAccountType = new TypeToken<UserAccount>(){}.getType();
        return gson.fromJson(prefs.getString(KEY_USER_ACCT, null), userAccountType);

    }

    /**
     * Checks only the plain JSON account key; an encrypted account string alone does not count.
     */
    public boolean hasAccount() {
        return prefs.getString(KEY_USER_ACCT, null) != null;
    }

    /**
     * Removes only the JSON account; the encrypted copy, the premium flag and the update markers
     * stay.
     */
    public void clearUserAccount() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(KEY_USER_ACCT);
        editor.apply();
    }

}
