/*
 * Mutable pair of a string resource id naming a payment action and its PaymentActionType; setters
 * can replace either value after construction.
 */
package es.braratra.elvatec.data.vo;

import es.braratra.elvatec.constants.enums.PaymentActionType;

public class PaymentActionVO {

    private int mNameResId;
    private PaymentActionType mType;

    public PaymentActionVO(int nameResId, PaymentActionType type) {
        mNameResId = nameResId;
        mType = type;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public void setNameResId(int nameResId) {
        mNameResId = nameResId;
    }

    public PaymentActionType getType() {
        return mType;
    }

    public void setType(PaymentActionType type) {
        mType = type;
    }

}
