/*
 * Base payment entry holding type, kind, display title, description, image, wallet flag, tokens
 * and trusted address and store lists. Card and Klarna subclasses add their own fields on top of
 * it. It derives display strings from the description, namely an alias of type plus the last four
 * characters, and those four characters alone. It also decides whether a Klarna title is shown.
 * The Parcel writer and reader follow the same field order; the trusted address and store lists
 * are not written, so they are null after a round trip.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.inditexextensions.view.StringExtensions;

import java.util.List;

public class PaymentDataBO implements Parcelable {

    protected String paymentMethodType;

    protected String paymentMethodKind;

    private String title;

    private String description;

    private String image;

    private String eShopperCode;

    protected int usedForWallet;

    private String authorizationToken;

    private boolean isGovernmentIdMandatory;

    private List<String> trustedAddresses;

    private List<String> trustedPhysicalStores;

    private String googlePayToken;

    private String paymentCode;

    public List<String> getTrustedAddresses() {
        return trustedAddresses;
    }

    public void setTrustedAddresses(List<String> trustedAddresses) {
        this.trustedAddresses = trustedAddresses;
    }

    public List<String> getTrustedPhysicalStores() {
        return trustedPhysicalStores;
    }

    public void setTrustedPhysicalStores(List<String> trustedPhysicalStores) {
        this.trustedPhysicalStores = trustedPhysicalStores;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public String getPaymentMethodKind() {
        return paymentMethodKind;
    }

    public void setPaymentMethodKind(String paymentMethodKind) {
        this.paymentMethodKind = paymentMethodKind;
    }

    public void setUsedForWallet(int usedForWallet){
        this.usedForWallet = usedForWallet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEShopperCode() {
        return eShopperCode;
    }

    public int getUsedForWallet() {
        return usedForWallet;
    }

    public void setEShopperCode(String eShopperCode) {
        this.eShopperCode = eShopperCode;
    }

    public boolean isGovernmentIdMandatory() {
        return isGovernmentIdMandatory;
    }

    public void setGovernmentIdMandatory(boolean governmentIdMandatory) {
        isGovernmentIdMandatory = governmentIdMandatory;
    }

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    /**
     * Joins the type, an underscore and up to the last four description characters. Example: type
     * "VISA" with description "4111222233334444" gives "VISA_4444", and description "12" gives
     * "VISA_12". A null description gives "VISA_", and a null type produces the text "null_" at
     * the start.
     */
    public String getAlias() {
        String alias = getPaymentMethodType() + "_";
        if (getDescription() != null) {
            if (getDescription().length() > 4) {
                alias = alias + getDescription().substring(getDescription().length() - 4, getDescription().length());
            } else {
                alias = alias + getDescription();
            }
        }

        return alias;
    }

    /**
     * Gives an empty string here; PaymentCardBO overrides it with a formatted month and year.
     */
    public String getExpiredDate() {
        return "";
    }

    /**
     * Returns the description itself when it is null or shorter than four characters, so the
     * result can be null. Example: "abc" stays "abc", while "123456" gives "3456".
     */
    public String getDescriptionLastFourChars() {
        if (description == null || description.length() < 4) {
            return description;
        }
        return description.substring(description.length() - 4);
    }

    public String getGooglePayToken() {
        return googlePayToken;
    }

    public void setGooglePayToken(String googlePayToken) {
        this.googlePayToken = googlePayToken;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * True only when the kind is exactly "Klarna", matched case-sensitively, and
     * StringExtensions.isNotEmpty accepts the title. A null kind simply gives false, because the
     * constant is the receiver of equals.
     */
    public boolean mustShowTitle(){
        return "Klarna".equals(paymentMethodKind) && StringExtensions.isNotEmpty(title);
    }

    public PaymentDataBO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentMethodType);
        dest.writeString(this.paymentMethodKind);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.image);
        dest.writeString(this.eShopperCode);
        dest.writeInt(this.usedForWallet);
        dest.writeString(this.authorizationToken);
        // The boolean is written as byte 1 or 0 and read back with any nonzero byte meaning true.
        dest.writeByte(this.isGovernmentIdMandatory ? (byte) 1 : (byte) 0);
        dest.writeString(this.googlePayToken);
        dest.writeString(this.paymentCode);
    }

    protected PaymentDataBO(Parcel in) {
        this.paymentMethodType = in.readString();
        this.paymentMethodKind = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.image = in.readString();
        this.eShopperCode = in.readString();
        this.usedForWallet = in.readInt();
        this.authorizationToken = in.readString();
        this.isGovernmentIdMandatory = in.readByte() != 0;
        this.googlePayToken = in.readString();
        this.paymentCode = in.readString();
    }

    public static final Creator<PaymentDataBO> CREATOR = new Creator<PaymentDataBO>() {
        @Override
        public PaymentDataBO createFromParcel(Parcel source) {
            return new PaymentDataBO(source);
        }

        @Override
        public PaymentDataBO[] newArray(int size) {
            return new PaymentDataBO[size];
        }
    };
}
