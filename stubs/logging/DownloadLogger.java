// Stand-in for the logging switch of ThinDownloadManager (not served on Maven Central).
package logging;

public class DownloadLogger {
    public static boolean enabled;
}
