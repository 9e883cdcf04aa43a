/*
 * Holds one stored sub-order: a long primary key, a status string, a list of long item values and
 * a link to an OrderTrackingRealm. Each public getter and setter goes through its
 * realmGet$/realmSet$ accessor. A managed Realm proxy overrides those accessors to read and write
 * the database, while an unmanaged instance just uses the plain fields.
 */
package es.braratra.elvatec.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SubOrderRealm extends RealmObject implements es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface {

    /**
     * Realm needs this primary key for copyToRealmOrUpdate, as called by
     * StdPhysicalDAO.addOrUpdateRealm; a write with an id already stored updates that sub-order
     * instead of adding a second one.
     */
    @PrimaryKey
    private long mId;
    private String mStatus;
    private RealmList<Long> mItems;
    private OrderTrackingRealm mOrderTracking;

    /**
     * Injects the Realm object context when instantiated as a proxy.
     */
    public SubOrderRealm() {
        // The check passes only for a Realm proxy subclass, which binds itself to its Realm
        // context before any accessor runs; a plain new SubOrderRealm() skips it and stays
        // unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {

        return realmGet$mId();
    }

    public String getStatus() {

        return realmGet$mStatus();
    }

    public RealmList<Long> getItems() {

        return realmGet$mItems();
    }

    public void setId(long id) {
        realmSet$mId(id);
    }

    public void setStatus(String status) {
        realmSet$mStatus(status);
    }

    public void setItems(RealmList<Long> items) {
        realmSet$mItems(items);
    }

    public OrderTrackingRealm getOrderTracking() {
        return realmGet$mOrderTracking();
    }

    public void setOrderTracking(OrderTrackingRealm orderTracking) {
        this.realmSet$mOrderTracking(orderTracking);
    }

    @Override
    public long realmGet$mId() {
        return mId;
    }

    @Override
    public RealmList realmGet$mItems() {
        return mItems;
    }

    @Override
    public OrderTrackingRealm realmGet$mOrderTracking() {
        return mOrderTracking;
    }

    @Override
    public String realmGet$mStatus() {
        return mStatus;
    }

    @Override
    public void realmSet$mId(long mId) {
        this.mId = mId;
    }

    @Override
    public void realmSet$mItems(RealmList<Long> mItems) {
        this.mItems = mItems;
    }

    @Override
    public void realmSet$mOrderTracking(OrderTrackingRealm mOrderTracking) {
        this.mOrderTracking = mOrderTracking;
    }

    @Override
    public void realmSet$mStatus(String mStatus) {
        this.mStatus = mStatus;
    }

}
