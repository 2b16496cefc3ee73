// Stand-in for Realm's io.realm.Realm: not served by any registry this project reaches.
// A small object store kept in memory for the process, shared by every Realm instance on every
// thread (it writes nothing to disk). Objects are kept per class and keyed by their @PrimaryKey
// field; the store holds its own copies and replaces them whole. Writes made in a transaction
// become visible at commit, and results with change listeners run their query again, on their
// own looper, after each committed write to their class while their Realm is open.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.realm.annotations.PrimaryKey;

public class Realm {

    // class -> (primary key -> stored object); every access holds the lock on STORE
    private static final Map<Class<?>, Map<Object, RealmModel>> STORE = new HashMap<>();
    // results of open Realms that wait for changes to their class
    private static final List<RealmResults<?>> WATCHED = new CopyOnWriteArrayList<>();
    private static RealmConfiguration defaultConfiguration;

    private volatile boolean closed;
    // the writes of the open transaction, null when none is open
    private List<Write> pending;

    private Realm() {
    }

    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        checkOpen();
        return new RealmQuery<>(this, type);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return copy(object);
    }

    public void beginTransaction() {
        checkOpen();
        if (pending != null) {
            throw new IllegalStateException("A transaction is already open");
        }
        pending = new ArrayList<>();
    }

    public void commitTransaction() {
        checkInTransaction();
        List<Write> writes = pending;
        pending = null;
        Set<Class<?>> changed = new HashSet<>();
        synchronized (STORE) {
            for (Write write : writes) {
                Map<Object, RealmModel> table = STORE.get(write.type);
                if (table == null) {
                    table = new LinkedHashMap<>();
                    STORE.put(write.type, table);
                }
                if (write.object == null) {
                    table.remove(write.key);
                } else {
                    table.put(write.key, write.object);
                }
                changed.add(write.type);
            }
        }
        for (RealmResults<?> results : WATCHED) {
            if (changed.contains(results.type())) {
                results.changed();
            }
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        pending = null;
    }

    public boolean isInTransaction() {
        return pending != null;
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        RealmModel stored = copy(object);
        pending.add(new Write(stored.getClass(), keyOf(stored), stored));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public void close() {
        closed = true;
        pending = null;
        for (RealmResults<?> results : WATCHED) {
            if (results.realm() == this) {
                WATCHED.remove(results);
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    // --- used by RealmQuery and RealmResults ---

    void delete(List<? extends RealmModel> rows) {
        checkInTransaction();
        for (RealmModel row : rows) {
            pending.add(new Write(row.getClass(), keyOf(row), null));
        }
    }

    void watch(RealmResults<?> results) {
        WATCHED.add(results);
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> rows(Class<E> type) {
        synchronized (STORE) {
            Map<Object, RealmModel> table = STORE.get(type);
            return table == null ? new ArrayList<E>() : new ArrayList<>((Collection<E>) table.values());
        }
    }

    static Object read(Object object, String name) {
        for (Class<?> k = object.getClass(); k != null; k = k.getSuperclass()) {
            for (Field field : k.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    return get(field, object);
                }
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + object.getClass().getName());
    }

    private static Object keyOf(Object object) {
        for (Class<?> k = object.getClass(); k != null; k = k.getSuperclass()) {
            for (Field field : k.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return get(field, object);
                }
            }
        }
        // without a primary key every stored object is its own row
        return object;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Class<?> k = object.getClass(); k != null; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot read " + field, e);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (pending == null) {
            throw new IllegalStateException("Writes need an open transaction (beginTransaction)");
        }
    }

    private static final class Write {
        final Class<?> type;
        final Object key;
        final RealmModel object; // null for a delete

        Write(Class<?> type, Object key, RealmModel object) {
            this.type = type;
            this.key = key;
            this.object = object;
        }
    }
}
