package app.debug;

public class ConsoleLog {
    /**
     * @param text The String value to log.
     */
    public static void print(String text) {
        // Writes to standard output with a trailing line separator; nothing is filtered.
        System.out.println(text);
    }
}
