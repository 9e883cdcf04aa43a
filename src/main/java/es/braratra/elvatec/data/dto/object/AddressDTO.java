/*
 * Holds one postal or drop-point address, mapped to and from JSON by Gson through the
 * @SerializedName keys, and passed between Android components as a Parcelable. Most members are
 * plain getters and setters: some setters return this so calls can be chained, while others return
 * void. A few helpers build display text from the name, address lines, zip code, city and state,
 * and existsPhone tests whether a usable phone is present. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel carries values one
 * after another with no field names.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.util.Booleans;

import java.util.List;

/**
 * Three fields have defaults: primaryAddress and mPreferred start false and isValidate starts
 * true. Every other wrapper or reference field starts null until Gson, a setter or the Parcel
 * constructor fills it.
 */
public class AddressDTO implements Parcelable {
    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private String id;

    /**
     * Boxed, so it stays null when the JSON has no isFullAddress key. The Parcel code keeps that
     * null because it uses writeValue and readValue for this field.
     */
    @SerializedName("isFullAddress")
    private Boolean isFullAddress;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * Primitive, so it is false when the key is absent. setIsCompany takes a Boolean and unboxes
     * it into this field.
     */
    @SerializedName("isCompany")
    private boolean isCompany;

    /**
     * Each entry is one street line, and getCompleteAddress joins them with spaces.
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
     * existsPhone looks only at the first entry of this list.
     */
    @SerializedName("phones")
    private List<PhoneDTO> phones;

    @SerializedName("company")
    private CompanyDTO company;

    /**
     * After a Parcel round trip this is always true or false, because the byte read back is
     * compared with 0x01.
     */
    @SerializedName("primaryAddress")
    private Boolean primaryAddress = false;

    @SerializedName("preferred")
    private Boolean mPreferred = false;

    @SerializedName("municipality")
    private String municipality;

    @SerializedName("colony")
    private String colony;

    @SerializedName("vatin")
    private String vatin;

    @SerializedName("gender")
    private String gender;

    @SerializedName("middleName")
    private String middleName;

    /**
     * Has no default, so it is null until Gson or setShippingAddress sets it. A Parcel round trip
     * still turns it into true or false.
     */
    @SerializedName("isShippingAddress")
    private Boolean isShippingAddress;

    @SerializedName("dropType")
    private String dropType;

    @SerializedName("birthdate")
    private String birthdate;

    @SerializedName("pec")
    private String pec;

    @SerializedName("receiverCode")
    private String receiverCode;

    @SerializedName("dropPointName")
    private String dropPointName;

    @SerializedName("idDropPoint")
    private String idDropPoint;

    @SerializedName("idDropPointInterno")
    private String idDropPointInterno;
    private String idDropPointUser;

    @SerializedName("externalDestinationCode")
    private String mExternalDestinationCode;

    @SerializedName("externalDestinationEmail")
    private String mExternalDestinationEmail;

    @SerializedName("externalDestinationPhone")
    private String mExternalDestinationPhone;

    private String digiCode;

    @SerializedName("latitude")
    private String mLatitude;

    @SerializedName("longitude")
    private String mLongitude;

    /**
     * Has a getter but no setter in this class, so only Gson or the Parcel constructor fills it.
     */
    @SerializedName("addressName")
    private String  addressName;

    /**
     * The JSON key checkedAddress differs from the field name. The field is a boxed Integer and is
     * parceled with writeValue, so a null survives a round trip.
     */
    @SerializedName("checkedAddress")
    private Integer checkAddress;

    @SerializedName("addressSuggestions")
    private List<AddressSuggestionDTO> addressSuggestion;

    /**
     * The JSON key isFreeShipping maps to an int, not a boolean. It is 0 when the key is absent
     * and is parceled as a plain int.
     */
    @SerializedName("isFreeShipping")
    private int freeShipping;

    @SerializedName("unitNumber")
    private String unitNumber;

    @SerializedName("zoneNumber")
    private String zoneNumber;

    @SerializedName("buildingNumber")
    private String buildingNumber;

    @SerializedName("documentTypeCode")
    private String documentTypeCode;

    @SerializedName("taxRegimeCode")
    private String taxRegimeCode;

    @SerializedName("taxCodeCode")
    private String taxCodeCode;

    private boolean isValidate = true;

    public boolean isValidate() {
        return isValidate;
    }

    public void setValidate(boolean validate) {
        isValidate = validate;
    }


    public String getGender() {
        return gender;
    }

    /**
     * Like the name, location, company and digiCode setters, this returns the same instance so
     * calls can be chained. The tax, drop-point, contact and external-destination setters return
     * void instead.
     */
    public AddressDTO setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getId() {
        return id;
    }

    public AddressDTO setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Can return null, because the field is boxed. Its only setter takes a primitive, so once set
     * the field can never be put back to null.
     */
    public Boolean getIsFullAddress() {
        return isFullAddress;
    }

    public void setIsFullAddress(boolean isFullAddress) {
        this.isFullAddress = isFullAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public AddressDTO setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public AddressDTO setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public CompanyDTO getCompany() {
        return company;
    }

    public AddressDTO setCompany(CompanyDTO company) {
        this.company = company;
        return this;
    }

    /**
     * Unboxes the argument into the primitive isCompany field.
     */
    public AddressDTO setIsCompany(Boolean isCompany) {
        this.isCompany = isCompany;
        return this;
    }

    public List<String> getAddressLines() {
        return addressLines;
    }

    public AddressDTO setAddressLines(List<String> addressLines) {
        this.addressLines = addressLines;
        return this;
    }

    public String getCity() {
        return city;
    }

    public AddressDTO setCity(String city) {
        this.city = city;
        return this;
    }

    public String getStateCode() {
        return stateCode;
    }

    public AddressDTO setStateCode(String stateCode) {
        this.stateCode = stateCode;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public AddressDTO setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getZipCode() {
        return zipCode;
    }

    public AddressDTO setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public List<PhoneDTO> getPhones() {
        return phones;
    }

    public AddressDTO setPhones(List<PhoneDTO> phones) {
        this.phones = phones;
        return this;
    }

    public String getStateName() {
        return stateName;
    }

    public AddressDTO setStateName(String stateName) {
        this.stateName = stateName;
        return this;
    }

    public String getCountryName() {
        return countryName;
    }

    public AddressDTO setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public String getAddressType() {
        return addressType;
    }

    public AddressDTO setAddressType(String addressType) {
        this.addressType = addressType;
        return this;
    }

    public String getMunicipality() {
        return municipality;
    }

    public AddressDTO setMunicipality(String municipality) {
        this.municipality = municipality;
        return this;
    }

    public String getColony() {
        return colony;
    }

    public AddressDTO setColony(String colony) {
        this.colony = colony;
        return this;
    }

    public String getDocumentTypeCode() {
        return documentTypeCode;
    }

    public void setDocumentTypeCode(String documentTypeCode) {
        this.documentTypeCode = documentTypeCode;
    }

    public String getTaxRegimeCode() {
        return taxRegimeCode;
    }

    public void setTaxRegimeCode(String taxRegimeCode) {
        this.taxRegimeCode = taxRegimeCode;
    }

    public String getTaxCodeCode() {
        return taxCodeCode;
    }

    public void setTaxCodeCode(String taxCodeCode) {
        this.taxCodeCode = taxCodeCode;
    }

    public boolean isPrimaryAddress() {
        return primaryAddress;
    }

    public AddressDTO setPrimaryAddress(Boolean primaryAddress) {
        this.primaryAddress = primaryAddress;
        return this;
    }

    public String getVatin() {
        return vatin;
    }

    public void setVatin(String vatin) {
        this.vatin = vatin;
    }

    /**
     * Builds three lines: the first and last name, then every address line followed by a space,
     * then zip code, city and an optional state. With first name F, last name L, lines [Main 1,
     * 2B], zip 28001, city C and state S, the result is "F L\nMain 1 2B \n28001, C, S". A null
     * name, zip code or city is printed as the text null by string concatenation.
     * getAddressLines() must be non-null, because the loop iterates it directly.
     */
    public String getCompleteAddress() {
        String completeAddress = this.getFirstName() + " " + this.getLastName() + "\n";
        for (String address : this.getAddressLines()) {
            completeAddress += address + " ";
        }
        // concatStateName supplies its own leading comma, so no separator is written when the
        // state is missing.
        completeAddress += "\n" + this.getZipCode() + ", " + this.getCity() + concatStateName();
        return completeAddress;
    }

    /**
     * Puts the caller's firstLine in place of the name and address lines, and leaves out the
     * state. For firstLine "Main 1", zip 28001 and city C it returns "Main 1 \n28001, C", with a
     * space before the line break.
     */
    public String getCompleteOrderAddress(String firstLine) {
        String completeAddress = firstLine + " \n";
        completeAddress += this.getZipCode() + ", " + this.getCity();
        return completeAddress;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give an empty suffix. A state S gives ",
     * S".
     */
    private String concatStateName() {
        String stateName = this.getStateName();
        if (!TextUtils.isEmpty(stateName)) {
            return ", " + stateName;
        } else {
            return "";
        }
    }

    /**
     * True only when the list is non-null and non-empty, and its first phone's subscriber number
     * is not the string "-". Later entries are never inspected, so subscriber numbers [-, 123]
     * give false while [123, -] give true. Calling equals on the "-" literal means a null
     * subscriber number does not throw; it counts as a phone.
     */
    public Boolean existsPhone() {
        return this.getPhones() != null && !this.getPhones().isEmpty() && !"-".equals(this.getPhones().get(0).getSubscriberNumber());
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * The Boolean is stored as given, so null is accepted and getShippingAddress returns it
     * unchanged.
     */
    public void setShippingAddress(Boolean shippingAddress) {
        this.isShippingAddress = shippingAddress;
    }

    public Boolean getShippingAddress() {
        return isShippingAddress;
    }

    public String getDropType() {
        return dropType;
    }

    public void setDropType(String dropType) {
        this.dropType = dropType;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getPec() {
        return pec;
    }

    public void setPec(String pec) {
        this.pec = pec;
    }

    public String getReceiverCode() {
        return receiverCode;
    }

    public void setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
    }

    public String getDropPointName() {
        return dropPointName;
    }

    public void setDropPointName(String dropPointName) {
        this.dropPointName = dropPointName;
    }

    public String getIdDropPoint() {
        return idDropPoint;
    }

    public void setIdDropPoint(String idDropPoint) {
        this.idDropPoint = idDropPoint;
    }

    public String getIdDropPointInterno() {
        return idDropPointInterno;
    }

    public void setIdDropPointInterno(String idDropPointInterno) {
        this.idDropPointInterno = idDropPointInterno;
    }

    /**
     * Returns the boxed field as stored. It starts false, but setPreferred can store any Boolean.
     */
    public Boolean isPreferred() {
        return mPreferred;
    }

    public void setPreferred(Boolean preferred) {
        mPreferred = preferred;
    }

    public String getExternalDestinationEmail() {
        return mExternalDestinationEmail;
    }

    public void setExternalDestinationEmail(String externalDestinationEmail) {
        mExternalDestinationEmail = externalDestinationEmail;
    }

    public String getExternalDestinationPhone() {
        return mExternalDestinationPhone;
    }

    public void setExternalDestinationPhone(String externalDestinationPhone) {
        mExternalDestinationPhone = externalDestinationPhone;
    }

    public String getExternalDestinationCode() {
        return mExternalDestinationCode;
    }

    public void setExternalDestinationCode(String externalDestinationCode) {
        mExternalDestinationCode = externalDestinationCode;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String latitude) {
        this.mLatitude = latitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public void setLongitude(String longitude) {
        this.mLongitude = longitude;
    }

    public String getDigiCode() {
        return digiCode;
    }

    public AddressDTO setDigiCode(String digiCode) {
        this.digiCode = digiCode;
        return this;
    }

    public String getAddressName(){
        return addressName;
    }

    public Integer getCheckAddress() {
        return checkAddress;
    }

    public void setCheckAddress(Integer checkAddress) {
        this.checkAddress = checkAddress;
    }

    public List<AddressSuggestionDTO> getAddressSuggestion() {
        return addressSuggestion;
    }

    public void setAddressSuggestion(List<AddressSuggestionDTO> addressSuggestion) {
        this.addressSuggestion = addressSuggestion;
    }

    public int getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(int freeShipping) {
        this.freeShipping = freeShipping;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public String getZoneNumber() {
        return zoneNumber;
    }

    public void setZoneNumber(String zoneNumber) {
        this.zoneNumber = zoneNumber;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setIdDropPointUser(String idDropPointUser){
        this.idDropPointUser = idDropPointUser;
    }

    /**
     * The no-argument constructor lets Gson create instances with the primaryAddress, mPreferred
     * and isValidate defaults in place.
     */
    public AddressDTO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side without the other shifts every later read onto the wrong bytes.
     */
    protected AddressDTO(Parcel in) {
        email = in.readString();
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        // Any non-zero byte reads as true here, whereas the boxed flags below need exactly 0x01.
        isCompany = in.readByte() != 0;
        // Pairs with writeStringList, which also carries a null list.
        addressLines = in.createStringArrayList();
        city = in.readString();
        stateCode = in.readString();
        stateName = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        addressType = in.readString();
        zipCode = in.readString();
        // Pairs with writeTypedList and rebuilds each phone through PhoneDTO.CREATOR.
        phones = in.createTypedArrayList(PhoneDTO.CREATOR);
        // Passes CompanyDTO's class loader so that readParcelable can load the class recorded by
        // writeParcelable.
        company = in.readParcelable(CompanyDTO.class.getClassLoader());
        // Only the byte 0x01 reads as true, so these Boolean fields come back as true or false,
        // never null.
        primaryAddress = in.readByte() == 0x01;
        mPreferred = in.readByte() == 0x01;
        municipality = in.readString();
        colony = in.readString();
        vatin = in.readString();
        gender = in.readString();
        middleName = in.readString();
        // A null isShippingAddress before writing comes back here as true or false, whichever
        // Booleans.toPrimitive produced when the byte was written.
        isShippingAddress = in.readByte() == 0x01;
        dropType = in.readString();
        birthdate = in.readString();
        pec = in.readString();
        receiverCode = in.readString();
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
        addressName = in.readString();
        // readValue returns an Object, hence the cast. A null written by writeValue comes back as
        // null.
        checkAddress = (Integer) in.readValue(Integer.class.getClassLoader());
        addressSuggestion = in.createTypedArrayList(AddressSuggestionDTO.CREATOR);
        freeShipping = in.readInt();
        unitNumber = in.readString();
        zoneNumber = in.readString();
        buildingNumber = in.readString();
        documentTypeCode = in.readString();
        taxRegimeCode = in.readString();
        taxCodeCode = in.readString();
        // Read near the end, matching where writeToParcel places it, so its null-or-value state is
        // restored before isValidate.
        isFullAddress = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Last value in the stream, matching the final writeByte in writeToParcel.
        isValidate = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        // isCompany is primitive, so it maps straight to 0x01 or 0x00 with no null case.
        dest.writeByte((byte) (isCompany ? 0x01 : 0x00));
        dest.writeStringList(addressLines);
        dest.writeString(city);
        dest.writeString(stateCode);
        dest.writeString(stateName);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(addressType);
        dest.writeString(zipCode);
        // A null phone list is carried as null and read back by createTypedArrayList in the
        // constructor.
        dest.writeTypedList(phones);
        // Writes the company object with its class name so the constructor's readParcelable can
        // rebuild it.
        dest.writeParcelable(company, flags);
        // Each of these Booleans is reduced to one byte, 0x01 or 0x00, so only true and false can be carried
        // across, not null.
        dest.writeByte(Booleans.toPrimitive(primaryAddress) ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(Booleans.toPrimitive(mPreferred) ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(municipality);
        dest.writeString(colony);
        dest.writeString(vatin);
        dest.writeString(gender);
        dest.writeString(middleName);
        dest.writeByte(Booleans.toPrimitive(isShippingAddress) ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(dropType);
        dest.writeString(birthdate);
        dest.writeString(pec);
        dest.writeString(receiverCode);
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
        dest.writeString(addressName);
        // writeValue records a type tag before the value, which lets a null checkAddress pass
        // through, unlike the one-byte encoding used for the Boolean fields above.
        dest.writeValue(checkAddress);
        dest.writeTypedList(addressSuggestion);
        // Written as a full int, so any value, not just 0 and 1, survives the round trip.
        dest.writeInt(freeShipping);
        dest.writeString(unitNumber);
        dest.writeString(zoneNumber);
        dest.writeString(buildingNumber);
        dest.writeString(documentTypeCode);
        dest.writeString(taxRegimeCode);
        dest.writeString(taxCodeCode);
        // Written with writeValue, so isFullAddress keeps null, true or false, unlike
        // primaryAddress, mPreferred and isShippingAddress.
        dest.writeValue(isFullAddress);
        dest.writeByte((byte) (isValidate ? 0x01 : 0x00));
    }

    /**
     * Android looks up this static CREATOR field to rebuild AddressDTO objects and arrays from a
     * Parcel. createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<AddressDTO> CREATOR = new Creator<AddressDTO>() {
        @Override
        public AddressDTO createFromParcel(Parcel in) {
            return new AddressDTO(in);
        }

        @Override
        public AddressDTO[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new AddressDTO[size];
        }
    };
}
