/*
 * Stores, clears and reads the wallet's card-by-device bundle in the encrypted wallet realm, and
 * picks the card to treat as the main one. Every method opens its own realm through
 * WalletRealm.getInstance, does nothing or returns null when that gives no realm, and closes the
 * realm in a finally block. Reads map the managed realm object to a business object before the
 * realm closes, because managed objects can no longer be used once their realm is closed.
 */
package es.braratra.elvatec.data.dao;

import es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.bo.WalletCardsByDeviceBundleBO;
import es.braratra.elvatec.data.dao.realm.WalletRealm;
import es.braratra.elvatec.data.mapper.WalletCardsByDeviceMapper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class WalletCardsByDeviceBundleDAO {

    /**
     * copyToRealm inserts a new object rather than merging with a stored one. Reads take only the
     * first bundle, so clearing before storing leaves a single bundle to read.
     */
    public static void copyCardsByDeviceToRealm(final WalletCardsByDeviceBundleRealm cardsByDeviceBundle) {

        Realm realm = WalletRealm.getInstance();
        if (realm == null) return;
        try {
            realm.beginTransaction();
            realm.copyToRealm(cardsByDeviceBundle);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    public static void clearCardsByDevice() {
        Realm realm = WalletRealm.getInstance();
        if (realm == null) return;
        try {
            final RealmResults<WalletCardsByDeviceBundleRealm> results = realm.where(WalletCardsByDeviceBundleRealm.class).findAll();
            if (results != null) {
                realm.beginTransaction();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        } finally {
            realm.close();
        }
    }

    public static WalletCardsByDeviceBundleBO getCardsByDevice() {

        WalletCardsByDeviceBundleBO result = null;
        Realm realm = WalletRealm.getInstance();
        if (realm == null) return result;
        try {
            WalletCardsByDeviceBundleRealm bundle = realm.where(WalletCardsByDeviceBundleRealm.class).findFirst();
            if (bundle != null)
                result = WalletCardsByDeviceMapper.realmToBO(bundle);
        } finally {
            if (realm != null)
                realm.close();
        }
        return result;
    }

    public static WalletCardByDeviceBO getWalletMainCard() {

        WalletCardByDeviceBO result = null;
        Realm realm = WalletRealm.getInstance();
        if (realm == null) return result;
        try {
            WalletCardsByDeviceBundleRealm bundle = realm.where(WalletCardsByDeviceBundleRealm.class).findFirst();
            if (bundle != null) {
                List<WalletCardByDeviceBO> cardsList = WalletCardsByDeviceMapper.realmToBO(bundle).getWalletCards();
                if (CollectionExtensions.isNotEmpty(cardsList)) {
                    for (WalletCardByDeviceBO card : cardsList) {
                        // Worked example: for cards [A active, B inactive, C active and default],
                        // A is kept, B is skipped, and C is returned at the break. With no active
                        // default card the last active card wins. With no active card, or an empty
                        // list, null is returned.
                        if (card.getActive() != null && card.getActive() && card.getDefaultCard() != null && card.getDefaultCard()) {
                            //default & active card
                            result = card;
                            break;
                        } else if (card.getActive() != null && card.getActive()) {
                            //last active card so far
                            result = card;
                        }
                    }
                }
            }
        } finally {
            if (realm != null)
                realm.close();
        }
        return result;
    }
}
