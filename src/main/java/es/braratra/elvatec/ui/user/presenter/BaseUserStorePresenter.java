/*
 * Base presenter that builds a SyncCrypto once a view is attached. It uses it to encrypt a
 * signed-in user's email, an optional password and a new random Base64 realm key into persisted
 * session data. storeUser sets the session user, stores those values, then starts the wallet and
 * registers the user for push. getEnrcyptedString lets subclasses encrypt any text. Both retry
 * once after create_key when encryption throws KeyStoreException.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.util.Base64;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.crypto.SyncCrypto;
import es.braratra.elvatec.util.crypto.SyncCryptoFactory;
import es.braratra.elvatec.util.oracle.OraclePushManager;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.security.KeyStoreException;

public class BaseUserStorePresenter<V extends BaseContract.View> extends BasePresenter<V> {

    /**
     * Stays null if the factory throws; storeCredentials then writes nothing to session data.
     */
    private SyncCrypto syncCrypto = null;

    @Override
    public void initializeView(V view) {
        super.initializeView(view);

        initializeSyncCrypto();
    }

    /**
     * Builds the crypto object at most once per presenter, so attaching a view again keeps the
     * first instance.
     */
    private void initializeSyncCrypto() {
        if (this.syncCrypto == null) {
            try {
                this.syncCrypto = SyncCryptoFactory.get(view.getActivity());
            } catch (KeyStoreException e) {
                AppUtils.log(e);
            }
        }
    }

    protected void storeUser(UserBO user, String email, String password) {
        // Read before setUser replaces the user, so it records whether a user was already in
        // session; it is then passed to registerUser.
        Boolean flat = DIManager.getAppComponent().getSessionData().getUser() != null;

        DIManager.getAppComponent().getSessionData().setUser(user);

        // On KeyStoreException the key is recreated and the whole store is retried once. A second
        // failure is only logged, and the wallet and push steps below still run.
        try {
            storeCredentials(email, password);
        } catch (KeyStoreException e) {
            try {
                syncCrypto.create_key();
                storeCredentials(email, password);
            } catch (KeyStoreException ex) {
                AppUtils.log(ex);
            }
        }

        DIManager.getAppComponent().getWalletManager().initWallet();

        OraclePushManager.registerUser(flat);

    }

    /**
     * Returns the empty string when both encryption attempts fail.
     */
    protected String getEnrcyptedString(String text) {
        String encryptedText = "";

        try {
            encryptedText = syncCrypto.encrypt(text);
        } catch (KeyStoreException e) {
            try {
                syncCrypto.create_key();
                encryptedText = syncCrypto.encrypt(text);
            } catch (KeyStoreException ex) {
                AppUtils.log(ex);
            }
        }

        return encryptedText;
    }

    private void storeCredentials(String email, String password) throws KeyStoreException {
        if (syncCrypto != null) {

            String encyptemail = syncCrypto.encrypt(email);

            // A new realm key is generated on every store, so each call replaces USER_REALM_KEY
            // with a different encrypted value.
            byte[] realmKey = WalletUtils.generateRandomRealmEncryptionKey();
            String realmKeyStr = Base64.encodeToString(realmKey, Base64.DEFAULT);
            String encryptedRealmKey = syncCrypto.encrypt(realmKeyStr);

            SessionData sessionData = DIManager.getAppComponent().getSessionData();
            sessionData.setDataPersist("USER_EMAIL", encyptemail);
            // A null password leaves any earlier USER_PASSWORD entry as it was.
            if (password != null) {
                String encyptpass = syncCrypto.encrypt(password);
                sessionData.setDataPersist("USER_PASSWORD", encyptpass);
            }
            sessionData.setDataPersist("USER_REALM_KEY", encryptedRealmKey);
        }

    }
}
