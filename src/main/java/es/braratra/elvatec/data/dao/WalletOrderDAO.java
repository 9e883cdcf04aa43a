/*
 * Persists, queries and updates wallet orders in the encrypted wallet realm, and maps them to
 * WalletOrderBO for callers. Each method gets a fresh realm from WalletRealm.getInstance and
 * returns early when none is available: with null, an empty list, or no callback at all. Writes
 * run inside explicit transactions, and the realm is closed when the work ends. Synchronous reads
 * map to business objects before closing, because managed objects are unusable afterwards. One
 * read runs as an asynchronous transaction and reports through a WalletRealm.AsyncCallback.
 */
package es.braratra.elvatec.data.dao;

import es.braratra.elvatec.data.WalletOrderRealm;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dao.realm.WalletRealm;
import es.braratra.elvatec.data.mapper.WalletOrderMapper;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class WalletOrderDAO {

    /**
     * copyToRealmOrUpdate replaces a stored order with the same primary key instead of adding a
     * duplicate.
     */
    public static void copyOrderToRealm(WalletOrderRealm order) {

        Realm realm = WalletRealm.getInstance();
        if (realm == null) return;
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(order);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    public static void copyOrdersToRealm(final RealmList<WalletOrderRealm> orders) {

        Realm realm = WalletRealm.getInstance();
        if (realm == null) return;
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(orders);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    public static void clearOrders() {
        Realm realm = WalletRealm.getInstance();
        if (realm == null) return;
        try {
            final RealmResults<WalletOrderRealm> results = realm.where(WalletOrderRealm.class).findAll();
            if (results != null) {
                realm.beginTransaction();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        } finally {
            realm.close();
        }
    }

    public static WalletOrderBO getOrder(Long orderId) {

        WalletOrderBO result = null;
        Realm realm = WalletRealm.getInstance();

        if (realm == null) return result;
        try {
            // Matches on the "id" field; null is returned when no stored order has that id.
            WalletOrderRealm orderRealm = realm.where(WalletOrderRealm.class).equalTo("id", orderId).findFirst();
            if (orderRealm != null)
                result = WalletOrderMapper.realmToBO(orderRealm);
        } finally {
            if (realm != null)
                realm.close();
        }
        return result;
    }

    /**
     * Returns at once without calling asyncCallback when no realm is available. The list is filled
     * by the background transaction and handed over in onSuccess. The outer realm stays open until
     * one of the two callbacks closes it.
     */
    public static void getOrders(WalletRealm.AsyncCallback<List<WalletOrderBO>> asyncCallback) {
        List<WalletOrderBO> result = new ArrayList<>();
        Realm realm = WalletRealm.getInstance();
        if (realm == null) return;
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<WalletOrderRealm> results = realm.where(WalletOrderRealm.class).findAll();
                    RealmList<WalletOrderRealm> orders = new RealmList<>();
                    orders.addAll(results);
                    result.addAll(WalletOrderMapper.realmToBO(orders));

                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    realm.close();
                    asyncCallback.onSuccess(result);
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    realm.close();
                    asyncCallback.onError(error.getMessage());
                }
            });
        } catch (RuntimeException e) {
            // The realm is closed by the callbacks; it is closed here only if queuing the
            // transaction fails.
            realm.close();
            throw e;
        }
    }

    public static void updateOrderStatus(WalletOrderBO order) {

        Realm realm = WalletRealm.getInstance();
        if (realm == null) return;

        // Only the status is copied from the given order, and other stored fields stay as they
        // are. Nothing is written when no stored order has that id.
        WalletOrderRealm orderRealm = realm.where(WalletOrderRealm.class).equalTo("id", order.getId()).findFirst();
        if (orderRealm != null) {
            realm.beginTransaction();
            orderRealm.setStatus(order.getStatus());
            realm.commitTransaction();
        }
        realm.close();
    }

    public static List<WalletOrderBO> getOrders() {
        return getOrders(false);
    }

    public static List<WalletOrderBO> getOrders(Boolean shouldFetch) {

        List<WalletOrderBO> result = new ArrayList<>();
        Realm realm = WalletRealm.getInstance();
        if (realm == null) return result;
        try {
            RealmResults<WalletOrderRealm> results = realm.where(WalletOrderRealm.class).findAll();
            RealmList<WalletOrderRealm> orders = new RealmList<>();
            // subList(0, size) covers every result, so all stored orders are copied into an
            // unmanaged RealmList for the mapper.
            orders.addAll(results.subList(0, results.size()));
            result = WalletOrderMapper.realmToBO(orders, shouldFetch);
        } finally {
            realm.close();
        }
        return result;
    }


    /**
     * A null orderId or a missing order leaves the realm untouched. Otherwise only the e-invoice
     * status is set, to "pending".
     */
    public static void updateOrderStatusInvoiceProcessing(Long orderId) {
        if (orderId != null) {
            Realm realm = WalletRealm.getInstance();
            if (realm == null) return;

            WalletOrderRealm orderRealm = realm.where(WalletOrderRealm.class).equalTo("id", orderId).findFirst();
            if (orderRealm != null) {
                realm.beginTransaction();
                orderRealm.seteInvoiceStatus("pending");
                realm.commitTransaction();
            }
            realm.close();
        }
    }
}
