/*
 * Byte and hex helpers plus SHA-1 hashing and RSA signing. applySHA256withRSA decodes a hex string
 * with HexStr2Bytes, signs the bytes with the wallet key pair, and returns Base64 text;
 * toHexadecimal turns bytes into lowercase hex.
 */
package es.braratra.elvatec.util.crypto;

import android.util.Base64;

import es.braratra.elvatec.manager.WalletManager;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;

public class CypherUtil {

    public static byte[] SHA1(String text) {

        MessageDigest md;
        // Stays null when SHA-1 or UTF-8 is unavailable, and that null is what callers receive
        // then.
        byte[] ret = null;

        try {
            md = MessageDigest.getInstance("SHA-1");
            ret = md.digest(text.getBytes("utf-8"));
        } catch (final NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // digest unavailable: null is returned
        }

        return ret;
    }

    public static byte[] HexStr2Bytes(String hex) {

        if (hex == null) {
            return null;
        }

        try {
            final int sigMsgLength = hex.length();
            // Odd-length input cannot split into pairs, so null is returned; empty input yields an
            // empty array.
            if (sigMsgLength % 2 == 1) {
                return null;
            }
            final byte[] bytes = new byte[(sigMsgLength / 2)];

            int msgIndex = 0;
            int bytesIndex = 0;

            for (int l = 0; l != bytes.length; l++) {

                final String hexStr = hex.substring(msgIndex, msgIndex + 2);
                // Each two-character pair parses as base 16, e.g. "ff" gives 255, cast to byte -1;
                // a non-hex pair throws and the catch returns null.
                bytes[bytesIndex] = (byte) Integer.parseInt(hexStr, 16);
                bytesIndex++;
                msgIndex = msgIndex + 2;
            }

            return bytes;

        } catch (final Exception e) {
            return null;
        }
    }

    public static String toHexadecimal(byte[] digest) {
        String hexadecimal = "";
        for (byte aDigest : digest) {
            // The mask drops sign extension: byte -1 shifted becomes 0x0fffffff, masked to 15,
            // written 'f'. The loop runs twice, high nibble then low.
            int halfByte = (aDigest >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                hexadecimal += (0 <= halfByte) && (halfByte <= 9) ? (char) ('0' + halfByte)
                        : (char) ('a' + (halfByte - 10));
                halfByte = (aDigest) & 0x0F;
            } while (two_halfs++ < 1);
        }

        return hexadecimal;
    }

    public static String applySHA256withRSA(String input) throws IllegalStateException{
        try {
            KeyPair kp = WalletManager.getKeyPair();
            // With no stored key pair, a new one is created and persisted before signing.
            if(kp == null)kp = WalletManager.persistNewKeyPair();
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(kp.getPrivate());
            signature.update(HexStr2Bytes(input));
            final byte[] result = signature.sign();
            return Base64.encodeToString(result, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            // Checked crypto failures are rethrown unchecked, carrying the caught exception's
            // cause.
            throw new IllegalStateException(e.getCause());
        } catch (InvalidKeyException e) {
            throw new IllegalStateException(e.getCause());
        } catch (SignatureException e) {
            throw new IllegalStateException(e.getCause());
        }

    }
}
