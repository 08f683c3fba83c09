/*
 * Fills a 2023-byte table once at class load from a Latin-1 string and derives the counter from
 * the shared state, with any failure passed out of the initializer unchecked.
 */
package app.broadcast;

public final class ByteTable {
    public static int state;
    public static final byte[] table;
    public static int counter;

    static {
        try {
            counter = 1;
            byte[] tableBytes = new byte[2023];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, tableBytes, 0, 2023);
            table = tableBytes;
            // State is still at its default of zero here, so next is 37 and counter becomes 37 %
            // 128 = 37.
            int next = state + 37;
            counter = next % 128;
            int parity = next % 2;
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions can leave the static initializer.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
