/*
 * Declares the getter and setter pairs for the twelve stored fields of a receipt article record,
 * so that callers can read and write those fields through this one interface without depending on
 * a concrete class.
 */
package io.realm;

/**
 * Accessor contract for the Realm model ReceiptArticleRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_ReceiptArticleRealmRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$size();
    public void realmSet$size(String value);
    /**
     * Numeric and flag fields use boxed types, so each getter here may return null and each setter
     * accepts null.
     */
    public Long realmGet$quantity();
    public void realmSet$quantity(Long value);
    public Double realmGet$amount();
    public void realmSet$amount(Double value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public Boolean realmGet$refund();
    public void realmSet$refund(Boolean value);
    public Boolean realmGet$refunded();
    public void realmSet$refunded(Boolean value);
    public Integer realmGet$sign();
    public void realmSet$sign(Integer value);
    public Integer realmGet$model();
    public void realmSet$model(Integer value);
    public Integer realmGet$quality();
    public void realmSet$quality(Integer value);
}
