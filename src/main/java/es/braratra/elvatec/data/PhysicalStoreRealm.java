/*
 * Keeps one physical store as a Realm row, with a getter and setter per field and no logic. The
 * numeric id is the primary key, so saving a store whose id is already stored replaces that row.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A favourite physical store stored in Realm, keyed by its id; one address line and one phone are kept.
 */
public class PhysicalStoreRealm extends RealmObject {

    @PrimaryKey
    private Long id;
    private String name;
    private String city;
    private String address;
    private String sections;
    /**
     * Coordinates are Double and may be null; unboxing a null one throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String phone;

    public PhysicalStoreRealm() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Set the id before copying the object into the realm, because Realm rejects changing the
     * primary key of a managed object.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSections() {
        return sections;
    }

    public void setSections(String sections) {
        this.sections = sections;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
