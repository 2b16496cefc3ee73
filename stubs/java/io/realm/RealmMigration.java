// Stand-in for Realm's io.realm.RealmMigration: not served by any registry this project reaches.
// The in-memory store starts empty in every process, so no older schema is ever found and
// migrate is never called by it.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
