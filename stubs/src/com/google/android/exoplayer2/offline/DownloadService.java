// Stand-in for ExoPlayer 2.9 (not served by Maven Central): the download service base; startWithAction runs no download.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;

public abstract class DownloadService extends Service {
    public static final long DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL = 1000;

    private final int foregroundNotificationId;
    private final long foregroundNotificationUpdateInterval;
    private final String channelId;
    private final int channelName;

    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval, String channelId, int channelName) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.foregroundNotificationUpdateInterval = foregroundNotificationUpdateInterval;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /** Downloads are not run by this stand-in, so the request is dropped. */
    public static void startWithAction(Context context, Class<? extends DownloadService> clazz, DownloadAction downloadAction, boolean foreground) {
    }

    /**
     * Nothing in this stub calls getDownloadManager or getScheduler; the library's service fetches
     * both when it is created and uses them to run downloads.
     */
    protected abstract DownloadManager getDownloadManager();

    protected abstract PlatformScheduler getScheduler();

    protected Notification getForegroundNotification(DownloadManager.TaskState[] taskStates) {
        return null;
    }

    protected void onTaskStateChanged(DownloadManager.TaskState taskState) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
