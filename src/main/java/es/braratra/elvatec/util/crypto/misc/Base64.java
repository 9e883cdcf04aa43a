package es.braratra.elvatec.util.crypto.misc;

/**
 * Class to Encode and to Decode hashes
 */
public class Base64 {

    /**
     * Method to encode
     * @param bytes
     *      Hash
     * @return
     *      Encoded hash
     */
    public static String to(byte[] bytes) {
        // NO_WRAP keeps the output on one line, with no newline characters.
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    /**
     * Method to decode
     * @param str
     *      Encoded hash
     * @return
     *      Decoded hash
     */
    public static byte[] from(String str) {
        // Uses the same flag as to(), so values round-trip.
        return android.util.Base64.decode(str, android.util.Base64.NO_WRAP);
    }
}
