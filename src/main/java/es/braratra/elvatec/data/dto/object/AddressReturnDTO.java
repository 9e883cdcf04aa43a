/*
 * Holds a return address that Gson fills from JSON by the key in each annotation, with getters for
 * the fields and setters for most of them. Unlike the delivery address class it is neither
 * Parcelable nor a subclass, stores isCompany as an Integer and keeps phones as PhoneDTO objects.
 * getCompleteAddress and existsPhone build display text and a phone check from the stored fields;
 * some setters return this for chaining and others return nothing.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressReturnDTO {

    //region Model
    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private String id;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * An Integer rather than a boolean, so the JSON value is kept as a number and stays null when
     * the key is absent.
     */
    @SerializedName("isCompany")
    private Integer isCompany;

    /**
     * Must be non-null before getCompleteAddress is called.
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
     * Each entry is a PhoneDTO; existsPhone looks only at the first entry's subscriber number.
     */
    @SerializedName("phones")
    private List<PhoneDTO> phones;

    @SerializedName("company")
    private CompanyDTO company;

    @SerializedName("municipality")
    private String municipality;

    @SerializedName("colony")
    private String colony;

    @SerializedName("gender")
    private String gender;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("dropType")
    private String dropType;

    /**
     * This field and the three drop point ids below have getters but no setters, so only Gson
     * fills them.
     */
    @SerializedName("dropPointName")
    private String dropPointName;

    @SerializedName("idDropPoint")
    private String idDropPoint;

    @SerializedName("idDropPointInterno")
    private String idDropPointInterno;

    /**
     * Unlike in the delivery class, this id carries an explicit key annotation.
     */
    @SerializedName("idDropPointUser")
    private String idDropPointUser;

    /**
     * Unit, zone and building numbers are kept as strings, so their values pass through as the
     * JSON gives them.
     */
    @SerializedName("unitNumber")
    private String unitNumber;

    @SerializedName("zoneNumber")
    private String zoneNumber;

    @SerializedName("buildingNumber")
    private String buildingNumber;
    //endregion

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getGender() {
        return gender;
    }

    public AddressReturnDTO setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getId() {
        return id;
    }

    public AddressReturnDTO setId(String id) {
        this.id = id;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public AddressReturnDTO setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public AddressReturnDTO setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CompanyDTO getCompany() {
        return company;
    }

    public AddressReturnDTO setCompany(CompanyDTO company) {
        this.company = company;
        return this;
    }

    public List<String> getAddressLines() {
        return addressLines;
    }

    public AddressReturnDTO setAddressLines(List<String> addressLines) {
        this.addressLines = addressLines;
        return this;
    }

    public String getCity() {
        return city;
    }

    public AddressReturnDTO setCity(String city) {
        this.city = city;
        return this;
    }

    public String getStateCode() {
        return stateCode;
    }

    public AddressReturnDTO setStateCode(String stateCode) {
        this.stateCode = stateCode;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public AddressReturnDTO setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getZipCode() {
        return zipCode;
    }

    public AddressReturnDTO setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    public List<PhoneDTO> getPhones() {
        return phones;
    }

    public AddressReturnDTO setPhones(List<PhoneDTO> phones) {
        this.phones = phones;
        return this;
    }

    public String getStateName() {
        return stateName;
    }

    public AddressReturnDTO setStateName(String stateName) {
        this.stateName = stateName;
        return this;
    }

    public String getCountryName() {
        return countryName;
    }

    public AddressReturnDTO setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public String getMunicipality() {
        return municipality;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public String getColony() {
        return colony;
    }

    public void setColony(String colony) {
        this.colony = colony;
    }

    public String getAddressType() {
        return addressType;
    }

    public AddressReturnDTO setAddressType(String addressType) {
        this.addressType = addressType;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompleteAddress() {
        // Same layout as the delivery address: the two names, then each address line plus one
        // space, then zip, city and state joined by commas. With an empty address list the middle
        // line is blank, giving A B, newline, newline, then 100, C, S. A null address list throws
        // NullPointerException, and null fields print as the text null.
        String completeAddress = getFirstName() + " " + getLastName() + "\n";
        for (String addLine : getAddressLines()) {
            completeAddress += addLine + " ";
        }
        completeAddress += "\n" + getZipCode() + ", " + getCity() + ", " + getStateName();
        return completeAddress;
    }

    // A "-" subscriber number on the first phone counts as no phone.
    public Boolean existsPhone() {
        // Returns false when phones is null or empty; the null and empty checks come first so
        // get(0) is never reached on an absent list.
        return (getPhones() != null && !getPhones().isEmpty() && !"-".equals(getPhones().get(0).getSubscriberNumber()));
    }

    /**
     * May return null when the JSON had no isCompany, so callers must check before unboxing.
     */
    public Integer getIsCompany() {
        return isCompany;
    }

    public AddressReturnDTO setIsCompany(Integer isCompany) {
        this.isCompany = isCompany;
        return this;
    }

    public String getDropType() {
        return dropType;
    }

    public void setDropType(String dropType) {
        this.dropType = dropType;
    }

    public String getDropPointName() {
        return dropPointName;
    }

    public String getIdDropPoint() {
        return idDropPoint;
    }

    public String getIdDropPointInterno() {
        return idDropPointInterno;
    }

    public String getIdDropPointUser() {
        return idDropPointUser;
    }

    public String getUnitNumber() {
        return this.unitNumber;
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
}
