// Stand-in for the downloader library's OnDownloadListener (obfuscated as g.d.c_2):
// a() download complete, a(error) failed.
package g.d;

public interface c_2 {
    void a();

    void a(a_2 error);
}
