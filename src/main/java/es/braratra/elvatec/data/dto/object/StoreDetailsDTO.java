/*
 * Detailed settings of a store, which Gson parses from the details object nested in StoreDTO. They
 * cover checkout and tax rules, gift packing and gift cards, bookings and stock thresholds,
 * support contacts, return and cancel statuses, media and locale settings, and many feature flags.
 * Nearly every field is set only by reflection through its SerializedName key; a few also have
 * setters so code can overwrite parsed values. Flags arrive in mixed forms (boxed Boolean, Integer
 * or raw String), and each getter returns the JSON value unconverted, leaving callers to interpret
 * it.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.math.BigInteger;
import java.util.List;

public class StoreDetailsDTO {

    /**
     * Boxed Boolean flags are null when the key is absent; callers must handle null before
     * unboxing, because a bare if on the getter result would throw NullPointerException.
     */
    @SerializedName("isCompanyAllowed")
    private Boolean isCompanyAllowed;
    @SerializedName("isTaxIncluded")
    private Boolean isTaxIncluded;
    /**
     * A Boolean here, parsed independently of the String isSales at the top level of StoreDTO.
     */
    @SerializedName("isSales")
    private Boolean isSales;
    /**
     * Matched against the key hasPhisicalStores exactly as written; the m prefix belongs only to
     * the field name and plays no part in parsing.
     */
    @SerializedName("hasPhisicalStores")
    private Boolean mHasPhisicalStores;
    /**
     * Stored as a Long, so a fractional JSON number fails to parse here, whereas minOrderBill and
     * packingGiftPrice are strings that keep whatever format the server sends.
     */
    @SerializedName("defaultShippingCharge")
    private Long defaultShippingCharge;
    @SerializedName("minOrderBill")
    private String minOrderBill;
    /**
     * BigInteger counts accept integers of any size without overflow, but a fractional JSON value
     * makes Gson throw.
     */
    @SerializedName("packingGift")
    private BigInteger packingGift;
    @SerializedName("packingGiftPrice")
    private String packingGiftPrice;
    @SerializedName("returnCharge")
    private ReturnChargeDTO returnCharge;
    @SerializedName("parent")
    private Long parent;
    @SerializedName("maxItemsMiniShopcart")
    private BigInteger maxItemsMiniShopcart;
    @SerializedName("elementsByPage")
    private BigInteger elementsByPage;
    @SerializedName("sliderStep")
    private BigInteger sliderStep;
    @SerializedName("specialQualities")
    private String specialQualities;
    /**
     * Lists of status names as plain strings; they are null when absent, so check them before
     * calling contains.
     */
    @SerializedName("allowedCancelStatus")
    private List<String> allowedCancelStatus;
    @SerializedName("allowedReturnStatus")
    private List<String> allowedReturnStatus;
    @SerializedName("dataSource")
    private String dataSource;
    @SerializedName("availabilityStockStore")
    private Boolean availabilityStockStore;
    @SerializedName("productWithImage")
    private Boolean productWithImage;
    /**
     * Same key as StoreDTO.imageBaseUrl, but parsed from the nested details object, so the two
     * values can differ.
     */
    @SerializedName("imageBaseUrl")
    private String imageBaseUrl;

    @SerializedName("isGiftTicketEnable")
    private Boolean isGiftTicketEnable;

    @SerializedName("enableStepRegister")
    private Boolean enableStepRegister;

    @SerializedName("enableDistrict")
    private Boolean enableDistrict;

    @SerializedName("enableSfi")
    private Boolean enableSfi;

    @SerializedName("musicPath")
    private String musicPath;

    /**
     * Several switches, such as rememberMe, are raw strings that this class never parses, so the
     * JSON producer and the callers decide which values count.
     */
    @SerializedName("rememberMe")
    private String rememberMe;

    @SerializedName("urlPolicies")
    private String urlPolicies;

    @SerializedName("supportPhone")
    private String supportPhone;

    @SerializedName("supportEmail")
    private String supportEmail;

    @SerializedName("supportFaxCallCenter")
    private String supportFaxCallCenter;

    /**
     * Unlike the single-value supportPhone, this key holds a JSON array and parses to a list of
     * strings.
     */
    @SerializedName("supportPhone2")
    private List<String> supportPhone2;

    /**
     * Gson builds each element as a CallCenterScheduleDTO using the same reflective rules.
     */
    @SerializedName("scheduleContactCallCenter")
    private List<CallCenterScheduleDTO> scheduleContactCallCenter;

    @SerializedName("allowedRepaymentStatus")
    private List<String> allowedRepaymentStatus;

    @SerializedName("phoneCountryCode")
    private String phoneCountryCode;


    @SerializedName("walletEnabled")
    private Boolean walletEnabled;

    @SerializedName("postalCodeRestriction")
    private String postalCodeRestriction;

    @SerializedName("isMiddleName")
    private Boolean isMiddleName;

    @SerializedName("showReturnRequest")
    private String showReturnRequest;

    @SerializedName("preferredLanguageEnabled")
    private String preferredLanguageEnabled;

    @SerializedName("wishListActivated")
    private String wishListActivated;

    @SerializedName("isPaperLessEnabled")
    private Boolean isPaperLessEnabled;

    @SerializedName("hasNewPrivacyPolicyCheckout")
    private Boolean hasNewPrivacyPolicyCheckout;

    /**
     * Mapped from the lowercase key xmedia; its accessors are named getxMedia and setxMedia.
     */
    @SerializedName("xmedia")
    private XMediaDTO xMedia;

    /**
     * A JSON array of strings, null when absent.
     */
    @SerializedName("seasonBooking")
    private List<String> seasonBooking;

    /**
     * A nested object parsed recursively; an absent key leaves it null, and its getter returns
     * that null.
     */
    @SerializedName("externalResourceMonitor")
    private ExternalResourceMonitorDTO externalResourceMonitor;

    @SerializedName("zipcodeRestricted")
    private String zipcodeRestricted;

    @SerializedName("isDigicode")
    private Boolean isDigicode;



    /**
     * maxRecipientEmails and maxGiftCards are limits kept as BigInteger; convert them with
     * intValue only after a null check, since intValue drops the high bits of values beyond the
     * int range.
     */
    @SerializedName("maxRecipientEmails")
    private BigInteger maxRecipientEmails;

    @SerializedName("maxGiftCards")
    private BigInteger maxGiftCards;

    /**
     * Integer rather than Boolean, so the JSON value is a number and callers compare it
     * themselves.
     */
    @SerializedName("isPhysicalGiftCardEnable")
    private Integer isPhysicalGiftCardEnable;

    @SerializedName("isVirtualGiftCardEnable")
    private Integer isVirtualGiftCardEnable;

    @SerializedName("minStockBooking")
    private BigInteger minStockBooking;

    @SerializedName("maxStoreBookings")
    private BigInteger maxStoreBookings;

    @SerializedName("visibleBookings")
    private String visibleBookings;

    /**
     * Nested locale settings; setLocale lets code replace the parsed object after deserialization.
     */
    @SerializedName("locale")
    private LocaleDTO locale;

    @SerializedName("staticContentPath")
    private String staticContentPath;

    @SerializedName("staticUrl")
    private String staticUrl;
    /**
     * Kept as the raw JSON string, with no parsing into a date or number here.
     */
    @SerializedName("timestampBuildVersion")
    private String timestampBuildVersion;

    @SerializedName("showLastView")
    private String showLastView;

    @SerializedName("showPromoCode")
    private Boolean showPromoCode;

    /**
     * Integer thresholds are boxed and null when absent, which is different from zero.
     */
    @SerializedName("stockProductPhstoreMin")
    private Integer stockProductPhstoreMin;

    @SerializedName("stockNotification")
    private Boolean stockNotification;

    @SerializedName("stockBookingThreshold")
    private Integer stockBookingThreshold;

    @SerializedName("userAllowBookingThreshold")
    private Integer userAllowBookingThreshold;

    @SerializedName("requireCifDisabledFront")
    private Boolean requireCifDisabledFront;

    @SerializedName("showFavouriteStores")
    private Boolean showFavouriteStores;

    @SerializedName("enabledLOPDModeFrontLogin")
    private String enabledLOPDModeFrontLogin;

    @SerializedName("isWishListBuyEnable")
    private String isWishListBuyEnable;

    /**
     * value = is the same annotation as the short form; no alternate keys are declared, so only
     * iosImages matches.
     */
    @SerializedName(value = "iosImages")
    private List<KeyValueDTO> iosImages;

    @SerializedName(value = "subfamiliesWithoutStoreBooking")
    private String subfamiliesWithoutStoreBooking;

    /**
     * The key starts with a lowercase e, which is why the getter is named geteInvoiceEnabled.
     */
    @SerializedName(value = "eInvoiceEnabled")
    private String eInvoiceEnabled;

    @SerializedName(value = "showHomeReturnRequest")
    private String showHomeReturnRequest;

    /**
     * An Integer here, while isGiftTicketEnable is a Boolean; they come from separate keys and are
     * independent of each other.
     */
    @SerializedName("showGiftTicket")
    private Integer showGiftTicket;

    @SerializedName("checkoutAsGuest")
    private Boolean checkoutAsGuest;

    public List<KeyValueDTO> getIosImages() {
        return iosImages;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }



    public String getStaticUrl() {
        return staticUrl;
    }

    public String getStaticContentPath() {
        return staticContentPath;
    }

    public Long getParent() {
        return parent;
    }

    public String getTimestampBuildVersion() {
        return timestampBuildVersion;
    }

    public String getUrlPolicies() {
        return urlPolicies;
    }

    public Long getDefaultShippingCharge() {
        return defaultShippingCharge;
    }

    public BigInteger getPackingGift() {
        return packingGift;
    }

    public BigInteger getMaxItemsMiniShopcart() {
        return maxItemsMiniShopcart;
    }

    public BigInteger getElementsByPage() {
        return elementsByPage;
    }

    public BigInteger getMaxRecipientEmails() {
        return maxRecipientEmails;
    }

    public BigInteger getMaxGiftCards() {
        return maxGiftCards;
    }

    public LocaleDTO getLocale() {
        return locale;
    }

    public void setLocale(LocaleDTO locale) {
        this.locale = locale;
    }

    public List<String> getAllowedCancelStatus() {
        return allowedCancelStatus;
    }

    public List<String> getAllowedReturnStatus() {
        return allowedReturnStatus;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public List<String> getSupportPhone2() {
        return supportPhone2;
    }

    /**
     * Returns showProductCategorySkuNoStock, which is declared just below; Java lets a method body
     * use a field declared later in the class.
     */
    public String getShowProductCategorySkuNoStock() {
        return showProductCategorySkuNoStock;
    }

    public String getShowLastView() {
        return showLastView;
    }

    /**
     * Declared among the accessors; Gson maps it by its annotation wherever it sits.
     */
    @SerializedName("showProductCategorySkuNoStock")
    private String showProductCategorySkuNoStock;

    public String getZipcodeRestricted() {
        return zipcodeRestricted;
    }

    public BigInteger getSliderStep() {
        return sliderStep;
    }

    public String getMinOrderBill() {
        return minOrderBill;
    }

    public String getSpecialQualities() {
        return specialQualities;
    }

    public String getWishListActivated() {
        return wishListActivated;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public Boolean getProductWithImage() {
        return productWithImage;
    }

    public String getVisibleBookings() {
        return visibleBookings;
    }

    public String getSubfamiliesWithoutStoreBooking() {
        return subfamiliesWithoutStoreBooking;
    }

    public BigInteger getMaxStoreBookings() {
        return maxStoreBookings;
    }

    public Boolean getCheckoutAsGuest() {
        return checkoutAsGuest;
    }

    public List<String> getSeasonBooking() { return seasonBooking; }

    /**
     * virtusizeInfo is declared further down the class, after the getter that returns it.
     */
    public VirtusizeInfoDTO getVirtusizeInfo() { return virtusizeInfo; }

    public ExternalResourceMonitorDTO getExternalResourceMonitor() { return externalResourceMonitor; }

    public BigInteger getMinStockBooking() {
        return minStockBooking;
    }

    public String getEnabledLOPDModeFrontLogin() {
        return enabledLOPDModeFrontLogin;
    }

    /**
     * Getters for is-prefixed fields drop the prefix, as getGiftTicketEnable does for
     * isGiftTicketEnable, so search by JSON key when tracing a value.
     */
    public Boolean getGiftTicketEnable() {
        return isGiftTicketEnable;
    }


    public List<String> getAllowedRepaymentStatus() {
        return allowedRepaymentStatus;
    }

    public Boolean getCompanyAllowed() {
        return isCompanyAllowed;
    }

    public Boolean getTaxIncluded() {
        return isTaxIncluded;
    }

    public Boolean getSales() {
        return isSales;
    }

    public Boolean getAvailabilityStockStore() {
        return availabilityStockStore;
    }

    public Boolean getStockNotification() {
        return stockNotification;
    }

    public Boolean getDigicode() {
        return isDigicode;
    }

    public Boolean getShowPromoCode() {
        return showPromoCode;
    }

    public Boolean getHasNewPrivacyPolicyCheckout() { return hasNewPrivacyPolicyCheckout;}

    public Boolean getWalletEnabled() {
        return walletEnabled;
    }

    @SerializedName("virtusizeInfo")
    private VirtusizeInfoDTO virtusizeInfo;

    public String getPostalCodeRestriction() {
        return postalCodeRestriction;
    }

    public Boolean getMiddleName() {
        return isMiddleName;
    }

    public String getShowReturnRequest() {
        return showReturnRequest;
    }
    public String getPreferredLanguageEnabled() {
        return preferredLanguageEnabled;
    }

    public String geteInvoiceEnabled() {
        return eInvoiceEnabled;
    }

    public String getSupportFaxCallCenter() {
        return supportFaxCallCenter;
    }

    public List<CallCenterScheduleDTO> getScheduleContactCallCenter() { return scheduleContactCallCenter; }

    public String getRememberMe() {
        return rememberMe;
    }

    public String getDataSource() {
        return dataSource;
    }

    public Integer getUserAllowBookingThreshold() {
        return userAllowBookingThreshold;
    }

    public Integer getStockBookingThreshold() {
        return stockBookingThreshold;
    }

    public Boolean getEnableDistrict() {
        return enableDistrict;
    }

    public Boolean getEnableSfi() { return enableSfi; }


    public Boolean getRequireCifDisabledFront() { return requireCifDisabledFront; }

    public Boolean getShowFavouriteStores() { return showFavouriteStores; }

    public Integer getStockProductPhstoreMin() { return stockProductPhstoreMin; }

    public String getShowHomeReturnRequest(){ return this.showHomeReturnRequest;}

    public Integer getShowGiftTicket() {
        return showGiftTicket;
    }

    public Boolean getEnableStepRegister() {
        return enableStepRegister;
    }


    public String getIsWishListBuyEnable() {
        return isWishListBuyEnable;
    }

    public Boolean getPaperLessEnabled() {
        return isPaperLessEnabled;
    }
    public XMediaDTO getxMedia() {
        return xMedia;
    }

    public void setxMedia(XMediaDTO pxMedia) {
        xMedia = pxMedia;
    }

    public Integer getIsPhysicalGiftCardEnable() {
        return isPhysicalGiftCardEnable;
    }

    /**
     * The gift card setters take the same Integer form that Gson reads, so a value set here is
     * compared the same way as a parsed one.
     */
    public void setIsPhysicalGiftCardEnable(Integer isPhysicalGiftCardEncable) {
        this.isPhysicalGiftCardEnable = isPhysicalGiftCardEncable;
    }

    public Integer getIsVirtualGiftCardEnable() {
        return isVirtualGiftCardEnable;
    }

    public void setIsVirtualGiftCardEnable(Integer isVirtualGiftCardEncable) {
        this.isVirtualGiftCardEnable = isVirtualGiftCardEncable;
    }

    public Boolean getHasPhisicalStores() {return mHasPhisicalStores;}

    public void setHasPhisicalStores(Boolean hasPhisicalStores) {mHasPhisicalStores = hasPhisicalStores;}

    public String getPackingGiftPrice() {
        return packingGiftPrice;
    }

    /**
     * Overwrites the parsed string price without any formatting or validation.
     */
    public void setPackingGiftPrice(String packingGiftPrice) {
        this.packingGiftPrice = packingGiftPrice;
    }

    public ReturnChargeDTO getReturnCharge(){ return this.returnCharge;}

    /**
     * Replaces the whole ReturnChargeDTO reference, not its contents, so other holders of the old
     * object see no change.
     */
    public void setReturnCharge(ReturnChargeDTO pReturnCharge){ this.returnCharge = pReturnCharge;}
}
