/*
 * Fixes CryptoCipher to decryption mode for code outside its package, which passes only password,
 * salt and IV; releaseCipher clears its Cipher.
 */
package core;

import javax.crypto.Cipher;

/** Hands out decrypting CryptoCiphers. */
public final class DecryptionProvider {
    private DecryptionProvider() {
    }

    public static CryptoCipher createCipher(String password, byte[] salt, byte[] iv) {
        return new CryptoCipher(Cipher.DECRYPT_MODE, password, salt, iv);
    }

    public static void releaseCipher(CryptoCipher cipher) {
        cipher.release();
    }
}
