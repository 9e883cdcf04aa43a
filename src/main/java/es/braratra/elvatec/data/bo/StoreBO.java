/*
 * Holds one store's settings as a mutable bean: plain getters and setters, plus a few derived
 * lookups over its configuration list, catalogs and languages. The configuration lookups scan
 * ConfigurationBO entries by their getParametro key and read getValor, and each one treats missing
 * keys, null values and repeated keys in its own way. Only a subset of fields crosses a Parcel,
 * and writeToParcel and the Parcel constructor must keep the same field order. Equality and
 * hashing depend on the id alone, so the id must be set before a store is compared or put in a
 * hash-based collection.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.constants.enums.CatalogType;
import es.braratra.elvatec.constants.enums.StoreType;
import es.braratra.elvatec.data.dto.object.CallCenterScheduleDTO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.util.AppUtilsObjects;
import es.braratra.elvatec.util.Booleans;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * As an InputSelectorItem the store shows its country name as the visual name and sends its
 * country code.
 */
public class StoreBO implements Parcelable, InputSelectorItem {

    public static final String POLICIES_DISABLED = "POLICIES_DISABLED";
    public static final String WORLD_WIDE_STORE_CODE = "WW";
    /**
     * Configuration key read by isNifCompanyRequired; the match is case-sensitive there.
     */
    public static final String NIF_COMPANY_REQUIRED = "isNifCompanyRequired";

    /**
     * Prefix joined with the selected language id in getNewsletterHeader; a language id of 3 gives
     * the key NEWSLETTER_DESCRIPTION_3.
     */
    private static final String NEWSLETTER_DESCRIPTION_PARAMETER = "NEWSLETTER_DESCRIPTION_";

    /**
     * Configuration key matched in isPdfLegalDocumentsEnabled; this is separate from the
     * mPdfLegalDocuments field, which has its own getter and setter.
     */
    private static final String PDF_LEGAL_DOCUMENTS = "PdfLegalDocuments";

    /**
     * Rebuilds a store through the Parcel constructor, so only the parceled subset of fields is
     * restored.
     */
    public static final Parcelable.Creator<StoreBO> CREATOR = new Parcelable.Creator<StoreBO>() {
        public StoreBO createFromParcel(Parcel source) {
            return new StoreBO(source);
        }

        public StoreBO[] newArray(int size) {
            return new StoreBO[size];
        }
    };
    /**
     * Returned both by isHasPhisicalStores and by isStoreAvailabilityEnabled, so one setter drives
     * both checks.
     */
    private boolean mHasPhisicalStores;
    private String showProductCategorySkuNoStock;
    private LanguageBO selectedLanguage;
    private boolean wishListActivated;
    private boolean isTaxIncluded;
    private boolean isPaperLessEnabled;
    private boolean enableSfi;
    private boolean enableVideoFit;
    private Boolean walletEnabled;
    private List<CountryGroupBO> bunchOfCountryGroup;
    private String mZipcodeRestricted;
    private List<String> allowedReturnStatus;
    private List<String> allowedCancelStatus;
    private String minOrderBill;
    private String doublePhotoCategories;
    private String timeStamp;
    private XMediaBO xMedia;
    /**
     * Key/value entries searched by isNifCompanyRequired, isPdfLegalDocumentsEnabled,
     * getNewsletterHeader and getXconfStringValue.
     */
    private List<ConfigurationBO> configurations;

    private StoreType type;
    /**
     * equals and hashCode call methods on this value directly, so both need a non-null id.
     */
    private Long id;
    private String supportEmail;
    private String supportPhone;
    private String countryCode;
    private String countryName;
    private Boolean companyAllowed;
    private Long center;
    private LocaleBO locale;
    private String phoneCountryCode;
    private List<String> supportPhone2;
    private List<CallCenterScheduleDTO> scheduleContactCallCenter;
    /**
     * Interpreted by getPackingGiftBoolean, where only the value 1 counts as enabled.
     */
    private Long packingGift;
    private String packingGiftPrice;
    private Boolean showPromoCode;
    /**
     * Interpreted by getShowGiftTicketBoolean, where only the value 1 counts as enabled.
     */
    private Integer showGiftTicket;
    private BigInteger minStockBooking;
    private List<String> seasonBooking;
    private String imageBaseUrl;
    private String visibleBookings;

    private String staticUrl;
    private boolean mEnableHelpSectionInHelpAndContact = false;
    private List<GroupBO> groups;
    private ReturnChargeBO returnCharge;
    private String hostName;

    private boolean isOpenForSale = false;

    private String salesNewCollection;

    private boolean isDigicode;

    private Boolean isSales;

    private String registryTs;
    /**
     * Created lazily by getCategoriesNew, so it may be null until that getter runs.
     */
    private List<String> mCategoriesNew;

    private Boolean isMiddleName;

    private Boolean NewsLetterAutoSuscription;

    private Boolean isPhysicalGiftCardEnable;
    private Boolean isVirtualGiftCardEnable;

    private List<LanguageBO> supportedLanguages;

    private String mPdfLegalDocuments;

    /**
     * Starts as false rather than null; it is not parceled, so a parceled copy also gets false.
     */
    private Boolean enableDistrict = false;

    private String returnTypesAllowed;
    /**
     * Defaults to true; the Parcel constructor sets it to true again because it is not written to
     * the parcel.
     */
    private Boolean enableStepRegister = true;

    private String showReturnRequest;

    private String dateFormat;
    private List<NewsletterBO> newsletterSections;
    private List<CatalogBO> catalogs;
    private boolean isGiftTicketEnable = false;
    private boolean mEnableCompleteLook;
    /**
     * Together with countryISORedirect and storeDefaultLanguageId, this is among the parceled
     * fields, written with writeValue so a null Long survives the round trip.
     */
    private Long redirectToWorldWide;
    private String countryISORedirect;
    private Long storeDefaultLanguageId;


    public StoreBO() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value. Every field not read here keeps its initializer or stays
     * null.
     */
    protected StoreBO(Parcel in) {
        this.enableStepRegister = true;
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.countryCode = in.readString();
        this.countryName = in.readString();
        // A null companyAllowed is written as 0, so after a round trip it comes back as false, not
        // null.
        this.companyAllowed = in.readByte() == 1;
        // readList fills an existing list, so the list has to be created before the call.
        this.supportedLanguages = new ArrayList<LanguageBO>();
        in.readList(this.supportedLanguages, LanguageBO.class.getClassLoader());
        this.hostName = in.readString();
        this.wishListActivated = in.readByte() != 0;
        this.isGiftTicketEnable = in.readByte() != 0;
        this.registryTs = in.readString();
        this.showProductCategorySkuNoStock = in.readString();
        this.dateFormat = in.readString();
        this.redirectToWorldWide = (Long) in.readValue(Long.class.getClassLoader());
        this.countryISORedirect = in.readString();
        this.storeDefaultLanguageId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public StoreBO setId(Long mId) {
        this.id = mId;
        return this;
    }

    public LanguageBO getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLanguage(LanguageBO selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    /**
     * Gets the language code.
     * Retrieves the code that identifies the store language.
     *
     * @return The language code.
     */
    public String getSelectedLanguageCode() {
        // Starts empty so callers get an empty string rather than null when there is no language
        // or the language has no code.
        String selectedLanguageCode = "";
        if (this.hasLanguage()) {
            selectedLanguageCode = this.selectedLanguage.getCode();
        }
        return selectedLanguageCode;
    }

    /**
     * Is there a language?
     * Check if you have information about any language in the store.
     *
     * @return If there is language true, if not false.
     */
    private boolean hasLanguage() {
       // Both checks are needed: a language whose code is null counts as having no language.
       return (this.selectedLanguage != null && this.selectedLanguage.getCode() != null);

    }

    public boolean isHasPhisicalStores() {
        return mHasPhisicalStores;
    }

    public void setHasPhisicalStores(boolean pHasPhisicalStores) {
        this.mHasPhisicalStores = pHasPhisicalStores;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    /**
     * Returns the primitive field, so an unset store reports false.
     */
    public boolean getOpenForSale() {
        return this.isOpenForSale;
    }

    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws
     * NullPointerException.
     */
    public void setOpenForSale(Boolean open) {
        this.isOpenForSale = open;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns the same value as getCountryCode.
     */
    @Override
    public String getSendCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public StoreType getType() {
        return type;
    }

    public void setType(StoreType type) {
        this.type = type;
    }


    public List<CatalogBO> getCatalogs() {
        return catalogs;
    }

    public void setCatalogs(List<CatalogBO> catalogs) {
        this.catalogs = catalogs;
    }

    public LocaleBO getLocale() {
        return locale;
    }

    public void setLocale(LocaleBO locale) {
        this.locale = locale;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    public void setShowProductCategorySkuNoStock(String showProductCategorySkuNoStock) {
        this.showProductCategorySkuNoStock = showProductCategorySkuNoStock;
    }

    public String getShowProductCategorySkuNoStock() {
        return this.showProductCategorySkuNoStock;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public StoreBO setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
        return this;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public StoreBO setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
        return this;
    }

    public List<String> getSupportPhone2() {
        return supportPhone2;
    }

    public void setSupportPhone2(List<String> supportPhone2) {
        this.supportPhone2 = supportPhone2;
    }

    public List<CallCenterScheduleDTO> getScheduleContactCallCenter() {
        return scheduleContactCallCenter;
    }

    public StoreBO setScheduleContactCallCenter(List<CallCenterScheduleDTO> pScheduleContactCallCenter) {
        this.scheduleContactCallCenter = pScheduleContactCallCenter;
        return this;
    }

    public String getSalesNewCollection() {
        return salesNewCollection;
    }

    public void setSalesNewCollection(String salesNewCollection) {
        this.salesNewCollection = salesNewCollection;
    }

    public String getPdfLegalDocuments() {
        return mPdfLegalDocuments;
    }

    public void setPdfLegalDocuments(String pdfLegalDocuments) {
        this.mPdfLegalDocuments = pdfLegalDocuments;
    }

    public Long getCenter() {
        return center;
    }

    public void setCenter(Long center) {
        this.center = center;
    }

    public List<LanguageBO> getSupportedLanguages() {
        return supportedLanguages;
    }

    public void setSupportedLanguages(List<LanguageBO> supportedLanguages) {
        this.supportedLanguages = supportedLanguages;
    }

    public String getCountryName() {
        return countryName;
    }

    @Override
    public String getVisualName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Boolean getCompanyAllowed() {
        return companyAllowed;
    }

    public void setCompanyAllowed(Boolean companyAllowed) {
        this.companyAllowed = companyAllowed;
    }

    public Long getPackingGift() {
        return packingGift;
    }

    public void setPackingGift(Long packingGift) {
        this.packingGift = packingGift;
    }

    public Boolean getShowPromoCode() {
        return showPromoCode;
    }

    public void setShowPromoCode(Boolean showPromoCode) {
        this.showPromoCode = showPromoCode;
    }

    public Integer getShowGiftTicket() {
        return showGiftTicket;
    }

    public void setShowGiftTicket(Integer showGiftTicket) {
        this.showGiftTicket = showGiftTicket;
    }

    public boolean getTaxIncluded() {
        return isTaxIncluded;
    }

    public void setTaxIncluded(boolean taxIncluded) {
        this.isTaxIncluded = taxIncluded;
    }

    public Boolean getWalletEnabled() {
        return walletEnabled;
    }

    public void setWalletEnabled(Boolean walletEnabled) {
        this.walletEnabled = walletEnabled;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Boolean getPaperLessEnabled() {
        return isPaperLessEnabled;
    }

    /**
     * Unboxes into a primitive field, so a null argument throws NullPointerException.
     */
    public void setPaperLessEnabled(Boolean paperLessEnabled) {
        this.isPaperLessEnabled = paperLessEnabled;
    }

    public List<String> getAllowedCancelStatus() {
        return allowedCancelStatus;
    }

    public void setAllowedCancelStatus(List<String> allowedCancelStatus) {
        this.allowedCancelStatus = allowedCancelStatus;
    }

    public List<String> getAllowedReturnStatus() {
        return allowedReturnStatus;
    }

    public void setAllowedReturnStatus(List<String> allowedReturnStatus) {
        this.allowedReturnStatus = allowedReturnStatus;
    }

    public String getZipcodeRestricted() {
        return this.mZipcodeRestricted;
    }

    public void setZipcodeRestricted(String pZipcodeRestricted) {
        this.mZipcodeRestricted = pZipcodeRestricted;
    }

    /**
     * Never returns null: a missing list is replaced with an empty one and kept. The stored list
     * itself is returned, so changes made by the caller persist.
     */
    public List<String> getCategoriesNew() {
        if (mCategoriesNew == null) {
            mCategoriesNew = new ArrayList<>();
        }
        return mCategoriesNew;
    }

    /**
     * The empty list created here is replaced at once by the argument. A null argument therefore
     * leaves the field null until the next getCategoriesNew call.
     */
    public void setCategoriesNew(List<String> pCategoriesNew) {
        if (mCategoriesNew == null) {
            mCategoriesNew = new ArrayList<>();
        }
        mCategoriesNew = pCategoriesNew;
    }

    public String getPackingGiftPrice() {
        return packingGiftPrice;
    }

    public void setPackingGiftPrice(String pPackingGiftPrice) {
        this.packingGiftPrice = pPackingGiftPrice;
    }

    public List<CountryGroupBO> getBunchOfCountryGroup() {
        return bunchOfCountryGroup;
    }

    public void setBunchOfCountryGroup(List<CountryGroupBO> bunchOfCountryGroup) {
        this.bunchOfCountryGroup = bunchOfCountryGroup;
    }

    public boolean isWishListActivated() {
        return wishListActivated;
    }

    public void setWishListActivated(boolean wishListActivated) {
        this.wishListActivated = wishListActivated;
    }

    public boolean isGiftTicketEnable() {
        return isGiftTicketEnable;
    }

    public void setGiftTicketEnable(boolean giftTicketEnable) {
        this.isGiftTicketEnable = giftTicketEnable;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        // Booleans.toPrimitive turns the boxed flag into the byte read back by the constructor's
        // == 1 check.
        dest.writeByte(Booleans.toPrimitive(this.companyAllowed) ? (byte) 1 : (byte) 0);
        dest.writeList(this.supportedLanguages);
        dest.writeString(this.hostName);
        dest.writeByte(this.wishListActivated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGiftTicketEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.registryTs);
        dest.writeString(this.showProductCategorySkuNoStock);
        dest.writeString(this.dateFormat);
        dest.writeValue(this.redirectToWorldWide);
        dest.writeString(this.countryISORedirect);
        dest.writeValue(this.storeDefaultLanguageId);
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * Two stores are equal whenever their ids are equal, whatever their other fields hold.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StoreBO storeBO = (StoreBO) o;

        return id.equals(storeBO.id);

    }

    @Override
    public int hashCode() {
        // Uses the id so it stays consistent with equals.
        return id.hashCode();
    }

    public String getMinOrderBill() {
        return minOrderBill;
    }

    public void setMinOrderBill(String minOrderBill) {
        this.minOrderBill = minOrderBill;
    }


    public Boolean getNewsLetterAutoSuscription() {
        return NewsLetterAutoSuscription;
    }

    public void setNewsLetterAutoSuscription(Boolean newsLetterAutoSuscription) {
        this.NewsLetterAutoSuscription = newsLetterAutoSuscription;
    }

    public String getDoublePhotoCategories() {
        return doublePhotoCategories;
    }

    public void setDoublePhotoCategories(String doublePhotoCategories) {
        this.doublePhotoCategories = doublePhotoCategories;
    }

    public Boolean getEnableDistrict() {
        return enableDistrict;
    }

    public void setEnableDistrict(Boolean enableDistrict) {
        this.enableDistrict = enableDistrict;
    }


    public Boolean getSales() {
        return isSales;
    }

    public void setSales(Boolean sales) {
        this.isSales = sales;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Boolean getEnableStepRegister() {
        return enableStepRegister;
    }

    public void setEnableStepRegister(Boolean enableStepRegister) {
        this.enableStepRegister = enableStepRegister;
    }

    public XMediaBO getxMedia() {
        return xMedia;
    }

    public void setxMedia(XMediaBO xMedia) {
        this.xMedia = xMedia;
    }

    public List<ConfigurationBO> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(List<ConfigurationBO> configurations) {
        this.configurations = configurations;
    }

    public String getVisibleBookings() {
        return visibleBookings;
    }

    public void setVisibleBookings(String visibleBookings) {
        this.visibleBookings = visibleBookings;
    }

    /**
     * Returns the same physical-store flag as isHasPhisicalStores.
     */
    public boolean isStoreAvailabilityEnabled() {
        return mHasPhisicalStores;
    }

    public BigInteger getMinStockBooking() {
        return minStockBooking;
    }

    public void setMinStockBooking(BigInteger minStockBooking) {
        this.minStockBooking = minStockBooking;
    }

    public List<String> getSeasonBooking() {
        return seasonBooking;
    }

    public void setSeasonBooking(List<String> seasonBooking) {
        this.seasonBooking = seasonBooking;
    }

    /**
     * Returns the id of the first catalog typed ANDROID_CATALOG, or else the id of the first
     * catalog in the list. With catalogs [web id 10, android id 20] it returns 20; with [web 10,
     * web 11] it returns 10. A null or empty catalog list throws, not returns null.
     */
    public Long getAndroidCatalog() {

        for (CatalogBO catalogBO : this.getCatalogs()) {
            if (CatalogType.ANDROID_CATALOG.equals(catalogBO.getType())) {
                return catalogBO.getId();
            }
        }
        // Fallback when no catalog has the Android type; it needs at least one catalog.
        return this.getCatalogs().get(0).getId();
    }

    /**
     * Prefers the FAST_SINT_CATALOG entry; when firstOrNull finds none, it defers to
     * getAndroidCatalog and inherits that method's need for a non-empty list.
     */
    public Long getFastSintCatalogId() {
        CatalogBO catalog = KotlinCompat.firstOrNull(this.getCatalogs(),
                catalogBO -> CatalogType.FAST_SINT_CATALOG.equals(catalogBO.getType()));
        if (catalog != null) {
            return catalog.getId();
        }else{
            return getAndroidCatalog();
        }
    }

    public Boolean getMiddleName() {
        return isMiddleName;
    }

    public void setMiddleName(Boolean middleName) {
        this.isMiddleName = middleName;
    }

    /**
     * Matches the device's default Locale language (for example "es") against each supported
     * language code. The loop does not stop, so the last match wins if codes repeat. It returns
     * null when nothing matches and needs a non-null supported list.
     */
    public LanguageBO getDefaultLanguage() {
        String languageCode = Locale.getDefault().getLanguage();
        LanguageBO defaultLanguageBO = null;
        for (LanguageBO supportedLanguage : getSupportedLanguages()) {
            if (languageCode.equals(supportedLanguage.getCode())) {
                defaultLanguageBO = supportedLanguage;
            }
        }
        return defaultLanguageBO;
    }

    /**
     * Falls back when the device language is not supported.
     */
    public LanguageBO getDefaultExistingLanguage() {
        LanguageBO defaultLanguageBO = getDefaultLanguage();
        if (defaultLanguageBO == null) {
            // Each pass overwrites the result, so it ends up as the last supported language; an
            // empty list leaves null.
            for (LanguageBO supportedLanguage : getSupportedLanguages()) {
                defaultLanguageBO = supportedLanguage;

            }
        }
        return defaultLanguageBO;
    }

    /**
     * Defaults to required. Only the exact, case-sensitive value "false" turns it off, so "FALSE"
     * or a null value keeps it required. Every entry is visited, so the last matching entry
     * decides.
     */
    public boolean isNifCompanyRequired() {
        boolean isNifCompanyRequired = true;
        if (CollectionExtensions.isNotEmpty(getConfigurations())) {
            for (ConfigurationBO configuration : getConfigurations()) {
                if (NIF_COMPANY_REQUIRED.equals(configuration.getParametro())) {
                    isNifCompanyRequired = !"false".equals(configuration.getValor());
                }
            }
        }
        return isNifCompanyRequired;
    }

    public List<NewsletterBO> getNewsletterSections() {
        return newsletterSections;
    }

    public void setNewsletterSections(List<NewsletterBO> newsletterSections) {
        this.newsletterSections = newsletterSections;
    }

    public Boolean getPhysicalGiftCardEnable() {
        return isPhysicalGiftCardEnable;
    }

    public void setPhysicalGiftCardEnable(Boolean physicalGiftCardEnable) {
        this.isPhysicalGiftCardEnable = physicalGiftCardEnable;
    }

    public Boolean getVirtualGiftCardEnable() {
        return isVirtualGiftCardEnable;
    }

    public void setVirtualGiftCardEnable(Boolean virtualGiftCardEnable) {
        this.isVirtualGiftCardEnable = virtualGiftCardEnable;
    }

    public boolean isDigicode() {
        return isDigicode;
    }

    public void setDigicode(boolean loginWithDigicode) {
        this.isDigicode = loginWithDigicode;
    }

    public boolean getEnableVideoFit() {
        return enableVideoFit;
    }

    public void setEnableVideoFit(boolean enableVideoFit) {
        this.enableVideoFit = enableVideoFit;
    }

    public boolean isEnableCompleteLook() {
        return mEnableCompleteLook;
    }

    public void setEnableCompleteLook(boolean enableCompleteLook) {
        this.mEnableCompleteLook = enableCompleteLook;
    }

    /**
     * Stops at the first entry with this key whose value is exactly "1". A matching entry with
     * another value sets false but the scan goes on, so a later "1" still enables it. Matching
     * entries with null values are skipped.
     */
    public boolean isPdfLegalDocumentsEnabled() {
        boolean isPdfLegalDocumentsEnabled = false;
        int index = 0;
        if (CollectionExtensions.isNotEmpty(getConfigurations())) {
            while (index < getConfigurations().size() && !isPdfLegalDocumentsEnabled) {
                if (PDF_LEGAL_DOCUMENTS.equals(getConfigurations().get(index).getParametro()) && getConfigurations().get(index).getValor() != null) {
                    isPdfLegalDocumentsEnabled = getConfigurations().get(index).getValor().equals("1");
                }
                index++;
            }

        }
        return isPdfLegalDocumentsEnabled;
    }

    public String getShowReturnRequest() {
        return showReturnRequest;
    }

    public void setShowReturnRequest(String showReturnRequest) {
        this.showReturnRequest = showReturnRequest;
    }

    public boolean isEnableSfi() {
        return enableSfi;
    }

    public void setEnableSfi(boolean enableSfi) {
        this.enableSfi = enableSfi;
    }

    /**
     * Returns the value of the first configuration keyed by the prefix plus the selected language
     * id. It returns null when there is no selected language or id, no configurations, or no
     * match.
     */
    public String getNewsletterHeader() {
        String newsletterDescription = null;

        if (selectedLanguage != null && selectedLanguage.getId() != null) {
            Long selectedLanguageId = selectedLanguage.getId();
            // Any Throwable during the scan, such as a null entry in the list, is logged, and the
            // method then returns the null it had so far.
            try {
                String newsletterParam = NEWSLETTER_DESCRIPTION_PARAMETER + String.valueOf(selectedLanguageId);
                if (configurations != null) {
                    int configurationsSize = configurations.size();
                    // The loop condition ends the scan as soon as a description is found, so the
                    // first matching entry wins; a found null value lets the scan go on.
                    for (int i = 0; i < configurationsSize && newsletterDescription == null; i++) {
                        ConfigurationBO configurationBO = configurations.get(i);
                        String key = configurationBO.getParametro();
                        // Null or empty keys are skipped before the comparison.
                        if (!TextUtils.isEmpty(key) && key.equals(newsletterParam)) {
                            newsletterDescription = configurationBO.getValor();
                        }
                    }
                }
            } catch (Throwable t) {
                AppUtilsObjects.log(t);
            }
        }

        return newsletterDescription;
    }

    public boolean isEnableHelpSectionInHelpAndContact() {
        return mEnableHelpSectionInHelpAndContact;
    }

    public void setEnableHelpSectionInHelpAndContact(boolean enableHelpSectionInHelpAndContact) {
        this.mEnableHelpSectionInHelpAndContact = enableHelpSectionInHelpAndContact;
    }

    public List<GroupBO> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupBO> groups) {
        this.groups = groups;
    }

    public ReturnChargeBO getReturnCharge() {
        return returnCharge;
    }

    public void setReturnCharge(ReturnChargeBO returnCharge) {
        this.returnCharge = returnCharge;
    }

    /**
     * Matches the key case-insensitively and skips null entries. It returns the first match's
     * value, which may itself be null, or an empty string when no key matches. It needs a non-null
     * configuration list and key.
     */
    public String getXconfStringValue(String pKey) {
        for (ConfigurationBO bo : getConfigurations()) {
            if (bo != null && pKey.equalsIgnoreCase(bo.getParametro())) {
                return bo.getValor();
            }
        }
        return "";
    }

    public String getRegistryTs() {
        return registryTs;
    }

    public void setRegistryTs(String registryTs) {
        this.registryTs = registryTs;
    }

    /**
     * True only for the value 1; null, 0 or any other number gives false.
     */
    public boolean getShowGiftTicketBoolean() {
        return Integer.valueOf(1).equals(this.showGiftTicket);
    }

    /**
     * True only for the value 1L; null or any other value gives false.
     */
    public boolean getPackingGiftBoolean() {
        return Long.valueOf(1L).equals(this.packingGift);
    }

    public Long getRedirectToWorldWide() {
        return redirectToWorldWide;
    }

    public void setRedirectToWorldWide(Long redirect) {
        this.redirectToWorldWide = redirect;
    }

    public String getCountryISORedirect() {
        return countryISORedirect;
    }

    public void setCountryISORedirect(String countryISORedirect) {
        this.countryISORedirect = countryISORedirect;
    }

    public Long getStoreDefaultLanguageId() {
        return storeDefaultLanguageId;
    }

    public void setStoreDefaultLanguageId(Long storeDefaultLanguageId) {
        this.storeDefaultLanguageId = storeDefaultLanguageId;
    }

    /**
     * This method indicates if the first supported store language is the same as the selected language
     *
     * @return {@code true} if the selected language is equal that store language. {@code false} if the languages are different.
     */
    public boolean selectedLanguageIsTheSameThatTheStore () {

        LanguageBO defaultStoreLanguage = null;
        // Treats the first supported language as the store's own; with no supported languages the
        // result is false.
        if (CollectionExtensions.isNotEmpty(getSupportedLanguages())) {
            defaultStoreLanguage = getSupportedLanguages().get(0);
        }

        // The comparison ignores case, so a selected code "ES" matches a first store code "es". A
        // null code on the first supported language gives false.
        return defaultStoreLanguage != null && getSelectedLanguageCode().equalsIgnoreCase(defaultStoreLanguage.getCode());
    }
}
