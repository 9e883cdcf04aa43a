/*
 * Receives Firebase Cloud Messaging events: new registration tokens are sent to the backend, and
 * each incoming data message becomes a local notification. onMessageReceived reads the payload
 * keys and picks one of three paths. If p_event_action, p_img or p_dl is present, it shows the
 * push fields directly, marked with IS_ORACLE_PUSH true. If the push is transient or a resource
 * flag demands it, it asks the backend through GetNotificationUC for the full notification.
 * Otherwise it shows the push fields directly, marked false. The backend path falls back to the
 * push fields when the use case reports an error.
 */
package es.braratra.elvatec.ui.widget.notifications;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pushio.manager.PushIOManager;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.push.NotificationContentDTO;
import es.braratra.elvatec.data.dto.push.NotificationDTO;
import es.braratra.elvatec.data.enums.NotificationType;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.push.GetNotificationUC;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.notification.Notifications;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.Map;

import javax.inject.Inject;

/*
    Esta clase se integra de Push; se consulta la notificación y se intenta obtener
    información extra mediante servicios del backend.
 */

public class MyFcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "NPush-MyGcmListenerServ";

    /**
     * Keys read from the RemoteMessage data map; CONTENT holds a JSON object parsed into
     * NotificationContentDTO for its image URL and identifier.
     */
    public static final String
            P_DL = "p_dl",
            P_IMG = "p_img",
            EVENT_ACTION = "p_event_action",
            ALERT = "alert",
            TITLE = "title",
            CONTENT = "content",
            LINK = "link",
            IS_TRANSIENT = "isTransient",
            KEY = "key",
            IDENTIFIER = "identifier";

    public static final String GO_TO_CART = "cart",
            DEFAULT_GENDER = "F";

    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetNotificationUC getNotificationUC;
    @Inject
    SessionData sessionData;

    /**
     * Injection runs in the constructor so the fields are set before any callback. onCreate
     * injects again only if the handler is still null.
     */
    public MyFcmListenerService() {
        DIManager.getAppComponent().inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (useCaseHandler == null) {
            DIManager.getAppComponent().inject(this);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        updateTokenIntoBackend(token);
    }

    /**
     * Registers the device only when a store is selected. A non-null token is sent at once. A null
     * token makes it fetch the current instance ID asynchronously and send that token from the
     * success listener, which runs after this method returns.
     */
    public void updateTokenIntoBackend(String token){
        if (StoreUtils.getStore() != null) {
            try {
                if (token!=null) {
                    NotificationsUtilsKt.sendRegistrationToServer(NotificationsUtilsKt.buildDeviceForFirebase(token));
                } else {
                    FirebaseInstanceId.getInstance().getInstanceId()
                            .addOnSuccessListener(instanceIdResult -> NotificationsUtilsKt.sendRegistrationToServer(NotificationsUtilsKt.buildDeviceForFirebase(instanceIdResult.getToken())));
                }
            } catch (Throwable e) {
                // Any Throwable from the synchronous part is reported as non-fatal, so a failed
                // registration does not propagate out of onNewToken.
                TrackingHelper.trackNonFatalException(e);
            }
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        Map<String, String> data = message.getData();

        Object eventAction = data.get(EVENT_ACTION);
        Object pImg = data.get(P_IMG);
        Object pDl = data.get(P_DL);
        String from = message.getFrom();
        String title = data.get(TITLE);
        String link = data.get(LINK);
        String isTransient = data.get(IS_TRANSIENT);
        String alert = data.get(ALERT);
        String key = data.get(KEY);
        // CONTENT is parsed separately for the image and for the identifier. A missing or empty
        // CONTENT skips parsing and yields null and 0.
        String imageUrl = !TextUtils.isEmpty(data.get(CONTENT)) ? tryToGetImageFromNotificationContent(data.get(CONTENT)) : null;
        long identifier = !TextUtils.isEmpty(data.get(CONTENT)) ? tryToGetIdentifiermNotificationContent(data.get(CONTENT)) : 0;

        // Tracking runs before the branch, so every received message is recorded whichever path
        // then shows it.
        TrackingHelper.trackNotificationReceived(from, data, alert, key);

        // On this path p_dl is used as the link and p_img as the image, so the content-derived
        // imageUrl is not used. Example: data with only a non-empty p_img takes this branch even
        // when isTransient is "1".
        if (eventAction != null || !TextUtils.isEmpty((String) pImg) || pDl != null) {
            launchNotificationFromMapFieldsInformation(alert, title, (String) pDl, key, (String) pImg, identifier, true);

        } else if ("1".equals(isTransient) || ResourceUtil.getBoolean(R.bool.get_always_notification_push_data_from_backend)) {
            //completar info instancia push (título - link)
            sendNotification(alert, title, link, imageUrl, key, identifier);

        } else {
            //Sin completar info instancia push
            launchNotificationFromMapFieldsInformation(alert, title, link, key, imageUrl, identifier, false);
        }


    }

    /**
     * Returns the image URL only when the JSON parses to a non-null DTO whose type accepts images
     * and whose URL is non-empty. Malformed JSON is logged and gives null.
     */
    private String tryToGetImageFromNotificationContent(String content){
        NotificationContentDTO notificationContent;
        try {
            notificationContent = new Gson().fromJson(content, NotificationContentDTO.class);
            if(notificationContent != null && doesImageExistsInNotificationContent(notificationContent)){
                return notificationContent.getImageUrl();
            }
        }
        catch (Exception e){
            AppUtils.log(e);
        }
        return null;
    }

    /**
     * Same parsing as the image helper, but returns the identifier only for PRODUCT content with a
     * positive value. A PRODUCT with identifier 0, any other type, or unparsable JSON all give 0.
     */
    private long tryToGetIdentifiermNotificationContent(String content){
        NotificationContentDTO notificationContent;
        try {
            notificationContent = new Gson().fromJson(content, NotificationContentDTO.class);
            if(notificationContent != null && doesIdentifierExistsInNotificationContent(notificationContent)){
                return notificationContent.getIdentifier();
            }
        }
        catch (Exception e){
            AppUtils.log(e);
        }
        return 0;
    }

    /**
     * Requests the full notification info from the backend and shows the notification.
     *
     * @param message Push message received.
     * @param title Title of the received push.
     * @param link Link of the received push.
     */
    private void sendNotification(String message, String title, String link, String imageUrl, String pushNotificationKey, long identifier) {
        //seguir caminos en función de si vienen todos los datos y si viene imagen
        callQuaravoGetNotification(message, title, link, imageUrl, pushNotificationKey, identifier);
    }

    /*
        Requests the backend for the real push info and shows the notification; on error falls back
        to the fields received in the push.
     */
    private void callQuaravoGetNotification(final String pushMessage, final String pushTitle, final String pushLink, final String pushImage, final String pushNotificationKey, final long identifier) {

        // The push key is the only request input. On success the backend's link, data type, image
        // and identifier replace the push values. The success callback declares its own identifier
        // starting at 0 and takes the image only from the backend content, so the push image and
        // identifier are not used there.
        useCaseHandler.execute(getNotificationUC, new GetNotificationUC.RequestValues(pushNotificationKey), new UseCaseUiCallback<GetNotificationUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetNotificationUC.ResponseValue value) {

                Log.d("NPush", "MyFcmListenerService - callQuaravoGetNotification - onUiSuccess");
                String imageUrl = null;
                Intent intentFromPush;
                long identifier = 0;

                // A null response, notification or content still leads to a notification, with an
                // intent built from only the push key.
                if (value!=null && value.getNotification() != null && value.getNotification().getContent() != null) {
                    NotificationDTO notification = value.getNotification();
                    // The intent gets identifier 0L even when an identifier is found below; that
                    // identifier only reaches Notifications.sendNotification.
                    intentFromPush = NotificationsUtilsKt.getIntentFromPush(
                            MyFcmListenerService.this,
                            notification.getLink(),
                            pushNotificationKey,
                            0L,
                            notification.getContent().getDataType());

                    if (doesImageExistsInNotificationContent(notification.getContent())) {
                        imageUrl = notification.getContent().getImageUrl();
                    }

                    if(doesIdentifierExistsInNotificationContent(notification.getContent())){
                        identifier = notification.getContent().getIdentifier();
                    }
                } else {
                    intentFromPush = NotificationsUtilsKt.getIntentFromPush(
                            MyFcmListenerService.this,
                            null,
                            pushNotificationKey,
                            0L,
                            null);
                }

                // Only this backend-success path checks the message; both fallback paths post a
                // notification even with an empty alert.
                if (shouldSendNotification(pushMessage)) {
                    Notifications.sendNotification(pushMessage, pushTitle, intentFromPush, getApplicationContext(), imageUrl, identifier);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                //Esto puede ocurrir porque: KEY vacía / KEY Incorrecta / Error servicio
                Log.d("NPush", "MyFcmListenerService - callQuaravoGetNotification - onUiError");
                // On error the original push fields, including the push image and identifier, are
                // shown with IS_ORACLE_PUSH false.
                launchNotificationFromMapFieldsInformation(pushMessage, pushTitle, pushLink, pushNotificationKey, pushImage, identifier, false);

            }
        });
    }

    /**
     * True when the message is neither null nor empty.
     */
    private boolean shouldSendNotification(String pushMessage){
        /*
            Here is where it must be decided if we want to send or not the push notification (based in conditions).
         */
        return !TextUtils.isEmpty(pushMessage);
    }

    /**
     * Builds the click intent from the push's own link, key and identifier. It tags the intent
     * with isOraclePush and with the engagement ID read from session data under the PushIOManager
     * key, then posts the notification.
     */
    private void launchNotificationFromMapFieldsInformation(String alert, String title, String link, String pushKey, String pushImg, long identifier, boolean isOraclePush){

        Intent intentFromPush = NotificationsUtilsKt.getIntentFromPush(
                this,
                link,
                pushKey,
                identifier,
                null);

        intentFromPush.putExtra("IS_ORACLE_PUSH", isOraclePush);

        String engId = DIManager.getAppComponent().getSessionData().getData(PushIOManager.PUSHIO_ENGAGEMENTID_KEY, String.class);
        intentFromPush.putExtra(PushIOManager.PUSHIO_ENGAGEMENTID_KEY, engId);

        Notifications.sendNotification(alert, title, intentFromPush, getApplicationContext(), pushImg, identifier);
    }

    private boolean doesImageExistsInNotificationContent(NotificationContentDTO content) {
        // dataType is mapped with NotificationType.fromString. Only IMAGE, PRODUCT, ORDER and RMA
        // types carry an image, and the URL must also be non-empty.
        boolean result = (NotificationType.fromString(content.getDataType()) == NotificationType.IMAGE
                || NotificationType.fromString(content.getDataType()) == NotificationType.PRODUCT
                || NotificationType.fromString(content.getDataType()) == NotificationType.ORDER
                || NotificationType.fromString(content.getDataType()) == NotificationType.RMA)
                && !TextUtils.isEmpty(content.getImageUrl());
        return result;
    }

    private boolean doesIdentifierExistsInNotificationContent(NotificationContentDTO content) {
        // Only PRODUCT content with an identifier above 0 counts. For example, PRODUCT with 15
        // gives true, while PRODUCT with 0 or IMAGE with 15 gives false.
        boolean result = NotificationType.fromString(content.getDataType()) == NotificationType.PRODUCT && content.getIdentifier() > 0;
        return result;
    }
}
