// Stand-in for the downloader library's OnPauseListener (obfuscated as g.d.d_2).
package g.d;

public interface d_2 {
    void a();
}
