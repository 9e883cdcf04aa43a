/*
 * Holds one delivery address that Gson fills from JSON by the key in each annotation, and that
 * Android can pass between components as a Parcelable. Gson builds it through the no-arg
 * constructor, so the false defaults on primaryAddress and mPreferred hold when the JSON omits
 * those keys. The Parcel constructor and writeToParcel copy the same fields in one fixed order, so
 * a field added to one must be added at the same position in the other. Getters and setters
 * override those of AddressDTO, many setters return this for chaining, and getCompleteAddress and
 * existsPhone build display text and a phone check from the fields.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.util.Booleans;

import java.util.Collections;
import java.util.List;

/**
 * @father AddressDTO
 */
public class AddressDeliveryDTO extends AddressDTO {

    //region Model
    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private String id;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("isCompany")
    private boolean isCompany;

    /**
     * Must be non-null before getCompleteAddress is called; writeStringList and
     * createStringArrayList carry a null list through a parcel as null.
     */
    @SerializedName("addressLines")
    private List<String> addressLines;

    @SerializedName("city")
    private String city;

    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("stateName")
    private String stateName;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("addressType")
    private String addressType;

    @SerializedName("zipCode")
    private String zipCode;

    /**
     * Holds phones as plain strings under the JSON key phones. A parcel round trip keeps only the
     * first entry, and a null or empty list comes back as a one-element list holding null.
     */
    @SerializedName("phones")
    private List<String> phonesDP;

    @SerializedName("company")
    private CompanyDTO company;

    @SerializedName("municipality")
    private String municipality;

    @SerializedName("colony")
    private String colony;

    /**
     * Starts false, so JSON without primaryAddress leaves it false; isPrimaryAddress unboxes it,
     * so it must not be null when that getter runs.
     */
    @SerializedName("primaryAddress")
    private Boolean primaryAddress = false;

    @SerializedName("vatin")
    private String vatin;

    @SerializedName("gender")
    private String gender;

    @SerializedName("middleName")
    private String middleName;

    /**
     * May be null here, but after a parcel round trip it is always a non-null Boolean.
     */
    @SerializedName("isShippingAddress")
    private Boolean isShippingAddress;

    @SerializedName("dropType")
    private String dropType;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("dropPointName")
    private String dropPointName;

    @SerializedName("idDropPoint")
    private String idDropPoint;

    @SerializedName("idDropPointInterno")
    private String idDropPointInterno;

    /**
     * Has no annotation, so Gson maps it by its field name; it still travels through the parcel
     * like the annotated fields.
     */
    private String idDropPointUser;

    /**
     * This field is written to the parcel as a value, so a null survives a parcel round trip.
     */
    @SerializedName("isFullAddress")
    private Boolean isFullAddress;

    /**
     * Starts false, and like primaryAddress it comes back as a non-null Boolean after
     * unparcelling.
     */
    @SerializedName("preferred")
    private Boolean mPreferred = false;

    @SerializedName("externalDestinationEmail")
    private String mExternalDestinationEmail;

    @SerializedName("externalDestinationPhone")
    private String mExternalDestinationPhone;

    @SerializedName("externalDestinationCode")
    private String mExternalDestinationCode;

    @SerializedName("latitude")
    private String mLatitude;

    @SerializedName("longitude")
    private String mLongitude;

    /**
     * Has no annotation, so Gson maps it under the key digiCode.
     */
    private String digiCode;
    //endregion

	/* Constructor */

    public AddressDeliveryDTO() {
        super();
    }

	/*
     * Getters and Setters 
	 */

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public AddressDeliveryDTO setGender(String gender) {
        this.gender = gender;
        return this;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public AddressDeliveryDTO setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public Boolean getIsFullAddress() {
        // Returns null until the JSON supplies isFullAddress or the setter runs, so callers must
        // check before unboxing.
        return isFullAddress;
    }

    @Override
    public void setIsFullAddress(boolean isFullAddress) {
        // Boxes the primitive argument, so after this call the field is never null; only JSON or
        // an unparcelled null can leave it null.
        this.isFullAddress = isFullAddress;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public AddressDeliveryDTO setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public AddressDeliveryDTO setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    @Override
    public boolean isCompany() {
        return isCompany;
    }

    @Override
    public CompanyDTO getCompany() {
        return company;
    }

    @Override
    public AddressDeliveryDTO setCompany(CompanyDTO company) {
        this.company = company;
        return this;
    }

    @Override
    public AddressDeliveryDTO setIsCompany(Boolean isCompany) {
        // Unboxes the Boolean argument into the primitive field, so passing null throws
        // NullPointerException.
        this.isCompany = isCompany;
        return this;
    }

    @Override
    public List<String> getAddressLines() {
        return addressLines;
    }

    @Override
    public AddressDeliveryDTO setAddressLines(List<String> addressLines) {
        this.addressLines = addressLines;
        return this;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public AddressDeliveryDTO setCity(String city) {
        this.city = city;
        return this;
    }

    @Override
    public String getStateCode() {
        return stateCode;
    }

    @Override
    public AddressDeliveryDTO setStateCode(String stateCode) {
        this.stateCode = stateCode;
        return this;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public AddressDeliveryDTO setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    @Override
    public String getZipCode() {
        return zipCode;
    }

    @Override
    public AddressDeliveryDTO setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public List<String> getPhonesDP() {
        return phonesDP;
    }

    public void setPhonesDP(List<String> phones) {
        this.phonesDP = phones;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    @Override
    public AddressDeliveryDTO setStateName(String stateName) {
        this.stateName = stateName;
        return this;
    }

    @Override
    public String getCountryName() {
        return countryName;
    }

    @Override
    public AddressDeliveryDTO setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    @Override
    public String getAddressType() {
        return addressType;
    }

    @Override
    public AddressDeliveryDTO setAddressType(String addressType) {
        this.addressType = addressType;
        return this;
    }

    @Override
    public String getMunicipality() {
        return municipality;
    }

    @Override
    public AddressDeliveryDTO setMunicipality(String municipality) {
        this.municipality = municipality;
        return this;
    }

    @Override
    public String getColony() {
        return colony;
    }

    @Override
    public AddressDeliveryDTO setColony(String colony) {
        this.colony = colony;
        return this;
    }

    @Override
    public boolean isPrimaryAddress() {
        // Unboxes primaryAddress, so it throws NullPointerException if setPrimaryAddress(null) was
        // called before.
        return primaryAddress;
    }

    @Override
    public AddressDeliveryDTO setPrimaryAddress(Boolean primaryAddress) {
        this.primaryAddress = primaryAddress;
        return this;
    }


    @Override
    public String getVatin() {
        return vatin;
    }

    @Override
    public void setVatin(String vatin) {
        this.vatin = vatin;
    }

    @Override
    public String getCompleteAddress() {
        // Builds three lines: the two names, then each address line followed by one space, then
        // zip code, city and state name joined by commas. For first name A, last name B, lines L1
        // and L2, zip 100, city C and state S it yields A B, newline, L1 L2 with a trailing space,
        // newline, then 100, C, S. A null name or field prints as the text null, and a null
        // address list throws NullPointerException.
        String completeAddress = getFirstName() + " " + getLastName() + "\n";
        for (String addLine : getAddressLines()) {
            completeAddress += addLine + " ";
        }
        completeAddress += "\n" + getZipCode() + ", " + getCity() + ", " + getStateName();
        return completeAddress;
    }

    // A "-" subscriber number on the first phone counts as no phone.
    @Override
    public Boolean existsPhone() {
        // Reads getPhones(), which this class does not override, rather than the phonesDP strings;
        // the null and empty checks come first so get(0) is never reached on an absent list.
        return (getPhones() != null && !getPhones().isEmpty() && !"-".equals(getPhones().get(0).getSubscriberNumber()));
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getMiddleName() {
        return middleName;
    }

    @Override
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @Override
    public void setShippingAddress(Boolean isShippingAddress) {
        this.isShippingAddress = isShippingAddress;
    }

    @Override
    public Boolean getShippingAddress() {
        return this.isShippingAddress;
    }

    @Override
    public String getDropType() {
        return dropType;
    }

    @Override
    public void setDropType(String dropType) {
        this.dropType = dropType;
    }

    @Override
    public String getBirthdate() {
        return birthdate;
    }

    @Override
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    @Override
    public String getDropPointName() {
        return dropPointName;
    }

    @Override
    public void setDropPointName(String dropPointName) {
        this.dropPointName = dropPointName;
    }

    @Override
    public String getIdDropPoint() {
        return idDropPoint;
    }

    @Override
    public void setIdDropPoint(String idDropPoint) {
        this.idDropPoint = idDropPoint;
    }

    @Override
    public String getIdDropPointInterno() {
        return idDropPointInterno;
    }

    @Override
    public void setIdDropPointInterno(String idDropPointInterno) {
        this.idDropPointInterno = idDropPointInterno;
    }

    @Override
    public void setIdDropPointUser(String idDropPointUser) {
        this.idDropPointUser = idDropPointUser;
    }

    @Override
    public Boolean isPreferred() {
        return this.mPreferred;
    }

    @Override
    public void setPreferred(Boolean isPreferred) {
        this.mPreferred = isPreferred;
    }

    @Override
    public String getExternalDestinationEmail() {
        return mExternalDestinationEmail;
    }

    @Override
    public void setExternalDestinationEmail(String externalDestinationEmail) {
        this.mExternalDestinationEmail = externalDestinationEmail;
    }

    @Override
    public String getExternalDestinationPhone() {
        return mExternalDestinationPhone;
    }

    @Override
    public void setExternalDestinationPhone(String externalDestinationPhone) {
        this.mExternalDestinationPhone = externalDestinationPhone;
    }

    @Override
    public String getExternalDestinationCode() {
        return mExternalDestinationCode;
    }

    @Override
    public void setExternalDestinationCode(String externalDestinationCode) {
        this.mExternalDestinationCode = externalDestinationCode;
    }

    @Override
    public String getLatitude() {
        return mLatitude;
    }

    @Override
    public void setLatitude(String latitude) {
        this.mLatitude = latitude;
    }

    @Override
    public String getLongitude() {
        return mLongitude;
    }

    @Override
    public void setLongitude(String longitude) {
        this.mLongitude = longitude;
    }

    @Override
    public String getDigiCode() {
        return digiCode;
    }

    @Override
    public AddressDeliveryDTO setDigiCode(String digiCode) {
        this.digiCode = digiCode;
        return this;
    }

    //region Parcelable implementation
    protected AddressDeliveryDTO(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; one shifted read misreads
        // every later field. Only fields declared in this class are restored.
        email = in.readString();
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        isCompany = in.readByte() != 0x00;
        addressLines = in.createStringArrayList();
        city = in.readString();
        stateCode = in.readString();
        stateName = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        addressType = in.readString();
        zipCode = in.readString();
        // writeToParcel wrote exactly one string here, so the list always has one element, null
        // when no phone was written; the list is immutable, so replace it through setPhonesDP
        // instead of adding to it.
        phonesDP = Collections.singletonList(in.readString());
        // Uses CompanyDTO's class loader so the company object can be rebuilt; a company written
        // as null reads back as null.
        company = in.readParcelable(CompanyDTO.class.getClassLoader());
        // These three flags are read as byte == 1, so they come back as non-null Booleans even if
        // the field was null before parcelling, unlike isFullAddress.
        primaryAddress = in.readByte() == 1;
        mPreferred = in.readByte() == 1;
        municipality = in.readString();
        colony = in.readString();
        vatin = in.readString();
        gender = in.readString();
        middleName = in.readString();
        isShippingAddress = in.readByte() == 1;
        dropType = in.readString();
        birthdate = in.readString();
        dropPointName = in.readString();
        idDropPoint = in.readString();
        idDropPointInterno = in.readString();
        idDropPointUser = in.readString();
        mExternalDestinationCode = in.readString();
        mExternalDestinationEmail = in.readString();
        mExternalDestinationPhone = in.readString();
        digiCode = in.readString();
        mLatitude = in.readString();
        mLongitude = in.readString();
        isFullAddress = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only this class's fields, in the order the Parcel constructor reads them; flags
        // is passed on only to the company parcelable.
        dest.writeString(email);
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeByte((byte) (isCompany ? 0x01 : 0x00));
        dest.writeStringList(addressLines);
        dest.writeString(city);
        dest.writeString(stateCode);
        dest.writeString(stateName);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(addressType);
        dest.writeString(zipCode);
        // The parcel constructor reads a single phone here
        dest.writeString(phonesDP != null && !phonesDP.isEmpty() ? phonesDP.get(0) : null);
        dest.writeParcelable(company, flags);
        // Booleans.toPrimitive turns each nullable flag into the primitive that selects byte 1 or
        // 0.
        dest.writeByte((byte) (Booleans.toPrimitive(primaryAddress) ? 1 : 0));
        dest.writeByte((byte) (Booleans.toPrimitive(mPreferred) ? 1 : 0));
        dest.writeString(municipality);
        dest.writeString(colony);
        dest.writeString(vatin);
        dest.writeString(gender);
        dest.writeString(middleName);
        dest.writeByte((byte) (Booleans.toPrimitive(isShippingAddress) ? 1 : 0));
        dest.writeString(dropType);
        dest.writeString(birthdate);
        dest.writeString(dropPointName);
        dest.writeString(idDropPoint);
        dest.writeString(idDropPointInterno);
        dest.writeString(idDropPointUser);
        dest.writeString(mExternalDestinationCode);
        dest.writeString(mExternalDestinationEmail);
        dest.writeString(mExternalDestinationPhone);
        dest.writeString(digiCode);
        dest.writeString(mLatitude);
        dest.writeString(mLongitude);
        dest.writeValue(isFullAddress);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AddressDeliveryDTO> CREATOR = new Parcelable.Creator<AddressDeliveryDTO>() {
        @Override
        public AddressDeliveryDTO createFromParcel(Parcel in) {
            return new AddressDeliveryDTO(in);
        }

        @Override
        public AddressDeliveryDTO[] newArray(int size) {
            // Allocates an array of nulls of the given size for unparcelling typed arrays.
            return new AddressDeliveryDTO[size];
        }
    };
    //endregion
}
