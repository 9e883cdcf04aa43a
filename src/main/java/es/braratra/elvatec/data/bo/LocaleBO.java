/*
 * Holds the currency formatting settings for one locale: code, decimal count, positive and
 * negative format patterns, symbol, and grouping and decimal characters, plus separate HTML
 * versions of the patterns and separators. It is a plain bean with no logic, so every field is
 * null until a setter runs, and nothing keeps the plain and HTML values in step.
 */
package es.braratra.elvatec.data.bo;

public class LocaleBO {

	private String currencyCode;
	/**
	 * Boxed, so null can mean that no decimal count was supplied, separate from a count of zero.
	 */
	private Integer currencyDecimals;
	/**
	 * Positive and negative amounts each get their own pattern, and the caller picks one by sign.
	 */
	private String currencyFormatPos;
	private String currencyFormatNeg;
	private String currencySymbol;
	private String currencyGroupingChar;
	private String currencyDecimalChar;

	/**
	 * Set and read independently; changing a plain value leaves its HTML counterpart as it was.
	 */
	private String currencyFormatPosHtml;
	private String currencyFormatNegHtml;
	/**
	 * The lowercase g and d in these two names carry over to their accessors, for example
	 * getCurrencygroupingCharHtml.
	 */
	private String currencygroupingCharHtml;
	private String currencydecimalCharHtml;

	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public Integer getCurrencyDecimals() {
		return currencyDecimals;
	}
	public void setCurrencyDecimals(Integer currencyDecimals) {
		this.currencyDecimals = currencyDecimals;
	}
	public String getCurrencyFormatPos() {
		return currencyFormatPos;
	}
	public void setCurrencyFormatPos(String currencyFormatPos) {
		this.currencyFormatPos = currencyFormatPos;
	}
	public String getCurrencyFormatNeg() {
		return currencyFormatNeg;
	}
	public void setCurrencyFormatNeg(String currencyFormatNeg) {
		this.currencyFormatNeg = currencyFormatNeg;
	}
	public String getCurrencySymbol() {
		return currencySymbol;
	}
	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}
	public String getCurrencyGroupingChar() {
		return currencyGroupingChar;
	}
	public void setCurrencyGroupingChar(String currencyGroupingChar) {
		this.currencyGroupingChar = currencyGroupingChar;
	}
	public String getCurrencyDecimalChar() {
		return currencyDecimalChar;
	}
	public void setCurrencyDecimalChar(String currencyDecimalChar) {
		this.currencyDecimalChar = currencyDecimalChar;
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
