/*
 * Carries one physical store as read from JSON: its identity, country and state, coordinates,
 * address lines, phones, opening hours and a set of Boolean flags about pickup, bookings, stock
 * queries and blocking. Gson fills the fields from the keys in the annotations, and a key missing
 * from the response leaves its boxed field null, so each getter can return null. Only
 * onlyEmployees, openingHours, isStorePersonalTailoring and allowFastSintMode have setters; the
 * other fields are read-only after parsing.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PhysicalStoreDTO{
    public PhysicalStoreDTO() {

    }

    @SerializedName("id")
    private Long id;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("name")
    private String name;

    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("state")
    private String state;

    /**
     * Sections arrive as one string, not a list, and this class does not split it;
     * restrictedStockSections below is kept the same way.
     */
    @SerializedName("sections")
    private String sections;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("isPickupAllowed")
    private Boolean isPickupAllowed;

    @SerializedName("receiveBooking")
    private Boolean receiveBooking;

    @SerializedName("addressLines")
    private List<String> addressLines;

    @SerializedName("city")
    private String city;

    @SerializedName("zipCode")
    private String zipCode;

    /**
     * Phones here are plain strings, not structured PhoneDTO values.
     */
    @SerializedName("phones")
    private List<String> phones;

    @SerializedName("receiveStockQuery")
    private Boolean receiveStockQuery;

    @SerializedName("restrictedStockSections")
    private String restrictedStockSections;

    @SerializedName("isBlocked")
    private Boolean isBlocked;

    @SerializedName("url")
    private String url;

    @SerializedName("idStoreType")
    private Long idStoreType;

    /**
     * The Java name differs from the JSON key shippingOnlyForEmployees; getOnlyEmployees and
     * setOnlyEmployees act on this value.
     */
    @SerializedName("shippingOnlyForEmployees")
    private Boolean onlyEmployees;

    /**
     * Gson converts each JSON object key to an Integer when filling this map, so a key that is not
     * an integer makes parsing fail.
     */
    @SerializedName("additionalServices")
    private Map<Integer, String> additionalServices;

    @SerializedName("openingHours")
    private StoreOpeningHoursDTO openingHours;

    @SerializedName("isStorePersonalTailoring")
    private Boolean isStorePersonalTailoring;

    /**
     * Read from the JSON key fastSintPurchaseOutside and exposed through isAllowFastSintMode and
     * setAllowFastSintMode.
     */
    @SerializedName("fastSintPurchaseOutside")
    private Boolean allowFastSintMode;


    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Joins name and city with one space, so "Centro" and "Madrid" give "Centro Madrid"; a null
     * part is printed as the text null.
     */
    public String getNameCity() {
        return name + " " + city;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }


    public String getSections() {
        return sections;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Returns the isPickupAllowed field without the is prefix in its name; null means the key was
     * absent from the JSON.
     */
    public Boolean getPickupAllowed() {
        return isPickupAllowed;
    }

    public Boolean getReceiveBooking() {
        return receiveBooking;
    }

    public List<String> getAddressLines() {
        return addressLines;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public List<String> getPhones() {
        return phones;
    }

    public Boolean getReceiveStockQuery() {
        return receiveStockQuery;
    }

    public String getRestrictedStockSections() {
        return restrictedStockSections;
    }

    public Boolean getBlocked() {
        return isBlocked;
    }

    public String getUrl() {
        return url;
    }

    public Long getIdStoreType() {
        return idStoreType;
    }

    public Boolean getOnlyEmployees() {
        return onlyEmployees;
    }

    public Map<Integer, String> getAdditionalServices() {
        return additionalServices;
    }

    public void setOnlyEmployees(Boolean onlyEmployees) {
        this.onlyEmployees = onlyEmployees;
    }

    public StoreOpeningHoursDTO getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(StoreOpeningHoursDTO openingHours) {
        this.openingHours = openingHours;
    }

    public Boolean isStorePersonalTailoring() {
        return this.isStorePersonalTailoring;
    }

    public void setStorePersonalTailoring(Boolean storePersonalTailoring) {
        this.isStorePersonalTailoring = storePersonalTailoring;
    }


    public Boolean isAllowFastSintMode() {
        return this.allowFastSintMode;
    }

    public void setAllowFastSintMode(Boolean allowFastSintMode) {
        this.allowFastSintMode = allowFastSintMode;
    }

}
