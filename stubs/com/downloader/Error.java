// Stand-in for the downloader library's Error: a server answer that is not a success, or a
// connection/IO failure.
package com.downloader;

public class Error {
    public final boolean serverError;
    public final boolean connectionError;
    public final String message;

    public Error(boolean serverError, boolean connectionError, String message) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.message = message;
    }
}
