/*
 * Keeps one payment line of a stored order as a Realm row, with a getter and setter per field and
 * no logic. There is no primary key, so each copy into the realm adds a new row rather than
 * replacing an earlier one.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;

/**
 * A payment of a stored wallet order; amounts are kept as the strings the backend sends.
 */
public class PaymentCartRealm extends RealmObject {

    /**
     * A boxed Long, so it may be null; it is not a primary key and need not be unique.
     */
    private Long id;
    /**
     * The amount, discounted amount and net amount are strings, so any sum or comparison must
     * parse them first; an empty or non-numeric value is passed through as is.
     */
    private String amount;
    private String discountedAmount;
    private String name;
    private String code;
    private String netAmount;
    private String type;
    private String redirectURL;
    private String alias;

    public PaymentCartRealm() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(String discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
