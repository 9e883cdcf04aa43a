/*
 * Builds and posts local notifications through the system notification service. A message, title,
 * intent and optional image are wrapped in a QuaravoNotification, turned into a NotificationCompat
 * builder with a pending intent, and then posted. When an image URL is present, it may first be
 * URL-decoded. The image is then loaded asynchronously, and the notification is posted from the
 * loader callback: with the picture on success, and as plain text on failure.
 */
package es.braratra.elvatec.util.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import elvatec.sdos.es.imageloader.helper.ImageLoaderHelper;
import elvatec.sdos.es.imageloader.manager.ImageManager;

/**
 * This class manages the notifications logic shown when the application is running.
 *
 */
public class Notifications {

    /**
     * Charset name for URLDecoder; decode throws if this name is unsupported or the input is malformed.
     */
    private static final String UTF8 = "UTF-8";

    /**
     * The single id for every notify call here; posting again with the same id updates the entry
     * already shown instead of adding a new one.
     */
    public static final int NO_NOTIFICATION_ID = 0;

    private Notifications() {}

    /**
     * Request notification with ID 0. This way, each time the user can receive only one notification.
     */
    public static void sendNotification(String message, String title, Intent intent, Context context, String image,
            Long cpn) {
        // A null cpn becomes identifier 0, the same value the four-argument QuaravoNotification
        // constructor uses.
        long identifier = cpn != null ? cpn : 0L;
        sendNotification(new QuaravoNotification(message, title, intent, context, image, identifier));
    }

    /**
     * Create a notification.
     */
    public static void sendNotification(QuaravoNotification quaravoNotification) {
        // Request code 0 with FLAG_ONE_SHOT: the intent can be fired once, and later notifications
        // reuse the same request code, taking the intent that the notification shown (the same id) carries.
        PendingIntent pendingIntent = PendingIntent
                .getActivity(quaravoNotification.getContext(), 0 /* Request code */, quaravoNotification.getIntent(),
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The title falls back to the app_name string when it is null or empty. The channel id
        // given to the constructor is replaced by the later setChannelId call.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                quaravoNotification.getContext(), "default")
                .setContentTitle(TextUtils.isEmpty(quaravoNotification.getTitle())
                        ? quaravoNotification.getContext().getString(es.braratra.elvatec.util.R.string.app_name) : quaravoNotification.getTitle())
                .setContentText(quaravoNotification.getMessage())
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(quaravoNotification.getMessage()))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setChannelId("Channel9")
                .setContentIntent(pendingIntent);

        final NotificationManager notificationManager = (NotificationManager) quaravoNotification.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Without the system service nothing is posted and the image is never requested.
        if (notificationManager != null) {
            String image = prepareImageUrl(quaravoNotification.getImage());
            if (!TextUtils.isEmpty(image)) {
            	new ImageLoaderHelper().getBitmapFromUrl(image, quaravoNotification.getContext(), new ImageManager.ImageBitmapLoaderListener() {
					@Override
					public void onBitmapLoaded(Bitmap bitmap) {
						// BigPictureStyle replaces the BigTextStyle set above, so the expanded
						// view shows the picture instead of the full message text.
						notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
						notificationManager.notify(NO_NOTIFICATION_ID, notificationBuilder.build());
                    }

					@Override
					public void onErrorLoadingBitmap() {
						// A failed image load still posts the notification, only without the
						// picture.
						notificationManager.notify(NO_NOTIFICATION_ID, notificationBuilder.build());
					}
				});

            } else {
                notificationManager.notify(NO_NOTIFICATION_ID, notificationBuilder.build());
            }
        }
    }


    /**
     * Decodes the URL as UTF-8 only when the decode_img_push flag is set; for example a%20b
     * becomes a b. Null or empty input is returned unchanged. On a decode failure the input is
     * also returned unchanged, because the reassignment happens only after decode succeeds.
     */
    private static String prepareImageUrl(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                // Utf-8 decoding
                if (ResourceUtil.getBoolean(R.bool.decode_img_push)) {
                    imageUrl = URLDecoder.decode(imageUrl, UTF8);
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                AppUtils.log(e);
            }
        }

        return imageUrl;
    }
}
