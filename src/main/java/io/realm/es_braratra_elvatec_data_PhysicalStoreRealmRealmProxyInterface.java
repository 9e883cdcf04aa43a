/*
 * Declares getter and setter pairs for eight stored values: a Long id, the strings name, city,
 * address, sections and phone, and Double latitude and longitude. All of them are boxed or
 * reference types, so each one can hold null.
 */
package io.realm;

/**
 * Accessor contract for the Realm model PhysicalStoreRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_PhysicalStoreRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$sections();
    public void realmSet$sections(String value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
}
