/*
 * Describes one store as it arrives in JSON: identity and country, hostname and directory, type
 * and continent, languages, catalogs, configurations, groups and sale flags, plus nested
 * StoreDetailsDTO settings. Gson fills it by reflection through the SerializedName keys, which is
 * why many fields have no setter. It is also Parcelable, so it can pass between Android
 * components, but the parcel carries only four fields: id, country code, supported languages and
 * default language id. Every other field of a parceled copy is null, or false for enableSfi.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.constants.enums.Continent;
import es.braratra.elvatec.constants.enums.StoreType;

import java.util.List;

@SuppressWarnings("unused")
public class StoreDTO implements Parcelable {

    @SerializedName("id")
    private Long id;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("hostname")
    private String hostName;
    /**
     * Gson turns the JSON string into a StoreType constant; a value that matches none of them
     * leaves the field null.
     */
    @SerializedName("type")
    private StoreType type;
    @SerializedName("directory")
    private String directory;
    @SerializedName("details")
    private StoreDetailsDTO details;
    @SerializedName("catalogs")
    private List<CatalogDTO> catalogs;
    @SerializedName("supportedLanguages")
    private List<LanguageDTO> supportedLanguages;

    /**
     * configurations, newsletterSections, countryGroups and groups have package visibility instead
     * of private, so code in the same package can reach them without the accessors.
     */
    @SerializedName("configurations")
    List<ConfigurationDTO> configurations;
    @SerializedName("newsletterSections")
    List<NewsletterDTO> newsletterSections;

    @SerializedName("storeDefaultLanguageId")
    private Long storeDefaultLanguageId;

    /**
     * Kept as a String here, while StoreDetailsDTO maps the same isSales key inside details to a
     * Boolean, so the two values are parsed independently.
     */
    @SerializedName("isSales")
    private String isSales;

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("phonePrefix")
    private String phonePrefix;

    /**
     * Boxed Booleans are null when their key is absent, so unboxing the result of getNew or
     * getOpenForSale without a check throws NullPointerException.
     */
    @SerializedName("isNew")
    private Boolean isNew;

    @SerializedName("isOpenForSale")
    private Boolean isOpenForSale;

    @SerializedName("imageBaseUrl")
    private String imageBaseUrl;

    @SerializedName("dateFormat")
    private String dateFormat;

    @SerializedName("ffmcenter")
    private Long ffmcenter;

    @SerializedName("countryGroups")
    List<CountryGroupDTO> countryGroups;


    @SerializedName("redirectToWorldWide")
    private Long redirectToWorldWide;

    @SerializedName("countryISOredirect")
    private String countryISORedirect;

    /**
     * Primitive, so an absent key leaves false instead of null, unlike the boxed enableSfi in
     * StoreDetailsDTO.
     */
    @SerializedName("enableSfi")
    private boolean enableSfi;

    @SerializedName("groups")
    List<GroupDTO> groups;

    /**
     * Follows the same enum rule as type: an unknown string gives null.
     */
    @SerializedName("continent")
    private Continent continent;

    public Long getId() {
        return id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getHostName() { return hostName; }

    public Continent getContinent() {
        return continent;
    }

    public Boolean getNew() {
        return isNew;
    }

    public Boolean getOpenForSale() {
        return isOpenForSale;
    }

    public StoreType getType() {
        return type;
    }

    public List<LanguageDTO> getSupportedLanguages() {
        return supportedLanguages;
    }

    public String getDirectory() {
        return directory;
    }

    public List<CatalogDTO> getCatalogs() {
        return catalogs;
    }

    public StoreDetailsDTO getDetails() { return details; }

    public void setDetails(StoreDetailsDTO details) { this.details = details; }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public List<ConfigurationDTO> getConfigurations() {
        return configurations;
    }

    public String getIsSales() {
        return isSales;
    }

    public void setIsSales(String pIsSales) {
        isSales = pIsSales;
    }

    public void setConfigurations(List<ConfigurationDTO> configurations) {
        this.configurations = configurations;
    }

    public void setSupportedLanguages(List<LanguageDTO> supportedLanguages) {
        this.supportedLanguages = supportedLanguages;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public List<NewsletterDTO> getNewsletterSections() {
        return newsletterSections;
    }

    public void setNewsletterSections(List<NewsletterDTO> newsletterSections) {
        this.newsletterSections = newsletterSections;
    }

    public List<CountryGroupDTO> getCountryGroups() {
        return countryGroups;
    }

    public void setCountryGroups(List<CountryGroupDTO> countryGroups) {
        this.countryGroups = countryGroups;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public Long getStoreDefaultLanguageId() {
        return storeDefaultLanguageId;
    }

    public void setStoreDefaultLanguageId(Long storeDefaultLanguageId) {
        this.storeDefaultLanguageId = storeDefaultLanguageId;
    }

    public Long getRedirectToWorldWide() {
        return redirectToWorldWide;
    }

    public String getCountryISORedirect() {
        return countryISORedirect;
    }

    /**
     * Declared explicitly because the Parcel constructor below removes Java's implicit no-argument
     * constructor.
     */
    public StoreDTO() {
    }

    // region Parcelable functions

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, countryCode, supportedLanguages, storeDefaultLanguageId, and it
        // must match the reads in the Parcel constructor exactly; writeValue tags each Long so
        // that a null survives the round trip.
        dest.writeValue(this.id);
        dest.writeString(this.countryCode);
        // Each LanguageDTO is written through its own writeToParcel; a null list is recorded as
        // such, so the reader gets null back.
        dest.writeTypedList(this.supportedLanguages);
        dest.writeValue(this.storeDefaultLanguageId);
    }

    protected StoreDTO(Parcel in) {
        // Reads in the same order as writeToParcel; readValue returns the tagged Long or null, and
        // a mismatched order would cast the wrong value.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.countryCode = in.readString();
        // Rebuilds the list through LanguageDTO.CREATOR; every field that writeToParcel does not
        // write keeps its default.
        this.supportedLanguages = in.createTypedArrayList(LanguageDTO.CREATOR);
        this.storeDefaultLanguageId = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract: Android looks up this public static CREATOR field to
     * rebuild StoreDTO instances and arrays.
     */
    public static final Parcelable.Creator<StoreDTO> CREATOR = new Parcelable.Creator<StoreDTO>() {
        @Override
        public StoreDTO createFromParcel(Parcel source) {
            return new StoreDTO(source);
        }

        @Override
        public StoreDTO[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new StoreDTO[size];
        }
    };

    // endregion


    public Long getFfmcenter() {
        return ffmcenter;
    }

    public void setFfmcenter(Long ffmcenter) {
        this.ffmcenter = ffmcenter;
    }

    public void setCountryName(String countryName){
        this.countryName = countryName;
    }

    public boolean isEnableSfi() {
        return enableSfi;
    }

    public void setEnableSfi(boolean enableSfi) {
        this.enableSfi = enableSfi;
    }

    public List<GroupDTO> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupDTO> groups) {
        this.groups = groups;
    }

    /**
     * Declared after the accessors but mapped by Gson like the other fields; where a field sits in
     * the class does not affect parsing.
     */
    @SerializedName("registryTs")
    private String registryTs;

    public String getRegistryTs() {
        return registryTs;
    }

    public void setRegistryTs(String registryTs) {
        this.registryTs = registryTs;
    }


}
