// Stand-in: minified name of com.coolerfall.download.DownloadCallback (android-http-download-manager): b onStart, e onRetry, c onProgress, d onSuccess, a onFailure.
package U0;

public interface a_2 {
    void b(int downloadId, long totalBytes);

    void e(int downloadId);

    void c(int downloadId, long bytesWritten, long totalBytes);

    void d(int downloadId, String filePath);

    void a(int downloadId, int statusCode, String errMessage);
}
