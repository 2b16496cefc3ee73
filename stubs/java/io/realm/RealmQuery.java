// Stand-in for Realm's io.realm.RealmQuery: not served by any registry this project reaches.
// A query over the objects of one class in the in-memory store of the Realm stand-in: equalTo
// filters, sort orders (both change this query and return it), and the query runs again each
// time its results are asked for or refreshed.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> type;
    private final List<String> equalFields = new ArrayList<>();
    private final List<Long> equalValues = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String field, long value) {
        equalFields.add(field);
        equalValues.add(value);
        return this;
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, run());
    }

    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(realm, this, new ArrayList<E>());
        results.loadLater();
        return results;
    }

    public long count() {
        return run().size();
    }

    Class<E> type() {
        return type;
    }

    List<E> run() {
        List<E> rows = Realm.rows(type);
        for (Iterator<E> it = rows.iterator(); it.hasNext(); ) {
            E row = it.next();
            for (int i = 0; i < equalFields.size(); i++) {
                Object value = Realm.read(row, equalFields.get(i));
                if (!(value instanceof Number) || ((Number) value).longValue() != equalValues.get(i)) {
                    it.remove();
                    break;
                }
            }
        }
        if (sortField != null) {
            Collections.sort(rows, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    int order = compareValues(Realm.read(a, sortField), Realm.read(b, sortField));
                    return sortOrder == Sort.DESCENDING ? -order : order;
                }
            });
        }
        return rows;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable) a).compareTo(b);
    }
}
