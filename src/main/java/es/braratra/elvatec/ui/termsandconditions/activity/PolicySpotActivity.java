/*
 * Opens a screen showing a policy text looked up by its mSpot key, with the policy string as
 * title; the entry point without a key uses the general conditions key.
 */
package es.braratra.elvatec.ui.termsandconditions.activity;

import android.app.Activity;
import android.content.Intent;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.info.activity.InfoSpotActivity;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * Shows a policy text kept as an mSpot: the one given, or the general purchase conditions.
 */
public class PolicySpotActivity extends InfoSpotActivity {

    private static final String GENERAL_CONDITIONS_SPOT = "APP2_ESpot_GeneralConditions";

    public static void startActivity(Activity activity) {
        startActivity(activity, GENERAL_CONDITIONS_SPOT);
    }

    /**
     * A null activity is ignored; otherwise start receives the intent, the policy title text read
     * from resources, and the spot key.
     */
    public static void startActivity(Activity activity, String spotKey) {
        if (activity == null) {
            return;
        }
        start(activity, new Intent(activity, PolicySpotActivity.class), ResourceUtil.getString(R.string.policy), spotKey, 1, true);
    }
}
