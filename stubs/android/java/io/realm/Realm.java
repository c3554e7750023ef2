// Stand-in for io.realm (Realm database), which needs a native library built for Android only:
// one process-wide in-memory store holding RealmObjects per class. Writes run in
// executeTransaction, which, like every read, holds the store's lock, so any thread may use it.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public synchronized <E extends RealmObject> E copyToRealm(E object) {
        table(object.getClass()).add(object);
        return object;
    }

    public synchronized void delete(Class<? extends RealmObject> clazz) {
        table(clazz).clear();
    }

    synchronized boolean remove(RealmObject object) {
        return table(object.getClass()).remove(object);
    }

    /** The objects of one class that pass the query, in insertion order, read under the lock. */
    synchronized <E extends RealmObject> List<E> find(RealmQuery<E> query) {
        List<E> found = new ArrayList<>();
        for (RealmObject object : table(query.clazz)) {
            E row = query.clazz.cast(object);
            if (query.matches(row)) {
                found.add(row);
            }
        }
        return found;
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }
}
