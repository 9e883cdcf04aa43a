/*
 * Stores string values under string ids in the wallet Realm, one KeyRealm row per id, with the
 * constants being the ids callers pass. Each method opens its own instance through
 * WalletRealm.getInstance and does nothing when that returns null. Each one also closes the
 * instance in a finally block, even when a step throws. getKey copies the value out as a plain
 * String before closing, because managed objects cannot be read once their Realm is closed.
 */
package es.braratra.elvatec.data.dao;

import es.braratra.elvatec.data.KeyRealm;
import es.braratra.elvatec.data.dao.realm.WalletRealm;

import io.realm.Realm;

public class KeyDAO {

    public static final String KEY_1024 = "key_1024";

    public static final String PRIVATE_KEY_ID = "private";
    public static final String PUBLIC_KEY_ID = "public";
    public static final String PRIVATE_PIN_ID = "pinWallet";
    public static final String PURCHASE_TOKEN_ID = "purchaseToken";

    public static void setKey(String id, String value) {
        Realm bgRealm = WalletRealm.getInstance();
        if (bgRealm != null) {
            KeyRealm keyRealm = new KeyRealm();
            keyRealm.setId(id);
            keyRealm.setKey(value);
            // Persist your data easily
            try {
                bgRealm.beginTransaction();
                // copyToRealmOrUpdate updates a row that shares the primary key, so a second
                // setKey with the same id replaces the earlier value.
                bgRealm.copyToRealmOrUpdate(keyRealm);
                bgRealm.commitTransaction();
            } finally {
                bgRealm.close();
            }
        }
    }

    public static String getKey(String id) {
        // Stays null when the wallet Realm is unavailable or no row has this id.
        String keyValue = null;
        Realm realm = WalletRealm.getInstance();
        if (realm != null) {
            try {
                KeyRealm keyRealm = realm.where(KeyRealm.class).equalTo("id", id).findFirst();
                if(keyRealm != null) {
                    keyValue = keyRealm.getKey();
                }
            } finally {
                realm.close();
            }
        }
        return keyValue;
    }

    public static void clearKey(String id) {
        Realm realm = WalletRealm.getInstance();
        if (realm != null) {
            try {
                KeyRealm keyRealm = realm.where(KeyRealm.class).equalTo("id", id).findFirst();
                // A write transaction is opened only when a row exists, so clearing an id that is
                // not stored writes nothing.
                if(keyRealm != null) {
                    realm.beginTransaction();
                    keyRealm.deleteFromRealm();
                    realm.commitTransaction();
                }
            } finally {
                realm.close();
            }
        }
    }
}
