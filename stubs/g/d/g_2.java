// Stand-in for the downloader library's entry point PRDownloader (obfuscated as g.d.g_2):
// a(url, dirPath, fileName) starts building a download request.
package g.d;

import g.d.r.b_2;

public class g_2 {
    public static b_2 a(String url, String dirPath, String fileName) {
        return new b_2(url, dirPath, fileName);
    }
}
