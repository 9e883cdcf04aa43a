/*
 * Updates card rows in the wallet Realm, finding each row by its card guid. Both public methods
 * take a WalletRealm instance and return at once if it is null. They run the lookup and the
 * changes inside executeTransaction on that instance, then close it. A guid with no matching row
 * leaves the data unchanged, because no row is ever created here.
 */
package es.braratra.elvatec.data.dao;

import es.braratra.elvatec.data.WalletCardByDeviceRealm;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.dao.realm.WalletRealm;

import io.realm.Realm;

public class WalletCardByDeviceDAO {

    /**
     * Uses equalTo, so only the card whose guid is exactly the given guid can match.
     */
    private static WalletCardByDeviceRealm findByCardGuid(final Realm realm, final String cardGuid) {
        return realm.where(WalletCardByDeviceRealm.class).equalTo("cardGuid", cardGuid).findFirst();
    }

    /**
     * Update all values of the card for a specific device
     * @param walletCardByDeviceBO
     */
    public static void update(final WalletCardByDeviceBO walletCardByDeviceBO) {
        final Realm bgRealm = WalletRealm.getInstance();
        if (bgRealm == null) {
            return;
        }
        bgRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The lookup uses the transaction's own realm, so the row it returns can be
                // changed in place. Thirteen fields are copied from the BO, and the guid itself
                // serves only for the lookup.
                final WalletCardByDeviceRealm walletCardRealm = findByCardGuid(realm, walletCardByDeviceBO.getCardGuid());
                if(walletCardRealm != null){
                    walletCardRealm.setPaymentCodeName(walletCardByDeviceBO.getPaymentCodeName());
                    walletCardRealm.setPaymentCode(walletCardByDeviceBO.getPaymentCode());
                    walletCardRealm.setAttemps(walletCardByDeviceBO.getAttemps());
                    walletCardRealm.setActive(walletCardByDeviceBO.getActive());
                    walletCardRealm.setAlias(walletCardByDeviceBO.getAlias());
                    walletCardRealm.setDefaultCard(walletCardByDeviceBO.getDefaultCard());
                    walletCardRealm.setEmployeeCard(walletCardByDeviceBO.getEmployeeCard());
                    walletCardRealm.setExpireMonth(walletCardByDeviceBO.getExpireMonth());
                    walletCardRealm.setExpireYear(walletCardByDeviceBO.getExpireYear());
                    walletCardRealm.setHolderName(walletCardByDeviceBO.getHolderName());
                    walletCardRealm.setPrintablePan(walletCardByDeviceBO.getPrintablePan());
                    walletCardRealm.setSecureId(walletCardByDeviceBO.getSecureId());
                    walletCardRealm.setExpired(walletCardByDeviceBO.isExpired());
                }
            }
        });
        // Closing comes after executeTransaction has committed the changes.
        bgRealm.close();
    }

    /**
     * Update active_status of the card for a specific device
     * @param guid
     */
    public static void updateActiveStatusByGuid(final String guid, final Boolean isActive) {
        final Realm bgRealm = WalletRealm.getInstance();
        if (bgRealm == null) {
            return;
        }
        bgRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final WalletCardByDeviceRealm walletCardRealm = findByCardGuid(realm, guid);
                if(walletCardRealm != null){
                    // Only the active flag changes. For example, updateActiveStatusByGuid(guid,
                    // false) leaves alias, expiry and every other field as they were.
                    walletCardRealm.setActive(isActive);
                }
            }
        });
        bgRealm.close();
    }
}
