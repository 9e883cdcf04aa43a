/*
 * Declares the getter and setter pairs through which Realm reaches each stored field of a drop
 * point: fourteen text fields, two coordinates and one favourite flag.
 */
package io.realm;

/**
 * Accessor contract for the Realm model DroppointRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_DroppointRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$homeNo();
    public void realmSet$homeNo(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$province();
    public void realmSet$province(String value);
    /**
     * Coordinates are boxed Double, so a point with no known position can be stored and read back
     * as null. Unboxing a null result into a primitive double throws NullPointerException.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$telephone();
    public void realmSet$telephone(String value);
    public String realmGet$stateCode();
    public void realmSet$stateCode(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$municipality();
    public void realmSet$municipality(String value);
    public String realmGet$colony();
    public void realmSet$colony(String value);
    /**
     * Boxed Boolean: favourite can be null, which is neither true nor false. Callers must check
     * for null before using it as a condition.
     */
    public Boolean realmGet$favourite();
    public void realmSet$favourite(Boolean value);
    public String realmGet$networkTypeDesc();
    public void realmSet$networkTypeDesc(String value);
}
