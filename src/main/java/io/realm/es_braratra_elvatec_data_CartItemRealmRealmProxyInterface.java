/*
 * Declares the accessor pairs that a Realm proxy for CartItemRealm implements, so io.realm code
 * can read and write every stored field of a cart item through these methods. Most fields are
 * plain values in boxed types that allow null. image links to one ImageRealm, and customizations
 * and subitems are RealmList fields holding many linked objects.
 */
package io.realm;

/**
 * Accessor contract for the Realm model CartItemRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_CartItemRealmRealmProxyInterface {
    public Long realmGet$id();
    public void realmSet$id(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nameEn();
    public void realmSet$nameEn(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$size();
    public void realmSet$size(String value);
    public Long realmGet$quantity();
    public void realmSet$quantity(Long value);
    public Integer realmGet$price();
    public void realmSet$price(Integer value);
    public Integer realmGet$comparePrice();
    public void realmSet$comparePrice(Integer value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public es.braratra.elvatec.data.ImageRealm realmGet$image();
    public void realmSet$image(es.braratra.elvatec.data.ImageRealm value);
    public String realmGet$style();
    public void realmSet$style(String value);
    public Boolean realmGet$isReturnable();
    public void realmSet$isReturnable(Boolean value);
    public String realmGet$colorId();
    public void realmSet$colorId(String value);
    public Integer realmGet$returnableRequestQuantity();
    public void realmSet$returnableRequestQuantity(Integer value);
    public String realmGet$displayReference();
    public void realmSet$displayReference(String value);
    /**
     * oldPrice is kept as a String, while price and comparePrice are Integer values.
     */
    public String realmGet$oldPrice();
    public void realmSet$oldPrice(String value);
    public Long realmGet$sku();
    public void realmSet$sku(Long value);
    /**
     * Customizations are a RealmList, so a proxy hands back a list of linked CustomizationRealm
     * objects, not copies of them.
     */
    public RealmList<es.braratra.elvatec.data.CustomizationRealm> realmGet$customizations();
    public void realmSet$customizations(RealmList<es.braratra.elvatec.data.CustomizationRealm> value);
    public Boolean realmGet$isAutoAdd();
    public void realmSet$isAutoAdd(Boolean value);
    /**
     * The subitems list holds CartItemRealm objects, the same type as this one, so a cart item can
     * contain nested cart items.
     */
    public RealmList<es.braratra.elvatec.data.CartItemRealm> realmGet$subitems();
    public void realmSet$subitems(RealmList<es.braratra.elvatec.data.CartItemRealm> value);
    public Long realmGet$bundleId();
    public void realmSet$bundleId(Long value);
    public Long realmGet$bundleSizeId();
    public void realmSet$bundleSizeId(Long value);
}
