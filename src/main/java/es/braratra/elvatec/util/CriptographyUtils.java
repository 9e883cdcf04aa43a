/*
 * Turns strings into lowercase hexadecimal digests: md5 hashes the string's bytes with MD5, and
 * generateHashWithHmac256 passes them through hmac with HMAC-SHA256 and then bytesToHex. Both
 * return an empty string when no digest can be made, so callers must read "" as failure.
 */
package es.braratra.elvatec.util;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CriptographyUtils {

    public static final String MD_5 = "MD5";

    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance(MD_5);
            // getBytes uses the platform default charset, so non-ASCII input gives a different
            // hash wherever that charset differs.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // toHexString drops leading zeros, so byte 0x0A gives "a" and is padded to "0a";
                // every byte yields two characters, 32 in all for MD5.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            AppUtils.log(e);
        }
        return "";
    }

    public static String generateHashWithHmac256( String data) {
        String url = "";
        try {
            String key = "HmacSHA256";
            // The key is the bytes of the same string that names the algorithm.
            String result = bytesToHex(hmac("HmacSHA256", key.getBytes(), data.getBytes()));
            url = result;

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // ignored, an empty hash is returned
        }
        return url;

    }

    private static byte[] hmac(String algorithm, byte[] key, byte[] message) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        return mac.doFinal(message);
    }

    private static String bytesToHex(byte[] raw_bytes) {
        final char[] hex_chars = "0123456789abcdef".toCharArray();
        char[] hex_chars_out = new char[2 * raw_bytes.length];
        for (int j = 0; j < raw_bytes.length; j++) {
            int value = raw_bytes[j] & 0xFF;
            // High nibble first: value 0xAB gives indexes 10 then 11, so "ab".
            hex_chars_out[j * 2] = hex_chars[value >>> 0x4];
            hex_chars_out[j * 2 + 1] = hex_chars[value & 0xF];
        }
        return new String(hex_chars_out);
    }
}
