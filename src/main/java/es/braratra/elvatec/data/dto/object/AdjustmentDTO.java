/*
 * Carries one card adjustment that Gson fills from JSON: the card number, variant, balance and
 * amount as strings and the CVV as a nullable Integer, with plain getters and setters and no other
 * logic.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class AdjustmentDTO {

    //region Model
    @SerializedName("cardNumber")
    private String cardNumber;

    /**
     * getCardCvv returns null when the JSON lacks cardCvv, so callers must check before unboxing.
     */
    @SerializedName("cardCvv")
    private Integer cardCvv;

    @SerializedName("cardVariant")
    private String cardVariant;

    /**
     * Balance and amount stay strings, so they keep the exact text the JSON gives.
     */
    @SerializedName("cardBalance")
    private String cardBalance;

    @SerializedName("cardAmount")
    private String cardAmount;
    //endregion

    /*
     * Getters and Setters
	 */

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Integer getCardCvv() {
        return cardCvv;
    }

    public void setCardCvv(Integer cardCvv) {
        this.cardCvv = cardCvv;
    }

    public String getCardVariant() {
        return cardVariant;
    }

    public void setCardVariant(String cardVariant) {
        this.cardVariant = cardVariant;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }
}
