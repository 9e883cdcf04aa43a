// Stand-in for Realm (native database; can't run on the JVM host): the to-many field type of the models.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

/**
 * A plain list: the stand-in keeps model objects, so a stored object's list is this same list.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    /**
     * The managed form over a native list, used only by the generated proxies, which the stand-in
     * never runs.
     */
    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException(BaseRealm.NO_NATIVE_ROWS);
    }

    public boolean isManaged() {
        return false;
    }
}
