/*
 * Adds the card details to the payment data inherited from PaymentDataDTO, so Gson writes them
 * under the annotated keys along with the inherited fields. Every field is a boxed or String type
 * with a plain getter and setter, so any field left unset stays null. By default Gson leaves null
 * fields out of the JSON it writes.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A card used as a payment; the year is sent with two digits.
 */
public class PaymentCardDTO extends PaymentDataDTO {

    /**
     * Kept as a String so that leading zeros and long card numbers survive; an integer field would
     * lose them.
     */
    @SerializedName("number")
    private String number;

    @SerializedName("cvv2")
    private String cvv2;

    @SerializedName("holder")
    private String holder;

    /**
     * Month and year are stored as numbers, so a month typed as "07" is held and sent as 7. No
     * range check is made here.
     */
    @SerializedName("month")
    private Integer month;

    @SerializedName("year")
    private Integer year;

    @SerializedName("paymentModeId")
    private Long paymentModeId;

    @SerializedName("cardGuid")
    private String cardGuid;

    @SerializedName("hash")
    private String hash;

    @SerializedName("governmentId")
    private String governmentId;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Long getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(Long paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public String getCardGuid() {
        return cardGuid;
    }

    public void setCardGuid(String cardGuid) {
        this.cardGuid = cardGuid;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getGovernmentId() {
        return governmentId;
    }

    public void setGovernmentId(String governmentId) {
        this.governmentId = governmentId;
    }
}
