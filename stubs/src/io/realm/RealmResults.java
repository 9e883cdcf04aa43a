// Stand-in for Realm (native database; can't run on the JVM host): the result of a query.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The stored objects that matched, in table order, taken when the query ran (not auto-updating).
 * Read-only like Realm's: only deleteAllFromRealm changes it.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return rows.size();
    }

    /**
     * Deletes every object of these results from the Realm; needs its write transaction. Returns
     * whether there was anything to delete.
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (rows.isEmpty()) {
            return false;
        }
        realm.store.checkWrite();
        for (E row : rows) {
            realm.store.remove((RealmObject) row);
        }
        rows.clear();
        return true;
    }
}
