package es.braratra.elvatec.data.dao;

import es.braratra.elvatec.data.DroppointRealm;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.mapper.DropPointMapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Static access to drop points stored in the default Realm.
 */
public class DroppointDAO {

    /**
     * The copy is still backed by live Realm objects, and the Realm opened here is not closed.
     */
    public static List<DroppointRealm> findAll() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<DroppointRealm> droppoints = realm.where(DroppointRealm.class)
                .findAll();
        return new ArrayList<>(droppoints);
    }

    /**
     * Returns a managed object or null; the Realm stays open so the result remains usable.
     */
    public static DroppointRealm find(DropPointBO droppoint) {
        Realm realm = Realm.getDefaultInstance();

        DroppointRealm realmObjectToFind = realm.where(DroppointRealm.class)
                .equalTo("id", droppoint.getId())
                .findFirst();
        return realmObjectToFind;
    }

    /**
     * Every stored drop point is marked as a favourite, and an existing row with the same key is
     * overwritten.
     */
    public static void add(DropPointBO droppoint) {
        if (droppoint != null) {
            DroppointRealm droppointRealm = DropPointMapper.boToRealm(droppoint);
            droppointRealm.setFavourite(true);

            Realm mRealm = Realm.getDefaultInstance();
            mRealm.beginTransaction();
            // This call writes inside the transaction begun on mRealm.
            mRealm.copyToRealmOrUpdate(droppointRealm);
            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    public static Boolean exists(DropPointBO droppoint) {
        Boolean flag = false;
        Realm realm = Realm.getDefaultInstance();
        DroppointRealm realmObjectToFind = realm.where(DroppointRealm.class)
                .equalTo("id", droppoint.getId())
                .findFirst();

        if (realmObjectToFind != null) {
            flag = true;
        }
        realm.close();
        return flag;
    }

    /**
     * find opens a default Realm that is closed here along with this method's own reference; the
     * object is deleted through the Realm opened here, which works because every default instance
     * on a thread is the same one.
     */
    public static void remove(DropPointBO droppoint) {
        if (droppoint != null) {
            if (DroppointDAO.exists(droppoint)) {
                DroppointRealm droppointRealmToRemove = DroppointDAO.find(droppoint);
                Realm realm = Realm.getDefaultInstance();
                if (droppointRealmToRemove != null) {
                    realm.beginTransaction();
                    droppointRealmToRemove.deleteFromRealm();
                    realm.commitTransaction();
                }
                // one close for this reference and one for the reference find left open
                realm.close();
                realm.close();
            }
        }
    }

    /**
     * Deletes every drop point in a single transaction.
     */
    public static void clear() {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        // remove all from db
        mRealm.delete(DroppointRealm.class);
        mRealm.commitTransaction();
        mRealm.close();
    }
}
