/*
 * Returns a new RSA/ECB/PKCS1Padding cipher and leaves the choice of provider to the platform
 * instead of naming one.
 */
package es.braratra.elvatec.util.crypto.ciper;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class CipherMM {

    public static Cipher get() throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding");
    }
}
