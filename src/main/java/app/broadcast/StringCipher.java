package app.broadcast;

/**
 * The cipher behind PacemakerBroadcaster.decodeString. It only serves hidden strings, so it has no
 * working body here: every call fails.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static char[] decrypt(long key, char[] data) {
        throw new UnsupportedOperationException("hidden-string cipher not available");
    }
}
