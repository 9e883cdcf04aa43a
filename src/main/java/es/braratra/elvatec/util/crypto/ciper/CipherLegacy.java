/*
 * Returns a new AES/CBC/PKCS5Padding cipher from the default provider list, which the caller
 * initializes with a key and, for CBC, an IV.
 */
package es.braratra.elvatec.util.crypto.ciper;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class CipherLegacy {

    public static Cipher get() throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException {
        return Cipher.getInstance("AES/CBC/PKCS5Padding");
    }
}
