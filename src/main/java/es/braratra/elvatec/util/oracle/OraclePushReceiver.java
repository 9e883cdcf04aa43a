/*
 * Handles incoming Oracle push broadcasts. It records the engagement id and stores the extras as
 * the current in-app notification in SessionData. It then hands the intent to the SDK's
 * PushIOBroadcastReceiver, but only when the intent carries an event action, an image or a deep
 * link. The two local steps run first, so the extras added for engagement travel with the
 * forwarded intent.
 */
package es.braratra.elvatec.util.oracle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pushio.manager.PushIOBroadcastReceiver;
import com.pushio.manager.PushIOEngagementService;
import com.pushio.manager.PushIOManager;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.InAppNotificationBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.NumberUtils;

import javax.annotation.Nullable;

public class OraclePushReceiver extends BroadcastReceiver {
    /**
     * Extra names read from the push payload to build the InAppNotificationBO.
     */
    private static final String BACKGROUND_COLOR = "backgroundColor";
    private static final String TEXT_COLOR = "textColor";
    private static final String TEXT_BANNER = "text";
    private static final String CODE = "code";
    private static final String DISCOUNT_PERCENTAGE = "discountPercentage";
    private static final String EXPIRATION_TIME = "expirationTime";
    private static final String CONTENT_ICON = "contentIcon";
    private static final String CONTENT_TITLE = "contentTitle";
    private static final String CONTENT_DESCRIPTION = "contentDescription";

    @Override
    public void onReceive(Context context, Intent intent) {
        //Get the notification information
        Object eventAction = intent.getExtras().get("p_event_action");
        Object imgUrl = intent.getExtras().get("p_img");
        Object deepLink = intent.getExtras().get("p_dl");

        // These two steps run for every broadcast, whether or not it is forwarded below.
        reportEngagement(intent);
        saveInAppNotification(intent);

        if (eventAction != null || imgUrl != null || deepLink != null) {
            new PushIOBroadcastReceiver().onReceive(context, intent);
        }
    }

    private void reportEngagement(@Nullable Intent intent) {
        // Acts only when the push carries an engagement id. That id is persisted under the SDK's
        // own key, passed to setEngagementId, and copied into the engagement extras.
        if (intent != null && intent.hasExtra(PushIOManager.PUSHIO_ENGAGEMENTID_KEY)) {
            String messageEngagementId = intent.getStringExtra(PushIOManager.PUSHIO_ENGAGEMENTID_KEY);
            DIManager.getAppComponent().getSessionData().setDataPersist(PushIOManager.PUSHIO_ENGAGEMENTID_KEY, messageEngagementId);
            OraclePushManager.setEngagementId(intent);
            intent.putExtra(PushIOEngagementService.PUSHIO_ENGAGEMENT_TYPE, 1);
            intent.putExtra(PushIOEngagementService.PUSHIO_ENGAGEMENT_ID, messageEngagementId);
        }
    }

    private void saveInAppNotification(@Nullable Intent intent) {
        if (intent != null) {
            SessionData sessionData = DIManager.getAppComponent().getSessionData();
            // Saved for every non-null intent, replacing any earlier in-app notification. Missing
            // color and banner text become empty strings, and the discount and expiration are
            // parsed with defaults of 0.
            InAppNotificationBO inAppNotification = new InAppNotificationBO(
                    intent.getStringExtra(CODE),
                    NumberUtils.asInteger(intent.getStringExtra(DISCOUNT_PERCENTAGE), 0),
                    NumberUtils.asLong(intent.getStringExtra(EXPIRATION_TIME), 0L),
                    (intent.getStringExtra(BACKGROUND_COLOR) != null) ? intent.getStringExtra(BACKGROUND_COLOR) : "",
                    (intent.getStringExtra(TEXT_COLOR) != null) ? intent.getStringExtra(TEXT_COLOR) : "",
                    (intent.getStringExtra(TEXT_BANNER) != null) ? intent.getStringExtra(TEXT_BANNER) : "",
                    intent.getStringExtra(CONTENT_ICON),
                    intent.getStringExtra(CONTENT_TITLE),
                    intent.getStringExtra(CONTENT_DESCRIPTION));
            sessionData.setInAppNotification(inAppNotification);
        }
    }
}
