/*
 * Runs ExoPlayer downloads from the DownloadManager held by VideoUtils as a foreground service,
 * showing a progress notification on the download channel while tasks run. Each task state change
 * posts a separate per-task notification. For a completed or failed task, the message is the task
 * action's data read as UTF-8 text; any other state posts none, which clears it. Removal actions
 * leave notifications untouched.
 */
package es.braratra.elvatec.ui.common.video;

import android.app.Notification;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationUtil;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;

import es.braratra.elvatec.R;

/**
 * Download service for videos that shows progress, completion and failure notifications.
 */

public class ExoPlayerDownloadService extends DownloadService {
    private static final int JOB_ID = 1;
    /**
     * Id of the foreground progress notification; per-task notification ids are offset so they do
     * not reuse it.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "download_channel";

    public ExoPlayerDownloadService() {
        // Uses the library's default update interval for the progress notification, and the
        // channel's visible name comes from the string resource.
        super(FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID, R.string.exo_download_notification_channel_name);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return VideoUtils.getDownloadManager();
    }

    @Override
    protected PlatformScheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(DownloadManager.TaskState[] taskStates) {
        // One progress notification sums up all current task states, with no content intent and no
        // message.
        return DownloadNotificationUtil.buildProgressNotification(this,
                R.drawable.exo_controls_play, CHANNEL_ID, null, null, taskStates);
    }

    @Override
    protected void onTaskStateChanged(DownloadManager.TaskState taskState) {
        // Returns before any notification is built or cleared, so removing a download keeps
        // whatever notification its task last had.
        if (taskState.action.isRemoveAction) {
            return;
        }
        // Other states clear the task notification
        Notification notification = null;
        if (taskState.state == DownloadManager.TaskState.STATE_COMPLETED) {
            notification =
                    DownloadNotificationUtil.buildDownloadCompletedNotification(
                            this,
                            R.drawable.exo_controls_play,
                            CHANNEL_ID,
                            null,
                            Util.fromUtf8Bytes(taskState.action.data));
        } else if (taskState.state == DownloadManager.TaskState.STATE_FAILED) {
            notification =
                    DownloadNotificationUtil.buildDownloadFailedNotification(
                            this,
                            R.drawable.exo_controls_play,
                            CHANNEL_ID,
                            null,
                            Util.fromUtf8Bytes(taskState.action.data));
        }
        // The id is offset by two: task 0 uses notification 2 and task 5 uses 7. Passing a null
        // notification cancels whatever that id showed.
        NotificationUtil.setNotification(this, taskState.taskId + 2, notification);
    }

}
