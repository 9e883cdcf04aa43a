/*
 * Generates an RSA key pair inside the Android keystore for encryption and decryption, in place of
 * the superclass's key creation. The pair stays in the keystore under the inherited alias, so
 * callers look it up there rather than receiving it from the method.
 */
package es.braratra.elvatec.util.crypto.api_23;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.crypto.api_18.SyncCryptoApi18Impl;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

public class SyncCryptoApi23Impl extends SyncCryptoApi18Impl {

    public SyncCryptoApi23Impl(Context context) throws KeyStoreException {
        super(context);
    }

    @Override
    public void create_key() throws KeyStoreException {
        try {

            // Generate an RSA key pair valid for one year
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The certificate is valid from the current moment until the same calendar moment one
            // year later, because the end time is the start time plus one year.
            end.add(Calendar.YEAR, 1);
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            // The key may only be used with PKCS#1 padding, and the keystore's
            // randomized-encryption requirement is switched off for it.
            AlgorithmParameterSpec spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setCertificateSubject(new X500Principal("CN=Sync, O=Realm"))
                    .setCertificateSerialNumber(BigInteger.ONE)
                    .setCertificateNotBefore(start.getTime())
                    .setCertificateNotAfter(end.getTime())
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setRandomizedEncryptionRequired(false)
                    .build();
            kpg.initialize(spec);
            // The returned pair is discarded, because the AndroidKeyStore provider keeps it under
            // the alias.
            kpg.generateKeyPair();
        }
        catch (NoSuchAlgorithmException e) {
            AppUtils.log(e);
            // Each provider or parameter failure is logged and rethrown as a KeyStoreException,
            // which is the only checked exception this method declares.
            throw new KeyStoreException(e);
        }
        catch (InvalidAlgorithmParameterException e) {
            AppUtils.log(e);
            throw new KeyStoreException(e);
        }
        catch (NoSuchProviderException e) {
            AppUtils.log(e);
            throw new KeyStoreException(e);
        }
    }
}
