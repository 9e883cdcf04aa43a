/*
 * Wraps a SyncCrypto from SyncCryptoFactory so callers can encrypt and decrypt strings without
 * handling KeyStoreException. The instance is built once in init. If that throws, syncCrypto stays
 * null and every call returns its input unchanged. Encryption retries once after create_key() when
 * the keystore throws, while decryption logs the error and returns an empty string.
 */
package es.braratra.elvatec.util.crypto

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.util.AppUtils
import java.security.KeyStoreException

class CryptoManager {

    private var syncCrypto: SyncCrypto? = null

    init {

        try {
            syncCrypto = SyncCryptoFactory.get(QuaravoApplication.get())
        } catch (e: KeyStoreException) {
            AppUtils.log(e)
        }

    }

    fun encrypt(message: String): String {
        var auxiliaryPasswordEncrypt = message

        try {
            // A null result from encrypt falls back to the plain message, so the return value
            // alone does not show whether encryption happened.
            syncCrypto?.let { syncCrypto ->
                auxiliaryPasswordEncrypt = syncCrypto.encrypt(message) ?: message
            }
        } catch (kse: KeyStoreException) {
            // The key may be missing: create it and retry
            auxiliaryPasswordEncrypt = createKeyAndEncrypt(message)
        }

        return auxiliaryPasswordEncrypt
    }

    private fun createKeyAndEncrypt(message: String): String {
        var auxiliaryPasswordEncrypt = message
        try {
            // This is the single retry: a second KeyStoreException is only logged, and the caller
            // gets the unencrypted message.
            syncCrypto?.create_key()
            syncCrypto?.let { syncCrypto ->
                auxiliaryPasswordEncrypt = syncCrypto.encrypt(message) ?: message
            }
        } catch (kse: KeyStoreException) {
            AppUtils.log(kse)
        }

        return auxiliaryPasswordEncrypt
    }

    fun decrypt(encryptMessage: String): String {
        var auxiliaryPasswordDecrypt = encryptMessage
        try {
            syncCrypto?.let { syncCrypto ->
                auxiliaryPasswordDecrypt = syncCrypto.decrypt(encryptMessage) ?: encryptMessage
            }
        } catch (kse: KeyStoreException) {
            AppUtils.log(kse)
            // Unlike encrypt, a keystore failure here yields an empty string rather than the
            // input.
            auxiliaryPasswordDecrypt = ""
        }

        return auxiliaryPasswordDecrypt
    }
}
