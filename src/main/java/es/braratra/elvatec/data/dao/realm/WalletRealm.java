/*
 * Opens, configures and wipes the encrypted wallet realm file. The encryption key is read from
 * session data under "USER_REALM_KEY", decrypted with SyncCrypto and Base64-decoded before the
 * configuration is built, so no realm can be opened until that key is stored. When opening fails,
 * getInstance falls back to delete and one retry. delete itself falls back to emptying the realm
 * when the file cannot be removed. Callers own each returned instance and must close it.
 */
package es.braratra.elvatec.data.dao.realm;

import android.text.TextUtils;
import android.util.Base64;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.crypto.SyncCrypto;
import es.braratra.elvatec.util.crypto.SyncCryptoFactory;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.KeyStoreException;

public class WalletRealm {
    /**
     * Delivers the results of asynchronous reads; errors arrive only as the throwable's message.
     */
    public interface AsyncCallback<T> {
        void onSuccess(T result);

        void onError(String errorMessage);
    }

    private static final String WALLET_REALM = "Wallet.realm";

    /**
     * Returns null when no stored key exists or the keystore fails, and no realm is then opened.
     */
    private static RealmConfiguration getEncryptedRealmConfiguration() {
        String encryptedRealmKey = DIManager.getAppComponent().getSessionData().getString("USER_REALM_KEY");
        RealmConfiguration realmConfiguration = null;
        try {
            SyncCrypto syncCrypto = SyncCryptoFactory.get(QuaravoApplication.get());
            if (!TextUtils.isEmpty(encryptedRealmKey)) {
                byte[] realmKey = Base64.decode(syncCrypto.decrypt(encryptedRealmKey), Base64.DEFAULT);
                // deleteRealmIfMigrationNeeded discards stored data instead of failing when the
                // schema changes.
                realmConfiguration = new RealmConfiguration.Builder()
                        .name(WALLET_REALM)
                        .encryptionKey(realmKey)
                        .deleteRealmIfMigrationNeeded()
                        .build();
            }
        } catch (KeyStoreException e) {
            AppUtils.log(e);
        }
        return realmConfiguration;
    }

    /**
     * May return null if there is no usable key, or the encrypted realm cannot be opened and
     * deleting it fails.
     */
    public static Realm getInstance() {
        RealmConfiguration realmConfiguration = getEncryptedRealmConfiguration();
        if (realmConfiguration != null) {
            Realm realm = null;
            try {
                realm = Realm.getInstance(realmConfiguration);
            } catch (Exception exception) {
                //Clear the realm file and retry when it cannot be opened
                if (WalletRealm.delete()) {
                    // The retry is not guarded, so an exception from this second open reaches the
                    // caller.
                    realm = Realm.getInstance(realmConfiguration);
                } else {
                    TrackingHelper.trackNonFatalException(exception);
                }
            }
            return realm;
        } else {
            // Without a key, no realm is opened.
            return null;
        }
    }

    public static boolean delete() {

        boolean delete = false;
        RealmConfiguration realmConfiguration = getEncryptedRealmConfiguration();

        if (realmConfiguration != null) {
            try {
                // deleteRealm throws if instances of this realm are still open. That leads to the
                // fallback below, which empties the realm's contents instead of removing the file.
                delete = Realm.deleteRealm(realmConfiguration);
            } catch (Exception exception) {
                try {
                    Realm realm = Realm.getInstance(realmConfiguration);
                    realm.beginTransaction();
                    realm.deleteAll();
                    realm.commitTransaction();
                    realm.close();
                    delete = true;
                } catch (Exception exceptionError) {
                    delete = false;
                }
            }
        }
        return delete;
    }

}
