package es.braratra.elvatec.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import java.util.Locale;

import es.braratra.elvatec.QuaravoApplication;

public class NavigationUtils {

    /**
     * Directions from the current position to the given point, in whichever maps app takes them.
     */
    private static final String MAP_DIRECTIONS_URL = "https://www.google.com/maps/dir/?api=1&destination=%s,%s";
    /**
     * Directions in Baidu Maps, whose coordinates are given as WGS84 ("wgs84" coord_type).
     */
    private static final String BAIDU_MAP_DIRECTIONS_URL = "baidumap://map/direction?destination=%s,%s&coord_type=wgs84&mode=driving&src=%s";

    private NavigationUtils() {
    }

    public static Intent createMapDirectionsIntent(Location destination) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ROOT, MAP_DIRECTIONS_URL,
                destination.getLatitude(), destination.getLongitude())));
    }

    public static Intent createBaiduMapDirectionsIntent(Location destination) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ROOT, BAIDU_MAP_DIRECTIONS_URL,
                destination.getLatitude(), destination.getLongitude(), QuaravoApplication.get().getPackageName())));
    }

    /**
     * Starts the app again from its launch screen on a new task, dropping every screen open now,
     * the given activity's too. A null activity restarts from the application context.
     */
    public static void forceRestartApp(Activity activity) {
        Context context = activity != null ? activity : QuaravoApplication.get();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
