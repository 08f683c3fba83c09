package app.broadcast;

/**
 * The 64-bit Feistel block cipher (18-word key) behind MigratingPreferences.decryptString. It only
 * serves hidden strings, so it has no working body here: every call fails, and the callers take
 * their failure paths.
 */
public final class BlockCipher {
    private BlockCipher() {
    }

    public static void transform(char[] block, int[] key, boolean encrypt) {
        throw new UnsupportedOperationException("hidden-string cipher not available");
    }
}
