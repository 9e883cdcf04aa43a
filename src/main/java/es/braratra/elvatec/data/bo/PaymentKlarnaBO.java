/*
 * Adds two Klarna text fields to the shared payment data, set through constructors or setters. It
 * declares no Parcel constructor or writeToParcel of its own, so parcelling writes only the
 * inherited fields.
 */
package es.braratra.elvatec.data.bo;

public class PaymentKlarnaBO extends PaymentDataBO {

    private String kbPNO;

    private String kbGender;

    public PaymentKlarnaBO() {
    }

    /**
     * Leaves payment type and kind null; the four-argument constructor sets them as well.
     */
    public PaymentKlarnaBO( String kbPNO, String kbGender ) {
        this.kbPNO = kbPNO;
        this.kbGender = kbGender;
    }

    public PaymentKlarnaBO( String kbPNO, String kbGender, String paymentMethodType, String paymentMethodKind ) {
        this.kbPNO = kbPNO;
        this.kbGender = kbGender;
        this.paymentMethodType = paymentMethodType;
        this.paymentMethodKind = paymentMethodKind;
    }

    public String getKbPNO() {
        return kbPNO;
    }

    public void setKbPNO( String kbPNO ) {
        this.kbPNO = kbPNO;
    }

    public String getKbGender() {
        return kbGender;
    }

    public void setKbGender( String kbGender ) {
        this.kbGender = kbGender;
    }
}
