/*
 * Models a physical store for map and list display and for passing between Android components.
 * Besides plain fields it implements the MapItem and TravelObject contracts: getPosition turns the
 * Location into a LatLng, and getStringId, getDroppointName and isDroppoint adapt the store to
 * those contracts. The travel distance is held both as text and as a float. Equality and hashing
 * depend on id alone. writeToParcel and the Parcel constructor must handle fields in exactly the
 * same sequence, because the Parcel has no field names.
 */
package es.braratra.elvatec.data.bo;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.data.bo.contract.TravelObject;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.List;
import java.util.Map;

public class PhysicalStoreBO implements Parcelable, MapItem, TravelObject {

    /**
     * The store's identity: equals, hashCode and getStringId all depend on it.
     */
    private Long id;
    private String city;
    private String countryCode;
    private StoreOpeningHoursBO openingHours;
    private OpeningHoursSolrBO openingHoursSolr;
    private String name;
    private String sections;
    private List<String> phones;
    private List<String> addressLines;
    /**
     * The source of the map position returned by getPosition.
     */
    private Location location;
    private boolean receiveBooking;
    private Map<Integer, String> additionalServices;
    private boolean favourite;
    private List<SizeStocksBO> sizeStocksBOs;
    private String zipCode;
    private boolean onlyEmployees;
    /**
     * Boxed, so it can be null. isBlocked() treats null as false, while getBlocked() returns the
     * raw value.
     */
    private Boolean isBlocked;
    private String travelTime;
    private String travelDistance;
    /**
     * Starts at 0 until setTravelDistanceFloat is called, and it is carried through the Parcel.
     */
    private float travelDistanceFloat = 0;
    private String stateCode;
    private String state;
    private boolean isPickupAllowed;
    private String cronosTime;
    private boolean isStorePersonalTailoring;
    private Long idStoreType;
    private String colorStatus;
    private String textStatus;
    private boolean allowFastSintMode;

    /**
     * Named service ids of type int, the same key type that additionalServices uses.
     */
    public static final int TAILORING_APPOINTMENT_SERVICE = 120;
    public static final int STYLE_ADVISOR_APPOINTMENT_SERVICE = 126;

    public PhysicalStoreBO() {
    }

    public String getTravelTime() {
        return travelTime;
    }

    /**
     * Setters that return this can be chained, as in new PhysicalStoreBO().setId(1L).setName(n).
     * The setters that return void cannot be chained.
     */
    public PhysicalStoreBO setTravelTime(String travelTime) {
        this.travelTime = travelTime;
        return this;
    }

    @Override
    public String getTravelDistance() {
        return travelDistance;
    }

    public void setTravelDistance(String travelDistance) {
        this.travelDistance = travelDistance;
    }

    @Override
    public float getTravelDistanceFloat() {
        return travelDistanceFloat;
    }

    public PhysicalStoreBO setTravelDistanceFloat(float travelDistanceFloat) {
        this.travelDistanceFloat = travelDistanceFloat;
        return this;
    }

    public List<SizeStocksBO> getSizeStocksBOs() {
        return sizeStocksBOs;
    }

    public void setSizeStocksBOs(List<SizeStocksBO> sizeStocksBOs) {
        this.sizeStocksBOs = sizeStocksBOs;
    }

    public boolean isReceiveBooking() {
        return receiveBooking;
    }

    public void setReceiveBooking(boolean receiveBooking) {
        this.receiveBooking = receiveBooking;
    }

    public Long getId() {
        return id;
    }

    public PhysicalStoreBO setId(Long id) {
        this.id = id;
        return this;
    }

    public Map<Integer, String> getAdditionalServices() {
        return additionalServices;
    }

    public void setAdditionalServices(Map<Integer, String> additionalServices) {
        this.additionalServices = additionalServices;
    }

    @Override
    public boolean isFavourite() {
        return favourite;
    }

    public PhysicalStoreBO setFavourite(boolean favourite) {
        this.favourite = favourite;
        return this;
    }

    public String getCity() {
        return city;
    }

    public PhysicalStoreBO setCity(String city) {
        this.city = city;
        return this;
    }

    public StoreOpeningHoursBO getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(StoreOpeningHoursBO openingHours) {
        this.openingHours = openingHours;
    }

    public boolean getOnlyEmployees() {
        return onlyEmployees;
    }

    public void setOnlyEmployees(boolean onlyEmployees) {
        this.onlyEmployees = onlyEmployees;
    }

    public String getName() {
        return name;
    }

    /**
     * Joins name and city with one space, so "Centro" and "Lyon" give "Centro Lyon". A null part
     * appears as the text "null".
     */
    public String getCompleteName() {
        return name + " " + city;
    }

    public PhysicalStoreBO setName(String name) {
        this.name = name;
        return this;
    }

    public String getSections() {
        return sections;
    }

    public PhysicalStoreBO setSections(String sections) {
        this.sections = sections;
        return this;
    }

    public List<String> getPhones() {
        return phones;
    }

    public PhysicalStoreBO setPhones(List<String> phones) {
        this.phones = phones;
        return this;
    }

    public List<String> getAddressLines() {
        return addressLines;
    }

    public PhysicalStoreBO setAddressLines(List<String> addressLines) {
        this.addressLines = addressLines;
        return this;
    }

    public Location getLocation() {
        return location;
    }

    public PhysicalStoreBO setLocation(Location location) {
        this.location = location;
        return this;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public boolean isPickupAllowed() {
        return isPickupAllowed;
    }

    public void setPickupAllowed(boolean pickupAllowed) {
        isPickupAllowed = pickupAllowed;
    }

    public String getCronosTime() {
        return cronosTime;
    }

    public void setCronosTime(String cronosTime) {
        this.cronosTime = cronosTime;
    }

    public boolean isStorePersonalTailoring() {
        return isStorePersonalTailoring;
    }

    public void setStorePersonalTailoring(boolean storePersonalTailoring) {
        isStorePersonalTailoring = storePersonalTailoring;
    }

    public void setIdStoreType(Long idStoreType) {
        this.idStoreType = idStoreType;
    }

    public Long getIdStoreType() {
        return idStoreType;
    }

    public String getColorStatus() {
        return colorStatus;
    }

    public void setColorStatus(String colorStatus) {
        this.colorStatus = colorStatus;
    }

    public String getTextStatus() {
        return textStatus;
    }

    public void setTextStatus(String textStatus) {
        this.textStatus = textStatus;
    }

    /**
     * Two stores are equal when their ids are equal, whatever their other fields. id must be set
     * before equals or hashCode is called, because both call methods on it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PhysicalStoreBO that = (PhysicalStoreBO) o;
        return id.equals(that.id);
    }

    /**
     * Agrees with equals by hashing only id, so stores can be kept in hash sets and used as map
     * keys.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Builds a new LatLng from location on every call, so location must be non-null.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public Boolean getBlocked() {
        return isBlocked;
    }

    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * A null-safe view of isBlocked, where null and false both give false.
     */
    public boolean isBlocked() {
        return isBlocked != null && isBlocked;
    }

    /**
     * For the shared contract, the store's name is simply its name.
     */
    @Override
    public String getDroppointName() {
        return getName();
    }

    /**
     * Gives the id as text, so 42L becomes "42", or null when no id is set.
     */
    @Override
    public String getStringId() {
        return (getId() != null ? getId().toString() : null);
    }

    /**
     * A physical store is never a drop point, so this always returns false.
     */
    @Override
    public boolean isDroppoint() {
        return false;
    }

    public OpeningHoursSolrBO getOpeningHoursSolr() {
        return openingHoursSolr;
    }

    public void setOpeningHoursSolr(OpeningHoursSolrBO openingHoursSolr) {
        this.openingHoursSolr = openingHoursSolr;
    }

    /**
     * Builds "name, line1, line2, ..., state". For example, name "N", lines ["L1","L2"] and state
     * "S" give "N, L1, L2, S". With no address lines the result is "N, S", and a null name or
     * state appears as "null".
     */
    public String getCompleteAddress() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);

        if (CollectionExtensions.isNotEmpty(addressLines)) {
            for (String line : addressLines) {
                sb.append(", ").append(line);
            }
        }

        sb.append(", ").append(state);

        return sb.toString();
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor mirrors. id and idStoreType go
     * through writeValue so that null survives, and booleans go as a byte of 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.city);
        dest.writeString(this.name);
        dest.writeString(this.sections);
        // Each string list written here is read back with createStringArrayList.
        dest.writeStringList(this.phones);
        dest.writeStringList(this.addressLines);
        dest.writeParcelable(this.location, flags);
        dest.writeByte(this.receiveBooking ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.sizeStocksBOs);
        dest.writeString(this.zipCode);
        // A null isBlocked is written as 0, so after a round trip it reads back as false, not
        // null.
        dest.writeByte((byte) (isBlocked != null && isBlocked ? 1 : 0));
        dest.writeString(this.travelTime);
        dest.writeString(this.travelDistance);
        dest.writeFloat(this.travelDistanceFloat);
        dest.writeString(this.state);
        dest.writeByte(this.onlyEmployees ? (byte) 1 : (byte) 0);
        // Nested Parcelables are written with the same flags and read back with their own class
        // loaders.
        dest.writeParcelable(this.openingHours, flags);
        dest.writeByte(this.isPickupAllowed ? (byte) 1 : (byte) 0);
        dest.writeString(this.cronosTime);
        dest.writeByte(this.isStorePersonalTailoring ? (byte) 1 : (byte) 0);
        // Like id, idStoreType goes through writeValue, so a null type id is kept.
        dest.writeValue(this.idStoreType);
        dest.writeString(this.colorStatus);
        dest.writeString(this.textStatus);
        dest.writeParcelable(this.openingHoursSolr, flags);
        // allowFastSintMode is written last, so it must also be read last.
        dest.writeByte(this.allowFastSintMode ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. A mismatch in order or type would
     * shift every later value.
     */
    protected PhysicalStoreBO(Parcel in) {
        // readValue returns a Long or null, which matches writeValue on the boxed id.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.favourite = in.readByte() != 0;
        this.city = in.readString();
        this.name = in.readString();
        this.sections = in.readString();
        this.phones = in.createStringArrayList();
        this.addressLines = in.createStringArrayList();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.receiveBooking = in.readByte() != 0;
        // Rebuilds the SizeStocksBO list through that class's CREATOR, pairing with
        // writeTypedList.
        this.sizeStocksBOs = in.createTypedArrayList(SizeStocksBO.CREATOR);
        this.zipCode = in.readString();
        // Only a byte of 1 gives true, so isBlocked is never null after reading.
        this.isBlocked = (in.readByte() == 1);
        this.travelTime = in.readString();
        this.travelDistance = in.readString();
        this.travelDistanceFloat = in.readFloat();
        this.state = in.readString();
        this.onlyEmployees = in.readByte() != 0;
        this.openingHours = in.readParcelable(StoreOpeningHoursBO.class.getClassLoader());
        this.isPickupAllowed = in.readByte() != 0;
        this.cronosTime = in.readString();
        this.isStorePersonalTailoring = in.readByte() != 0;
        this.idStoreType = (Long) in.readValue(Long.class.getClassLoader());
        this.colorStatus = in.readString();
        this.textStatus = in.readString();
        this.openingHoursSolr = in.readParcelable(OpeningHoursSolrBO.class.getClassLoader());
        this.allowFastSintMode = in.readByte() != 0;
    }

    public boolean isAllowFastSintMode() {
        return allowFastSintMode;
    }

    public void setAllowFastSintMode(boolean allowFastSintMode) {
        this.allowFastSintMode = allowFastSintMode;
    }

    /**
     * Android uses this to rebuild stores from a Parcel and to allocate arrays of them.
     */
    public static final Creator<PhysicalStoreBO> CREATOR = new Creator<PhysicalStoreBO>() {
        @Override
        public PhysicalStoreBO createFromParcel(Parcel source) {
            return new PhysicalStoreBO(source);
        }

        @Override
        public PhysicalStoreBO[] newArray(int size) {
            return new PhysicalStoreBO[size];
        }
    };
}
