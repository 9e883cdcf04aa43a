/*
 * Holds one delivery point as read from JSON by Gson, each field bound to the key named in its
 * @SerializedName. Besides flat strings and flags it carries three nested objects (opening hours,
 * address and extra drop-point parameters), which Gson builds with their own mappings. Every field
 * has a plain getter and setter with no checks or conversion, so an instance can also be filled by
 * hand or edited after parsing.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.solr.DropPointInfoExtraParamsDTO;

/**
 * Entity used to deserialize {@link DeliveryPointDTO}'s data from the backend.
 * Information about an available delivery point.
 */

public class DeliveryPointDTO {


    /**
     * Kept as a String. The JSON key is "id" while the field uses the m prefix, so renaming the
     * field does not change the mapping as long as the annotation stays.
     */
    @SerializedName("id")
    private String mId;



    /**
     * A primitive int, so a response without "pickUpType" leaves it at 0, and a caller cannot tell
     * that from an explicit 0.
     */
    @SerializedName("pickUpType")
    private int mPickUpType;

    @SerializedName("internalId")
    private String mInternalId;

    @SerializedName("name")
    private String mName;

    @SerializedName("photo")
    private String mPhoto;

    /**
     * Sections arrive as a single String, not a list, so any splitting is up to the caller.
     */
    @SerializedName("sections")
    private String mSections;

    /**
     * A primitive double, so it reads 0.0 when the key is absent.
     */
    @SerializedName("area")
    private double mArea;

    /**
     * A nested object that stays null when "openingHours" is missing, so callers of
     * getOpeningHoursDTO must check for null before reading it.
     */
    @SerializedName("openingHours")
    private OpeningHoursDTO mOpeningHoursDTO;

    @SerializedName("address")
    private AddressDTO mAddressDTO;

    /**
     * The boolean flags here and below are primitives, so an absent key reads as false, the same
     * as an explicit false.
     */
    @SerializedName("isPickupAllowed")
    private boolean mIsPickUpAllowed;

    @SerializedName("receiveBooking")
    private boolean mReceiveBooking;

    @SerializedName("shippingOnlyForEmployees")
    private boolean mShippingOnlyForEmployees;

    @SerializedName("receiveStockQuery")
    private boolean mReceiveStockQuery;

    /**
     * Also a single String rather than a list, like mSections.
     */
    @SerializedName("restrictedStocksections")
    private String mRestrictedStocksections;

    @SerializedName("isBlocked")
    private boolean mIsBlocked;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("idStoreType")
    private String mIdStoreType;

    @SerializedName("nameStoreType")
    private String mNameStoreType;

    @SerializedName("provider")
    private String mProvider;

    @SerializedName("homeNo")
    private String mHomeNo;

    @SerializedName("genericOpeningHours")
    private String mGenericOpeningHours;

    /**
     * Bound to the key "extraParams" and null when the response omits it.
     */
    @SerializedName("extraParams")
    private DropPointInfoExtraParamsDTO mDropPointInfoExtraParamsDTO;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }


    public int getPickUpType() {
        return mPickUpType;
    }

    public void setPickUpType(int pickUpType) {
        mPickUpType = pickUpType;
    }

    public String getInternalId() {
        return mInternalId;
    }

    public void setInternalId(String internalId) {
        mInternalId = internalId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String photo) {
        mPhoto = photo;
    }

    public String getSections() {
        return mSections;
    }

    public void setSections(String sections) {
        mSections = sections;
    }

    public double getArea() {
        return mArea;
    }

    public void setArea(double area) {
        mArea = area;
    }

    public OpeningHoursDTO getOpeningHoursDTO() {
        return mOpeningHoursDTO;
    }

    public void setOpeningHoursDTO(OpeningHoursDTO openingHoursDTO) {
        mOpeningHoursDTO = openingHoursDTO;
    }

    public AddressDTO getAddressDTO() {
        return mAddressDTO;
    }

    public void setAddressDTO(AddressDTO addressDTO) {
        mAddressDTO = addressDTO;
    }

    /**
     * The boolean setters drop the "Is" of the field name; for example, setPickUpAllowed writes
     * mIsPickUpAllowed.
     */
    public boolean isPickUpAllowed() {
        return mIsPickUpAllowed;
    }

    public void setPickUpAllowed(boolean pickUpAllowed) {
        mIsPickUpAllowed = pickUpAllowed;
    }

    public boolean isReceiveBooking() {
        return mReceiveBooking;
    }

    public void setReceiveBooking(boolean receiveBooking) {
        mReceiveBooking = receiveBooking;
    }

    public boolean isShippingOnlyForEmployees() {
        return mShippingOnlyForEmployees;
    }

    public void setShippingOnlyForEmployees(boolean shippingOnlyForEmployees) {
        mShippingOnlyForEmployees = shippingOnlyForEmployees;
    }

    public boolean isReceiveStockQuery() {
        return mReceiveStockQuery;
    }

    public void setReceiveStockQuery(boolean receiveStockQuery) {
        mReceiveStockQuery = receiveStockQuery;
    }

    public String getRestrictedStocksections() {
        return mRestrictedStocksections;
    }

    public void setRestrictedStocksections(String restrictedStocksections) {
        mRestrictedStocksections = restrictedStocksections;
    }

    public boolean isBlocked() {
        return mIsBlocked;
    }

    public void setBlocked(boolean blocked) {
        mIsBlocked = blocked;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getIdStoreType() {
        return mIdStoreType;
    }

    public void setIdStoreType(String idStoreType) {
        mIdStoreType = idStoreType;
    }

    public String getNameStoreType() {
        return mNameStoreType;
    }

    public void setNameStoreType(String nameStoreType) {
        mNameStoreType = nameStoreType;
    }

    public String getProvider() {
        return mProvider;
    }

    public void setProvider(String provider) {
        mProvider = provider;
    }

    public String getHomeNo() {
        return mHomeNo;
    }

    public void setHomeNo(String homeNo) {
        mHomeNo = homeNo;
    }

    /**
     * Free-text hours kept apart from the structured mOpeningHoursDTO; this class does not keep
     * the two in step.
     */
    public String getGenericOpeningHours() {
        return mGenericOpeningHours;
    }

    public void setGenericOpeningHours(String genericOpeningHours) {
        mGenericOpeningHours = genericOpeningHours;
    }

    public DropPointInfoExtraParamsDTO getDropPointInfoExtraParamsDTO() {
        return mDropPointInfoExtraParamsDTO;
    }

    public void setDropPointInfoExtraParamsDTO(DropPointInfoExtraParamsDTO dropPointInfoExtraParamsDTO) {
        mDropPointInfoExtraParamsDTO = dropPointInfoExtraParamsDTO;
    }
}
