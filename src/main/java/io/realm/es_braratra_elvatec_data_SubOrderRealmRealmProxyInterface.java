package io.realm;

/**
 * Accessor contract for the Realm model SubOrderRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_SubOrderRealmRealmProxyInterface {
    public long realmGet$mId();
    public void realmSet$mId(long value);
    public String realmGet$mStatus();
    public void realmSet$mStatus(String value);
    public RealmList<Long> realmGet$mItems();
    public void realmSet$mItems(RealmList<Long> value);
    public es.braratra.elvatec.data.OrderTrackingRealm realmGet$mOrderTracking();
    public void realmSet$mOrderTracking(es.braratra.elvatec.data.OrderTrackingRealm value);
}
