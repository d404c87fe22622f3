/*
 * Downloads URLs to destination paths, reuses files already present and reports results to per-URL
 * listeners. Three URL-keyed maps hold the task id, destination and listeners; download fills
 * them, and DownloadCallback maps a task id back to its URL by scanning taskIds, after which d and
 * a clear that id and path and notify the listeners. onComplete carries the path, or null when the
 * copy fails or a runs, after which the listeners are dropped.
 */
package app.download;

import U0.a_2;
import U0.j_2;
import U0.r_2;

import app.files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadCache {

    private final com.coolerfall.download.a_2 downloader;
    // url -> download id
    private final HashMap taskIds;
    // url -> destination path
    private final HashMap paths;
    // url -> list of listeners
    private final Map listeners;

    public DownloadCache() {
        downloader = new com.coolerfall.download.a_2.a_3()
                .i(10)
                .h(0)
                .a();
        taskIds = new HashMap();
        paths = new HashMap();
        listeners = new HashMap();
    }

    public void download(String url, String path, DownloadListener listener, boolean primary) {
        // Existing content with a listener is reused: a queued url only gains the listener, and a
        // non-primary request completes at once with the old file. A null listener or a primary
        // request not yet queued deletes the file and downloads again.
        if (FileUtils.hasContent(path)) {
            if (listener != null) {
                if (isQueued(url)) {
                    addListener(url, listener);
                    return;
                } else if (!primary) {
                    listener.onComplete(url, path);
                    return;
                }
            }
            FileUtils.deleteFile(new File(path));
        }
        // A url with no content on disk gets a new request even if already queued; its new id
        // replaces the old one in taskIds, so callbacks for the old id no longer resolve.
        j_2 request = new j_2.a_2()
                .i(r_2.HIGH)
                .k(url)
                .b(new DownloadCallback())
                .a();
        if (listener != null) {
            addListener(url, listener);
        }
        paths.put(url, path);
        taskIds.put(url, downloader.a(request));
    }

    public boolean isQueued(String url) {
        return taskIds.containsKey(url);
    }

    public void removeListener(String url, DownloadListener listener) {
        List list = (List) listeners.get(url);
        if (list != null) {
            list.remove(listener);
            // Dropping the emptied list leaves dispatch with nothing to notify for this url.
            if (list.isEmpty()) {
                listeners.remove(url);
            } else {
                listeners.put(url, list);
            }
        }
    }

    private String lookupUrl(int taskId) {
        // Linear scan; the first url whose stored id matches wins, and null means the mapping was
        // already cleared.
        for (Object o : taskIds.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (taskId == (int) entry.getValue()) {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    private void addListener(String url, DownloadListener listener) {
        List list = (List) listeners.get(url);
        if (list == null) {
            list = new ArrayList();
        }
        // The same listener added twice is notified twice.
        list.add(listener);
        listeners.put(url, list);
    }

    private void clearMapping(String url) {
        taskIds.remove(url);
        paths.remove(url);
    }

    private void removeListeners(String url) {
        List list = (List) listeners.get(url);
        if (list != null) {
            listeners.remove(url);
        }
    }

    private void dispatchFailed(String url) {
        List list = (List) listeners.get(url);
        if (list != null) {
            // Unlike dispatchCompleted, this keeps the listeners and the task mapping, so later
            // callbacks still reach them.
            for (Object o : list) {
                DownloadListener listener = (DownloadListener) o;
                listener.onFailure(url);
            }
        }
    }

    private void dispatchCompleted(String url, String path) {
        List list = (List) listeners.get(url);
        if (list != null) {
            for (Object o : list) {
                DownloadListener listener = (DownloadListener) o;
                listener.onComplete(url, path);
            }
        }
        removeListeners(url);
    }

    public interface DownloadListener {

        void onFailure(String url);
        void onComplete(String url, String path);

    }

    private class DownloadCallback implements a_2 {

        @Override
        public void c(int taskId, long downloadSize, long totalSize) {
        }

        @Override
        public void e(int taskId) {
        }

        @Override
        public void d(int taskId, String filePath) {
            String url = lookupUrl(taskId);
            if (url == null) {
                return;
            }
            String path = (String) paths.get(url);
            if (path == null) {
                return;
            }
            // Clearing first means isQueued already reports false while listeners run.
            clearMapping(url);
            if (FileUtils.copyFile(new File(filePath), new File(path))) {
                dispatchCompleted(url, path);
            } else {
                dispatchCompleted(url, null);
            }
            // The downloaded file is deleted whether or not the copy succeeded.
            FileUtils.deleteFile(new File(filePath));
        }

        @Override
        public void a(int taskId, int statusCode, String errMsg) {
            String url = lookupUrl(taskId);
            if (url == null) {
                return;
            }
            // Ends the task with a null path, so listeners get onComplete rather than onFailure.
            clearMapping(url);
            dispatchCompleted(url, null);
        }

        @Override
        public void b(int taskId, long totalSize) {
            String url = lookupUrl(taskId);
            if (url == null) {
                return;
            }
            dispatchFailed(url);
        }
        
    }

}
