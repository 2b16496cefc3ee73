package biz.bravirex.android.database.database;

/**
 * Declares no methods. Only named as a type by UpickApi.injectRealm and getRealm.
 */
public interface UpRealm {
}
