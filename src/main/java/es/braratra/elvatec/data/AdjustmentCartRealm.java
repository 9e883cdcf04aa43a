/*
 * Realm-persisted record of one cart adjustment, holding a description, an amount kept as text, a
 * shipping flag and a type.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;

public class AdjustmentCartRealm extends RealmObject {
    private String description;

    private String amount;

    private boolean mShipping;

    private String type;

    public AdjustmentCartRealm() {
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns this so description and amount can be set in one chain; the shipping and type
     * setters return nothing and cannot join such a chain.
     */
    public AdjustmentCartRealm setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public AdjustmentCartRealm setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public boolean isShipping() {
        return mShipping;
    }

    public void setShipping(boolean shipping) {
        mShipping = shipping;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
