package es.braratra.elvatec.util.crypto;

import android.content.Context;
import android.os.Build;

import es.braratra.elvatec.util.crypto.api_18.SyncCryptoApi18Impl;
import es.braratra.elvatec.util.crypto.api_23.SyncCryptoApi23Impl;

import java.security.KeyStoreException;

/**
 * The SyncCrypto for the running Android version: the Android 6.0+ one builds its key with the new
 * key spec.
 */
public class SyncCryptoFactory {

    private SyncCryptoFactory() {
    }

    public static SyncCrypto get(Context context) throws KeyStoreException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new SyncCryptoApi23Impl(context);
        }
        return new SyncCryptoApi18Impl(context);
    }
}
