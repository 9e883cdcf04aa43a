// Stand-in for ExoPlayer 2.9 (not served by Maven Central): builds the download notifications.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.offline.DownloadManager;

public final class DownloadNotificationUtil {
    private DownloadNotificationUtil() {
    }

    public static Notification buildProgressNotification(Context context, int smallIcon, String channelId,
            PendingIntent contentIntent, String message, DownloadManager.TaskState[] taskStates) {
        // taskStates is ignored, so no progress bar is shown; the library's version sets the
        // progress from the tasks' download percentages.
        return builder(context, smallIcon, channelId, contentIntent, message).setOngoing(true).build();
    }

    public static Notification buildDownloadCompletedNotification(Context context, int smallIcon, String channelId,
            PendingIntent contentIntent, String message) {
        return builder(context, smallIcon, channelId, contentIntent, message).build();
    }

    public static Notification buildDownloadFailedNotification(Context context, int smallIcon, String channelId,
            PendingIntent contentIntent, String message) {
        return builder(context, smallIcon, channelId, contentIntent, message).build();
    }

    private static NotificationCompat.Builder builder(Context context, int smallIcon, String channelId,
            PendingIntent contentIntent, String message) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentIntent(contentIntent)
                .setContentText(message);
    }
}
