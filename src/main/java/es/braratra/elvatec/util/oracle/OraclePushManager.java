/*
 * Static wrapper around the PushIOManager SDK. A lazily created instance is configured on first
 * use, and each public method forwards one registration, tracking or preference call to it. Every
 * SDK call is skipped when ORACLE_PUSH_ENABLED is false. The segmentation preferences for country,
 * language and gender come from SessionData, and each is declared as a string preference before
 * its value is set.
 */
package es.braratra.elvatec.util.oracle;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.pushio.manager.PushIOManager;
import com.pushio.manager.exception.ValidationException;
import com.pushio.manager.preferences.PushIOPreference;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.AppUtilsObjects;
import es.braratra.elvatec.util.ResourceUtil;

public class OraclePushManager {

    public static final String EXTRA_IS_ORACLE_PUSH = "IS_ORACLE_PUSH";

    protected static final String GENDER_NOT_LOGGED = "Gender %s not logged.";
    protected static final String GENDER_LOGGED = "Gender %s logged";
    protected static final String TAG = OraclePushManager.class.getSimpleName();
    /**
     * Created on the first getInstance call and reused for the rest of the process.
     */
    private static PushIOManager mInstance;

    protected OraclePushManager() {
    }

    private static PushIOManager getInstance() {
        if (mInstance == null) {
            // The field is assigned before setStorePreferences runs. As a result, the getInstance
            // call inside declareAndSetStringPreference returns this instance instead of creating
            // another one.
            mInstance = PushIOManager.getInstance(QuaravoApplication.get().getApplicationContext());
            mInstance.setInAppFetchEnabled(true);
            PushIOManager.setLoggingEnabled(true);
            PushIOManager.setLogLevel(Log.VERBOSE);
            setStorePreferences();
            Log.d(OraclePushManager.class.getSimpleName(), PushIOManager.getLibVersion());
        }
        return mInstance;
    }

    public static void registerApp() {
        if (!BrandConstants.ORACLE_PUSH_ENABLED) return;
        getInstance().registerApp(false);// It is important to include this call to register the app.
    }

    /**
     * Registers a user id only for an existing, logged-in user who has a selected store. For
     * example, country code ES and email x give the id ES;x.
     */
    public static void registerUser(Boolean configIsNewUser) {
        if (configIsNewUser) return;
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        if (!sessionData.isUserLogged()) return;
        StoreBO storeBO = sessionData.getStore();
        if (storeBO == null) return;
        if (BrandConstants.ORACLE_PUSH_ENABLED) {
            String email = sessionData.getUser().getEmail();
            String registeredUserId = storeBO.getCountryCode() + ";" + email;
            getInstance().registerUserId(registeredUserId);  // It is important to include this call to register the user.
        }
    }

    public static void unregisterUser() {
        if (BrandConstants.ORACLE_PUSH_ENABLED) {
            getInstance().unregisterUserId();
        }
    }

    /** Types of event names can include strings, dictionary, attributes, items, etc.
     */
    public static void trackEvent(OracleEvent oracleEvent) {
        if (BrandConstants.ORACLE_PUSH_ENABLED) {
            getInstance().trackEvent(oracleEvent.getValue());
        }
    }

    public static void setEngagementId(Intent oracleIntent) {
        if (BrandConstants.ORACLE_PUSH_ENABLED) {
            getInstance().setEngagementId(oracleIntent);
        }
    }

    public static void trackEngagement() {
        if (BrandConstants.ORACLE_PUSH_ENABLED) {
            getInstance().trackEngagement(3);
        }
    }

    /**
     * Makes the same SDK call as trackEngagement, differing only in the engagement type value
     * passed.
     */
    public static void trackLaunchNotification() {
        if (BrandConstants.ORACLE_PUSH_ENABLED) {
            getInstance().trackEngagement(1);
        }
    }

    public static void resetEID() {
        if (BrandConstants.ORACLE_PUSH_ENABLED) {
            getInstance().resetEID();
        }
  }

    public static void trackEmailConversion(Intent getIntent) {
        if (BrandConstants.ORACLE_PUSH_ENABLED) {
            getInstance().trackEmailConversion(getIntent);
        }
     }

    /**
     * To use Oracle segmentations
     */
    public static void setStorePreferences() {
        if (!BrandConstants.ORACLE_PUSH_ENABLED) return;
        StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();
        if (storeBO != null) {
            final String countryCode = storeBO.getCountryCode();
            final String selectedLanguageCode = storeBO.getSelectedLanguageCode();
            // Nothing is sent unless a store is set and both its country and selected language
            // codes are non-empty. Each preference is sent in its own call, so a
            // ValidationException on one does not stop the other.
            if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(selectedLanguageCode)) {
                declareAndSetStringPreference(OraclePushConstant.COUNTRY_CODE, countryCode);
                declareAndSetStringPreference(OraclePushConstant.LANGUAGE, selectedLanguageCode);
            }
        }
    }

    /**
     * To use Oracle segmentations
     * @param configGenderIsModifiable whether the gender may be sent again once it was already sent
     */
    public static void setGenderPreference(boolean configGenderIsModifiable) {
        if (!BrandConstants.ORACLE_PUSH_ENABLED) return;
        // only send the gender to oracle push when enabled by configuration.
        if (!ResourceUtil.getBoolean(R.bool.checks_gender_for_oracle_segmentation_has_been_sent))
            return;

        SessionData sessionData = DIManager.getAppComponent().getSessionData();

        // Send gender to Oracle Push if it was not already sent or it there is a possibility to change it.
        String genderToSend;
        // Sending is skipped only when the gender may not change and the genderSet flag is already
        // stored; genderSet is written after the first send below.
        if (!configGenderIsModifiable && sessionData.getBoolean("genderSet")) {
            AppUtilsObjects.logD(TAG, String.format(GENDER_NOT_LOGGED, OraclePushConstant.GENDER_FEMALE));
        } else {
            AddressBO addressBO = sessionData.getAddress();
            // A gender stored on the address takes precedence over the user's gender.
            if (addressBO != null && StringExtensions.isNotEmpty(addressBO.getGender())) {
                genderToSend = addressBO.getGender();
            } else {
                Gender userGender = sessionData.getUserGender();
                // Any user gender other than FEMALE, null included, is sent as M.
                genderToSend = (userGender != Gender.FEMALE) ? OraclePushConstant.GENDER_MALE : OraclePushConstant.GENDER_FEMALE;
            }
            declareAndSetStringPreference(OraclePushConstant.GENDER, genderToSend);

            sessionData.setDataPersist("genderSet", true);

            AppUtilsObjects.logD(TAG, String.format(GENDER_LOGGED, genderToSend));
        }
    }

    /**
     * Declares the key as a string preference, then sets its value. A ValidationException from
     * either call is logged and swallowed, so callers never see it.
     */
    private static void declareAndSetStringPreference(String preferenceKey, String preferenceValue) {
        try {
            PushIOManager pushIOManager = getInstance();
            pushIOManager.declarePreference(preferenceKey, preferenceValue, PushIOPreference.Type.STRING);
            pushIOManager.setPreference(preferenceKey, preferenceValue);
        } catch (ValidationException ve) {
            AppUtilsObjects.logD(OraclePushManager.class.getSimpleName(), ve.getMessage());
        }
    }
}
