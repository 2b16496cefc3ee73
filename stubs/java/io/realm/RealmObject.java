// Stand-in for Realm's io.realm.RealmObject: not served by any registry this project reaches.
// The base class of the app's stored models; the in-memory store reads their fields by reflection.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
