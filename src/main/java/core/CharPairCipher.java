package core;

/**
 * The cipher behind CipherUtil.transformPairs. It only serves hidden strings, so it has no working
 * body here: every call fails.
 */
public final class CharPairCipher {
    private CharPairCipher() {
    }

    public static void transform(char[] pair, char keyA, char keyB, char keyC, char keyD) {
        throw new UnsupportedOperationException("hidden-string cipher not available");
    }
}
