// Stand-in for the downloader library's OnCancelListener (obfuscated as g.d.b_2).
package g.d;

public interface b_2 {
    void a();
}
