// Stand-in for io.realm.RealmQuery: objects of one class whose named fields equal given values.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    /** A live view: every read runs the query again, so later writes show. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this);
    }

    public E findFirst() {
        List<E> found = realm.find(this);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * There is no type check, so a value of the wrong type just never matches, where real Realm
     * throws IllegalArgumentException.
     */
    private RealmQuery<E> condition(String fieldName, Object value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            fields.add(field);
            values.add(value);
            return this;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("No field '" + fieldName + "' in " + clazz.getSimpleName(), e);
        }
    }

    boolean matches(E row) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(fields.get(i).get(row), values.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
