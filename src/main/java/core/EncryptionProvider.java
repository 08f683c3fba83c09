/*
 * Fixes CryptoCipher to encryption mode for code outside its package, which passes only password,
 * salt and IV; releaseCipher clears its Cipher.
 */
package core;

import javax.crypto.Cipher;

/** Hands out encrypting CryptoCiphers. */
public final class EncryptionProvider {
    private EncryptionProvider() {
    }

    public static CryptoCipher createCipher(String password, byte[] salt, byte[] iv) {
        return new CryptoCipher(Cipher.ENCRYPT_MODE, password, salt, iv);
    }

    public static void releaseCipher(CryptoCipher cipher) {
        cipher.release();
    }
}
