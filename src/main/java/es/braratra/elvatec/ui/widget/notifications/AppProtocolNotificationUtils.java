/*
 * Static helpers for push links. One tells whether a URL carries the app's own link protocol, and
 * the other builds the intent that hands such a URL to DeepLinkActivity.
 */
package es.braratra.elvatec.ui.widget.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.deeplink.activity.DeepLinkActivity;
import es.braratra.elvatec.util.ResourceUtil;

public class AppProtocolNotificationUtils {

    private AppProtocolNotificationUtils(){}

    public static Intent loadAppLink(Context context, String url) {
        Intent intent = new Intent(context, DeepLinkActivity.class);
        // NEW_TASK allows the intent to be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        return intent;
    }

    public static boolean isAppLink(String url) {
        // Substring test, so the protocol may appear anywhere in the URL; a null url throws.
        return url.contains(getProtocol());
    }

    protected static String getProtocol() {
        return ResourceUtil.getString(R.string.push_deep_link_protocol);
    }
}
