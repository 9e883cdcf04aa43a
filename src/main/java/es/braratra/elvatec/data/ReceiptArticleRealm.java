/*
 * Holds one article line of a stored receipt as a Realm row, with a getter and setter per field
 * and no logic. It has no primary key of its own. It is the element type of the articles list in
 * ReceiptDetailRealm, so a line is stored and read as part of that list.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;

/**
 * One article line of a stored receipt.
 */
public class ReceiptArticleRealm extends RealmObject {

    private String description;
    private String reference;
    private String color;
    private String size;
    /**
     * A Long, so it may be null; check it before unboxing.
     */
    private Long quantity;
    /**
     * A Double, unlike the string amounts of PaymentCartRealm, so totals can be summed directly
     * but carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double amount;
    private String imageUrl;
    /**
     * refund and refunded are separate nullable Booleans; null means the value was never set, and
     * unboxing it throws NullPointerException.
     */
    private Boolean refund;
    private Boolean refunded;
    private Integer sign;
    private Integer model;
    private Integer quality;

    public ReceiptArticleRealm() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getRefund() {
        return refund;
    }

    public void setRefund(Boolean refund) {
        this.refund = refund;
    }

    public Boolean getRefunded() {
        return refunded;
    }

    public void setRefunded(Boolean refunded) {
        this.refunded = refunded;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public Integer getQuality() {
        return quality;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }
}
