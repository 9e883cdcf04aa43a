/*
 * Holds one returned item with its identifiers, reason, quantity and credit figures, and answers
 * ReturnCartItemBO through four adapters: getItemId gives the order item id, getItemQuantity the
 * quantity as a Long, getCatentry the catentry id, and getPrice totalCredit as an Integer. Two
 * setters, for the reason and the Long quantity, replace a null argument with a default.
 */
package es.braratra.elvatec.dataobject.rma.bo;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.dataobject.captchable.CaptchableDTO;
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnCartItemBO;
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus;
import es.braratra.elvatec.util.NumberUtils;

public class RmaItemBO extends CaptchableDTO implements ReturnCartItemBO {

    @SerializedName("id")
    private Long mId;

    private Long mCatentryId;

    private Long mOrderItemsId;

    private Long mRtnReasonId;

    private Double mQuantity;

    private String mComment;

    private String mLastUpdate;

    @SerializedName("creditAmount")
    private Double creditAmount;

    @SerializedName("creditDate")
    private String creditDate;

    /**
     * A ReturnStatus object here, whereas RmaBO keeps a ReturnStatus.RmaStatus.
     */
    @SerializedName("status")
    private ReturnStatus status;

    @SerializedName("currency")
    private String currency;

    @SerializedName("taxAmount")
    private Double taxAmount;

    @SerializedName("adjustmentCredit")
    private Double adjustmentCredit;

    @SerializedName("adjustment")
    private Double adjustment;

    /**
     * Read by getPrice; the other credit fields are only stored and returned in this class.
     */
    @SerializedName("totalCredit")
    private Double totalCredit;

    @SerializedName("invQuantity")
    private Integer invQuantity;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getCatentryId() {
        return mCatentryId;
    }

    public void setCatentryId(Long catentryId) {
        mCatentryId = catentryId;
    }

    public Long getOrderItemsId() {
        return mOrderItemsId;
    }

    public void setOrderItemsId(Long orderItemsId) {
        mOrderItemsId = orderItemsId;
    }

    public Long getRtnReasonId() {
        return mRtnReasonId;
    }

    /**
     * A null reason is stored as -38L, so after this setter runs getRtnReasonId never returns
     * null.
     */
    public void setRtnReasonId(Long rtnReasonId) {
        if (rtnReasonId != null) {
            mRtnReasonId = rtnReasonId;
        } else {
            mRtnReasonId = -38L;
        }
    }

    public Double getQuantity() {
        return mQuantity;
    }

    /**
     * Stores the Double as is, null included, unlike the Long overload below.
     */
    public void setQuantity(Double quantity) {
        mQuantity = quantity;
    }

    /**
     * Converts a whole number, such as 3L to 3.0, and stores 1.0 for null. A bare null literal
     * matches both overloads and does not compile, so a null must arrive typed as Long to reach
     * this branch.
     */
    public void setQuantity(Long quantity) {
        if (quantity != null) {
            mQuantity = quantity.doubleValue();
        } else {
            mQuantity = 1.0;
        }
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public String getLastUpdate() {
        return mLastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        mLastUpdate = lastUpdate;
    }

    public Double getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getCreditDate() {
        return creditDate;
    }

    public void setCreditDate(String creditDate) {
        this.creditDate = creditDate;
    }

    public ReturnStatus getStatus() {
        return status;
    }

    public void setStatus(ReturnStatus status) {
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

    /**
     * The item id reported to ReturnCartItemBO callers is the order item id, not mId.
     */
    @Override public Long getItemId() {
        return getOrderItemsId();
    }

    /**
     * Throws NullPointerException when mQuantity is null. The Double, such as 2.0, is converted
     * to a Long by dropping its fractional part.
     */
    @Override public Long getItemQuantity() {
        return mQuantity.longValue();
    }

    /**
     * Delegates to getCatentryId, so it is null until setCatentryId runs.
     */
    @Override public Long getCatentry() {
        return getCatentryId();
    }

    /**
     * Price comes from totalCredit, not creditAmount, converted by NumberUtils.asIntegerOrNull.
     */
    @Override public Integer getPrice() {
        return NumberUtils.asIntegerOrNull(totalCredit);
    }
}
