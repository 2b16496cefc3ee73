// Stand-in for Realm's io.realm.DynamicRealm: not served by any registry this project reaches.
// Only the parameter type of RealmMigration.migrate; the in-memory store has no schema on disk
// to migrate, so nothing ever builds one.
package io.realm;

public class DynamicRealm {
}
