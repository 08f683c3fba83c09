// Stand-in for the downloader library's Progress: bytes received so far and the total (-1 unknown).
package g.d;

public class h_2 {
    public final long currentBytes;
    public final long totalBytes;

    public h_2(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
