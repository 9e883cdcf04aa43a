/*
 * Contract for creating a keystore key, unlocking and checking the keystore, and encrypting or
 * decrypting strings.
 */
package es.braratra.elvatec.util.crypto;

import java.security.KeyStoreException;

public interface SyncCrypto {

public void create_key ()
throws
KeyStoreException ;

String encrypt (String data)
throws
KeyStoreException ;


String decrypt (String data)
throws
KeyStoreException ;


public void unlock_keystore ()
throws
KeyStoreException ;

public boolean is_keystore_unlocked ()
throws
KeyStoreException ;


}
