// Stand-in for the downloader library's OnProgressListener (its name is not in the app's code).
package g.d;

public interface e_2 {
    void a(h_2 progress);
}
