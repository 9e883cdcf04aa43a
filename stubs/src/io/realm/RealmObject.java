// Stand-in for Realm (native database; can't run on the JVM host): base of the model classes.
package io.realm;

/**
 * An object is managed while a store of the stand-in holds it (see Realm); the store is remembered
 * in a transient field, which Gson and the store's own field copy leave out.
 */
public abstract class RealmObject implements RealmModel {

    transient Realm.Store store;

    /**
     * Removes this stored object from its Realm; needs the Realm's write transaction on this thread.
     */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This object is not stored in a Realm, so it cannot be deleted from one.");
        }
        if (!store.holds(this)) {
            throw new IllegalStateException("This object was already deleted from its Realm.");
        }
        store.checkWrite();
        store.remove(this);
    }

    /**
     * Unmanaged objects are always valid; a stored one stays valid until it is deleted.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        Realm.Store owner = object instanceof RealmObject ? ((RealmObject) object).store : null;
        return owner == null || owner.holds((RealmObject) object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).store != null;
    }
}
