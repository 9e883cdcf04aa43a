/*
 * Carries one item of a record as Gson binds it from the JSON keys named in @SerializedName. The
 * identifiers, quantity, comments and lastUpdate are read-only. The credit, tax, adjustment,
 * status, currency and invQuantity values also have setters, so they can be changed after
 * deserialization. RmaItemMapper copies most of these values into an RmaItemBO and turns the
 * status text into an RmaStatus.
 */
package es.braratra.elvatec.dataobject.rma.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.dataobject.captchable.CaptchableDTO;

public class RmaItemDTO extends CaptchableDTO {

    @SerializedName("id")
    private Long mId;
    @SerializedName("catentryId")
    private Long mCatentryId;
    @SerializedName("orderItemsId")
    private Long mOrderItemsId;
    @SerializedName("rtnReasonId")
    private Long mRtnReasonId;
    /**
     * Quantity is held as a Double while invQuantity below is an Integer, so fractional quantities
     * can arrive here but not there.
     */
    @SerializedName("quantity")
    private Double mQuantity;
    @SerializedName("comments")
    private String mComments;
    /**
     * RmaItemMapper copies neither this value nor the id above, so both stay only on the DTO.
     */
    @SerializedName("lastUpdate")
    private String mLastUpdate;
    @SerializedName("creditAmount")
    private Double creditAmount;
    @SerializedName("creditDate")
    private String creditDate;
    /**
     * Kept as the raw text from the payload; RmaItemMapper resolves it through
     * ReturnStatus.RmaStatus.getByIdentifier.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("currency")
    private String currency;
    @SerializedName("taxAmount")
    private Double taxAmount;
    @SerializedName("adjustmentCredit")
    private Double adjustmentCredit;
    @SerializedName("adjustment")
    private Double adjustment;
    @SerializedName("totalCredit")
    private Double totalCredit;
    @SerializedName("invQuantity")
    private Integer invQuantity;

    public Long getId() {
        return mId;
    }

    public Long getCatentryId() {
        return mCatentryId;
    }

    public Long getOrderItemsId() {
        return mOrderItemsId;
    }

    public Long getRtnReasonId() {
        return mRtnReasonId;
    }

    public Double getQuantity() {
        return mQuantity;
    }

    public String getComments() {
        return mComments;
    }

    public String getLastUpdate() {
        return mLastUpdate;
    }

    public Double getCreditAmount() {
        return creditAmount;
    }

    /**
     * Setters like this one let callers overwrite deserialized values, and a later dtoToBo call
     * copies whatever is set at that moment.
     */
    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getCreditDate() {
        return creditDate;
    }

    public void setCreditDate(String creditDate) {
        this.creditDate = creditDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getAdjustmentCredit() {
        return adjustmentCredit;
    }

    public void setAdjustmentCredit(Double adjustmentCredit) {
        this.adjustmentCredit = adjustmentCredit;
    }

    public Double getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public Double getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(Double totalCredit) {
        this.totalCredit = totalCredit;
    }

    public Integer getInvQuantity() {
        return invQuantity;
    }

    public void setInvQuantity(Integer invQuantity) {
        this.invQuantity = invQuantity;
    }
}
