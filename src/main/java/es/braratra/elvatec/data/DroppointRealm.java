/*
 * Holds one drop point as a Realm row, with a getter and setter per field and no logic of its own.
 * The id is the primary key, so saving a drop point whose id is already stored replaces that row
 * instead of adding a second one. Every field is a reference or boxed type, so any of them may be
 * null.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A favourite drop point stored in Realm, keyed by its id.
 */
public class DroppointRealm extends RealmObject {

    /**
     * Must be unique across rows: Realm refuses a second row with the same id when inserting
     * without update.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String homeNo;
    private String city;
    private String street;
    private String zipCode;
    private String province;
    /**
     * Latitude and longitude are Double, not double, so a point without coordinates keeps null;
     * check both before arithmetic, as unboxing null throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String countryCode;
    private String telephone;
    private String stateCode;
    private String state;
    private String municipality;
    private String colony;
    /**
     * Boolean, so it has three states: true, false, and null when never set; unboxing a null value
     * into a boolean throws.
     */
    private Boolean favourite;
    private String networkTypeDesc;

    /**
     * Realm needs this public no-argument constructor to build instances when it reads rows back.
     */
    public DroppointRealm() {
    }

    public String getId() {
        return id;
    }

    /**
     * Realm rejects changing the primary key of a managed object, so set the id before the object
     * is copied into the realm.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHomeNo() {
        return homeNo;
    }

    public void setHomeNo(String homeNo) {
        this.homeNo = homeNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getColony() {
        return colony;
    }

    public void setColony(String colony) {
        this.colony = colony;
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public String getNetworkTypeDesc() {
        return networkTypeDesc;
    }

    public void setNetworkTypeDesc(String networkTypeDesc) {
        this.networkTypeDesc = networkTypeDesc;
    }
}
