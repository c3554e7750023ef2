// Stand-in for io.realm.RealmResults: the live result of a query; size() and get() read the store
// again each time, so a kept RealmResults shows later writes.
package io.realm;

import java.util.AbstractList;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    @Override
    public E get(int index) {
        return realm.find(query).get(index);
    }

    @Override
    public int size() {
        return realm.find(query).size();
    }
}
