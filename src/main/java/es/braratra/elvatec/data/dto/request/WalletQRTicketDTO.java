/*
 * Plain holder of a purchase token and a hash code string for a wallet QR ticket. The constructor
 * sets both values, and each can then be read or replaced on its own.
 */
package es.braratra.elvatec.data.dto.request;

public class WalletQRTicketDTO {

    //------------------------------------------------------------------------------------------//
    // Members
    //----------

    private String purchaseToken;
    /**
     * A plain String field. getHashCode returns this value, not Object.hashCode(), which this
     * class does not override.
     */
    private String hashCode;

    //------------------------------------------------------------------------------------------//
    // Constructor & Getters
    //----------

    public WalletQRTicketDTO(String purchaseToken, String hashCode) {
        // No argument is checked, so either value may be null.
        this.purchaseToken = purchaseToken;
        this.hashCode = hashCode;
    }

    public String getPurchaseToken() {return purchaseToken;}

    public String getHashCode() {return hashCode;}

    //------------------------------------------------------------------------------------------//
    // Setters
    //----------

    public void setHashCode(String hashCode) {this.hashCode = hashCode;}

    public void setPurchaseToken(String purchaseToken) {this.purchaseToken = purchaseToken;}


}
