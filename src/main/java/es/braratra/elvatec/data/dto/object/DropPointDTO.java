/*
 * Holds a pick-up drop point parsed by Gson: an id, a name, a postal address split into street,
 * number, zip code, city and several regional levels, coordinates, a phone number, a country code
 * and structured opening hours. The only value with a setter is the network type description; all
 * other fields are read-only from outside.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.solr.OpeningHoursSolrDTO;

/**
 * Entity used to deserialize {@link DropPointDTO}'s data from the backend.
 * Information about an available Drop Point where the user can pick up the order.
 *
 */
public class DropPointDTO {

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
     * Coordinates are boxed Doubles, so an absent key gives null rather than 0.0; unboxing them
     * into a double without a check throws a NullPointerException.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("telephone")
    private String telephone;

    /**
     * Opening hours use OpeningHoursSolrDTO, a different type from the OpeningHoursDTO used by
     * DeliveryPointDTO.
     */
    @SerializedName("openingHoursSolr")
    private OpeningHoursSolrDTO openingHoursSolr;

    /**
     * stateCode and state are stored separately; the class does not derive one from the other.
     */
    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("municipality")
    private String municipality;

    @SerializedName("colony")
    private String colony;

    @SerializedName("state")
    private String state;

    @SerializedName("province")
    private String province;

    /**
     * The only field with the m prefix. It maps to "networkTypeDesc" and can be overwritten after
     * parsing through setNetworkTypeDesc.
     */
    @SerializedName("networkTypeDesc")
    private String mNetworkTypeDesc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHomeNo() {
        return homeNo;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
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

    public OpeningHoursSolrDTO getOpeningHoursSolr() {
        return openingHoursSolr;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getState() {
        return state;
    }

    public String getMunicipality() {
        return municipality;
    }

    public String getColony() {
        return colony;
    }

    public String getProvince() {
        return province;
    }

    public String getNetworkTypeDesc() {
        return mNetworkTypeDesc;
    }

    public void setNetworkTypeDesc(String networkType) {
        mNetworkTypeDesc = networkType;
    }
}
