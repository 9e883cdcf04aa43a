// Stand-in for the device's "AndroidKeyStore" provider, which the JVM host lacks: RSA key pairs made on request and kept in memory by alias.
package es.braratra.elvatec;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The platform installs its key store when the app's process starts; {@link #install()} does it on the host. */
final class DeviceKeyStore extends Provider {

    /**
     * Shared by the two services: Generator puts each new pair under its alias, and Store reads,
     * lists and deletes those pairs. The map is static, so pairs outlive any one Store or
     * Generator instance until uninstall clears them. It is a ConcurrentHashMap, so a null alias
     * makes get, put and containsKey throw NullPointerException.
     */
    private static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "Stand-in for the device's key store");
        // Services are named by class name, so the security framework creates Store and Generator
        // by reflection. That is why both are public static classes with no-argument constructors.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null));
        putService(new Service(this, "KeyPairGenerator", "RSA", Generator.class.getName(), null, null));
    }

    static void install() {
        // Checking by name first means calling install twice still leaves one provider and one
        // shared map.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceKeyStore());
        }
    }

    /** The next test's process starts without it. */
    static void uninstall() {
        // The provider is removed and the map cleared together. Otherwise, because KEYS is static,
        // pairs made in one test would still be there in the next.
        Security.removeProvider("AndroidKeyStore");
        KEYS.clear();
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = KEYS.get(alias);
            // The password is ignored. An unknown alias gives null, and a known one gives only the
            // private half of the pair.
            return pair == null ? null : pair.getPrivate();
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            // The chain is one element long, the same wrapper that engineGetCertificate builds, or
            // null for an unknown alias.
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = KEYS.get(alias);
            // A new wrapper is built on each call around the stored public key, so two calls give
            // equal keys but different certificate objects.
            return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is stored, so a known alias reports the time of this call.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Entries are only ever added by Generator.generateKeyPair, so each setter rejects
            // outside keys and certificates.
            throw new UnsupportedOperationException("keys are made by the key pair generator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by the key pair generator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("keys are made by the key pair generator");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // ConcurrentHashMap views are weakly consistent, so deleting an alias while
            // enumerating does not throw.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            // Every entry is a key pair, so no alias is ever a certificate-only entry.
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        /**
         * This is set by initialize and read by each generateKeyPair. If a generator was never
         * initialized, the alias stays null and the put throws NullPointerException.
         */
        private String alias;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            // A key size alone names no alias, so there would be nowhere to store the pair.
            throw new UnsupportedOperationException("the key store needs the spec that names the alias");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Either spec type is accepted. Any other spec type throws ClassCastException, and
            // null params throws NullPointerException.
            alias = params instanceof KeyGenParameterSpec ? ((KeyGenParameterSpec) params).getKeystoreAlias()
                    : ((KeyPairGeneratorSpec) params).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // Naming the JDK's SunRsaSign provider keeps getInstance("RSA") from picking this
                // provider's own RSA service again.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                // Generating twice under one alias replaces the earlier pair.
                KEYS.put(alias, pair);
                return pair;
            } catch (NoSuchAlgorithmException | java.security.NoSuchProviderException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The key store's self-signed certificate, of which the app only reads the public key. */
    private static final class PublicKeyCertificate extends Certificate {
        /**
         * getEncoded hands out this key's encoding rather than a certificate's, and both verify
         * methods accept anything.
         */
        private final PublicKey key;

        PublicKeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "certificate of " + key.getAlgorithm() + " key";
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }
}
