/*
 * Declares the getter and setter pairs a Realm proxy implements for OrderTrackingRealm: five
 * string fields, a list of StatusTrackingRealm, and two single links, one to DeliveryInfoRealm and
 * one to DeliveryRequestedInfoRealm.
 */
package io.realm;

/**
 * Accessor contract for the Realm model OrderTrackingRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_OrderTrackingRealmRealmProxyInterface {
    public String realmGet$fechaEstimada();
    public void realmSet$fechaEstimada(String value);
    public String realmGet$urlTracking();
    public void realmSet$urlTracking(String value);
    public String realmGet$trackingNumber();
    public void realmSet$trackingNumber(String value);
    public String realmGet$urlTrackingCIS();
    public void realmSet$urlTrackingCIS(String value);
    /**
     * The list accessor hands back a whole RealmList of StatusTrackingRealm, and the setter
     * replaces it with a whole list rather than single elements.
     */
    public RealmList<es.braratra.elvatec.data.StatusTrackingRealm> realmGet$statusTracking();
    public void realmSet$statusTracking(RealmList<es.braratra.elvatec.data.StatusTrackingRealm> value);
    public String realmGet$statusSuborderTracking();
    public void realmSet$statusSuborderTracking(String value);
    /**
     * mDeliveryInfo and deliveryRequestedInfoRealm each hold one linked object, not a list.
     */
    public es.braratra.elvatec.data.DeliveryInfoRealm realmGet$mDeliveryInfo();
    public void realmSet$mDeliveryInfo(es.braratra.elvatec.data.DeliveryInfoRealm value);
    public es.braratra.elvatec.data.DeliveryRequestedInfoRealm realmGet$deliveryRequestedInfoRealm();
    public void realmSet$deliveryRequestedInfoRealm(es.braratra.elvatec.data.DeliveryRequestedInfoRealm value);
}
