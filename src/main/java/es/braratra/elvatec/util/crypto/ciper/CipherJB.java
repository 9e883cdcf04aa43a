/*
 * Returns a new RSA/ECB/PKCS1Padding cipher bound to the AndroidOpenSSL provider, and throws
 * NoSuchProviderException where that provider is not registered.
 */
package es.braratra.elvatec.util.crypto.ciper;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class CipherJB {

    public static Cipher get() throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL");
    }
}
