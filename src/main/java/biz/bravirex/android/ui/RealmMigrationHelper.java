package biz.bravirex.android.ui;

import android.util.Log;

import biz.bravirex.android.api.SharedPrefs;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Migration set on the app's Realm configuration. The store starts empty in each process, so no
 * older schema is ever opened and there is nothing to convert.
 */
public class RealmMigrationHelper implements RealmMigration {

    private static final String TAG = RealmMigrationHelper.class.getSimpleName();

    /**
     * prefs is not read: with nothing to convert, no marker needs resetting.
     */
    public RealmMigrationHelper(SharedPrefs prefs) {
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.d(TAG, "migrate: " + oldVersion + " -> " + newVersion + ", nothing to convert");
    }
}
