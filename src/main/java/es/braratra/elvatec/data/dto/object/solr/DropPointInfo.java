/*
 * Holds one drop point as Gson reads it from the point search JSON: its address, coordinates,
 * opening hours, travel data and courier ids, all read-only after parsing. Only provider is
 * transient, so Gson neither reads nor writes it. The code that groups the points must call
 * setProvider afterwards; until then getProvider returns null.
 */
package es.braratra.elvatec.data.dto.object.solr;

import com.google.gson.annotations.SerializedName;

/**
 * A drop point as the point search returns it; the provider is set from the key it was grouped under.
 */
public class DropPointInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("homeNo")
    private String homeNo;

    @SerializedName("street")
    private String street;

    @SerializedName("zipCode")
    private String zipCode;

    @SerializedName("city")
    private String city;

    /**
     * Latitude and longitude are boxed, so a point without coordinates has null here, and callers
     * must check for null before using them.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("telephone")
    private String telephone;

    /**
     * travelDistance keeps the text the search sends, while travelDistanceFloat holds the number.
     * The float is a primitive, so an absent key reads as 0.0, which looks the same as a point at
     * zero distance.
     */
    @SerializedName("travelDistance")
    private String travelDistance;

    @SerializedName("travelDistanceFloat")
    private float travelDistanceFloat;

    @SerializedName("travelTime")
    private String travelTime;

    @SerializedName("internalId")
    private String internalId;

    @SerializedName("openingHoursSolr")
    private OpeningHoursSolrDTO openingHoursSolr;

    @SerializedName("genericOpeningHours")
    private String genericOpeningHours;

    /**
     * Boxed, so it is null when the key is absent. Callers that use it as a flag must decide what
     * null means, for example with Boolean.TRUE.equals(getAllowPickUp()).
     */
    @SerializedName("allowPickUp")
    private Boolean allowPickUp;

    @SerializedName("courierId")
    private String courierId;

    @SerializedName("ecomCourierId")
    private String ecomCourierId;

    @SerializedName("networkTypeDesc")
    private String networkTypeDesc;

    @SerializedName("extraParams")
    private DropPointInfoExtraParamsDTO extraParams;

    /**
     * Not in the JSON: the key the point was grouped under.
     */
    private transient String provider;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHomeNo() {
        return homeNo;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTravelDistance() {
        return travelDistance;
    }

    public float getTravelDistanceFloat() {
        return travelDistanceFloat;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public String getInternalId() {
        return internalId;
    }

    public OpeningHoursSolrDTO getOpeningHoursSolr() {
        return openingHoursSolr;
    }

    public String getGenericOpeningHours() {
        return genericOpeningHours;
    }

    public Boolean getAllowPickUp() {
        return allowPickUp;
    }

    public String getCourierId() {
        return courierId;
    }

    public String getEcomCourierId() {
        return ecomCourierId;
    }

    public String getNetworkTypeDesc() {
        return networkTypeDesc;
    }

    public DropPointInfoExtraParamsDTO getExtraParams() {
        return extraParams;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Called after parsing with the grouping key. The value exists only in memory: the field is
     * transient, so it is left out of any JSON written from this object.
     */
    public void setProvider(String provider) {
        this.provider = provider;
    }
}
