// Stand-in for Realm's io.realm.Sort: not served by any registry this project reaches.
// The order RealmQuery.sort gives its results.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
