/*
 * Static helpers that leave diagnostic breadcrumbs in Firebase Crashlytics: custom keys holding
 * the latest product, category and other context, log lines formatted "priority / tag / message",
 * and recorded non-fatal exceptions. The tracking methods funnel into setEnvironmentData,
 * trackCustomLog or recordException. Most of them catch Throwable and pass it to AppUtils.log, so
 * a tracking error does not reach the calling screen. The class stores nothing itself; all state
 * lives in the Crashlytics instance.
 */
package es.braratra.elvatec.util.tracking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.util.AppUtils;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public class TrackingHelper {

    private static final String TAG_ACTIVITY = "Activity";
    private static final String TAG_FRAGMENT = "Fragment";

    /**
     * Tag used by trackSimpleLog for plain messages.
     */
    private static final String TAG_SIMPLE = "Simple Log";

    /**
     * Custom key names for setEnvironmentData; since a key keeps only its last value, each one
     * records the most recent event of its kind.
     */
    public static final String ENVIRONMENT_DATA_DEEPLINK = "DEEPLINK";
    public static final String ENVIRONMENT_DATA_LAST_SEARCH_PRODUCTS = "LAST SEARCH PRODUCTS";
    public static final String ENVIRONMENT_DATA_STORE_SAVED = "LAST STORED STORE";
    public static final String ENVIRONMENT_DATA_STORE_RESTORED = "LAST RESTORED STORE";
    public static final String ENVIRONMENT_DATA_LAST_CATEGORY_VIEW = "LAST CATEGORY VIEW";

    /**
     * Log life cycle events
     */

    public static final String TAG_LIFE_CYCLE_CREATED = "CREATED";
    /**
     * Lifecycle event names are appended to "Activity " to build the log tag, so a resumed screen
     * logs under "Activity RESUMED". Only the created event also triggers the intent action check.
     */
    public static final String TAG_LIFE_CYCLE_STARTED = "STARTED";
    public static final String TAG_LIFE_CYCLE_RESUMED = "RESUMED";
    public static final String TAG_LIFE_CYCLE_PAUSED = "PAUSED";
    public static final String TAG_LIFE_CYCLE_STOPPED = "STOPPED";
    public static final String TAG_LIFE_CYCLE_DESTROYED = "DESTROYED";
    public static final String TAG_LIFE_CYCLE_SAVED_INSTANCE = "SAVE_INSTANCE_STATE";

    /**
     * Log Messages
     */

    public static final String TAG_NON_FATAL_EXCEPTION = "NON-FATAL";
    /**
     * Key under which trackSelectedProduct stores the last chosen product.
     */
    public static final String ENVIRONMENT_LAST_PRODUCT_SELECTED = "LAST SELECTED PRODUCT";
    /**
     * Tags for push notification and geofence notification log lines.
     */
    public static final String TAG_NOTIFICATION_RECEIVED = "NOTIFICATION_RECEIVED";
    public static final String TAG_GEOFENCE_NOTIFICATION = "GEOFENCE_NOTIFICATION";

    /**
     * Priorities
     */

    private static final int PRIORITY_NORMAL = 0;

    /**
     * TrackingHelper will manage static methods and will only rely on Firebase Crashlytics implementation.
     */

    public static void trackSelectedProduct(ProductBundleBO productBundleBO) {
        // The inner ProductBO is preferred, and the bundle's own id and name are used only when it
        // is null. A null id prints -1 and a null name prints "No name": a bundle without
        // ProductBO, with id 42 and no name, stores "id: 42 --> No name".
        try {
            if (productBundleBO != null) {
                ProductBO productBO = productBundleBO.getProductBO();
                if (productBO == null) {
                    setEnvironmentData(ENVIRONMENT_LAST_PRODUCT_SELECTED, String.format(Locale.getDefault(), "id: %d --> %s", productBundleBO.getId() != null ? productBundleBO.getId() : -1, productBundleBO.getName() != null ? productBundleBO.getName() : "No name"));
                } else {
                    setEnvironmentData(ENVIRONMENT_LAST_PRODUCT_SELECTED, String.format(Locale.getDefault(), "id: %d --> %s", productBO.getId() != null ? productBO.getId() : -1, productBO.getName() != null ? productBO.getName() : "No name"));
                }
            }
        } catch (Throwable ex) {
            AppUtils.log(ex);
        }
    }

    public static void trackNotificationReceived(String from, Map<String, String> data, String message, String notificationKey) {
        try {
            // Each empty or null argument is replaced by "no data", and the map is printed through
            // its toString, so the line keeps a fixed layout.
            trackCustomLog(PRIORITY_NORMAL, TAG_NOTIFICATION_RECEIVED, String.format(Locale.getDefault(), " FROM: %s -- DATA: %s -- MESSAGE: %s -- NOTIFICATION_KEY: %s", TextUtils.isEmpty(from) ? "no data" : from, data == null ? "no data" : data.toString(), TextUtils.isEmpty(message) ? "no data" : message, TextUtils.isEmpty(notificationKey) ? "no data" : notificationKey));
        } catch (Throwable ex) {
            AppUtils.log(ex);
        }
    }

    public static void trackGeofenceNotification(String requestId, String message) {
        try {
            // Applies the same "no data" substitution to the geofence request id and message.
            trackCustomLog(PRIORITY_NORMAL, TAG_GEOFENCE_NOTIFICATION, String.format(Locale.getDefault(), " REQUEST_ID: %s -- MESSAGE: %s", TextUtils.isEmpty(requestId) ? "no data" : requestId, TextUtils.isEmpty(message) ? "no data" : message));
        } catch (Throwable ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Method to track activity life cycle
     */
    public static void trackOnActivityLifeCycle(Activity activity, String activityEvent) {
        // Delegates with a null bundle, so no bundle key line is written.
        trackOnActivityLifeCycle(activity, activityEvent, null);
    }

    /**
     * Method to track activity life cycle
     */
    public static void trackOnActivityLifeCycle(Activity activity, String activityLifeCycleEvent, Bundle bundle) {
        try {
            if (activity != null) {
                String activityName = activity.getClass().getSimpleName();
                // The launching intent is examined only on the created event. An intent with a
                // non-empty action means the screen was opened from outside, so that action and
                // its data string (or "no data") are logged before the ordinary lifecycle line.
                if ((TAG_LIFE_CYCLE_CREATED).equals(activityLifeCycleEvent)) {
                    // If the activity was opened by an intent with an action, it will be tracked.
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        String action = intent.getAction();
                        if (!TextUtils.isEmpty(action)) {
                            String dataStr = intent.getDataString();
                            trackCustomLog(PRIORITY_NORMAL, TAG_ACTIVITY + " " + activityLifeCycleEvent, String.format(Locale.getDefault(), " %s OPENED FOR EXTERNAL APP, action: %s, data: %s", activityName, action, dataStr == null ? "no data" : dataStr));
                        }
                    }
                }
                // Written for every event; a class named HomeActivity being resumed produces "0 /
                // Activity RESUMED / HomeActivity" once trackCustomLog adds the priority.
                trackCustomLog(PRIORITY_NORMAL, TAG_ACTIVITY + " " + activityLifeCycleEvent, activityName);
                if (bundle != null) {
                    String bundleKeyList = "";
                    for (String key : bundle.keySet()) {
                        // Keys containing "android:" or "com.google" are dropped and the rest are
                        // joined with ", ". For keys android:viewHierarchyState, orderId and
                        // com.google.x, the list is just "orderId". Only key names are logged,
                        // never their values.
                        if (key != null && !key.contains("android:") && !key.contains("com.google")) {
                            if (!TextUtils.isEmpty(bundleKeyList)) {
                                bundleKeyList += ", ";
                            }
                            bundleKeyList += key;
                        }
                    }
                    // Skipped when the bundle was empty or every key was filtered out.
                    if (!TextUtils.isEmpty(bundleKeyList)) {
                        trackCustomLog(PRIORITY_NORMAL, TAG_ACTIVITY + " " + activityLifeCycleEvent, activityName + " bundle key list: " + bundleKeyList);
                    }
                }
            }
        } catch (Throwable ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Method that stores in Firebase Crashlytics the last category view opened by user
     */
    public static void trackingCategoryView(CategoryBO categoryBO, boolean lookbookLine) {
        // Nothing is stored when the category, its name or its id is missing. getNameEn is not
        // checked, so a null English name appears as "(null)". For example, id 12 and name "Coats"
        // on a lookbook line give "LOOKBOOK 12 -> Coats (Coats)".
        if (categoryBO != null && !TextUtils.isEmpty(categoryBO.getName()) && categoryBO.getId() != null) {
            setEnvironmentData(TrackingHelper.ENVIRONMENT_DATA_LAST_CATEGORY_VIEW, (lookbookLine ? "LOOKBOOK " : "") + categoryBO.getId() + " -> " + categoryBO.getName() + " (" + categoryBO.getNameEn() + ")");
        }
    }

    /**
     * Environment data that helps to understand some application events.
     */
    public static void setEnvironmentData(String key, @Nonnull Object value) {
        // Chooses the setCustomKey overload by the value's runtime type. Long values are stored as
        // their decimal string, and values of any other type, such as a Character, are skipped
        // without notice. A later call with the same key replaces the earlier value.
        try {
            FirebaseCrashlytics fbCrashlytics = FirebaseCrashlytics.getInstance();
            if (value instanceof Boolean) {
                fbCrashlytics.setCustomKey(key, (Boolean) value);
            } else if (value instanceof Double) {
                fbCrashlytics.setCustomKey(key, (Double) value);
            } else if (value instanceof Long) {
                fbCrashlytics.setCustomKey(key, String.valueOf(value));
            } else if (value instanceof Float) {
                fbCrashlytics.setCustomKey(key, (Float) value);
            } else if (value instanceof Integer) {
                fbCrashlytics.setCustomKey(key, (Integer) value);
            } else if (value instanceof String) {
                fbCrashlytics.setCustomKey(key, (String) value);
            }
        } catch (Throwable ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Track a throwable and show it in Firebase Crashlytics.
     */
    public static void trackNonFatalException(Throwable throwable) {
        try {
            // Recorded as a non-fatal event, so the app keeps running.
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Throwable ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Log a simple Text message.
     */
    public static void trackSimpleLog(String text) {
        // Uses the normal priority 0 and the "Simple Log" tag.
        trackCustomLog(PRIORITY_NORMAL, TAG_SIMPLE, text);
    }

    /**
     * Log a message with a custom priority and tag.
     * This priority and tag will be showed in Firebase Crashlytics console log event
     * with the following format: "priority / tag / message"
     */
    public static void trackCustomLog(int priority, String tag, String message) {
        try {
            // Priority, tag and message are joined with " / ", so 0, "GEOFENCE_NOTIFICATION" and
            // "x" become "0 / GEOFENCE_NOTIFICATION / x". A null message prints as "null".
            FirebaseCrashlytics.getInstance().log(priority + " / " + tag + " / " + message);
        } catch (Throwable ex) {
            AppUtils.log(ex);
        }
    }
}
