/*
 * Declares seven getter and setter pairs for the fields of the DeliveryInfoRealm model, every one
 * typed String, so each call reads or writes exactly one field and null passes through like any
 * other String. Three of the fields come as a plain and UTC-suffixed pair.
 */
package io.realm;

/**
 * Accessor contract for the Realm model DeliveryInfoRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_DeliveryInfoRealmRealmProxyInterface {
    public String realmGet$minimumGlobalDeliveryDate();
    public void realmSet$minimumGlobalDeliveryDate(String value);
    public String realmGet$minimumGlobalDeliveryDateUTC();
    public void realmSet$minimumGlobalDeliveryDateUTC(String value);
    public String realmGet$maximumGlobalDeliveryDate();
    public void realmSet$maximumGlobalDeliveryDate(String value);
    public String realmGet$maximumGlobalDeliveryDateUTC();
    public void realmSet$maximumGlobalDeliveryDateUTC(String value);
    public String realmGet$dateLocalFormat();
    public void realmSet$dateLocalFormat(String value);
    public String realmGet$deliveryDate();
    public void realmSet$deliveryDate(String value);
    public String realmGet$deliveryDateUTC();
    public void realmSet$deliveryDateUTC(String value);
}
