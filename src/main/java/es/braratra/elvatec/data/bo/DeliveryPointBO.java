/*
 * Holds one delivery location, identified by an id and a numeric pickup type, together with its
 * flags, address, opening hours, travel distance and time, and courier fields, and lets it travel
 * between Android components as a Parcelable. The parcel constructor and writeToParcel form one
 * pair that must list the fields in the same order. The MapItem and TravelObject overrides derive
 * map values from these fields: getPosition builds coordinates from the address, and isDroppoint
 * tests the pickup type. A static helper copies a DropPointBO into a PhysicalStoreBO and does not
 * touch any DeliveryPointBO instance.
 */
package es.braratra.elvatec.data.bo;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.data.bo.contract.TravelObject;
import es.braratra.elvatec.data.dto.object.OpeningHoursDTO;

import java.util.Collections;
import java.util.List;

public class DeliveryPointBO implements Parcelable, MapItem, TravelObject {

    /**
     * Pickup type codes compared against mPickUpType; isDroppoint returns true for DROPPOINT (5)
     * and PACKSTATION (6) and false for PICKUP (2) and STORE (4).
     */
    public static final int PICKUP = 2;
    public static final int STORE = 4;
    public static final int DROPPOINT = 5;
    public static final int PACKSTATION = 6;
    private static final String TAG = "DeliveryPointBO";
    private static final String SEPARATOR = " - ";
    private String mId;
    private int mPickUpType;
    private String mInternalId;
    private String mName;
    private String mPhoto;
    private String mSections;
    private double mArea;
    private boolean mIsPickUpAllowed;
    private boolean mReceiveBooking;
    private boolean mShippingOnlyForEmployees;
    private boolean mReceiveStockQuery;
    private String mRestrictedStocksections;
    private boolean mIsBlocked;
    private String mUrl;
    private String mIdStoreType;
    private String mNameStoreType;
    private String mProvider;
    private String mHomeNo;
    private String mGenericOpeningHours;
    private OpeningHoursDTO mOpeningHoursDTO;
    private DropPointExtraParamsBO dropPointExtraParamsBO;
    private AddressBO mAddressBO;
    private String mTravelDistance;
    /**
     * Starts at 0.0f until setTravelDistanceFloat runs, so an instance that was never given a
     * distance reports zero rather than an unknown value.
     */
    private float mTravelDistanceFloat = 0.0f;
    private String mTravelTime;
    private boolean isFavourite;
    /**
     * Unlike isFavourite, isHeaderFav and isHeaderSearch are not written to the parcel, so they
     * come back false after a parcel round trip.
     */
    private boolean isHeaderFav;
    private boolean isHeaderSearch;
    private String mCronosTime;
    private boolean needsInternalId;
    private Location location;
    private String networkTypeDesc;
    private String courierId;

    private String ecomCourierId;
    private boolean allowFastSintMode;

    /**
     * Not written to the parcel, so this list is null in any instance rebuilt through CREATOR.
     */
    private List<SizeStocksBO> sizeStocksBOs;

    /**
     * Leaves every field at its Java default (null, 0, false, and 0.0f for the float distance), so
     * callers fill it through the setters.
     */
    public DeliveryPointBO() {
        /* no-op */
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
     * names; inserting or moving a field on only one side shifts every later read onto the wrong
     * bytes. Booleans arrive as bytes where any nonzero value means true.
     */
    public DeliveryPointBO(Parcel in) {
        mId = in.readString();
        mPickUpType = in.readInt();
        mInternalId = in.readString();
        mName = in.readString();
        mPhoto = in.readString();
        mSections = in.readString();
        mArea = in.readDouble();
        mIsPickUpAllowed = in.readByte() != 0;
        mReceiveBooking = in.readByte() != 0;
        mShippingOnlyForEmployees = in.readByte() != 0;
        mReceiveStockQuery = in.readByte() != 0;
        mRestrictedStocksections = in.readString();
        mIsBlocked = in.readByte() != 0;
        mUrl = in.readString();
        mIdStoreType = in.readString();
        mNameStoreType = in.readString();
        mProvider = in.readString();
        mHomeNo = in.readString();
        mGenericOpeningHours = in.readString();
        // Nested Parcelables are read with their own class loader, and a null written by
        // writeParcelable comes back as null here.
        mAddressBO = in.readParcelable(AddressBO.class.getClassLoader());
        mTravelDistance = in.readString();
        mTravelDistanceFloat = in.readFloat();
        mTravelTime = in.readString();
        mOpeningHoursDTO = in.readParcelable(OpeningHoursDTO.class.getClassLoader());
        isFavourite = in.readByte() != 0;
        mCronosTime = in.readString();
        needsInternalId = in.readByte() != 0;
        dropPointExtraParamsBO = in.readParcelable(DropPointExtraParamsBO.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        networkTypeDesc = in.readString();
        courierId = in.readString();
        ecomCourierId = in.readString();
        allowFastSintMode = in.readByte() != 0;
    }

    /**
     * The Parcelable machinery calls this to rebuild instances; createFromParcel delegates to the
     * parcel constructor, so any ordering rule there applies here.
     */
    public static final Creator<DeliveryPointBO> CREATOR = new Creator<DeliveryPointBO>() {
        @Override
        public DeliveryPointBO createFromParcel(Parcel in) {
            return new DeliveryPointBO(in);
        }

        @Override
        public DeliveryPointBO[] newArray(int size) {
            // The returned array holds only nulls; the framework fills it.
            return new DeliveryPointBO[size];
        }
    };

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public int getPickUpType() {
        return mPickUpType;
    }

    public void setPickUpType(int mPickUpType) {
        this.mPickUpType = mPickUpType;
    }

    public String getInternalId() {
        return mInternalId;
    }

    public void setInternalId(String mInternalId) {
        this.mInternalId = mInternalId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String mPhoto) {
        this.mPhoto = mPhoto;
    }

    public String getSections() {
        return mSections;
    }

    public void setSections(String mSections) {
        this.mSections = mSections;
    }

    public double getArea() {
        return mArea;
    }

    public void setArea(double mArea) {
        this.mArea = mArea;
    }

    public boolean isPickUpAllowed() {
        return mIsPickUpAllowed;
    }

    public void setPickUpAllowed(boolean mIsPickUpAllowed) {
        this.mIsPickUpAllowed = mIsPickUpAllowed;
    }

    public boolean isReceiveBooking() {
        return mReceiveBooking;
    }

    public void setReceiveBooking(boolean mReceiveBooking) {
        this.mReceiveBooking = mReceiveBooking;
    }

    public boolean isShippingOnlyForEmployees() {
        return mShippingOnlyForEmployees;
    }

    public List<SizeStocksBO> getSizeStocksBOs() {
        return sizeStocksBOs;
    }

    public void setSizeStocksBOs(List<SizeStocksBO> sizeStocksBOs) {
        this.sizeStocksBOs = sizeStocksBOs;
    }

    public void setShippingOnlyForEmployees(boolean mShippingOnlyForEmployees) {
        this.mShippingOnlyForEmployees = mShippingOnlyForEmployees;
    }

    public boolean isReceiveStockQuery() {
        return mReceiveStockQuery;
    }

    public void setReceiveStockQuery(boolean mReceiveStockQuery) {
        this.mReceiveStockQuery = mReceiveStockQuery;
    }

    public String getRestrictedStocksections() {
        return mRestrictedStocksections;
    }

    public void setRestrictedStocksections(String mRestrictedStocksections) {
        this.mRestrictedStocksections = mRestrictedStocksections;
    }

    public boolean isBlocked() {
        return mIsBlocked;
    }

    public void setBlocked(boolean mIsBlocked) {
        this.mIsBlocked = mIsBlocked;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getIdStoreType() {
        return mIdStoreType;
    }

    public void setIdStoreType(String mIdStoreType) {
        this.mIdStoreType = mIdStoreType;
    }

    public String getNameStoreType() {
        return mNameStoreType;
    }

    public void setNameStoreType(String mNameStoreType) {
        this.mNameStoreType = mNameStoreType;
    }

    public String getProvider() {
        return mProvider;
    }

    public void setProvider(String mProvider) {
        this.mProvider = mProvider;
    }

    public String getHomeNo() {
        return mHomeNo;
    }

    public void setHomeNo(String mHomeNo) {
        this.mHomeNo = mHomeNo;
    }

    public String getGenericOpeningHours() {
        return mGenericOpeningHours;
    }

    public void setGenericOpeningHours(String mGenericOpeningHours) {
        this.mGenericOpeningHours = mGenericOpeningHours;
    }

    public OpeningHoursDTO getOpeningHoursDTO() {
        return mOpeningHoursDTO;
    }

    public void setOpeningHoursDTO(OpeningHoursDTO mOpeningHoursDTO) {
        this.mOpeningHoursDTO = mOpeningHoursDTO;
    }

    public DropPointExtraParamsBO getDropPointExtraParamsBO() {
        return dropPointExtraParamsBO;
    }

    public void setDropPointExtraParamsBO(DropPointExtraParamsBO dropPointExtraParamsBO) {
        this.dropPointExtraParamsBO = dropPointExtraParamsBO;
    }

    public AddressBO getAddressBO() {
        return mAddressBO;
    }

    public void setAddressBO(AddressBO mAddressBO) {
        this.mAddressBO = mAddressBO;
    }

    @Override
    public String getTravelDistance() {
        return mTravelDistance;
    }

    /**
     * Returns this so a caller can chain it with setTravelDistanceFloat, unlike the void setters
     * elsewhere in the class.
     */
    public DeliveryPointBO setTravelDistance(String travelDistance) {
        this.mTravelDistance = travelDistance;
        return this;
    }

    @Override
    public float getTravelDistanceFloat() {
        return mTravelDistanceFloat;
    }

    public DeliveryPointBO setTravelDistanceFloat(float travelDistanceFloat) {
        this.mTravelDistanceFloat = travelDistanceFloat;
        return this;
    }

    public String getCourierId() {
        return courierId;
    }

    public void setCourierId(String courierId) {
        this.courierId = courierId;
    }

    public String getEcomCourierId() {
        return ecomCourierId;
    }

    public void setEcomCourierId(String ecomCourierId) {
        this.ecomCourierId = ecomCourierId;
    }

    public String getTravelTime() {
        return mTravelTime;
    }

    public void setTravelTime(String travelTime) {
        this.mTravelTime = travelTime;
    }

    @Override
    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }

    public void setCronosTime(String cronosTime) {
        this.mCronosTime = cronosTime;
    }

    public String getCronosTime() {
        return this.mCronosTime;
    }

    public boolean isHeaderFav() {
        return isHeaderFav;
    }

    public void setHeaderFav(boolean headerFav) {
        isHeaderFav = headerFav;
    }

    public boolean isHeaderSearch() {
        return isHeaderSearch;
    }

    public void setHeaderSearch(boolean headerSearch) {
        isHeaderSearch = headerSearch;
    }

    public boolean needsInternalId() {
        return needsInternalId;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getNetworkTypeDesc() {
        return networkTypeDesc;
    }

    public void setNetworkTypeDesc(String networkTypeDesc) {
        this.networkTypeDesc = networkTypeDesc;
    }

    public void setNeedsInternalId(boolean needsInternalId) {
        this.needsInternalId = needsInternalId;
    }

    /**
     * Method to know if a dps has a free shipping
     *
     * @return boolean value  true if has else false
     */
    public boolean isFreeShippingByDps() {
        // Requires a non-null address, because getAddressBO() is dereferenced directly; the result
        // is true only when the address reports free shipping equal to 1, and any other value
        // gives false.
        return 1 == getAddressBO().getFreeShipping();
    }

    public boolean isAllowFastSintMode() {
        return allowFastSintMode;
    }

    public void setAllowFastSintMode(boolean allowFastSintMode) {
        this.allowFastSintMode = allowFastSintMode;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeInt(mPickUpType);
        dest.writeString(mInternalId);
        dest.writeString(mName);
        dest.writeString(mPhoto);
        dest.writeString(mSections);
        dest.writeDouble(mArea);
        dest.writeByte((byte) (mIsPickUpAllowed ? 1 : 0));
        dest.writeByte((byte) (mReceiveBooking ? 1 : 0));
        dest.writeByte((byte) (mShippingOnlyForEmployees ? 1 : 0));
        dest.writeByte((byte) (mReceiveStockQuery ? 1 : 0));
        dest.writeString(mRestrictedStocksections);
        dest.writeByte((byte) (mIsBlocked ? 1 : 0));
        dest.writeString(mUrl);
        dest.writeString(mIdStoreType);
        dest.writeString(mNameStoreType);
        dest.writeString(mProvider);
        dest.writeString(mHomeNo);
        dest.writeString(mGenericOpeningHours);
        dest.writeParcelable(mAddressBO, flags);
        dest.writeString(mTravelDistance);
        dest.writeFloat(mTravelDistanceFloat);
        dest.writeString(mTravelTime);
        dest.writeParcelable(mOpeningHoursDTO, flags);
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeString(mCronosTime);
        dest.writeByte((byte) (needsInternalId ? 1 : 0));
        dest.writeParcelable(dropPointExtraParamsBO, flags);
        dest.writeParcelable(location, flags);
        dest.writeString(networkTypeDesc);
        dest.writeString(courierId);
        dest.writeString(ecomCourierId);
        // allowFastSintMode is the last field, so any new parcelled field added at the end must
        // also be read after it in the constructor.
        dest.writeByte((byte) (allowFastSintMode ? 1 : 0));
    }

    @Override
    public LatLng getPosition() {
        LatLng latLng;
        // Only the latitude is checked for null; both strings are then parsed with
        // Double.parseDouble, so latitude "40.4" and longitude "-3.7" give LatLng(40.4, -3.7), and
        // a non-numeric string throws NumberFormatException.
        if (getAddressBO() != null && getAddressBO().getLatitude() != null) {
            latLng = new LatLng(Double.parseDouble(getAddressBO().getLatitude()),
                    Double.parseDouble(getAddressBO().getLongitude()));
        } else {
            // With no address or no latitude, the point falls back to coordinates (0, 0) instead
            // of returning null.
            latLng = new LatLng(0, 0);
        }
        return latLng;
    }

    @Override
    public boolean isDroppoint() {
        // Reads getPickUpType twice; for example, type 6 fails the first test and passes the
        // second, so a packstation counts as a drop point.
        return getPickUpType() == DROPPOINT || getPickUpType() == PACKSTATION;
    }

    @Override
    public String getStringId() {
        // The MapItem string id is simply mId, so map lookups and getId agree.
        return getId();
    }

    @Override
    public String getStateCode() {
        // This type supplies no state code and returns null on every call.
        return null;
    }

    public boolean hasExtraParams(){
        // Returns true only when the extra-params object exists and at least one of its four
        // fields is non-empty; TextUtils.isEmpty treats null and "" alike, so an object whose four
        // values are all null or "" gives false.
        return dropPointExtraParamsBO != null &&
                (!TextUtils.isEmpty(dropPointExtraParamsBO.getDropPointCustomerId()) ||
                        !TextUtils.isEmpty(dropPointExtraParamsBO.getExternalDestinationCode()) ||
                        !TextUtils.isEmpty(dropPointExtraParamsBO.getExternalDestinationEmail()) ||
                        !TextUtils.isEmpty(dropPointExtraParamsBO.getExternalDestinationPhone()));
    }

    @Override
    public String getDroppointName() {
        // The drop point name is the same value as getName.
        return getName();
    }

    /**
     * Builds a PhysicalStoreBO from a DropPointBO by copying its id (converted with Long.valueOf),
     * favourite flag, name, city, zip code, street, coordinates, travel distance and cronos time;
     * opening hours, pickup type and the other fields are not carried over.
     */
    public static PhysicalStoreBO dropPointToPhysicalStoreBOBuilder(DropPointBO dropPointBO) {
        PhysicalStoreBO physicalStoreBO = new PhysicalStoreBO();
        physicalStoreBO.setId(Long.valueOf(dropPointBO.getId()));
        physicalStoreBO.setFavourite(dropPointBO.isFavourite());
        physicalStoreBO.setName(dropPointBO.getName());
        physicalStoreBO.setCity(dropPointBO.getCity());
        physicalStoreBO.setZipCode(dropPointBO.getZipCode());
        // The street becomes the only address line, inside an immutable single-element list.
        physicalStoreBO.setAddressLines(Collections.singletonList(dropPointBO.getStreet()));
        // A Location needs a provider name, and this one is given the fixed label "gps"; the drop
        // point's latitude and longitude are then copied onto it.
        Location location = new Location("gps");
        location.setLatitude(dropPointBO.getLatitude());
        location.setLongitude(dropPointBO.getLongitude());
        physicalStoreBO.setLocation(location);
        physicalStoreBO.setTravelDistance(dropPointBO.getTravelDistance());
        physicalStoreBO.setCronosTime(dropPointBO.getCronosTime());
        return physicalStoreBO;
    }
}
