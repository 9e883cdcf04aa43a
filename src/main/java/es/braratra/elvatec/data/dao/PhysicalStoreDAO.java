/*
 * Persists physical stores in the default Realm and converts between PhysicalStoreBO and
 * PhysicalStoreRealm. On the way in, fromBo flattens the address lines into one string and keeps
 * only the first phone. On the way out, the two BO builders wrap that single address and phone
 * back into one-element lists, and they set a Location on each store. find leaves its Realm open
 * and returns a managed object, and remove relies on this by closing twice. getFavoriteList
 * returns every stored row as a favourite.
 */
package es.braratra.elvatec.data.dao;

import android.location.Location;

import es.braratra.elvatec.data.PhysicalStoreRealm;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class PhysicalStoreDAO {

    /**
     * Returns a managed row, or null when no row has the store's id. The instance opened here
     * stays open so the row remains readable; remove closes it later.
     */
    public static PhysicalStoreRealm find(PhysicalStoreBO store) {
        Realm realm = Realm.getDefaultInstance();

        PhysicalStoreRealm realmObjectToFind = realm.where(PhysicalStoreRealm.class)
                .equalTo("id", store.getId())
                .findFirst();
        return realmObjectToFind;
    }

    /**
     * An existing row with the same id is replaced. The copy runs on the same instance, inside the
     * open transaction.
     */
    public static void add(PhysicalStoreBO store) {
        if (store != null) {
            PhysicalStoreRealm storeRealm = fromBo(store);

            Realm mRealm = Realm.getDefaultInstance();
            mRealm.beginTransaction();
            mRealm
                    .copyToRealmOrUpdate(storeRealm);
            mRealm.commitTransaction();
            mRealm.close();
        }
    }

    /**
     * Builds an unmanaged row for add. Latitude and longitude are set only when the store has a
     * Location. Only the first phone is kept, and a null or empty phone list stores none.
     */
    private static PhysicalStoreRealm fromBo(PhysicalStoreBO store) {

        PhysicalStoreRealm realm = new PhysicalStoreRealm();
        realm.setId(store.getId());
        realm.setName(store.getName());
        realm.setCity(store.getCity());
        realm.setAddress(parseAddressLines(store.getAddressLines()));
        realm.setSections(store.getSections());

        if (store.getLocation() != null) {
            realm.setLatitude(store.getLocation()
                    .getLatitude());
            realm.setLongitude(store.getLocation()
                    .getLongitude());
        }

        List<String> phones = store.getPhones();
        if (phones != null && phones.size() > 0) {
            realm.setPhone(phones.get(0));
        }

        return realm;
    }

    /**
     * Needs a row that is still readable, meaning managed in an open Realm or unmanaged. The
     * address and phone lists always hold exactly one element, which may be null.
     */
    public static PhysicalStoreBO getPhysicalStoreBOFromRealm(PhysicalStoreRealm realm) {

        PhysicalStoreBO store = new PhysicalStoreBO();
        store.setId(realm.getId());
        store.setName(realm.getName());
        store.setCity(realm.getCity());

        List<String> addressLines = new ArrayList();
        addressLines.add(realm.getAddress());
        store.setSections(realm.getSections());
        store.setAddressLines(addressLines);

        // A Location is set even without stored coordinates; in that case it keeps the zero
        // latitude and longitude a new Android Location starts with.
        Location location = new Location("gps");
        if (realm.getLatitude() != null && realm.getLongitude() != null) {
            location.setLatitude(realm.getLatitude());
            location.setLongitude(realm.getLongitude());
        }
        store.setLocation(location);

        List<String> phones = new ArrayList();
        phones.add(realm.getPhone());
        store.setPhones(phones);

        return store;
    }

    /**
     * The store must be non-null because getId is called on it directly. This method closes the
     * instance it opens before returning.
     */
    public static Boolean exists(PhysicalStoreBO store) {
        Boolean flag = false;
        Realm realm = Realm.getDefaultInstance();
        PhysicalStoreRealm realmObjectToFind = realm.where(PhysicalStoreRealm.class)
                .equalTo("id", store.getId())
                .findFirst();

        if (realmObjectToFind != null) {
            flag = true;
        }
        realm.close();
        return flag;
    }

    /**
     * find opens a default Realm that is closed here along with this method's own reference;
     * deletion runs through the thread's shared instance.
     */
    public static void remove(PhysicalStoreBO store) {
        if (store != null) {
            // exists runs first, and find then returns a row that is managed by the thread's
            // shared default instance, which the transaction below writes through.
            if (PhysicalStoreDAO.exists(store)) {
                PhysicalStoreRealm storeRealmToRemove = PhysicalStoreDAO.find(store);
                Realm realm = Realm.getDefaultInstance();
                // Guards against the row disappearing between exists and find.
                if (storeRealmToRemove != null) {
                    realm.beginTransaction();
                    storeRealmToRemove.deleteFromRealm();
                    realm.commitTransaction();
                }
                // one close for this reference and one for the reference find left open
                realm.close();
                realm.close();
            }
        }
    }

    /**
     * Deletes every PhysicalStoreRealm row, which also empties getFavoriteList.
     */
    public static void clear() {
        Realm mRealm = Realm.getDefaultInstance();
        mRealm.beginTransaction();
        // remove all from db
        mRealm.delete(PhysicalStoreRealm.class);
        mRealm.commitTransaction();
        mRealm.close();
    }

    /**
     * Every stored row counts as a favourite. Rows are mapped to BOs before realm.close because
     * managed rows cannot be read afterwards. An empty table gives an empty list.
     */
    public static List<PhysicalStoreBO> getFavoriteList() {
        List<PhysicalStoreBO> lList = new ArrayList<>();
        final Realm realm = Realm.getDefaultInstance();
        final RealmResults<PhysicalStoreRealm> favorites = realm.where(PhysicalStoreRealm.class).findAll();

        PhysicalStoreRealm favorite;
        PhysicalStoreBO favoriteBO;
        for (int i = 0, count = favorites.size(); i < count; i++) {
            favorite = favorites.get(i);
            favoriteBO = getPhysicalStoreBO(favorite);
            // fromBo writes no favourite flag, so the flag is set on each BO here instead.
            favoriteBO.setFavourite(true);

            lList.add(favoriteBO);
        }

        realm.close();
        return lList;
    }

    /**
     * Fills the same fields, in the same way, as getPhysicalStoreBOFromRealm.
     */
    private static PhysicalStoreBO getPhysicalStoreBO(PhysicalStoreRealm favorite) {
        PhysicalStoreBO store = new PhysicalStoreBO();
        store.setId(favorite.getId());
        store.setName(favorite.getName());
        store.setCity(favorite.getCity());

        List<String> addressLines = new ArrayList();
        addressLines.add(favorite.getAddress());
        store.setSections(favorite.getSections());
        store.setAddressLines(addressLines);

        Location location = new Location("gps");
        if(favorite.getLatitude() != null && favorite.getLongitude() != null) {
            location.setLatitude(favorite.getLatitude());
            location.setLongitude(favorite.getLongitude());
        }
        store.setLocation(location);

        List<String> phones = new ArrayList();
        phones.add(favorite.getPhone());
        store.setPhones(phones);

        return store;
    }

    /**
     * Joins the lines with single spaces and trims only the ends. For example, ["Main St 1", "",
     * "Town"] gives "Main St 1  Town" with two inner spaces, and a null or empty list gives "".
     */
    private static String parseAddressLines(List<String> addressLines) {
        StringBuilder stringBuilder = new StringBuilder();
        if (CollectionExtensions.isNotEmpty(addressLines)) {
            for (String line : addressLines) {
                stringBuilder.append(line).append(" ");
            }
        }

        return stringBuilder.toString().trim();
    }
}
