/*
 * Holds currency formatting settings for a locale. The annotated fields come from JSON, while
 * callers store four HTML variants through setters. The class keeps no logic of its own, so
 * matching each plain value with its HTML variant is up to whoever calls those setters.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class LocaleDTO {

    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * This is a boxed Integer, so it stays null when the JSON omits it and callers must check it
     * before unboxing. setCurrencyDecimals lets code replace the parsed value.
     */
    @SerializedName("currencyDecimals")
    private Integer currencyDecimals;

    @SerializedName("currencyFormatPos")
    private String currencyFormatPos;

    @SerializedName("currencyFormatNeg")
    private String currencyFormatNeg;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    @SerializedName("currencyGroupingChar")
    private String currencyGroupingChar;

    @SerializedName("currencyDecimalChar")
    private String currencyDecimalChar;

    private String currencyFormatPosHtml;

    private String currencyFormatNegHtml;

    /**
     * These field names use a lowercase g and d, unlike currencyGroupingChar and
     * currencyDecimalChar, and their getters and setters copy that spelling.
     */
    private String currencygroupingCharHtml;

    private String currencydecimalCharHtml;


    public String getCurrencyCode() {
        return currencyCode;
    }

    public Integer getCurrencyDecimals() {
        return currencyDecimals;
    }

    public String getCurrencyFormatPos() {
        return currencyFormatPos;
    }

    public String getCurrencyFormatNeg() {
        return currencyFormatNeg;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyGroupingChar() {
        return currencyGroupingChar;
    }

    public String getCurrencyDecimalChar() {
        return currencyDecimalChar;
    }

    public void setCurrencyDecimals(Integer decimals) {
        this.currencyDecimals = decimals;
    }

    public String getCurrencyFormatPosHtml() {
        return currencyFormatPosHtml;
    }

    public void setCurrencyFormatPosHtml(String currencyFormatPosHtml) {
        this.currencyFormatPosHtml = currencyFormatPosHtml;
    }

    public String getCurrencyFormatNegHtml() {
        return currencyFormatNegHtml;
    }

    public void setCurrencyFormatNegHtml(String currencyFormatNegHtml) {
        this.currencyFormatNegHtml = currencyFormatNegHtml;
    }

    public String getCurrencygroupingCharHtml() {
        return currencygroupingCharHtml;
    }

    public void setCurrencygroupingCharHtml(String currencygroupingCharHtml) {
        this.currencygroupingCharHtml = currencygroupingCharHtml;
    }

    public String getCurrencydecimalCharHtml() {
        return currencydecimalCharHtml;
    }

    public void setCurrencydecimalCharHtml(String currencydecimalCharHtml) {
        this.currencydecimalCharHtml = currencydecimalCharHtml;
    }
}
