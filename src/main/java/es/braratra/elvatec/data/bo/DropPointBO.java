/*
 * Holds one drop point: address fields, boxed coordinates, travel distance and time, opening
 * hours, provider and courier ids, pick-up and free-shipping flags, and an optional
 * DropPointExtraParamsBO. It moves between Android components as a Parcelable. writeToParcel emits
 * the fields in a fixed sequence and the Parcel constructor reads them back in that same sequence.
 * It serves the MapItem and TravelObject contracts through its overriding methods, such as
 * getPosition, getTravelDistance and getStringId. Most setters return this so calls can be
 * chained, but several return void. Equality and hash code rest on id alone.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.data.bo.contract.TravelObject;

public class DropPointBO implements MapItem, Parcelable, TravelObject {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written in a fixed order that the Parcel constructor reads back one for
        // one. Adding, removing or reordering a field here needs the same change there, or every
        // later field is read from the wrong slot.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.homeNo);
        dest.writeString(this.city);
        dest.writeString(this.street);
        dest.writeString(this.zipCode);
        dest.writeString(this.province);
        // writeValue is used for the boxed coordinates because it stores a type tag and so keeps a
        // null, which readValue later returns as null.
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeString(this.countryCode);
        dest.writeString(this.telephone);
        dest.writeString(this.stateCode);
        dest.writeString(this.state);
        dest.writeString(this.municipality);
        dest.writeString(this.travelDistance);
        dest.writeFloat(this.travelDistanceFloat);
        dest.writeString(this.travelTime);
        dest.writeString(this.colony);
        dest.writeString(this.idDropPointInterno);
        dest.writeString(this.genericOpeningHours);
        // Nested parcelables may be null here; readParcelable then yields null on the way back.
        dest.writeParcelable(this.openingHours, flags);
        dest.writeString(this.provider);
        dest.writeParcelable(this.mExtraParamsBO, flags);
        dest.writeString(this.mNetworkTypeDesc);
        dest.writeString(this.cronosTime);
        dest.writeInt(this.pickUpType);
        // Booleans travel as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.needsInternalId ? (byte) 1 : (byte) 0);
        dest.writeInt(this.freeShipping);
        dest.writeByte(this.allowPickUp ? (byte) 1 : (byte) 0);
        dest.writeString(this.courierId);
        dest.writeString(this.ecomCourierId);
    }

    public DropPointBO() {
    }

    protected DropPointBO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.homeNo = in.readString();
        this.city = in.readString();
        this.street = in.readString();
        this.zipCode = in.readString();
        this.province = in.readString();

        // readValue gives back the Double written earlier, or null, so the cast never needs a
        // default.
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude  = (Double) in.readValue(Double.class.getClassLoader());

        this.countryCode = in.readString();

        this.telephone = in.readString();
        this.stateCode = in.readString();
        this.state = in.readString();
        this.municipality = in.readString();
        this.travelDistance = in.readString();
        this.travelDistanceFloat = in.readFloat();
        this.travelTime = in.readString();
        this.colony = in.readString();
        this.idDropPointInterno = in.readString();
        this.genericOpeningHours = in.readString();
        this.openingHours = in.readParcelable(OpeningHoursSolrBO.class.getClassLoader());
        this.provider = in.readString();
        this.mExtraParamsBO = in.readParcelable(DropPointExtraParamsBO.class.getClassLoader());
        this.mNetworkTypeDesc = in.readString();
        this.cronosTime = in.readString();
        this.pickUpType = in.readInt();
        this.needsInternalId = in.readByte() != 0;
        this.freeShipping = in.readInt();
        // Only 0 or 1 is ever written for this byte, so the check == 1 here and != 0 above give
        // the same answer.
        this.allowPickUp = in.readByte() == 1;
        this.courierId = in.readString();
        this.ecomCourierId = in.readString();
    }

    /**
     * The Android Parcelable framework uses this CREATOR to rebuild single objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<DropPointBO> CREATOR = new Parcelable.Creator<DropPointBO>() {
        @Override
        public DropPointBO createFromParcel(Parcel source) {
            return new DropPointBO(source);
        }

        @Override
        public DropPointBO[] newArray(int size) {
            return new DropPointBO[size];
        }
    };

    /**
     * Compared with 1 in isFreeShippingByDps, so any other value, including 0 and 2, counts as no
     * free shipping.
     */
    private int freeShipping;
    private String cronosTime;
    private String courierId;
    /**
     * Not written to the Parcel, so a copy rebuilt from one starts with this null and isFavourite
     * reports false.
     */
    private Boolean favourite;
    private String ecomCourierId;
    private int pickUpType;
    private boolean allowPickUp;
    /**
     * Carried through the Parcel, but needsInternalId() derives its answer from mExtraParamsBO and
     * does not read this field.
     */
    private boolean needsInternalId;
    private String id;
    private String name;
    private String homeNo;
    private String city;
    private String street;
    private String zipCode;
    private String province;
    /**
     * Boxed, so either coordinate may be null until a setter supplies it.
     */
    private Double latitude;
    private Double longitude;
    private String countryCode;
    private String telephone;
    private String stateCode;
    private String state;
    private String provider;
    private String municipality;
    private String colony;

    private String travelDistance;
    /**
     * Kept beside the string travelDistance. This class never converts between the two, so callers
     * must set both.
     */
    private float travelDistanceFloat;
    private String travelTime;

    private String idDropPointInterno;
    private String genericOpeningHours;
    private OpeningHoursSolrBO openingHours;
    private DropPointExtraParamsBO mExtraParamsBO;
    private String mNetworkTypeDesc;

    //region ----------------------------------- GETTERS / SETTERS -------------------------------------------
    public String getId() {
        return id;
    }

    public DropPointBO setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public DropPointBO setName(String name) {
        this.name = name;
        return this;
    }

    public String getHomeNo() {
        return homeNo;
    }

    /**
     * Returns "" instead of null, so callers can concatenate the house number without a null
     * check; "" stays "".
     */
    public String getHomeNoSafe(){
        return homeNo == null ? "" : homeNo;
    }

    public DropPointBO setHomeNo(String homeNo) {
        this.homeNo = homeNo;
        return this;
    }

    public String getCity() {
        return city;
    }

    public DropPointBO setCity(String city) {
        this.city = city;
        return this;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Same null-to-empty rule as getHomeNoSafe, applied to the street.
     */
    public String getStreetSafe(){
        return street == null ? "" : street;
    }

    public DropPointBO setStreet(String street) {
        this.street = street;
        return this;
    }

    public String getZipCode() {
        return zipCode;
    }

    public DropPointBO setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public Double getLatitude() {
        return latitude;
    }

    public DropPointBO setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public Double getLongitude() {
        return longitude;
    }

    public DropPointBO setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public DropPointBO setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getTelephone() {
        return telephone;
    }

    public DropPointBO setTelephone(String telephone) {
        this.telephone = telephone;
        return this;
    }

    @Override
    public String getStateCode() {
        return stateCode;
    }

    public DropPointBO setStateCode(String stateCode) {
        this.stateCode = stateCode;
        return this;
    }

    public String getState() {
        return state;
    }

    public DropPointBO setState(String state) {
        this.state = state;
        return this;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Unlike most setters here, this one returns void and cannot be chained.
     */
    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getMunicipality() {
        return municipality;
    }

    public DropPointBO setMunicipality(String municipality) {
        this.municipality = municipality;
        return this;
    }

    public String getColony() {
        return colony;
    }

    public DropPointBO setColony(String colony) {
        this.colony = colony;
        return this;
    }

    @Override
    public boolean isFavourite() {
        // A null flag is replaced by false on first call, so later calls read a stored value. An
        // explicit setFavourite(null) restarts this.
        return favourite == null ? favourite = false : favourite;
    }

    public boolean needsInternalId() {
        // True only when extra params exist and carry a non-empty customer id. TextUtils.isEmpty
        // treats null and "" alike, so both give false.
        return mExtraParamsBO != null && !TextUtils.isEmpty(mExtraParamsBO.getDropPointCustomerId());
    }

    public void setNeedsInternalId(boolean needsInternalId) {
        this.needsInternalId = needsInternalId;
    }

    public String getCronosTime() {
        return cronosTime;
    }

    public void setCronosTime(String cronosTime) {
        this.cronosTime = cronosTime;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public int getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(int freeShipping) {
        this.freeShipping = freeShipping;
    }

    public boolean isAllowPickUp() {
        return allowPickUp;
    }

    public void setAllowPickUp(boolean allowPickUp) {
        this.allowPickUp = allowPickUp;
    }

    public boolean isFreeShippingByDps() {
        // Only the exact value 1 means free shipping; for example 0 or 2 give false.
        return 1 == getFreeShipping();
    }

    public String getCourierId() {
        return courierId;
    }

    public void setCourierId(String courierId) {
        this.courierId = courierId;
    }

    public long getEcomCourierId() {
        // A null, empty, non-numeric or out-of-range string makes parseLong throw
        // NumberFormatException, and 0 is returned instead. For example "123" gives 123 and "12a"
        // gives 0.
        try {
            return Long.parseLong(ecomCourierId);
        } catch (NumberFormatException e) {
            return 0l;
        }
    }

    public void setEcomCourierId(String ecomCourierId) {
        this.ecomCourierId = ecomCourierId;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on each call from the current latitude and longitude.
        return new LatLng(this.latitude, this.longitude);
    }


    public String getTravelTime() {
        return travelTime;
    }

    public DropPointBO setTravelTime(String travelTime) {
        this.travelTime = travelTime;
        return this;
    }

    @Override
    public String getTravelDistance() {
        return travelDistance;
    }

    public DropPointBO setTravelDistance(String travelDistance) {
        this.travelDistance = travelDistance;
        return this;
    }

    @Override
    public float getTravelDistanceFloat() {
        return travelDistanceFloat;
    }

    public void setTravelDistanceFloat(float travelDistanceFloat) {
        this.travelDistanceFloat = travelDistanceFloat;
    }

    public DropPointExtraParamsBO getExtraParamsBO() {
        return mExtraParamsBO;
    }

    public void setExtraParamsBO(DropPointExtraParamsBO extraParamsBO) {
        mExtraParamsBO = extraParamsBO;
    }

    public boolean hasExtraParams() {
        // True when any one of the four extra values is non-empty. It can be true while
        // needsInternalId() is false, for example when only the email is set.
        return mExtraParamsBO != null && (
                !TextUtils.isEmpty(mExtraParamsBO.getDropPointCustomerId())
                        || !TextUtils.isEmpty(mExtraParamsBO.getExternalDestinationCode())
                        || !TextUtils.isEmpty(mExtraParamsBO.getExternalDestinationEmail())
                        || !TextUtils.isEmpty(mExtraParamsBO.getExternalDestinationPhone())
        );
    }

    public int getPickUpType() {
        return pickUpType;
    }

    public void setPickUpType(int pickUpType) {
        this.pickUpType = pickUpType;
    }



    @Override
    public boolean equals(Object obj) {
        // Equality depends on id alone, so two instances with the same id but different names or
        // coordinates are equal. This matches hashCode, so hash-based collections treat them as
        // one entry.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DropPointBO dropPointBO = (DropPointBO) obj;
        return id.equals((dropPointBO.id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public OpeningHoursSolrBO getOpeningHours() {
        return openingHours;
    }

    public DropPointBO setOpeningHours(OpeningHoursSolrBO openingHours) {
        this.openingHours = openingHours;
        return this;
    }

    public void setIdDropPointInterno(String idDropPointInterno) {
        this.idDropPointInterno = idDropPointInterno;
    }

    public String getIdDropPointInterno() {
        return idDropPointInterno;
    }

    public void setGenericOpeningHours(String genericOpeningHours) {
        this.genericOpeningHours = genericOpeningHours;
    }

    public String getGenericOpeningHours() {
        return genericOpeningHours;
    }

    public DropPointBO setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getNetworkTypeDesc() {
        return mNetworkTypeDesc;
    }

    public void setNetworkTypeDesc(String networkTypeDesc) {
        mNetworkTypeDesc = networkTypeDesc;
    }


    public String getProvince() {
        return province;
    }

    //endregion

    @Override
    public boolean isDroppoint() {
        // Always true for this type, so TravelObject callers can tell a drop point apart from
        // other travel objects.
        return true;
    }

    @Override
    public String getDroppointName() {
        // Delegates to getName, so the contract sees the same value as the name field.
        return getName();
    }

    @Override
    public String getStringId() {
        // Exposes the id string unchanged under the contract's name.
        return getId();
    }

}
