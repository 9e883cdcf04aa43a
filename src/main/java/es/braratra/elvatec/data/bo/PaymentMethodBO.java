/*
 * Describes one payment method entry as listed for the user. It holds identity, code, masked
 * number, type and kind, modes, wallet and security flags, trusted lists and nested grouped
 * methods, plus a header flag that turns an entry into a section title. Equality, hashing and
 * ordering all rest on the integer code, so entries with the same code are equal, and a sort puts
 * them in ascending code order with code-less entries last. A copy constructor duplicates the
 * fields and factory methods build header rows. The object round-trips through a Parcel in a fixed
 * field order, and grouped methods are written recursively.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.data.bo.contract.PaymentMethod;
import es.braratra.elvatec.util.Booleans;

import java.util.List;

public class PaymentMethodBO implements Comparable<PaymentMethodBO>, Parcelable, PaymentMethod {

    private Long id;

    private String name;

    private Integer code;

    private String printablePan;

    private String paymentCodeName;

    private String paymentMethod;

    private String hash;

    private String kind;

    private String type;

    private String expiredDate;

    /**
     * -1 marks a position that has not been assigned; the no-argument constructor sets it again.
     */
    private int position = -1;

    private List<PaymentModeBO> paymentModes;

    private Boolean defaultCard;

    private Boolean is3DSecure;

    private String entity;

    private String reference;

    private int usedForWallet;

    private String billingAddressMandatory;

    private List<String> trustedAddresses;
    private List<String> trustedPhysicalStores;

    private String barcode;

    private String redirectURL;

    /**
     * Changed only through setExpired and separate from the expiredDate text; nothing here derives
     * one from the other.
     */
    private boolean mExpired;

    /**
     * Holds nested entries of this same class, which are parcelled recursively with this class's
     * CREATOR.
     */
    private List<PaymentMethodBO> groupedMethods;

    private String alias;

    private String cardHolder;

    /* Attributes setted to indicate if the PM is a header or not.*/
    private Boolean isHeader = false;




    public PaymentMethodBO() {
        position = -1;
    }

    public Long getId() {
        return id;
    }

    public void setId( Long id ) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    @Override
    public String getPaymentMethodCode() {
        return null != code ? code.toString() : null;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getPrintablePan() {
        return printablePan;
    }

    public void setPrintablePan( String printablePan ) {
        this.printablePan = printablePan;
    }

    public String getPaymentCodeName() {
        return paymentCodeName;
    }

    public void setPaymentCodeName( String paymentCodeName ) {
        this.paymentCodeName = paymentCodeName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod( String paymentMethod ) {
        this.paymentMethod = paymentMethod;
    }

    public String getHash() {
        return hash;
    }

    public void setHash( String hash ) {
        this.hash = hash;
    }

    /**
     * Returns the boxed flag, which is null if setIsHeader(null) was called, so unboxing the
     * result directly can throw.
     */
    public Boolean isHeader() {
        return isHeader;
    }

    public void setIsHeader( Boolean isHeader ) {
        this.isHeader = isHeader;
    }

    public String getKind() {
        return kind;
    }

    public void setKind( String kind ) {
        this.kind = kind;
    }

    public String getType() {
        return type;
    }

    public void setType( String type ) {
        this.type = type;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition( int position ) {
        this.position = position;
    }

    public List<PaymentModeBO> getPaymentModes() {
        return paymentModes;
    }

    public void setPaymentModes( List<PaymentModeBO> paymentModes ) {
        this.paymentModes = paymentModes;
    }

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

    public void setExpiredDate( String expiredDate ) {
        this.expiredDate = expiredDate;
    }

    public Boolean getDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard( Boolean defaultCard ) {
        this.defaultCard = defaultCard;
    }

    public Boolean is3DSecure() {
        return is3DSecure;
    }

    public void setIs3DSecure(Boolean is3DSecure) {
        this.is3DSecure = is3DSecure;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity( String entity ) {
        this.entity = entity;
    }

    public String getReference() {
        return reference;
    }

    public void setReference( String reference ) {
        this.reference = reference;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode( String barcode ) {
        this.barcode = barcode;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder( String cardHolder ) {
        this.cardHolder = cardHolder;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL( String redirectURL ) {
        this.redirectURL = redirectURL;
    }

    public boolean isExpired() {
        return mExpired;
    }

    public void setExpired( boolean expired ) {
        mExpired = expired;
    }

    public List<PaymentMethodBO> getGroupedMethods() {
        return groupedMethods;
    }

    public void setGroupedMethods( List<PaymentMethodBO> groupedMethods ) {
        this.groupedMethods = groupedMethods;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public int hashCode() {
        // Hashes code, as equals compares code; a method without a code hashes to 0.
        return getCode() != null ? getCode().hashCode() : 0;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) {
            return true;
        }

        if ( obj == null ) {
            return false;
        }

        if ( !( obj instanceof PaymentMethodBO ) ) {
            return false;
        }

        PaymentMethodBO paymentDataBO = (PaymentMethodBO) obj;
        // Example: two entries with code 7 but different names and hashes are equal, so a HashSet
        // keeps only one of them.
        return paymentDataBO.getCode() != null && paymentDataBO.getCode().equals( getCode() );
    }


    /**
     * Lists and nested methods are shared with the source, not copied, so changing them through
     * one object changes the other.
     */
    public PaymentMethodBO( PaymentMethodBO other ) {
        // Boxed flags keep a null value from the source here. After a Parcel round trip they are
        // always true or false.
        id = other.id;
        position = other.position;
        usedForWallet = other.usedForWallet;
        name = other.name;
        code = other.code;
        printablePan = other.printablePan;
        paymentCodeName = other.paymentCodeName;
        paymentMethod = other.paymentMethod;
        hash = other.hash;
        kind = other.kind;
        type = other.type;
        expiredDate = other.expiredDate;
        paymentModes = other.paymentModes;
        isHeader = other.isHeader;
        defaultCard = other.defaultCard;
        is3DSecure = other.is3DSecure;
        entity = other.getEntity();
        reference = other.getReference();
        billingAddressMandatory = other.billingAddressMandatory;
        trustedAddresses = other.trustedAddresses;
        trustedPhysicalStores = other.trustedPhysicalStores;
        barcode = other.barcode;
        cardHolder = other.cardHolder;
        redirectURL = other.redirectURL;
        mExpired = other.mExpired;
        alias = other.alias;
        groupedMethods = other.groupedMethods;

    }

    /**
     * Delegates to createPaymentMethodHeader and gives the same kind of header row.
     */
    public static PaymentMethodBO createPaymentDataHeader( String paymentMethodTypeName ) {
        return createPaymentMethodHeader( paymentMethodTypeName );
    }

    /**
     * The header only has a name and the header flag; id and code stay null, so compareTo
     * sorts it after the methods that have a code.
     */
    public static PaymentMethodBO createPaymentMethodHeader( String paymentMethodTypeName ) {
        PaymentMethodBO paymentDetailBOHeader = new PaymentMethodBO();
        paymentDetailBOHeader.setIsHeader( true );
        paymentDetailBOHeader.setName( paymentMethodTypeName );

        return paymentDetailBOHeader;
    }



    public int getUsedForWallet() {
        return usedForWallet;
    }

    public void setUsedForWallet( int usedForWallet ) {
        this.usedForWallet = usedForWallet;
    }

    /**
     * Example: codes 3, null and 1 sort as 1, 3, then the code-less entry. An entry whose code is
     * Integer.MAX_VALUE ties with code-less entries.
     */
    @Override
    public int compareTo( PaymentMethodBO another ) {
        // The ordering is by ascending code; a method without a code, such as a header, goes last.
        return Integer.compare( getCode() != null ? getCode() : Integer.MAX_VALUE, another.getCode() != null ? another.getCode() : Integer.MAX_VALUE );
    }


    public Boolean getIs3DSecure() {
        return is3DSecure;
    }

    public String getBillingAddressMandatory() {
        return billingAddressMandatory;
    }

    public void setBillingAddressMandatory(String billingAddressMandatory) {
        this.billingAddressMandatory = billingAddressMandatory;
    }

    /**
     * Returns the masked number unchanged when it is null or under four characters, otherwise its
     * last four. Example: "**** 1234" gives "1234".
     */
    public String getPrintablePanLastFourChars() {
        if (printablePan == null || printablePan.length() < 4) {
            return printablePan;
        }
        return printablePan.substring(printablePan.length()-4);
    }

    @Override
    public String toString() {
        // Null fields print as "null". Example: a header named "Cards" shows "null. Cards - null
        // (null)".
        return String.format("%s. %s - %s (%s)", this.code, this.name, this.type, this.kind);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change in order or type on
     * either side would misread every later field.
     */
    protected PaymentMethodBO( Parcel in ) {
        this.id = (Long) in.readValue( Long.class.getClassLoader() );
        this.name = in.readString();
        this.code = (Integer) in.readValue( Integer.class.getClassLoader() );
        this.printablePan = in.readString();
        this.paymentCodeName = in.readString();
        this.paymentMethod = in.readString();
        this.hash = in.readString();
        this.kind = in.readString();
        this.type = in.readString();
        this.expiredDate = in.readString();
        this.paymentModes = in.createTypedArrayList( PaymentModeBO.CREATOR );
        // Each of the three boxed flags comes back true only for byte 1. None is null after
        // reading, even if it was null before writing.
        this.isHeader = in.readByte() == 1;
        this.defaultCard = in.readByte() == 1;
        this.is3DSecure = in.readByte() == 1;
        this.entity = in.readString();
        this.reference = in.readString();
        this.usedForWallet = in.readInt();
        this.billingAddressMandatory = in.readString();
        this.trustedAddresses = in.createStringArrayList();
        this.trustedPhysicalStores = in.createStringArrayList();
        this.barcode = in.readString();
        this.redirectURL = in.readString();
        this.mExpired = in.readByte() != 0;
        // Nested grouped methods are rebuilt with this class's own CREATOR, recursing through
        // every level that writeTypedList wrote.
        this.groupedMethods = in.createTypedArrayList(CREATOR);
        this.alias = in.readString();
        this.cardHolder = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeValue( this.id );
        dest.writeString( this.name );
        dest.writeValue( this.code );
        dest.writeString( this.printablePan );
        dest.writeString( this.paymentCodeName );
        dest.writeString( this.paymentMethod );
        dest.writeString( this.hash );
        dest.writeString( this.kind );
        dest.writeString( this.type );
        dest.writeString( this.expiredDate );
        dest.writeTypedList( this.paymentModes );
        // Booleans.toPrimitive turns each boxed flag into a primitive before the byte is chosen,
        // so the byte written is 1 or 0.
        dest.writeByte( Booleans.toPrimitive( this.isHeader ) ? (byte) 1 : (byte) 0 );
        dest.writeByte( Booleans.toPrimitive( this.defaultCard ) ? (byte) 1 : (byte) 0 );
        dest.writeByte( Booleans.toPrimitive( this.is3DSecure ) ? (byte) 1 : (byte) 0 );
        dest.writeString( this.entity );
        dest.writeString( this.reference );
        dest.writeInt( this.usedForWallet );
        dest.writeString( this.billingAddressMandatory );
        // String lists go out with writeStringList and come back through createStringArrayList in
        // the same order.
        dest.writeStringList( this.trustedAddresses );
        dest.writeStringList( this.trustedPhysicalStores );
        dest.writeString( this.barcode );
        dest.writeString( this.redirectURL );
        dest.writeByte( this.mExpired ? (byte) 1 : (byte) 0 );
        dest.writeTypedList( this.groupedMethods );
        dest.writeString( this.alias );
        dest.writeString( this.cardHolder );
    }

    /**
     * Rebuilds entries from a Parcel; the Parcel constructor also uses it for the nested grouped
     * methods.
     */
    public static final Creator<PaymentMethodBO> CREATOR = new Creator<PaymentMethodBO>() {
        @Override
        public PaymentMethodBO createFromParcel( Parcel source ) {
            return new PaymentMethodBO( source );
        }

        @Override
        public PaymentMethodBO[] newArray( int size ) {
            return new PaymentMethodBO[size];
        }
    };
}
