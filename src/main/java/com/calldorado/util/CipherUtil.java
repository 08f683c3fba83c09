package com.calldorado.util;

import core.CharPairCipher;
import core.CryptoCipher;
import core.DecryptionProvider;
import core.EncryptionProvider;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Random;

// The x/y counter updates and the forced null dereferences are part of the shipped control flow.
public final class CipherUtil {

    public static char keyA;

    public static char keyD;

    public static char keyC;

    public static char keyB;

    public static int x = 1;
    public static int y;

    static {
        initKeys();
        int step = x + 15;
        y = step % 128;
        int parity = step % 2;
    }

    public static byte[] generateRandomBytes() {
        Random random = new SecureRandom();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        int step = x + 1;
        y = step % 128;
        int parity = step % 2;
        return bytes;
    }

    public static byte[] encrypt(byte[] data, byte[] iv) {

        int step = x + 89;
        y = step % 128;
        byte[] result;
        if ((step % 2 == 0 ? '\\' : '(') == '\\') {
            CryptoCipher cipher = EncryptionProvider.createCipher(transformPairs("").intern(), transformPairs("").intern().getBytes(), iv);
            result = cipher.process(data);
            EncryptionProvider.releaseCipher(cipher);
        } else {
            CryptoCipher cipher = EncryptionProvider.createCipher(transformPairs("").intern(), transformPairs("").intern().getBytes(), iv);
            result = cipher.process(data);
            EncryptionProvider.releaseCipher(cipher);
            try {
                Object obj = null;
                obj.hashCode();
            } finally {
            }
        }
        int step2 = x + 73;
        y = step2 % 128;
        if (step2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return result;
        }
    }

    // The first 16 bytes of the input are the IV, the rest is the cipher text
    public static String decryptWithEmbeddedIv(byte[] data) throws UnsupportedEncodingException {

        String str;
        char c;

        if (data == null) {
            c = '8';
        } else {
            c = '*';
        }
        if (c != '*') {
            int step = y + 79;
            x = step % 128;
            int parity = step % 2;
            return "null";
        } else {
            int step = x + 21;
            y = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if ((data.length == 0 ? '_' : '8') != '_') {
                byte[] iv = new byte[16];
                byte[] cipherText = new byte[(data.length - 16)];
                System.arraycopy(data, 0, iv, 0, 16);
                System.arraycopy(data, 16, cipherText, 0, data.length - 16);
                CryptoCipher cipher = DecryptionProvider.createCipher(transformPairs("").intern(), transformPairs("").intern().getBytes(), iv);
                byte[] decrypted = cipher.process(cipherText);
                DecryptionProvider.releaseCipher(cipher);
                if (decrypted == null) {
                    int step2 = x + 93;
                    y = step2 % 128;
                    int parity = step2 % 2;
                    return null;
                }
                str = new String(decrypted, 0, decrypted.length, "UTF-8");
            } else {
                str = "null";
                int step2 = y + 79;
                x = step2 % 128;
                int parity = step2 % 2;
            }
            return str;
        }
    }

    public static String decryptWithKey(byte[] data, byte[] iv) throws UnsupportedEncodingException {

        int step = y + 101;
        x = step % 128;
        int parity = step % 2;
        CryptoCipher cipher = DecryptionProvider.createCipher(transformPairs("").intern(), transformPairs("").intern().getBytes(), iv);
        byte[] decrypted = cipher.process(data);
        DecryptionProvider.releaseCipher(cipher);
        if ((decrypted == null ? 'V' : '!') != 'V') {
            String str = new String(decrypted, 0, decrypted.length, "UTF-8");
            int step2 = x + 85;
            y = step2 % 128;
            if ((step2 % 2 != 0 ? (char) 31 : ';') != ';') {
                try {
                    int quotient = 39 / 0;
                    return str;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return str;
            }
        } else {
            int step2 = y + 15;
            x = step2 % 128;
            int parity2 = step2 % 2;
            return null;
        }
    }

    // Decodes a hidden string two chars at a time; the first decoded char holds the length
    public static String transformPairs(String str) {
        char[] charArray;
        if ((str == null ? 'c' : '6') != 'c') {
            int step = y + 15;
            x = step % 128;
            int parity = step % 2;
            charArray = str.toCharArray();
            int step2 = x + 39;
            y = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            charArray = null;
        }
        char[] decoded = new char[charArray.length];
        char[] pair = new char[2];
        int index = 0;
        while ((index < charArray.length ? 'M' : '4') == 'M') {
            pair[0] = charArray[index];
            pair[1] = charArray[index + 1];
            CharPairCipher.transform(pair, keyA, keyB, keyC, keyD);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
            index += 2;
            int step = x + 25;
            y = step % 128;
            int parity = step % 2;
        }
        return new String(decoded, 1, decoded[0]);
    }

    public static void initKeys() {
        keyA = 42323;
        keyC = 52918;
        keyD = 48053;
        keyB = 47336;
    }
}
