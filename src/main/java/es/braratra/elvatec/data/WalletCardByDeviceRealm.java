/*
 * Stores one payment card for the device: payment code and its name, alias, printable card number,
 * expiry month and year, holder name, an attempts count, identifiers, a hash, a gift card balance
 * and flags for default, employee, active, expired and migrated gift card. The class has no
 * @PrimaryKey field, so Realm's copyToRealmOrUpdate, which StdPhysicalDAO.addOrUpdateRealm uses,
 * cannot take it on its own. Every public getter and setter delegates to its realmGet$/realmSet$
 * accessor; a managed proxy overrides those to reach the database, while an unmanaged instance
 * reads and writes the fields directly. WalletCardsByDeviceBundleRealm keeps these in its
 * walletCards list.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;
import io.realm.es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WalletCardByDeviceRealm extends RealmObject
        implements es_braratra_elvatec_data_WalletCardByDeviceRealmRealmProxyInterface {

    private String paymentCode;
    private String alias;
    private String printablePan;
    private String paymentCodeName;
    /**
     * Boxed Long, so a stored attempts count may be null, unlike the primitive expired and
     * isMigratedGiftCard fields, which read as false until set.
     */
    private Long attemps;
    /**
     * Expiry year and month are strings, not numbers, so their format and padding come from
     * whoever sets them; nothing here checks them.
     */
    private String expireYear;
    private String expireMonth;
    private String holderName;
    /**
     * These Boolean flags, like isEmployeeCard and active below, are boxed and can be null;
     * unboxing getDefaultCard, getEmployeeCard or getActive into a boolean throws
     * NullPointerException when no value was set.
     */
    private Boolean defaultCard;
    private Boolean isEmployeeCard;
    private String secureId;
    private String cardGuid;
    private Boolean active;
    private String hash;
    /**
     * Primitive boolean, so there is no unknown state here as there is for the boxed flags.
     */
    private boolean expired;
    /**
     * The balance is kept as a String; any parsing into a number happens outside this class.
     */
    private String giftCardBalance;
    private boolean isMigratedGiftCard;

    /**
     * The instanceof check is true only for a Realm proxy subclass, which then binds itself to its
     * Realm context; a plain new instance skips it and stays unmanaged until copied into a Realm.
     */
    public WalletCardByDeviceRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPaymentCode() {
        return realmGet$paymentCode();
    }

    public void setPaymentCode(String paymentCode) {
        realmSet$paymentCode(paymentCode);
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    public String getPrintablePan() {
        return realmGet$printablePan();
    }

    public void setPrintablePan(String printablePan) {
        realmSet$printablePan(printablePan);
    }

    /**
     * The getter and setter keep the field's spelling attemps, which is also the name used by the
     * realmGet$/realmSet$ accessors.
     */
    public Long getAttemps() {
        return realmGet$attemps();
    }

    public void setAttemps(Long attemps) {
        realmSet$attemps(attemps);
    }

    public String getExpireMonth() {
        return realmGet$expireMonth();
    }

    public void setExpireMonth(String expireMonth) {
        realmSet$expireMonth(expireMonth);
    }

    public String getExpireYear() {
        return realmGet$expireYear();
    }

    public void setExpireYear(String expireYear) {
        realmSet$expireYear(expireYear);
    }

    public String getHolderName() {
        return realmGet$holderName();
    }

    public void setHolderName(String holderName) {
        realmSet$holderName(holderName);
    }

    public Boolean getDefaultCard() {
        return realmGet$defaultCard();
    }

    public void setDefaultCard(Boolean defaultCard) {
        realmSet$defaultCard(defaultCard);
    }

    public String getPaymentCodeName() {
        return realmGet$paymentCodeName();
    }

    public void setPaymentCodeName(String paymentCodeName) {
        realmSet$paymentCodeName(paymentCodeName);
    }

    /**
     * This pair is named getEmployeeCard/setEmployeeCard but reads and writes the isEmployeeCard
     * field through realmGet$isEmployeeCard and realmSet$isEmployeeCard.
     */
    public Boolean getEmployeeCard() {
        return realmGet$isEmployeeCard();
    }

    public void setEmployeeCard(Boolean employeeCard) {
        realmSet$isEmployeeCard(employeeCard);
    }

    public String getCardGuid() {
        return realmGet$cardGuid();
    }

    public void setCardGuid(String cardGuid) {
        realmSet$cardGuid(cardGuid);
    }

    public String getSecureId() {
        return realmGet$secureId();
    }

    public void setSecureId(String secureId) {
        realmSet$secureId(secureId);
    }

    public Boolean getActive() {
        return realmGet$active();
    }

    public void setActive(Boolean active) {
        realmSet$active(active);
    }

    public String getHash() {
        return realmGet$hash();
    }

    public void setHash(String hash) {
        realmSet$hash(hash);
    }

    public boolean isExpired() {
        return realmGet$expired();
    }

    public void setExpired(boolean expired) {
        realmSet$expired(expired);
    }

    public String getGiftCardBalance() {
        return realmGet$giftCardBalance();
    }

    public void setGiftCardBalance(String giftCardBalance) {
        realmSet$giftCardBalance(giftCardBalance);
    }

    public boolean isMigratedGiftCard() {
        return realmGet$isMigratedGiftCard();
    }

    public void setMigratedGiftCard(boolean migratedGiftCard) {
        realmSet$isMigratedGiftCard(migratedGiftCard);
    }

    /**
     * The realmGet$/realmSet$ methods below implement the proxy interface; on an unmanaged object
     * they only read or write the Java field, and a managed proxy replaces them with database
     * access, so the public accessors must go through them rather than touching fields directly.
     */
    @Override
    public Boolean realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public Long realmGet$attemps() {
        return attemps;
    }

    @Override
    public String realmGet$cardGuid() {
        return cardGuid;
    }

    @Override
    public Boolean realmGet$defaultCard() {
        return defaultCard;
    }

    @Override
    public String realmGet$expireMonth() {
        return expireMonth;
    }

    @Override
    public String realmGet$expireYear() {
        return expireYear;
    }

    @Override
    public boolean realmGet$expired() {
        return expired;
    }

    @Override
    public String realmGet$giftCardBalance() {
        return giftCardBalance;
    }

    @Override
    public String realmGet$hash() {
        return hash;
    }

    @Override
    public String realmGet$holderName() {
        return holderName;
    }

    @Override
    public Boolean realmGet$isEmployeeCard() {
        return isEmployeeCard;
    }

    @Override
    public boolean realmGet$isMigratedGiftCard() {
        return isMigratedGiftCard;
    }

    @Override
    public String realmGet$paymentCode() {
        return paymentCode;
    }

    @Override
    public String realmGet$paymentCodeName() {
        return paymentCodeName;
    }

    @Override
    public String realmGet$printablePan() {
        return printablePan;
    }

    @Override
    public String realmGet$secureId() {
        return secureId;
    }

    @Override
    public void realmSet$active(Boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$alias(String alias) {
        this.alias = alias;
    }

    @Override
    public void realmSet$attemps(Long attemps) {
        this.attemps = attemps;
    }

    @Override
    public void realmSet$cardGuid(String cardGuid) {
        this.cardGuid = cardGuid;
    }

    @Override
    public void realmSet$defaultCard(Boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    @Override
    public void realmSet$expireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    @Override
    public void realmSet$expireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    @Override
    public void realmSet$expired(boolean expired) {
        this.expired = expired;
    }

    @Override
    public void realmSet$giftCardBalance(String giftCardBalance) {
        this.giftCardBalance = giftCardBalance;
    }

    @Override
    public void realmSet$hash(String hash) {
        this.hash = hash;
    }

    @Override
    public void realmSet$holderName(String holderName) {
        this.holderName = holderName;
    }

    @Override
    public void realmSet$isEmployeeCard(Boolean isEmployeeCard) {
        this.isEmployeeCard = isEmployeeCard;
    }

    @Override
    public void realmSet$isMigratedGiftCard(boolean isMigratedGiftCard) {
        this.isMigratedGiftCard = isMigratedGiftCard;
    }

    @Override
    public void realmSet$paymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    @Override
    public void realmSet$paymentCodeName(String paymentCodeName) {
        this.paymentCodeName = paymentCodeName;
    }

    @Override
    public void realmSet$printablePan(String printablePan) {
        this.printablePan = printablePan;
    }

    @Override
    public void realmSet$secureId(String secureId) {
        this.secureId = secureId;
    }
}
