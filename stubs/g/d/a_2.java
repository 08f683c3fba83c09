// Stand-in for the downloader library's Error (obfuscated as g.d.a_2): a server answer that is
// not a success, or a connection/IO failure.
package g.d;

public class a_2 {
    public final boolean serverError;
    public final boolean connectionError;
    public final String message;

    public a_2(boolean serverError, boolean connectionError, String message) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.message = message;
    }
}
