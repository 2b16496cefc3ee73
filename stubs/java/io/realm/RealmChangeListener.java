// Stand-in for Realm's io.realm.RealmChangeListener: not served by any registry this project
// reaches. Called by RealmResults on the looper it was registered on when its query has run.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
