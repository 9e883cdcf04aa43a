/*
 * Extends the shared payment data with card details and carries them through a Parcel after the
 * parent's fields. The card details are number, security code, expiry month and year, holder,
 * chosen payment mode, hash, card identifier, available modes and tax and government identifiers.
 * Each constructor fills a different subset: a fully typed card, a stored card known by hash whose
 * kind is fixed to "walletcard", or a card tied to a card identifier. getExpiredDate builds
 * two-digit "MM/YY" text from month and year through getYearOrMonthShort.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;

import java.util.List;

public class PaymentCardBO extends PaymentDataBO {

    protected String number;

    protected String cvv2;


    protected Integer month;

    protected Integer year;

    protected String holder;

    protected PaymentModeBO paymentMode;

    private String hash;

    private String cardGuid;

    private List<PaymentModeBO> availablePaymentModes;

    protected String vatin;

    private String governmentId;
    private String paymentName;

    public PaymentCardBO() {
    }

    /**
     * Leaves payment type and kind null; the next constructor takes those two in place of the
     * hash.
     */
    public PaymentCardBO( String number, String cvv2, Integer month, Integer year, String holder, PaymentModeBO paymentMode, String hash ) {
        this.number = number;
        this.cvv2 = cvv2;
        this.month = month;
        this.year = year;
        this.holder = holder;
        this.paymentMode = paymentMode;
        this.hash = hash;
    }

    public PaymentCardBO( String number, String cvv2, Integer month, Integer year, String holder, PaymentModeBO paymentMode, String paymentMethodType, String paymentMethodKind ) {
        this.number = number;
        this.cvv2 = cvv2;
        this.month = month;
        this.year = year;
        this.holder = holder;
        this.paymentMode = paymentMode;
        this.paymentMethodType = paymentMethodType;
        this.paymentMethodKind = paymentMethodKind;
    }

    /**
     * Only hash, type and kind are set, so number, security code, expiry and holder stay null and
     * getExpiredDate gives "...".
     */
    public PaymentCardBO(String hash, String paymentMethodType) {
        this.hash = hash;
        this.paymentMethodKind = "walletcard";
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * Sets no payment type, kind or hash, so they stay null unless set later.
     */
    public PaymentCardBO( String cardNumber, String securityCode, Integer month, Integer year, String cardGuid ) {
        this.number = cardNumber;
        this.cvv2 = securityCode;
        this.month = month;
        this.year = year;
        this.cardGuid = cardGuid;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber( String number ) {
        this.number = number;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2( String cvv2 ) {
        this.cvv2 = cvv2;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth( Integer month ) {
        this.month = month;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear( Integer year ) {
        this.year = year;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder( String holder ) {
        this.holder = holder;
    }

    public PaymentModeBO getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode( PaymentModeBO paymentMode ) {
        this.paymentMode = paymentMode;
    }

    public String getHash() {
        return hash;
    }

    public void setHash( String hash ) {
        this.hash = hash;
    }

    public String getCardGuid() {
        return cardGuid;
    }

    public void setCardGuid( String cardGuid ) {
        this.cardGuid = cardGuid;
    }

    public List<PaymentModeBO> getAvailablePaymentModes() {
        return availablePaymentModes;
    }

    public void setAvailablePaymentModes( List<PaymentModeBO> availablePaymentModes ) {
        this.availablePaymentModes = availablePaymentModes;
    }

    public String getVatin() {
        return vatin;
    }

    public void setVatin(String vatin){
        this.vatin = vatin;
    }

    public String getGovernmentId() {
        return governmentId;
    }

    public void setGovernmentId(String governmentId) {
        this.governmentId = governmentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    /**
     * Both parts must be present, otherwise the result is "..." rather than a partial date.
     * Example: month 3 and year 2027 give "03/27".
     */
    @Override
    public String getExpiredDate() {
        if ( year != null && month != null ) {
            return getYearOrMonthShort( month ) + "/" + getYearOrMonthShort( year );
        }
        return "...";
    }

    /**
     * Keeps the last two characters of the number's text and left-pads a single character with
     * zero; null yields "...". Examples: 2027 gives "27", 5 gives "05", 12 gives "12". A negative
     * value such as -5 gives "-5", because its text already has two characters.
     */
    protected String getYearOrMonthShort( Integer yearOrMonth ) {
        String strYearOrMonth = "...";
        if ( yearOrMonth != null ) {
            strYearOrMonth = yearOrMonth.toString();
            if ( strYearOrMonth.length() >= 2 ) {
                strYearOrMonth = strYearOrMonth.substring( strYearOrMonth.length() - 2 );
            }
            if ( strYearOrMonth.length() == 1 ) {
                strYearOrMonth = "0" + strYearOrMonth;
            }
        }
        return strYearOrMonth;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        super.writeToParcel( dest, flags );
        dest.writeString( this.number );
        dest.writeString( this.cvv2 );
        dest.writeValue( this.month );
        dest.writeValue( this.year );
        dest.writeString( this.holder );
        dest.writeParcelable( this.paymentMode, flags );
        dest.writeString( this.hash );
        dest.writeString( this.cardGuid );
        dest.writeTypedList( this.availablePaymentModes );
        dest.writeString( this.vatin);
        dest.writeString( this.governmentId);
        dest.writeString( this.paymentName);
    }

    protected PaymentCardBO( Parcel in ) {
        super( in );
        this.number = in.readString();
        this.cvv2 = in.readString();
        // readValue mirrors writeValue, so a null month or year stays null after the round trip.
        this.month = (Integer) in.readValue( Integer.class.getClassLoader() );
        this.year = (Integer) in.readValue( Integer.class.getClassLoader() );
        this.holder = in.readString();
        this.paymentMode = in.readParcelable( PaymentModeBO.class.getClassLoader() );
        this.hash = in.readString();
        this.cardGuid = in.readString();
        this.availablePaymentModes = in.createTypedArrayList( PaymentModeBO.CREATOR );
        this.vatin = in.readString();
        this.governmentId = in.readString();
        this.paymentName = in.readString();
    }

    public static final Creator<PaymentCardBO> CREATOR = new Creator<PaymentCardBO>() {
        @Override
        public PaymentCardBO createFromParcel( Parcel source ) {
            return new PaymentCardBO( source );
        }

        @Override
        public PaymentCardBO[] newArray( int size ) {
            return new PaymentCardBO[size];
        }
    };
}
