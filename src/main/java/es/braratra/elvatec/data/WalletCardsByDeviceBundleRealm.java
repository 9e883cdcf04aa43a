/*
 * Groups the device's wallet cards with a validated flag, an integer card sign key, a user score
 * code and a string for the last card sign update. The cards are a RealmList of
 * WalletCardByDeviceRealm, so on a managed instance they are linked Realm objects. Public
 * accessors go through the realmGet$/realmSet$ proxy interface methods, as in the other Realm
 * models here.
 */
package es.braratra.elvatec.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WalletCardsByDeviceBundleRealm extends RealmObject
        implements es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface {

    /**
     * Every scalar field is boxed, so each may be null until set; unboxing getCardSignKey or
     * getUserScore into an int on an unset value throws NullPointerException.
     */
    private Boolean validated;
    private Integer cardSignKey;
    private Integer userScode;
    /**
     * The last card sign update is a plain String; nothing here parses or checks it.
     */
    private String lastCardSignUpdate;
    private RealmList<WalletCardByDeviceRealm> walletCards;

    public WalletCardsByDeviceBundleRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Boolean getValidated() {
        return realmGet$validated();
    }

    public void setValidated(Boolean validated) {
        realmSet$validated(validated);
    }

    public Integer getCardSignKey() {
        return realmGet$cardSignKey();
    }

    public void setCardSignKey(Integer cardSignKey) {
        realmSet$cardSignKey(cardSignKey);
    }

    /**
     * The getter is named getUserScore but reads the userScode field, while the setter keeps the
     * setUserScode spelling, so the pair does not share one property name.
     */
    public Integer getUserScore() {
        return realmGet$userScode();
    }

    public void setUserScode(Integer userScode) {
        realmSet$userScode(userScode);
    }

    public String getLastCardSignUpdate() {
        return realmGet$lastCardSignUpdate();
    }

    public void setLastCardSignUpdate(String lastCardSignUpdate) {
        realmSet$lastCardSignUpdate(lastCardSignUpdate);
    }

    public RealmList<WalletCardByDeviceRealm> getWalletCards() {
        return realmGet$walletCards();
    }

    public void setWalletCards(RealmList<WalletCardByDeviceRealm> walletCards) {
        realmSet$walletCards(walletCards);
    }

    @Override
    public Integer realmGet$cardSignKey() {
        return cardSignKey;
    }

    @Override
    public String realmGet$lastCardSignUpdate() {
        return lastCardSignUpdate;
    }

    @Override
    public Integer realmGet$userScode() {
        return userScode;
    }

    @Override
    public Boolean realmGet$validated() {
        return validated;
    }

    /**
     * Returns the raw RealmList type; getWalletCards hands it back as
     * RealmList<WalletCardByDeviceRealm> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$walletCards() {
        return walletCards;
    }

    @Override
    public void realmSet$cardSignKey(Integer cardSignKey) {
        this.cardSignKey = cardSignKey;
    }

    @Override
    public void realmSet$lastCardSignUpdate(String lastCardSignUpdate) {
        this.lastCardSignUpdate = lastCardSignUpdate;
    }

    @Override
    public void realmSet$userScode(Integer userScode) {
        this.userScode = userScode;
    }

    @Override
    public void realmSet$validated(Boolean validated) {
        this.validated = validated;
    }

    @Override
    public void realmSet$walletCards(RealmList<WalletCardByDeviceRealm> walletCards) {
        this.walletCards = walletCards;
    }
}
