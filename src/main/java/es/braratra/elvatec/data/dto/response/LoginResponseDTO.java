/*
 * Holds the user data Gson reads from a login response, binding each field to its JSON key through
 * @SerializedName; the class does no parsing or checking of its own. The boxed Boolean and Integer
 * fields stay null when their key is missing, while the two primitive boolean fields fall back to
 * false. Most values are read-only after deserialization. The flags, counters, push token, middle
 * name, phone logon and promotions also have setters, so callers can change the object in place.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.IdentityDTO;

import java.util.List;

import javax.annotation.Nullable;

public class LoginResponseDTO {

    @SerializedName("email")
    private String email;

    @SerializedName("userToken")
    private String userToken;

    @SerializedName("identity")
    private IdentityDTO identity;

    @SerializedName("primaryAddressId")
    private String primaryAddressId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("userType")
    private String userType;

    /**
     * Boxed Boolean: it is null when the key is absent, so unboxing it directly in a condition
     * throws NullPointerException.
     */
    @SerializedName("hasSecurePassword")
    private Boolean hasSecurePassword;

    @SerializedName("isWalletUser")
    private Boolean isWalletUser;

    @SerializedName("walletToken")
    private String walletToken;

    @SerializedName("userLanguage")
    private Integer userLanguage;

    @SerializedName("personalDataLevel")
    private Integer personalDataLevel;

    @SerializedName("numberOfBooking")
    private Integer numberOfBooking;

    @SerializedName("tailoringId")
    private String tailoringId;

    @SerializedName("rememberMe")
    private String rememberMe;

    @SerializedName("personalizationId")
    private String personalizationId;

    @SerializedName("isBuyer")
    private Boolean isBuyer;

    /**
     * This field has no private modifier, so classes in this package can reach it directly; Gson
     * still fills it from "pushToken".
     */
    @SerializedName("pushToken")
    String pushToken;

    @SerializedName("middleName")
    private String middleName;

    /**
     * Primitive boolean, so a missing key leaves it false rather than null; the m-prefixed field
     * name differs from the JSON key, and only the annotation decides the mapping.
     */
    @SerializedName("isSubscribedComingBackSoon")
    private boolean mIsSubscribedComingBackSoon;

    @SerializedName("teenUserType")
    private String mTeenUserType;

    @SerializedName("pendingYouPayOrders")
    private Integer pendingYouPayOrders;

    @SerializedName("pendingYouPayRequests")
    private Integer pendingYouPayRequests;

    @SerializedName("showPrivateSale")
    private Integer showPrivateSale;

    @SerializedName("crmAccepted")
    private Boolean crmAccepted;

    @SerializedName("is360")
    private Boolean is360;

    /**
     * Filled from the JSON key "logon" rather than from a key named after the field; it stays null
     * when the response has no such key.
     */
    @SerializedName("logon")
    @Nullable
    private String phoneLogon;

    /**
     * Primitive, so it defaults to false when the key is missing; getTicketless and setTicketless
     * read and write it.
     */
    @SerializedName("isTicketless")
    private boolean isTicketless;

    /**
     * Bound to the exact JSON key "iuserPromotions"; renaming the Java field is harmless, but
     * changing the annotation value changes which key is read.
     */
    @SerializedName("iuserPromotions")
    private List<UserPromotionDTO> userPromotions;

    public IdentityDTO getIdentity() {
        return identity;
    }

    public String getPrimaryAddressId() {
        return primaryAddressId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserType() {
        return userType;
    }

    public Boolean getHasSecurePassword() {
        return hasSecurePassword;
    }

    /**
     * Returns the isWalletUser field, which may be null.
     */
    public Boolean getWalletUser() {
        return isWalletUser;
    }

    public String getWalletToken() {
        return walletToken;
    }

    public Integer getUserLanguage() {
        return userLanguage;
    }

    public Integer getPersonalDataLevel() {
        return personalDataLevel;
    }

    public Integer getNumberOfBooking() {
        return numberOfBooking;
    }

    public String getTailoringId() {
        return tailoringId;
    }

    public String getRememberMe() {
        return rememberMe;
    }

    public String getPersonalizationId() {
        return personalizationId;
    }

    public Boolean getBuyer() {
        return isBuyer;
    }

    /**
     * Writes the isBuyer field; the getter's and setter's names drop the "is" prefix.
     */
    public void setBuyer(Boolean buyer) {
        isBuyer = buyer;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public boolean isSubscribedComingBackSoon() {
        return mIsSubscribedComingBackSoon;
    }

    public String getTeenUserType() {
        return mTeenUserType;
    }

    public Integer getPendingYouPayOrders() {
        return pendingYouPayOrders;
    }

    public void setPendingYouPayOrders(Integer pendingYouPayOrders) {
        this.pendingYouPayOrders = pendingYouPayOrders;
    }

    public Integer getPendingYouPayRequests() {
        return pendingYouPayRequests;
    }

    public void setPendingYouPayRequests(Integer pendingYouPayRequests) {
        this.pendingYouPayRequests = pendingYouPayRequests;
    }

    public Integer getShowPrivateSale() {
        return showPrivateSale;
    }

    public void setShowPrivateSale(Integer showPrivateSale) {
        this.showPrivateSale = showPrivateSale;
    }

    public Boolean getCrmAccepted() {
        return crmAccepted;
    }

    public void setCrmAccepted(Boolean crmAccepted) {
        this.crmAccepted = crmAccepted;
    }

    public Boolean getIs360() {
        return is360;
    }

    public void setIs360(Boolean is360) {
        this.is360 = is360;
    }

    @Nullable
    public String getPhoneLogon() {
        return phoneLogon;
    }

    public void setPhoneLogon(@Nullable String phoneLogon) {
        this.phoneLogon = phoneLogon;
    }

    public boolean getTicketless() {
        return isTicketless;
    }

    public void setTicketless(boolean ticketless) {
        isTicketless = ticketless;
    }

    /**
     * Returns null, not an empty list, when the response carried no promotions.
     */
    @Nullable
    public List<UserPromotionDTO> getUserPromotions() {
        return userPromotions;
    }

    public void setUserPromotions(@Nullable List<UserPromotionDTO> userPromotions) {
        this.userPromotions = userPromotions;
    }
}
