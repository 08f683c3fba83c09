// Stand-in for the downloader library's OnStartOrResumeListener (obfuscated as g.d.f_2).
package g.d;

public interface f_2 {
    void a();
}
