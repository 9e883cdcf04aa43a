/*
 * Fixes the Java type through which each of the 17 card fields is read and written: the boxed
 * Boolean and Long accessors can carry null, the two primitive booleans cannot, and expiry month,
 * expiry year and giftCardBalance travel as strings, not numbers.
 */
package io.realm;

/**
 * Accessor contract for the Realm model WalletCardByDeviceRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface {
    public String realmGet$paymentCode();
    public void realmSet$paymentCode(String value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public String realmGet$printablePan();
    public void realmSet$printablePan(String value);
    /**
     * Boxed Long, so an implementation can hand back null, which stays distinct from a count of
     * zero.
     */
    public Long realmGet$attemps();
    public void realmSet$attemps(Long value);
    public String realmGet$expireMonth();
    public void realmSet$expireMonth(String value);
    public String realmGet$expireYear();
    public void realmSet$expireYear(String value);
    public String realmGet$holderName();
    public void realmSet$holderName(String value);
    public Boolean realmGet$defaultCard();
    public void realmSet$defaultCard(Boolean value);
    public String realmGet$paymentCodeName();
    public void realmSet$paymentCodeName(String value);
    public Boolean realmGet$isEmployeeCard();
    public void realmSet$isEmployeeCard(Boolean value);
    public String realmGet$cardGuid();
    public void realmSet$cardGuid(String value);
    public String realmGet$secureId();
    public void realmSet$secureId(String value);
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    /**
     * expired and isMigratedGiftCard use primitive boolean, so unlike defaultCard, isEmployeeCard
     * and active they can never be null.
     */
    public boolean realmGet$expired();
    public void realmSet$expired(boolean value);
    public boolean realmGet$isMigratedGiftCard();
    public void realmSet$isMigratedGiftCard(boolean value);
    public String realmGet$giftCardBalance();
    public void realmSet$giftCardBalance(String value);
}
