/*
 * Mirrors a gift card's JSON in both directions: every field has a getter and a setter, so Gson
 * can write it as a request and read it back as a response. The delivery moment is split into
 * separate year, month, day, hour and minute strings. The class does no date parsing, formatting
 * or range checks, so each part is sent exactly as the caller formats it.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

/**
 * A gift card added to the cart, and the detail of a virtual card read back.
 */
public class GiftCardRequestDTO {

    /**
     * Boxed Long, so an unset sku stays null instead of becoming 0.
     */
    @SerializedName("sku")
    private Long sku;

    /**
     * Not checked, so a quantity of zero, a negative number or null passes through unchanged.
     */
    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("senderName")
    private String senderName;

    @SerializedName("receiverName")
    private String receiverName;

    @SerializedName("receiverPhone")
    private String receiverPhone;

    @SerializedName("message")
    private String message;

    @SerializedName("receiverEmail")
    private String receiverEmail;

    /**
     * The date parts are free text, so an impossible value such as month "13" is stored and sent
     * unchanged.
     */
    @SerializedName("year")
    private String year;

    @SerializedName("month")
    private String month;

    @SerializedName("day")
    private String day;

    @SerializedName("hour")
    private String hour;

    @SerializedName("minute")
    private String minute;

    /**
     * Stored and returned as given; nothing here restricts which styles are allowed.
     */
    @SerializedName("virtualStyle")
    private String virtualStyle;

    public Long getSku() {
        return sku;
    }

    public void setSku(Long sku) {
        this.sku = sku;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getVirtualStyle() {
        return virtualStyle;
    }

    public void setVirtualStyle(String virtualStyle) {
        this.virtualStyle = virtualStyle;
    }
}
