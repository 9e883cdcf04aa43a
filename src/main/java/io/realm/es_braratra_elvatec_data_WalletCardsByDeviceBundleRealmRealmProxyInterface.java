package io.realm;

/**
 * Accessor contract for the Realm model WalletCardsByDeviceBundleRealm; each realmGet$/realmSet$ pair reads or writes
 * one stored field.
 */
public interface es_braratra_elvatec_data_WalletCardsByDeviceBundleRealmRealmProxyInterface {
    public Boolean realmGet$validated();
    public void realmSet$validated(Boolean value);
    public Integer realmGet$cardSignKey();
    public void realmSet$cardSignKey(Integer value);
    public Integer realmGet$userScode();
    public void realmSet$userScode(Integer value);
    public String realmGet$lastCardSignUpdate();
    public void realmSet$lastCardSignUpdate(String value);
    public RealmList<es.braratra.elvatec.data.WalletCardByDeviceRealm> realmGet$walletCards();
    public void realmSet$walletCards(RealmList<es.braratra.elvatec.data.WalletCardByDeviceRealm> value);
}
