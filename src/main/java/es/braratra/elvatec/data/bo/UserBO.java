/*
 * Holds the profile of a signed-in or anonymous user, including ids, names, session tokens, wallet
 * and buyer flags, teen type, pending pay counts and several account flags. Many setters return
 * this so calls can be chained, while the rest return void. writeToParcel and the Parcel
 * constructor move the profile through an Android Parcel field by field in one fixed order, so a
 * new field must go in at the same position in both. The promotions, the QR fields and the
 * coming-back-soon flag are not part of the parcel and come back at their defaults.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.data.TeenUserTypeEnum;
import es.braratra.elvatec.util.Booleans;

import java.util.List;

public class UserBO implements Parcelable {
    private Long userId;

    private String primaryAddressId;

    private String email;

    private String firstName;

    private String middleName;

    private String lastName;

    private String userType;

    private String WCToken;

    private String WCTrustedToken;

    private String WCPersistent;

    /**
     * Wallet fields
     */

    private String walletToken;

    /**
     * Boxed, but stored in the parcel as a single byte, so after a round trip it is always true or
     * false and never null.
     */
    private Boolean isWalletUser;

    private boolean mIsSubscribedComingBackSoon;

    /**
     * Read by hasPendingOrdersYouPay, which tests for a value of exactly 1.
     */
    private int pendingYouPayOrders;

    private int pendingYouPayRequests;

    private int personalDataLevel;

    /**
     * Boxed and parcelled as a byte like isWalletUser, so after a round trip it is never null.
     */
    private Boolean isBuyer;

    private String pushToken;

    /**
     * Raw type name; getTeenUserTypeEnum converts it through TeenUserTypeEnum.fromName on each
     * call.
     */
    private String mTeenUserType;

    private boolean crmAccepted;

    private boolean is360;

    private String phoneLogon;

    private boolean isTicketless;

    private List<UserPromotionBO> userPromotion;

    private String qrImageCode;
    private String qrImageUriPath;

    public static final Creator<UserBO> CREATOR = new Creator<UserBO>() {
        @Override
        public UserBO createFromParcel(Parcel in) {
            return new UserBO(in);
        }

        @Override
        public UserBO[] newArray(int size) {
            return new UserBO[size];
        }
    };

    /**
     * A null or empty email, checked with TextUtils.isEmpty, makes the user anonymous; no other
     * field is consulted.
     */
    public boolean isAnonymous() {
        return TextUtils.isEmpty(getEmail());
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Returns this so setters can be chained, for example new
     * UserBO().setEmail(e).setFirstName(n).
     */
    public UserBO setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getPrimaryAddressId() {
        return primaryAddressId;
    }

    public UserBO setPrimaryAddressId(String primaryAddressId) {
        this.primaryAddressId = primaryAddressId;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UserBO setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public UserBO setFirstName(String name) {
        this.firstName = name;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public UserBO setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public UserBO setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public String getWCToken() {
        return WCToken;
    }

    public UserBO setWCToken(String WCToken) {
        this.WCToken = WCToken;
        return this;
    }

    public String getWCTrustedToken() {
        return WCTrustedToken;
    }

    public UserBO setWCTrustedToken(String WCTrustedToken) {
        this.WCTrustedToken = WCTrustedToken;
        return this;
    }

    public String getWCPersistent() {
        return WCPersistent;
    }

    public UserBO setWCPersistent(String WCPersistent) {
        this.WCPersistent = WCPersistent;
        return this;
    }

    public Boolean getWalletUser() {
        return isWalletUser;
    }

    public void setWalletUser(Boolean walletUser) {
        isWalletUser = walletUser;
    }

    public String getWalletToken() {
        return walletToken;
    }

    public void setWalletToken(String walletToken) {
        this.walletToken = walletToken;
    }

    public int getPersonalDataLevel() {
        return personalDataLevel;
    }

    public void setPersonalDataLevel(int personalDataLevel) {
        this.personalDataLevel = personalDataLevel;
    }

    public void setTeenUserType(String type) {
        mTeenUserType = type;
    }

    public String getTeenUserType() {
        return mTeenUserType;
    }

    public TeenUserTypeEnum getTeenUserTypeEnum() {
        return TeenUserTypeEnum.fromName(mTeenUserType);
    }

    public Boolean getBuyer() {
        return isBuyer;
    }

    public void setBuyer(Boolean buyer) {
        isBuyer = buyer;
    }

    public UserBO() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id, and the constructor reads it back with readValue.
        dest.writeValue(this.userId);
        dest.writeString(this.primaryAddressId);
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.lastName);
        dest.writeString(this.userType);
        dest.writeString(this.WCToken);
        dest.writeString(this.WCTrustedToken);
        dest.writeString(this.WCPersistent);
        // Each boxed flag becomes one byte, 1 for true and 0 otherwise, through
        // Booleans.toPrimitive.
        dest.writeByte((byte) (Booleans.toPrimitive(this.isWalletUser) ? 1 : 0));
        dest.writeByte((byte) (Booleans.toPrimitive(this.isBuyer) ? 1 : 0));
        dest.writeString(this.walletToken);
        // The int is boxed and written with a type tag. The constructor reads it with readValue
        // and unboxes it, so the two calls must stay paired.
        dest.writeValue(this.personalDataLevel);
        dest.writeString(this.pushToken);
        dest.writeString(this.mTeenUserType);
        dest.writeInt(this.pendingYouPayOrders);
        dest.writeInt(this.pendingYouPayRequests);
        dest.writeByte(crmAccepted ? (byte) 1 : (byte) 0);
        dest.writeByte(is360 ? (byte) 1 : (byte) 0);
        dest.writeString(this.phoneLogon);
        // Last field written; the constructor reads every field up to and including this one, in
        // the same order.
        dest.writeByte(this.isTicketless ? (byte) 1 : (byte) 0);
    }

    protected UserBO(Parcel in) {
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.primaryAddressId = in.readString();
        this.email = in.readString();
        this.firstName = in.readString();
        this.middleName = in.readString();
        this.lastName = in.readString();
        this.userType = in.readString();
        this.WCToken = in.readString();
        this.WCTrustedToken = in.readString();
        this.WCPersistent = in.readString();
        // Only a byte of exactly 1 gives true, matching the 1 or 0 written above.
        this.isWalletUser = in.readByte() == 1;
        this.isBuyer = in.readByte() == 1;
        this.walletToken = in.readString();
        // Unboxes the Integer written by writeValue in writeToParcel.
        this.personalDataLevel = (int) in.readValue(Integer.class.getClassLoader());
        this.pushToken = in.readString();
        this.mTeenUserType = in.readString();
        this.pendingYouPayOrders = in.readInt();
        this.pendingYouPayRequests = in.readInt();
        // Any non-zero byte gives true here.
        this.crmAccepted = in.readByte() != 0;
        this.is360 = in.readByte() != 0;
        this.phoneLogon = in.readString();
        this.isTicketless = in.readByte() != 0;
    }

    /**
     * @return Whether the user is subscribed to "coming back soon".
     */
    public boolean isSubscribedComingBackSoon() {
        return mIsSubscribedComingBackSoon;
    }

    /**
     * @param subscribedComingBackSoon New value for subscribedComingBackSoon field.
     */
    public void setSubscribedComingBackSoon(boolean subscribedComingBackSoon) {
        mIsSubscribedComingBackSoon = subscribedComingBackSoon;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public boolean getCrmAccepted() {
        return crmAccepted;
    }

    public boolean is360() {
        return is360;
    }

    public void setCrmAccepted(boolean crmAccepted) {
        this.crmAccepted = crmAccepted;
    }

    public void setIs360(boolean is360) {
        this.is360 = is360;
    }


    public String getQrImageUriPath() {
        return qrImageUriPath;
    }

    public void setQrImageUriPath(String qrImageUriPath) {
        this.qrImageUriPath = qrImageUriPath;
    }

    public String getQrImageCode() {
        return qrImageCode;
    }

    public void setQrImageCode(String qrImageCode) {
        this.qrImageCode = qrImageCode;
    }

    public String getPhoneLogon() {
        return this.phoneLogon;
    }

    public void setPhoneLogon(String phoneLogon) {
        this.phoneLogon = phoneLogon;
    }

    public boolean isTicketless() {
        return isTicketless;
    }

    public void setTicketless(boolean ticketless) {
        isTicketless = ticketless;
    }

    public List<UserPromotionBO> getUserPromotion() {
        return userPromotion;
    }

    public void setUserPromotion(List<UserPromotionBO> userPromotion) {
        this.userPromotion = userPromotion;
    }

    public void setPendingYouPayOrders(int pendingYouPayOrders) {
        this.pendingYouPayOrders = pendingYouPayOrders;
    }

    public void setPendingYouPayRequests(int pendingYouPayRequests) {
        this.pendingYouPayRequests = pendingYouPayRequests;
    }

    /**
     * True only when the count is exactly 1; 0 and every other value give false.
     */
    public boolean hasPendingRequestsYouPay() {
        return pendingYouPayRequests == 1;
    }

    /**
     * Same rule as hasPendingRequestsYouPay: true only for a count of exactly 1.
     */
    public boolean hasPendingOrdersYouPay() {
        return pendingYouPayOrders == 1;
    }
}
