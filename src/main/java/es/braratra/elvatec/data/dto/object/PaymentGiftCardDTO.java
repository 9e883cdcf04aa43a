package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.util.DateFormatterUtil;
import es.braratra.elvatec.util.Template;

import java.util.Date;
import java.util.List;

/**
 * A gift card, as a payment and as the balance the backend returns for it. The CVV is sent by the
 * subclasses under their own keys ("cvv" or "cvv2"), so here it is not serialized: Gson rejects a
 * key declared twice in one class hierarchy.
 */
public class PaymentGiftCardDTO extends PaymentDataDTO {

    @SerializedName("number")
    private String number;

    private transient String cvv;

    @SerializedName("expirationDate")
    private String expirationDate;

    @SerializedName("balance")
    private String balance;

    @SerializedName("variant")
    private String variant;

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("captchaResponse")
    private String captchaResponse;

    @SerializedName("captchaValue")
    private String captchaValue;

    @SerializedName("captchaId")
    private String captchaId;

    @SerializedName("transactions")
    private List<GiftCardTransactionDTO> transactions;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setCaptchaResponse(String captchaResponse) {
        this.captchaResponse = captchaResponse;
    }

    public void setCaptchaValue(String captchaValue) {
        this.captchaValue = captchaValue;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public List<GiftCardTransactionDTO> getTransactions() {
        return transactions;
    }

    /**
     * A "yyyy-MM-dd" date shown as "dd/MM/yyyy"; any other text is returned as it is.
     */
    public String formattedDate(String date) {
        Date parsed = DateFormatterUtil.parseOrNull(date, Template.STRING_YEAR_MONTH_DAY);
        return parsed != null ? DateFormatterUtil.format(parsed, Template.FULL_DATE) : date;
    }
}
