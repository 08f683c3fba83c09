// Stand-in for the downloader library's DownloadRequestBuilder; a() builds the request.
package g.d.r;

public class b_2 {
    private final String url, dirPath, fileName;

    public b_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public a_2 a() {
        return new a_2(url, dirPath, fileName);
    }
}
