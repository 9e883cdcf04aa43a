/*
 * Holds one order address together with the recipient's name, contact, tax and drop-point data,
 * and turns it into display strings. Values come in through setters, many of which return this for
 * chaining, or from a Parcel through the protected constructor, which must read fields in exactly
 * the order writeToParcel writes them. The display methods share a few conventions: a city or
 * colony stored as "prefix#name" is shown by its second '#'-separated part, a state name of TRNONE
 * (or containing NONE in getMyInfoCity) is left out, and phones are read by list position, index 0
 * as primary and index 1 as secondary. clean() blanks the location fields in place while names,
 * phones and country stay as they are.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.Booleans;
import es.braratra.elvatec.util.DateUtilsObjects;
import es.braratra.elvatec.util.QuaravoStringUtilObjects;
import es.braratra.elvatec.util.NumberUtils;

import java.util.List;

/**
 * Class that stores information related to orders addresses
 */
public class AddressBO implements Parcelable {

    /**
     * Separator placed between address lines by getAddressLinesToString; its trailing space is why
     * cleanAddress trims before looking for a final comma.
     */
    private static final String COMMA = ", ";
    /**
     * Marker that keeps a state name out of getMyInfoCity; it is matched with contains, so a value
     * such as "TRNONE" is also rejected there.
     */
    private final String INVALID_STATE_VALUE = "NONE";

    /**
     * Required by Parcelable; it rebuilds instances through the protected Parcel constructor, so
     * any field added to the parcel must be handled in both that constructor and writeToParcel.
     */
    public static final Creator<AddressBO> CREATOR = new Creator<AddressBO>() {
        @Override
        public AddressBO createFromParcel(Parcel in) {
            return new AddressBO(in);
        }

        @Override
        public AddressBO[] newArray(int size) {
            return new AddressBO[size];
        }
    };

    private String id;
    private String firstName;
    private String lastName;
    private String email;
    private boolean isCompany;
    /**
     * Free-form street lines; the display methods append them in list order, and clean()
     * overwrites the first two entries in this same list instance.
     */
    private List<String> addressLines;
    /**
     * May hold a "prefix#name" value; display methods show only the part after the first '#' when
     * such a part exists.
     */
    private String city;
    private String stateCode;
    private String stateName;
    private String countryCode;
    private String countryName;
    private String addressType;
    private String zipCode;
    /**
     * Ordered phone list: index 0 feeds existsPhone and the primary phone line, index 1 the
     * secondary phone line.
     */
    private List<PhoneBO> phones;
    private CompanyBO company;
    private boolean primaryAddress;
    /**
     * Not written to the parcel, so it is false after a parcel round trip; the same holds for
     * rutCode and the three external-destination fields, which come back null.
     */
    private boolean isFullAddress;
    private boolean mPreferred;
    private String mExternalDestinationEmail;
    private String mExternalDestinationPhone;
    private String mExternalDestinationCode;

    private String municipality;
    private String colony;
    private String vatin;
    private String gender;

    private String middleName;
    private String rutCode;
    private boolean isShippingAddress;
    private String dropType;
    private String birthdate;
    private String pec;
    private String receiverCode;

    private String dropPointName;
    private String idDropPoint;
    private String idDropPointInterno;
    private String idDropPointUser;

    private String latitude;
    private String longitude;

    private String digiCode;
    private String addressName;

    private String documentTypeCode;
    private String taxRegimeCode;
    private String taxCodeCode;
    private boolean isValidate;

    /**
     * Integer flag carried through the parcel and exposed only through its getter and setter; no
     * method here interprets its value.
     */
    private int checkAddress;
    private List<AddressSuggestionBO> addressSuggestion;
    private int freeShipping;

    private String unitNumber;
    private String zoneNumber;
    private String buildingNumber;

    public AddressBO() {
    }

    /**
     * Reads each value in the same sequence writeToParcel wrote it; booleans travel as one byte
     * where any non-zero value means true, so reordering or skipping a read shifts every later
     * field.
     */
    protected AddressBO(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        isCompany = in.readByte() != 0;
        addressLines = in.createStringArrayList();
        city = in.readString();
        stateCode = in.readString();
        stateName = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        addressType = in.readString();
        zipCode = in.readString();
        phones = in.createTypedArrayList(PhoneBO.CREATOR);
        company = in.readParcelable(CompanyBO.class.getClassLoader());
        primaryAddress = in.readByte() != 0;
        mPreferred = in.readByte() != 0;
        municipality = in.readString();
        colony = in.readString();
        vatin = in.readString();
        gender = in.readString();
        middleName = in.readString();
        isShippingAddress = in.readByte() != 0;
        dropType = in.readString();
        birthdate = in.readString();
        pec = in.readString();
        receiverCode = in.readString();
        dropPointName = in.readString();
        idDropPoint = in.readString();
        idDropPointInterno = in.readString();
        idDropPointUser = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        digiCode = in.readString();
        addressName = in.readString();
        checkAddress = in.readInt();
        addressSuggestion = in.createTypedArrayList(AddressSuggestionBO.CREATOR);
        freeShipping = in.readInt();
        unitNumber = in.readString();
        zoneNumber = in.readString();
        buildingNumber = in.readString();
        documentTypeCode = in.readString();
        taxRegimeCode = in.readString();
        taxCodeCode = in.readString();
        isValidate = in.readByte() != 0;
    }

    public String getGender() {
        return gender;
    }

    public AddressBO setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null for a null id without calling the parser; a non-null id is handed to
     * NumberUtils.asLongOrNull, and whatever it yields is returned.
     */
    public Long getIdLong(){
        if (id != null){
            return NumberUtils.asLongOrNull(id);
        }
        return null;
    }

    public AddressBO setId(String id) {
        this.id = id;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public AddressBO setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public AddressBO setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public boolean isCompany() {
        return isCompany;
    }

    /**
     * An empty or null birthdate gives false before the date helper is called, so the age helper
     * only ever sees a non-empty string.
     */
    public boolean isBetweenTeenMinAndMaxAge(int teenMinAge, int teenMaxAge) {
        return !TextUtils.isEmpty(birthdate) && DateUtilsObjects.isBetweenTeenMinAndMaxAge(birthdate, teenMinAge, teenMaxAge);
    }

    /**
     * Same guard as the teen check: with no birthdate the answer is false rather than an age
     * comparison.
     */
    public boolean isOlderThanTeenMaxAge(int teenMaxAge) {
        return !TextUtils.isEmpty(birthdate) && DateUtilsObjects.isOlderThanIndicatedAge(birthdate, teenMaxAge);
    }

    public CompanyBO getCompany() {
        return company;
    }

    public AddressBO setCompany(CompanyBO company) {
        this.company = company;
        return this;
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public AddressBO setIsCompany(Boolean isCompany) {
        this.isCompany = isCompany;
        return this;
    }

    public void setAddressName(String addressName) { this.addressName = addressName; }

    public List<String> getAddressLines() {
        return addressLines;
    }

    public AddressBO setAddressLines(List<String> addressLines) {
        this.addressLines = addressLines;
        return this;
    }

    /**
     * Scans the address lines in order and returns the first one NumberUtils.isNumericInt accepts;
     * it returns null when the list is null, empty or has no such line.
     */
    public String getStreet() {
        if (CollectionExtensions.isNotEmpty(addressLines)) {
            for (String address : addressLines) {
                if (NumberUtils.isNumericInt(address)) {
                    return address;
                }
            }
        }
        return null;
    }

    /**
     * Flattens list lines to a readable form
     * @return String representation of the address
     */
    public String getAddressLinesToString() {
        StringBuilder addressBuilder = new StringBuilder();

        if (CollectionExtensions.isNotEmpty(addressLines)) {
            for (int i = 0; i < addressLines.size(); i++) {
                addressBuilder.append(addressLines.get(i));
                if (i < addressLines.size() - 1) {
                    addressBuilder.append(COMMA);
                }
            }
        }

        return cleanAddress(addressBuilder.toString());
    }

    /**
     * Trims, then drops at most one trailing comma; whitespace left before that comma is not
     * trimmed again, so "a ," becomes "a ". An empty string passes through unchanged because of
     * the length check.
     */
    private String cleanAddress(String address) {
        String addressResult = address.trim();
        if (addressResult.length() > 0 && ",".equals(addressResult.substring(addressResult.length() - 1))) {
            addressResult = addressResult.substring(0, addressResult.length() - 1);
        }
        return addressResult;
    }

    public String getCity() {
        return city;
    }

    public AddressBO setCity(String city) {
        this.city = city;
        return this;
    }

    public String getStateCode() {
        return stateCode;
    }

    public AddressBO setStateCode(String stateCode) {
        this.stateCode = stateCode;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public AddressBO setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getZipCode() {
        return zipCode;
    }

    public AddressBO setZipCode(String zipCode) {
        this.zipCode = zipCode;
        return this;
    }

    /**
     * Returns 0 when no birthdate is set instead of asking the date helper.
     */
    public int getAge() {
        return !TextUtils.isEmpty(birthdate) ? DateUtilsObjects.getAge(birthdate) : 0;
    }

    public List<PhoneBO> getPhones() {
        return phones;
    }

    public AddressBO setPhones(List<PhoneBO> phones) {
        this.phones = phones;
        return this;
    }

    public String getStateName() {
        return stateName;
    }

    public AddressBO setStateName(String stateName) {
        this.stateName = stateName;
        return this;
    }

    public String getCountryName() {
        return countryName;
    }

    public AddressBO setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public String getAddressType() {
        return addressType;
    }

    public AddressBO setAddressType(String addressType) {
        this.addressType = addressType;
        return this;
    }

    public String getMunicipality() {
        return municipality;
    }

    public AddressBO setMunicipality(String municipality) {
        this.municipality = municipality;
        return this;
    }

    public String getColony() {
        return colony;
    }

    public AddressBO setColony(String colony) {
        this.colony = colony;
        return this;
    }

    public boolean isFullAddress() {
        return isFullAddress;
    }

    public void setFullAddress(boolean isFullAddress) {
        this.isFullAddress = isFullAddress;
    }

    public boolean isPrimaryAddress() {
        return primaryAddress;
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

    public AddressBO setPrimaryAddress(boolean primaryAddress) {
        this.primaryAddress = primaryAddress;
        return this;
    }

    public String getVatin() {
        return vatin;
    }

    public void setVatin(String vatin) {
        this.vatin = vatin;
    }

    public String getMiddleName() {
        return middleName;
    }

    public AddressBO setMiddleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    public String getRutCode() {
        return rutCode;
    }

    public void setRutCode(String rutCode) {
        this.rutCode = rutCode;
    }

    /**
     * Defaults: name included, name ended by a line break, country left out.
     */
    public String getCompleteAddress() {
        return getCompleteAddress(true, true, false);
    }

    public String getCompleteAddress(boolean useFullName) {
        return getCompleteAddress(useFullName, true, false);
    }

    /**
     * useFullName is unboxed in the first check, so it must not be null. includeBreaklines only
     * chooses the separator after the name; the city block always starts with "\n". For example
     * first "Ana", last "Ruiz", lines ["Gran Via 1"], zip "28013", city "28#Madrid", state
     * "Madrid" gives "Ana Ruiz\nGran Via 1 \n28013, Madrid, Madrid".
     */
    public String getCompleteAddress(Boolean useFullName, boolean includeBreaklines, boolean includeCountry) {
        StringBuilder completeAddressBuilder = new StringBuilder();

        // The name prefix is added only when both first and last names are non-empty; otherwise
        // the text starts directly with the address lines.
        if (useFullName && !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
            if (includeBreaklines) {
                completeAddressBuilder = new StringBuilder(getFirstName() + " " + getLastName() + "\n");
            } else {
                completeAddressBuilder = new StringBuilder(getFirstName() + " " + getLastName() + ", ");
            }
        }

        if (getAddressLines() != null) {
            // Each line is followed by a space, including the last one, so the text before the
            // city block ends in a space.
            for (String addressLine : getAddressLines()) {
                completeAddressBuilder.append(addressLine);
                completeAddressBuilder.append(" ");
            }
        }

        String cityStateCountryAddress = "";

        if (QuaravoStringUtilObjects.validValue(getZipCode())) {
            cityStateCountryAddress = cityStateCountryAddress + "\n" + getZipCode();
        }

        if (QuaravoStringUtilObjects.validValue(getCity())) {
            String city = getCity();
            // Takes the second '#'-separated part only when it exists: "28#Madrid" gives "Madrid"
            // and "#Madrid" also gives "Madrid", while "Madrid#" splits into one part and is kept
            // whole.
            if (getCity().contains("#") && getCity().split("#").length > 1) {
                city = getCity().split("#")[1];
            }

            // The first piece of the city block opens a new line and later pieces are joined with
            // ", ", so the order zip, city, state fixes where the break falls.
            if (TextUtils.isEmpty(cityStateCountryAddress)) {
                cityStateCountryAddress = cityStateCountryAddress + "\n" + city;
            } else {
                cityStateCountryAddress = cityStateCountryAddress + ", " + city;
            }
        }

        if (QuaravoStringUtilObjects.validValue(getStateName()) && !getStateName().equalsIgnoreCase(
                "TRNONE")) {
            if (TextUtils.isEmpty(cityStateCountryAddress)) {
                cityStateCountryAddress = cityStateCountryAddress + "\n" + getStateName();
            } else {
                cityStateCountryAddress = cityStateCountryAddress + ", " + getStateName();
            }
        }

        String countryName = getCountryName();
        // Country is checked only for null, not with validValue, so an empty country name still
        // adds a trailing line break.
        if (includeCountry && countryName != null) {
            cityStateCountryAddress = cityStateCountryAddress + "\n" + countryName;
        }

        completeAddressBuilder.append(cityStateCountryAddress);
        return completeAddressBuilder.toString();
    }

    /**
     * Builds a single-line address with each line and the city word-capitalised; the zip is
     * preceded by an extra space, so it sits two spaces after the last line, and the city follows
     * ", ". State and country are never included.
     */
    public String getAddressWithoutStateName() {
        StringBuilder completeAddressBuilder = new StringBuilder();

        if (getAddressLines() != null) {
            for (String addressLine : getAddressLines()) {
                completeAddressBuilder.append(StringExtensions.capitalizeWords(addressLine));
                completeAddressBuilder.append(" ");
            }
        }

        if (QuaravoStringUtilObjects.validValue(getZipCode())) {
            completeAddressBuilder.append(" ");
            completeAddressBuilder.append(getZipCode());
        }

        if (QuaravoStringUtilObjects.validValue(getCity())) {
            String city = getCity();
            if (getCity().contains("#") && getCity().split("#").length > 1) {
                city = getCity().split("#")[1];
            }
            completeAddressBuilder.append(", ");
            completeAddressBuilder.append(StringExtensions.capitalizeWords(city));
        }

        return completeAddressBuilder.toString();
    }

    /**
     * Returns ", " plus the state name, meant to be appended after another address part, or ""
     * when the state is invalid or TRNONE in any case.
     */
    public String getAddressOnlyStateName() {
        String cityStateCountryAddress = "";

        if (QuaravoStringUtilObjects.validValue(getStateName()).booleanValue() && !"TRNONE".equalsIgnoreCase(getStateName())) {
            cityStateCountryAddress = ", " + getStateName();
        }

        return cityStateCountryAddress;
    }

    /**
     * Only the first phone's subscriber number is checked; a valid second phone does not count
     * when the first is blank.
     */
    public Boolean existsPhone() {
        return CollectionExtensions.isNotEmpty(getPhones()) && QuaravoStringUtilObjects.validValue(getPhones().get(0).getSubscriberNumber());
    }

    /**
     * False when the store or its middle-name flag is null. Otherwise first and last names must be
     * non-empty and the presence of a middle name must match the flag: with the flag true an empty
     * middle name fails, and with it false a middle name "Luis" fails.
     */
    public boolean exitsPrimaryInfo(StoreBO store) {
        if(store != null && store.getMiddleName() != null) {
            boolean existsMiddleName = store.getMiddleName();

            if (TextUtils.isEmpty(this.getFirstName()) ||
                    TextUtils.isEmpty(this.getLastName()) ||
                    (existsMiddleName && TextUtils.isEmpty(this.getMiddleName())) ||
                    (!existsMiddleName && !TextUtils.isEmpty(this.getMiddleName()))) {
                return false;
            }

            return true;
        }else{
            return false;
        }
    }

    public boolean getShippingAddress() {
        return isShippingAddress;
    }

    /**
     * Stored through Booleans.toPrimitive, so the field is always a primitive flag whatever object
     * the caller passes.
     */
    public void setShippingAddress(Boolean shippingAddress) {
        this.isShippingAddress = Booleans.toPrimitive(shippingAddress);
    }

    public String getMyInfoName() {
        return QuaravoStringUtilObjects.getParsedValue(getFirstName()) + " " + QuaravoStringUtilObjects.getParsedValue(getLastName());
    }

    /**
     * Each parsed line is followed by a space, so a non-empty result ends in a space; an empty or
     * null list yields "".
     */
    public String getMyInfoAddress() {
        String myInfoAddress = "";
        if (CollectionExtensions.isNotEmpty(getAddressLines())) {
            for (String line : getAddressLines()) {
                myInfoAddress += QuaravoStringUtilObjects.getParsedValue(line) + " ";
            }
        }
        return myInfoAddress;
    }

    /**
     * Builds "zip, city[, state]". The state is added only when it is non-empty, does not contain
     * NONE and the country code is not TR; countryCode must be non-null once a state passes the
     * first two checks because equalsIgnoreCase is called on it. For example zip "34000", city
     * "34#Istanbul", state "Istanbul", country "TR" gives "34000, Istanbul".
     */
    public String getMyInfoCity() {
        String myInfoCity = "";
        String parsedZipCode = QuaravoStringUtilObjects.getParsedValue(getZipCode());
        if (!TextUtils.isEmpty(parsedZipCode)) {
            myInfoCity = parsedZipCode + ", ";
        }

        if (getCity() != null && getCity().contains("#") && getCity().split("#").length > 1) {
            myInfoCity += QuaravoStringUtilObjects.getParsedValue(getCity().split("#")[1]);
        } else {
            myInfoCity += QuaravoStringUtilObjects.getParsedValue(getCity());
        }

        String parsedStateName = QuaravoStringUtilObjects.getParsedValue(getStateName());
        if (!TextUtils.isEmpty(parsedStateName) && !parsedStateName.contains(INVALID_STATE_VALUE)
                && !getCountryCode().equalsIgnoreCase("TR")) {
            myInfoCity += ", " + parsedStateName;
        }

        return myInfoCity;
    }

    /**
     * Joins colony and city, each reduced to its second '#'-part when present, with one space
     * between them only when the colony part is non-empty; for example colony "01#Centro" and city
     * "09#CDMX" give "Centro CDMX".
     */
    public String getMyInfoColony() {
        String myInfoColony = "";
        if (getColony() != null) {
            String[] colonyArray = getColony().split("#");
            if (colonyArray.length > 1) {
                myInfoColony += QuaravoStringUtilObjects.getParsedValue(colonyArray[1]);
            } else {
                myInfoColony += QuaravoStringUtilObjects.getParsedValue(getColony());
            }
        }
        if (!TextUtils.isEmpty(myInfoColony)) {
            myInfoColony += " ";
        }
        if (getCity() != null) {
            String[] cityArray = getCity().split("#");
            if (cityArray.length > 1) {
                myInfoColony += QuaravoStringUtilObjects.getParsedValue(cityArray[1]);
            } else {
                myInfoColony += QuaravoStringUtilObjects.getParsedValue(getCity());
            }
        }
        return myInfoColony;
    }

    /**
     * Stacks name, street, colony and city, raw state name, raw country name and both phones
     * through StringBuilderExtensions.addLine in that fixed order, so the line order here is the
     * order shown to the user.
     */
    public String getShippingFormattedAddress() {
        StringBuilder formattedAddress = new StringBuilder();

        StringBuilderExtensions.addLine(formattedAddress, getMyInfoName());
        StringBuilderExtensions.addLine(formattedAddress, getMyInfoAddress());
        StringBuilderExtensions.addLine(formattedAddress, getMyInfoColony());
        StringBuilderExtensions.addLine(formattedAddress, getStateName());
        StringBuilderExtensions.addLine(formattedAddress, getCountryName());
        StringBuilderExtensions.addLine(formattedAddress, getMyInfoPrimaryPhone());
        StringBuilderExtensions.addLine(formattedAddress, getMyInfoSecondaryPhone());

        return formattedAddress.toString();
    }

    /**
     * Uses the first phone as "countryCode subscriberNumber", each part passed through
     * getParsedValue; returns "" when there are no phones.
     */
    public String getMyInfoPrimaryPhone() {
        if (CollectionExtensions.isNotEmpty(getPhones())) {
            PhoneBO phone = getPhones().get(0);
            return QuaravoStringUtilObjects.getParsedValue(phone.getCountryCode()) + " " + QuaravoStringUtilObjects.getParsedValue(phone.getSubscriberNumber());
        }
        return "";
    }

    /**
     * Same format as the primary phone but for index 1, and returns "" unless the list holds at
     * least two phones.
     */
    public String getMyInfoSecondaryPhone() {
        if (CollectionExtensions.hasAtLeast(getPhones(), 2)) {
            PhoneBO phone = getPhones().get(1);
            return QuaravoStringUtilObjects.getParsedValue(phone.getCountryCode()) + " " + QuaravoStringUtilObjects.getParsedValue(phone.getSubscriberNumber());
        }
        return "";
    }

    public String getDropType() {
        return dropType;
    }

    public AddressBO setDropType(String dropType) {
        this.dropType = dropType;
        return this;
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

    public String getIdDropPoint() {
        return idDropPoint;
    }

    public String getIdDropPointInterno() {
        return idDropPointInterno;
    }

    public String getIdDropPointUser() {
        return idDropPointUser;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeByte((byte) (isCompany ? 1 : 0));
        dest.writeStringList(addressLines);
        dest.writeString(city);
        dest.writeString(stateCode);
        dest.writeString(stateName);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(addressType);
        dest.writeString(zipCode);
        dest.writeTypedList(phones);
        dest.writeParcelable(company, flags);
        dest.writeByte((byte) (primaryAddress ? 1 : 0));
        dest.writeByte((byte) (mPreferred ? 1 : 0));
        dest.writeString(municipality);
        dest.writeString(colony);
        dest.writeString(vatin);
        dest.writeString(gender);
        dest.writeString(middleName);
        dest.writeByte((byte) (isShippingAddress ? 1 : 0));
        dest.writeString(dropType);
        dest.writeString(birthdate);
        dest.writeString(pec);
        dest.writeString(receiverCode);
        dest.writeString(dropPointName);
        dest.writeString(idDropPoint);
        dest.writeString(idDropPointInterno);
        dest.writeString(idDropPointUser);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(digiCode);
        dest.writeString(addressName);
        dest.writeInt(checkAddress);
        dest.writeTypedList(addressSuggestion);
        dest.writeInt(freeShipping);
        dest.writeString(unitNumber);
        dest.writeString(zoneNumber);
        dest.writeString(buildingNumber);
        dest.writeString(documentTypeCode);
        dest.writeString(taxRegimeCode);
        dest.writeString(taxCodeCode);
        dest.writeByte((byte) (isValidate ? 1 : 0));
    }

    public AddressBO setDropPointName(String dropPointName) {
        this.dropPointName = dropPointName;
        return this;
    }

    public AddressBO setIdDropPoint(String idDropPoint) {
        this.idDropPoint = idDropPoint;
        return this;
    }

    public AddressBO setIdDropPointInterno(String idDropPointInterno) {
        this.idDropPointInterno = idDropPointInterno;
        return this;
    }

    public AddressBO setIdDropPointUser(String idDropPointUser) {
        this.idDropPointUser = idDropPointUser;
        return this;
    }

    public String getDigiCode() {
        return digiCode;
    }

    public AddressBO setDigiCode(String digiCode) {
        this.digiCode = digiCode;
        return this;
    }

    /**
     * Prefers the drop point's province and falls back to the primary address's state only when
     * the province is empty; dropPoint is dereferenced first, so it must not be null, while
     * primaryAddress may be null and then the empty province is returned.
     */
    public static String getStateName(DropPointBO dropPoint, AddressBO primaryAddress) {
        String stateName = dropPoint.getProvince();

        if (TextUtils.isEmpty(stateName) && primaryAddress != null) {
            stateName = primaryAddress.getStateName();
        }
        return stateName;
    }

    public boolean isPreferred() {
        return this.mPreferred;
    }

    public void setPreferred(boolean isPreferred) {
        this.mPreferred = isPreferred;
    }

    /**
     * Middle and last names are appended only when validValue accepts them, each after a single
     * space; the first name is used as is, so for first "Ana", middle "", last "Ruiz" the result
     * is "Ana Ruiz".
     */
    public String getFullName() {
        String fullName = getFirstName();
        if (QuaravoStringUtilObjects.validValue(getMiddleName())) {
            fullName += " " + getMiddleName();
        }
        if (QuaravoStringUtilObjects.validValue(getLastName())) {
            fullName += " " + getLastName();
        }
        return fullName;
    }

    public String getExternalDestinationEmail() {
        return this.mExternalDestinationEmail;
    }

    public AddressBO setExternalDestinationEmail(String externalDestinationEmail) {
        this.mExternalDestinationEmail = externalDestinationEmail;
        return this;
    }

    public String getExternalDestinationPhone() {
        return this.mExternalDestinationPhone;
    }

    public AddressBO setExternalDestinationPhone(String externalDestinationPhone) {
        this.mExternalDestinationPhone = externalDestinationPhone;
        return this;
    }

    public String getExternalDestinationCode() {
        return this.mExternalDestinationCode;
    }

    public AddressBO setExternalDestinationCode(String externalDestinationCode) {
        this.mExternalDestinationCode = externalDestinationCode;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getCheckAddress() {
        return checkAddress;
    }

    public void setCheckAddress(int checkAddress) {
        this.checkAddress = checkAddress;
    }

    public List<AddressSuggestionBO> getAddressSuggestion() {
        return addressSuggestion;
    }

    public void setAddressSuggestion(List<AddressSuggestionBO> addressSuggestion) {
        this.addressSuggestion = addressSuggestion;
    }

    /**
     * Works on this instance and returns it for chaining: the first two address lines are replaced
     * by "" in the existing list, any further lines are kept, city and colony become "",
     * municipality becomes "-", and digiCode, state, zip and vatin become null. Names, phones,
     * country and drop-point data are left as they were.
     */
    public AddressBO clean() {
        // Each index is guarded separately so a list with a single line only has that line
        // blanked, and a null or empty list is left untouched.
        if (CollectionExtensions.hasAtLeast(this.getAddressLines(), 1)) {
            this.getAddressLines().set(0, "");
        }

        if (CollectionExtensions.hasAtLeast(this.getAddressLines(), 2)) {
            this.getAddressLines().set(1, "");
        }

        this.setCity("");
        this.setColony("");
        this.setDigiCode(null);
        this.setMunicipality("-");
        this.setStateCode(null);
        this.setStateName(null);
        this.setZipCode(null);
        this.setVatin(null);

        return this;
    }

    public void setIsValidate(boolean isValidate) {
        this.isValidate = isValidate;
    }

    public boolean isValidate() {
        return isValidate;
    }
}
