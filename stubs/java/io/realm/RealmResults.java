// Stand-in for Realm's io.realm.RealmResults: not served by any registry this project reaches.
// The rows a query of the in-memory Realm stand-in found, as a List. They are the stored
// objects themselves (copyFromRealm gives detached copies). Once a change listener is added, or
// after findAllAsync, the query runs again on this thread's looper after each committed write
// to its class, and the listeners get the new rows, until the Realm is closed.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private volatile List<E> rows;
    private Handler handler;

    RealmResults(Realm realm, RealmQuery<E> query, List<E> rows) {
        this.realm = realm;
        this.query = query;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        watch();
    }

    public boolean deleteAllFromRealm() {
        realm.delete(rows);
        boolean deleted = !rows.isEmpty();
        rows = new ArrayList<>();
        return deleted;
    }

    // findAllAsync: the query first runs later, on this thread's looper
    void loadLater() {
        watch();
        changed();
    }

    // called after a committed write to this class, on any thread
    void changed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    Class<E> type() {
        return query.type();
    }

    Realm realm() {
        return realm;
    }

    private void refresh() {
        if (realm.isClosed()) {
            return;
        }
        rows = query.run();
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            if (realm.isClosed()) {
                return;
            }
            listener.onChange(this);
        }
    }

    private void watch() {
        if (handler != null) {
            return;
        }
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm results can only be watched on a thread with a Looper");
        }
        handler = new Handler(looper);
        realm.watch(this);
    }
}
