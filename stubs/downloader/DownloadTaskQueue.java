// Stand-in for the request queue of ThinDownloadManager (not served on Maven Central): the tasks
// added and not yet finished. Callers lock on currentTasks while they walk it.
package downloader;

import java.util.LinkedHashSet;
import java.util.Set;

public class DownloadTaskQueue {
    public final Set<DownloadTask> currentTasks = new LinkedHashSet<>();
}
