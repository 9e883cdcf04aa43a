/*
 * Encrypts and decrypts strings with a hybrid scheme anchored to an RSA key pair in the
 * AndroidKeyStore. The constructor loads the store and creates the pair if its alias is missing.
 * After that, encrypt and decrypt can be called in any order. encrypt generates a new 128-bit AES
 * key, wraps it with the pair's public key, and encrypts the text with the CipherLegacy cipher.
 * decrypt unwraps the AES key with the private key and reverses those steps. Every
 * GeneralSecurityException is logged and rethrown as a KeyStoreException, so callers see a single
 * failure type.
 */
package es.braratra.elvatec.util.crypto.api_18;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;

import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.crypto.SyncCrypto;
import es.braratra.elvatec.util.crypto.ciper.CipherJB;
import es.braratra.elvatec.util.crypto.ciper.CipherLegacy;
import es.braratra.elvatec.util.crypto.ciper.CipherMM;
import es.braratra.elvatec.util.crypto.misc.Base64;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Encrypts short strings (keys, passwords) with an RSA pair kept in the AndroidKeyStore under
 * alias, created on first use. Results travel as Base64 text.
 */
public class SyncCryptoApi18Impl implements SyncCrypto {

    /**
     * This provider name is used both to open the store and to generate the pair inside it, so the
     * private key lives in the system keystore.
     */
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * For a package name p, the alias is p followed by ".sync_crypto".
     */
    private static final String ALIAS_SUFFIX = ".sync_crypto";
    /**
     * Joins the wrapped key, the IV and the ciphertext. decrypt requires exactly three parts after
     * splitting on this character.
     */
    private static final String SEPARATOR = ":";

    protected final String alias;
    protected final Context context;
    private final KeyStore keyStore;

    public SyncCryptoApi18Impl(Context context) throws KeyStoreException {
        // The application context is kept so that the instance does not hold on to a shorter-lived
        // context it was given.
        this.context = context.getApplicationContext();
        this.alias = this.context.getPackageName() + ALIAS_SUFFIX;
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        try {
            // AndroidKeyStore must be loaded, with no input stream, before aliases or keys can be
            // read.
            keyStore.load(null);
        } catch (IOException | GeneralSecurityException e) {
            AppUtils.log(e);
            throw new KeyStoreException(e);
        }
        // The pair is generated only when the alias is absent, so later instances reuse the same
        // key and can decrypt earlier output.
        if (!keyStore.containsAlias(alias)) {
            create_key();
        }
    }

    /**
     * Creates an RSA pair valid for one year under alias, with the pre-Android 6.0 key spec.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void create_key() throws KeyStoreException {
        try {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The certificate's validity runs from now until one year from now.
            end.add(Calendar.YEAR, 1);
            KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(alias)
                    .setSubject(new X500Principal("CN=Sync, O=Realm"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
            kpg.initialize(spec);
            // The pair is stored under the alias as a side effect, so the returned object is not
            // kept; encrypt and decrypt read the key from the store.
            kpg.generateKeyPair();
        } catch (GeneralSecurityException e) {
            AppUtils.log(e);
            throw new KeyStoreException(e);
        }
    }

    @Override
    public String encrypt(String data) throws KeyStoreException {
        try {
            // Returns null when nothing is stored under the alias, for example if the entry was
            // removed after construction.
            Certificate certificate = keyStore.getCertificate(alias);
            if (certificate == null) {
                throw new KeyStoreException("No key under " + alias);
            }
            PublicKey publicKey = certificate.getPublicKey();
            // The key pair only takes one short block, so the text goes under a new AES key
            // (CipherLegacy) that the pair wraps: "wrapped key:iv:text", each in Base64.
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            // The result is a 128-bit AES key. The wrapped form is as long as the RSA modulus, not
            // 16 bytes.
            generator.init(128);
            SecretKey secretKey = generator.generateKey();
            Cipher cipher = getCipher();
            // Only the public key is needed here; unwrapping requires the private key held in the
            // store.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] wrappedKey = cipher.doFinal(secretKey.getEncoded());
            Cipher textCipher = CipherLegacy.get();
            textCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // UTF-8 bytes match the UTF-8 decoding in decrypt, so text round-trips unchanged.
            byte[] text = textCipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // The IV is read after encryption and stored so that decrypt can rebuild the same
            // cipher state.
            return Base64.to(wrappedKey) + SEPARATOR + Base64.to(textCipher.getIV()) + SEPARATOR + Base64.to(text);
        } catch (GeneralSecurityException e) {
            AppUtils.log(e);
            throw new KeyStoreException(e);
        }
    }

    @Override
    public String decrypt(String data) throws KeyStoreException {
        try {
            // Keystore entries here take no password, hence the null. The cast assumes the alias
            // holds the private half of the pair.
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
            if (privateKey == null) {
                throw new KeyStoreException("No key under " + alias);
            }
            // Trailing empty strings are dropped by split, so malformed input fails the three-part
            // check instead of reaching the ciphers.
            String[] parts = data.split(SEPARATOR);
            if (parts.length != 3) {
                throw new KeyStoreException("Not a text encrypted under " + alias);
            }
            Cipher cipher = getCipher();
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // The unwrapped bytes are the encoded AES key produced in encrypt, rebuilt here as a
            // key spec.
            SecretKey secretKey = new SecretKeySpec(cipher.doFinal(Base64.from(parts[0])), "AES");
            Cipher textCipher = CipherLegacy.get();
            // The second part supplies the IV that encrypt stored.
            textCipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(Base64.from(parts[1])));
            return new String(textCipher.doFinal(Base64.from(parts[2])), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            AppUtils.log(e);
            throw new KeyStoreException(e);
        }
    }

    /**
     * The AndroidKeyStore needs no unlocking for keys created without user authentication.
     */
    @Override
    public void unlock_keystore() throws KeyStoreException {
    }

    @Override
    public boolean is_keystore_unlocked() throws KeyStoreException {
        // Always true, matching the empty unlock_keystore, so callers never wait on an unlock
        // step.
        return true;
    }

    /**
     * Before Android 6.0 the keystore keys work with the AndroidOpenSSL provider only.
     */
    private Cipher getCipher() throws GeneralSecurityException {
        // encrypt and decrypt both get their RSA cipher from here, so they always use the same
        // implementation on a given device.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? CipherMM.get() : CipherJB.get();
    }
}
