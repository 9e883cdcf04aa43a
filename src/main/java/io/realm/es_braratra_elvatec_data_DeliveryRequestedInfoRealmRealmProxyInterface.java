package io.realm;

/**
 * Accessor contract for the Realm model DeliveryRequestedInfoRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_DeliveryRequestedInfoRealmRealmProxyInterface {
    public String realmGet$deliveryRequestedDate();
    public void realmSet$deliveryRequestedDate(String value);
    public String realmGet$deliveryRequestedTimeRange();
    public void realmSet$deliveryRequestedTimeRange(String value);
    public Integer realmGet$isDDDInfoChecked();
    public void realmSet$isDDDInfoChecked(Integer value);
}
