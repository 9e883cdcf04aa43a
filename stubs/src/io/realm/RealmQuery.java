// Stand-in for Realm (native database; can't run on the JVM host): a query over one model class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Conditions are joined with AND and tested against the fields of the stored objects, named as in
 * the model class.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<Boolean> substring = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, String.class, value, false);
    }

    /**
     * Matches any integer field (long, int, short, byte, boxed or not) by numeric value.
     */
    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, Long.class, value, false);
    }

    /**
     * Case-sensitive substring match on a String field; a null field never matches.
     */
    public RealmQuery<E> contains(String fieldName, String value) {
        if (value == null) {
            throw new IllegalArgumentException("contains needs a non-null value.");
        }
        return add(fieldName, String.class, value, true);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> matches = new ArrayList<>();
        for (RealmObject row : realm.store.rows(clazz)) {
            if (matches(row)) {
                matches.add(clazz.cast(row));
            }
        }
        return new RealmResults<>(realm, matches);
    }

    /**
     * The first matching object in table order, or null.
     */
    public E findFirst() {
        realm.checkIfValid();
        for (RealmObject row : realm.store.rows(clazz)) {
            if (matches(row)) {
                return clazz.cast(row);
            }
        }
        return null;
    }

    private RealmQuery<E> add(String fieldName, Class<?> kind, Object value, boolean isSubstring) {
        realm.checkIfValid();
        Field field = Realm.Store.field(clazz, fieldName);
        Class<?> type = Realm.Store.boxed(field.getType());
        boolean fits = kind == String.class ? type == String.class
                : type == Long.class || type == Integer.class || type == Short.class || type == Byte.class;
        if (!fits) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of " + clazz.getSimpleName() + " is a "
                    + field.getType().getSimpleName() + ", not a " + kind.getSimpleName() + ".");
        }
        fields.add(field);
        values.add(value);
        substring.add(isSubstring);
        return this;
    }

    private boolean matches(RealmObject row) {
        for (int i = 0; i < fields.size(); i++) {
            Object stored = Realm.Store.read(fields.get(i), row);
            Object wanted = values.get(i);
            boolean match;
            if (substring.get(i)) {
                match = stored != null && ((String) stored).contains((String) wanted);
            } else if (stored == null || wanted == null) {
                match = stored == wanted;
            } else if (wanted instanceof Long) {
                match = ((Number) stored).longValue() == (Long) wanted;
            } else {
                match = stored.equals(wanted);
            }
            if (!match) {
                return false;
            }
        }
        return true;
    }
}
