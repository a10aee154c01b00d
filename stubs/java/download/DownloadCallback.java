// Stand-in for the Facebook SDK's FileDownloadTask.Callback, merged into PlanSyncTask's unused
// download mode: told the destination file once the copy succeeded.
package download;

import java.io.File;

public interface DownloadCallback {
    void onDownloaded(File file);
}
