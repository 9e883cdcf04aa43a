/*
 * Maps a booking store from JSON through Gson into read-only fields. Lists and coordinates are
 * objects, so any key missing from the response leaves them null, while receiveBooking falls back
 * to false.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The store of a booking, as the booking service returns it.
 */
public class BamStore {

    @SerializedName("name")
    private String name;

    @SerializedName("addressLines")
    private List<String> addressLines;

    @SerializedName("city")
    private String city;

    @SerializedName("zipCode")
    private String zipCode;

    @SerializedName("state")
    private String state;

    @SerializedName("phones")
    private List<String> phones;

    /**
     * Boxed so a store without coordinates reads as null; check for null before unboxing.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("receiveBooking")
    private boolean receiveBooking;

    public String getName() {
        return name;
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

    public String getState() {
        return state;
    }

    public List<String> getPhones() {
        return phones;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Named with get rather than is; the value is the primitive flag and is never null.
     */
    public boolean getReceiveBooking() {
        return receiveBooking;
    }
}
