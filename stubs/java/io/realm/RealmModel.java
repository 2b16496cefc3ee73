// Stand-in for Realm's io.realm.RealmModel: not served by any registry this project reaches.
// A marker for classes the in-memory store of the Realm stand-in keeps.
package io.realm;

public interface RealmModel {
}
