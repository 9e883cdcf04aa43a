/*
 * Keeps app session state in an in-memory map backed by persisted preferences, acting as a
 * read-through cache. getData looks in the map first and, on a miss, loads from preferences,
 * decrypting keys that end in _ENCRYPTED, then caches the result. setData writes only to memory,
 * setDataPersist writes to both, and clearData removes from both, so a null value means delete.
 * Typed getters and setters for store, user, address, configuration and flags wrap these calls.
 * Reading or saving the store also runs a check that can wipe all data and restart the app, and
 * setting the user notifies analytics.
 */
package es.braratra.elvatec.data;

import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.ConfigurationBO;
import es.braratra.elvatec.data.bo.InAppNotificationBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.ValidationResponseBO;
import es.braratra.elvatec.data.bo.XConfResponseBO;
import es.braratra.elvatec.data.bo.configuration.AppConfigurationBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.clients.meccano.MeccanoSessionData;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.inditexprivacy.PrivacyHelper;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.NavigationUtils;
import es.braratra.elvatec.util.PreferencesUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.crypto.CryptoManager;
import es.braratra.elvatec.util.meccano.MeccanoUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.lang.reflect.Type;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

public class SessionData implements ChatSessionData, MeccanoSessionData {

    private static final String TAG = "SessionData";
    private static final String PREFERENCE_XCONF = "preference_xconf";
    private static final String PREFERENCE_CMS_CONF = "preference_cms_conf";
    private static final String PREFERENCE_CMS_TRANSLATIONS = "preference_cms_translations";
    public static final String PREFERENCE_STORE = "preference_store";
    private static final String VALIDATION_FORM = "validation_form";
    private static final String IN_APP_NOTIFICATION = "in_app_notification";
    private static final String IS_OLD_INSTALLATION = "is_old_installation";
    private static final String WELCOME_MESSAGE = "preference_welcome_message";

    /**
     * User type code that canBuyQuickly requires, compared against UserBO.getUserType().
     */
    private static final String REGISTERED_USER  = "R";

    /**
     * Kept in memory only, so it resets whenever a new SessionData is created and is not touched
     * by clear or clearCache.
     */
    private boolean ignoreLockThisSession;
    /**
     * In-memory cache in front of preferences; an entry is added on every setData and on each
     * getData miss, and clearCache replaces the map.
     */
    private Map<String, Object> session = new HashMap<>();

    private PreferencesUtils preferencesUtils;
    private CryptoManager cryptoManager;

    /**
     * The legacy plain keys are purged on every construction, so any stored value under them is
     * deleted before the first read.
     */
    public SessionData(PreferencesUtils preferencesUtils) {
        this.preferencesUtils = preferencesUtils;
        cryptoManager = new CryptoManager();
        removeUnsafePreferences();
        removeUnsafeSerializablePreferences();
    }

    private void removeUnsafePreferences() {
        // The following preferences are stored in its serializable form, so they will be removed.
        clearData("CURRENT_USER");
        // These plain keys have _ENCRYPTED counterparts that the getters below use instead.
        clearData("USER_ADDRESS");
        clearData("CHAT_USER_NAME");
        clearData("CHAT_USER_EMAIL");
    }

    private void removeUnsafeSerializablePreferences() {
        clearData("CART_CHECKOUT_DATA");
    }

    public <T> T getData(String key, Class<T> type, T defaultValue) {
        // A stored value always wins over the default; the default is used only when both the
        // cache and preferences yield null.
        T result = getData(key, type);
        return result != null ? result : defaultValue;
    }

    public <T> T getData(String key, Class<T> type) {
        // Unchecked cast: the cached object is returned as whatever type was stored under the key,
        // regardless of the requested class.
        T value = (T) session.get(key);
        if (value == null) {
            // Encrypted keys are stored as an encrypted JSON string, so they are read as String,
            // decrypted, then parsed into the requested type.
            if (isEncrypted(key)){
                String encryptedJson = preferencesUtils.getPreferences(key, String.class);
                if (encryptedJson != null){
                    String decryptedJson = cryptoManager.decrypt(encryptedJson);
                    value = preferencesUtils.gson().fromJson(decryptedJson, type);
                }
            } else {
                value = preferencesUtils.getPreferences(key, type);
            }
            // Caches the loaded value; when it is null, setData calls clearData, so a read of a
            // missing key also removes that key from preferences.
            setData(key, value);
        }
        return value;
    }

    /**
     * This method is to store data but without a persisted savePreferences. For persisted save use setDataPersist.
     * @param key the key.
     * @param value the value.
     */
    public void setData(String key, Object value) {
        // Empty or null keys are silently ignored.
        if (!TextUtils.isEmpty(key)) {
            if (value == null)
                clearData(key);
            else {
                session.put(key, value);
            }
        }
    }

    /**
     * This method is to store data with a persisted savePreferences.
     * @param key the key.
     * @param value the value.
     */
    public void setDataPersist(String key, Object value) {
        if (!TextUtils.isEmpty(key)) {
            if (value == null)
                clearData(key);
            else {
                // The live object goes into the cache, so later reads return this same instance
                // rather than a deserialized copy.
                setData(key, value);
                if (isEncrypted(key)) {
                    // Uses the preferences Gson instance, the same one getData uses to parse the
                    // decrypted JSON, so the two directions stay symmetric.
                    String decryptJson = preferencesUtils.gson().toJson(value);
                    String encryptedJson = cryptoManager.encrypt(decryptJson);
                    preferencesUtils.setPreferences(key, encryptedJson);
                } else {
                    // Keys without the _ENCRYPTED suffix are stored in plain form by
                    // PreferencesUtils.
                    preferencesUtils.setPreferences(key, value);
                }
            }
        }
    }


    public void setParcelable(String key, Parcelable object) {
        // Unlike setData, a null object is not special-cased here; it is handed to both the cache
        // path and preferencesUtils.
        setData(key, object);
        preferencesUtils.setParcelable(key, object);
    }

    public <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        // Only the in-memory cache is checked first; a cache miss reads from preferences through
        // the given creator.
        T object = (T) session.get(key);

        if (object == null) {
            try {
                object = preferencesUtils.getParcelable(key, creator);
                setData(key, object);
            } catch (Throwable e) {
                AppUtils.log(e);
                // If we catch an exception, just remove this preference, so next time the app starts it won't blow
                preferencesUtils.removePreference(key);
            }
        }
        // Null when nothing is stored or when reading failed and the preference was removed.
        return object;
    }

    public void clearData(String key) {
        session.remove(key);
        preferencesUtils.removePreference(key);
    }

    public boolean containsData(final String key) {
        // True if the key is in either store, even when its cached value would read back as a
        // different type.
        return session.containsKey(key) || preferencesUtils.containsPreference(key);
    }

    public Long getLong(String key) {
        return getData(key, Long.class);
    }

    public Boolean getBoolean(String key) {
        Boolean result = getData(key, Boolean.class);
        // A missing value reads as false, so callers cannot tell absent from false here.
        return (result == null ? false : result);
    }

    public String getString(String key) {
        return getData(key, String.class);
    }

    public Integer getInteger(String key, Integer defaultIfError) {
        Integer result = getData(key, Integer.class);
        return (result == null ? defaultIfError : result);
    }

    public Integer getInteger(String key) {
        return getData(key, Integer.class);
    }

    //////////////////////////
    // PERSISTED  DATA
    //////////////////////////

    /**
     * Store
     */
    public StoreBO getStore() {
        // Loads the store, logs a description to tracking, then validates it; validation can clear
        // all data and restart the app.
        StoreBO store =  getData(PREFERENCE_STORE, StoreBO.class);
        try {
            // Tracking text covers three cases: null store, store with no id, or "id, country code
            // - country name".
            String log = store == null ? "null , WARNING restoring a null store" : (store.getId()==null) ? "restoring store without id" : getStoreTrackingDes(store);
            TrackingHelper.setEnvironmentData("LAST RESTORED STORE", log);
        } catch (Throwable e){
            AppUtils.log(e);
        }
        validateStore(store, null);
        return store;
    }

    public void setStore(StoreBO storeBO, String validationMessage) {
        try {
            String log = storeBO == null ? "null , WARNING saving a null store" : (storeBO.getId()==null) ? "saving store without id" : getStoreTrackingDes(storeBO);
            TrackingHelper.setEnvironmentData("LAST STORED STORE", log);
        } catch (Throwable e){
            AppUtils.log(e);
        }
        // Persisted before validation, so an invalid store is written first and then wiped by
        // validateStore.
        setDataPersist(PREFERENCE_STORE, storeBO);

        if(storeBO != null) {
            // Analytics clients tied to the store are reset only when a real store is saved;
            // saving null skips this.
            QuaravoApplication.resetAnalyticsDynamicClientsOnStoreChanged(storeBO);
        }

        validateStore(storeBO, validationMessage);
    }

    /**
     * Null stores and stores without an id pass unchecked; otherwise an id whose first character
     * is not "9" triggers a full wipe.
     */
    private void validateStore(StoreBO storeBO, String validationMessage) {
        try {
            if (storeBO == null || storeBO.getId() == null) return;

            final String storeId = storeBO.getId().toString();
            // Store ids of this brand start with the brand id
            if (TextUtils.isEmpty(storeId) || storeId.substring(0, 1).equals("9")) return;

            // Both the map contents and the map reference are reset, then every preference is
            // cleared, before the restart.
            session.clear();
            session = new HashMap<>();
            preferencesUtils.clearAllPreferences();

            // The exception is only reported to tracking, not thrown; the app restart follows.
            InvalidParameterException e =
                new InvalidParameterException(String.format("Detectada storeId incorrecta(%s) para el BRAND_ID(%s) --> Message: %s",
                    storeId, "9", validationMessage));
            TrackingHelper.trackNonFatalException(e);

            NavigationUtils.forceRestartApp(null);
        }
        catch (Throwable th) {
            // Any failure during validation, including during the wipe, is reported and swallowed
            // so getStore and setStore still return.
            TrackingHelper.trackNonFatalException(th);
        }
    }

    private String getStoreTrackingDes(StoreBO storeBO) {
        // Example: id 123, country code ES, name Spain gives "123, ES - Spain"; uses the default
        // locale for the number.
        return String.format(Locale.getDefault(), "%d, %s - %s", storeBO.getId(), storeBO.getCountryCode(), storeBO.getCountryName());
    }

    /**
     * XCONF
     */
    @Deprecated
    public XConfResponseBO getXConf() {
        return getData(PREFERENCE_XCONF, XConfResponseBO.class);
    }

    public void setXConf(XConfResponseBO xconfBO) {
        setDataPersist(PREFERENCE_XCONF, xconfBO);
    }

    //CMS configurations by category

    public void saveCmsConfigurations(List<AppConfigurationBO> configurations) {
        // A null or empty list is not saved, so the previously stored configurations stay in
        // place.
        if (CollectionExtensions.isNotEmpty(configurations)) {
            // Stored as a JSON string under a key without the _ENCRYPTED suffix, so it is
            // persisted unencrypted.
            String configurationJson = new Gson().toJson(configurations);
            setDataPersist(PREFERENCE_CMS_CONF, configurationJson);
        }
    }

    public void saveCmsTranslations(Map<String, String> translations) {
        // Same rule as configurations: empty input keeps the earlier translations.
        if (translations == null || translations.isEmpty()) return;
        String translationsJson = new Gson().toJson(translations);
        setDataPersist(PREFERENCE_CMS_TRANSLATIONS, translationsJson);
    }

    public List<AppConfigurationBO> getCmsConfigurations() {
        // The empty list is returned only if reading or parsing throws; with nothing saved, Gson
        // parses null into null, so the result can be null.
        List<AppConfigurationBO> configurationList = new ArrayList<>();

        Gson gson = new Gson();
        try {
            String savedConfiguration = getData(PREFERENCE_CMS_CONF, String.class);
            // TypeToken keeps the generic element type so Gson builds AppConfigurationBO items
            // rather than plain maps.
            Type type = new TypeToken<List<AppConfigurationBO>>(){}.getType();
            configurationList = gson.fromJson(savedConfiguration, type);
        } catch (Throwable e) {
            AppUtils.log(e);
        }
        return configurationList;
    }

    public Map<String, String> getCmsTranslations() {
        // As with configurations, the empty map survives only on an exception; a missing JSON
        // string yields null.
        Map<String, String> translationsMap = new HashMap<>();

        Gson gson = new Gson();
        try {
            String translationsJson = getData(PREFERENCE_CMS_TRANSLATIONS, String.class);
            Type type = new TypeToken<Map<String, String>>(){}.getType();
            translationsMap = gson.fromJson(translationsJson, type);
        } catch (Throwable e) {
            AppUtils.log(e);
        }

        return translationsMap;
    }

    public List<ShippingBundleBO> getShippingBundleFilteredList() {
        // Returns null when no JSON string is stored under this key; otherwise it is parsed with
        // the Gson from the dependency component.
        String shippingBundleFilteredJson = getString("SHIPPING_METHODS_FILTERED");
        List<ShippingBundleBO> shippingBundleFilteredList = null;
        if (shippingBundleFilteredJson != null) {
            Gson gson = (DIManager.getAppComponent()).getGson();
            shippingBundleFilteredList = gson.fromJson(shippingBundleFilteredJson, new TypeToken<List<ShippingBundleBO>>() {}.getType());
        }
        return shippingBundleFilteredList;
    }

    public ValidationResponseBO getValidations() {
        return getData(VALIDATION_FORM, ValidationResponseBO.class);
    }

    public void setValidations(ValidationResponseBO validations) {
        setDataPersist(VALIDATION_FORM, validations);
    }

    //////////////////////////
    // User
    //////////////////////////

    public UserBO getUser() {
        // The _ENCRYPTED suffix makes getData decrypt the stored JSON before parsing it into
        // UserBO.
        return getData("CURRENT_USER_ENCRYPTED", UserBO.class);
    }

    /**
     * This method checks if the values are not the same and we haven't invoked it with the same object.
     * @param newUser the new user object to store.
     */
    public void setUser(UserBO newUser) {
        // Read before saving so the change check below compares against the user held before this
        // call.
        final UserBO previousUser = getUser();
        setDataPersist("CURRENT_USER_ENCRYPTED", newUser);
        try {
            // Update analytics ids.
            if (previousUser != newUser || (previousUser != null && !previousUser.getUserId().equals(newUser.getUserId()))) {
                AnalyticsHelper.INSTANCE.onUserChanged(QuaravoApplication.get(),
                    AnalyticsUtil.getStore(),
                    newUser,
                    getUserGender(),
                    "lefties");
            }
        }
        catch (Throwable throwable) {
            AppUtils.log(throwable);
        }
    }

    //////////////////////////
    // Address
    //////////////////////////

    public AddressBO getAddress() {
        // Encrypted like the user: stored as encrypted JSON and decrypted on read.
        return getData("USER_ADDRESS_ENCRYPTED", AddressBO.class);
    }

    public void setAddress(AddressBO address) {
        setDataPersist("USER_ADDRESS_ENCRYPTED", address);
    }

    public String getPushDeviceKey() {
        return getData("PUSH_DEVICE_KEY", String.class);
    }

    public void setPushDeviceKey(String pushDeviceKey) {
        setDataPersist("PUSH_DEVICE_KEY", pushDeviceKey);
    }



    public boolean isWalletUser() {
        // Boolean.TRUE.equals treats a null wallet flag as false.
        return getUser() != null && Boolean.TRUE.equals(getUser().getWalletUser());
    }

    public boolean isWalletStore() {
        // getStore is called twice, so validation and tracking run twice per check.
        return getStore() != null && Boolean.TRUE.equals(getStore().getWalletEnabled());
    }

    public Integer getLaunchDelay() {
        Integer launchDelay = getData("LAUNCH_DELAY", Integer.class);
        // Defaults to 10000 when nothing is stored; clear() removes the key, bringing the default
        // back.
        return launchDelay == null ? Integer.valueOf(10000) : launchDelay;
    }

    public void setLaunchDelay(Integer launchDelay) {
        setDataPersist("LAUNCH_DELAY", launchDelay);
    }

    //Lock Html
    public String getLockHtml() {
        return getData("LOCK_APP_HTML", String.class);
    }

    public void setLockHtml(String lockHtml) {
        setDataPersist("LOCK_APP_HTML", lockHtml);
    }

    public String getLockHtmlUpdate() {
        return getData("LOCK_APP_UPDATE_CONTENT", String.class);
    }

    public void setLockHtmlUpdate(String lockHtmlUpdate) {
        setDataPersist("LOCK_APP_UPDATE_CONTENT", lockHtmlUpdate);
    }

    /**
     * Returns the gender selected by the user
     *
     * @return The user's selection or NULL if none was selected
     */
    public Gender getUserGender() {
        // The newer USER_GENDER key takes priority over the legacy integer key selectedGender.
        if (containsData("USER_GENDER")) {
            return getData("USER_GENDER", Gender.class);
        }
        else if (containsData("selectedGender")) {

            Integer retrieveGender = getData("selectedGender", Integer.class);
            // Legacy integer codes: 0 gives FEMALE, 1 gives MALE, 2 gives KID, anything else null.
            switch (retrieveGender) {
                case 0:
                    return Gender.FEMALE;
                case 1:
                    return Gender.MALE;
                case 2:
                    return Gender.KID;
                default:
                    return null;
            }
        }
        else {
            return null;
        }
    }

    public void setUserGender(Gender pGender) {
        setDataPersist("USER_GENDER", pGender);
    }

    public Boolean isLockedApp() {
        // Absent reads as false through the default overload.
        return getData("APP_IS_LOCKED", Boolean.class, false);
    }

    public void setLockedApp(Boolean isLocked) {
        setDataPersist("APP_IS_LOCKED", isLocked);
    }

    public Integer getAcceptedPoliciesVersion() {
        return getData("PoliciesVersion", Integer.class);
    }

    public void setPoliciesVersion(Integer policiesVersion) {
        setDataPersist("PoliciesVersion", policiesVersion);
    }

    public int getLatestAppVersion() {
        // A missing value reads as 0.
        return getInteger("LATEST_APP_VERSION", 0);
    }

    public void setLatestAppVersion(int latestAppVersion) {
        setDataPersist("LATEST_APP_VERSION", latestAppVersion);
    }

    public boolean getAppRatingPrefs() {
        // Defaults to true until a value is stored, unlike getBoolean which defaults to false.
        return containsData("APP_RATING_PREFS") ? getBoolean("APP_RATING_PREFS") : true;
    }

    public void setAppRatingPrefs(boolean appRatingPrefs) {
        setDataPersist("APP_RATING_PREFS", appRatingPrefs);
    }

    @Override
    public String getChatUrlServer() {
        return AppConfiguration.getChatServerUrlValue();
    }

    @Override
    public WorkGroupConfigurationBO getWorkgroupConfiguration() {
        // The second call hits the session cache filled by the first; when nothing is stored the
        // shared EMPTY_WORKGROUP_CONFIG is returned instead of null.
        return getParcelable("WORKGROUP_CHAT_CONFIG", WorkGroupConfigurationBO.CREATOR) == null
            ? WorkGroupConfigurationBO.EMPTY_WORKGROUP_CONFIG
            : getParcelable("WORKGROUP_CHAT_CONFIG", WorkGroupConfigurationBO.CREATOR);
    }

    public boolean isFlagshipStoreNotificationEnabled() {

        // Each getStore call reloads or reads the cached store and runs validation again.
        if (getStore() != null && getStore().getConfigurations() != null) {

            for (ConfigurationBO config : getStore().getConfigurations()) {
                // The first configuration with this parameter decides; only the value "1" enables
                // the notification.
                if (config.getParametro().equals("ACTIVE_FLAGSHIP_STORE_PUSH")) {
                    return "1".equals(config.getValor());
                }
            }
        }

        return false;
    }

    public void setGendersEnabled(String[] gendersEnabled) {
        setDataPersist("gendersEnabled", gendersEnabled);
    }

    public String[] getGendersEnabled() {
        return getData("gendersEnabled", String[].class);
    }

    /////////////////////
    // HELPER METHODS
    ////////////////////

    public void clear() {
        // Removes user and per-session keys from memory and preferences; store, XCONF, CMS data
        // and the push key are left in place.
        clearData("USER_ADDRESS_ENCRYPTED");
        clearData("USER_EMAIL");
        clearData("USER_PASSWORD");
        clearData("CURRENT_USER_ENCRYPTED");
        clearData("USER_REALM_KEY");
        clearData("LAUNCH_DELAY");
        clearData("LOCK_APP_HTML");
        clearData("IS_FACEBOOK_LOGIN");
        clearData("WAS_WALLET_INTRO_SHOWED");
        clearData("APP_IS_LOCKED");
        clearData("selectedGender");
        clearData("ZIPCODE_SELECTED");
        clearData("STATE_LOCATION_SELECTED");
        clearData("CITY_LOCATION_SELECTED");
        clearData("DISTRICT_LOCATION_SELECTED");
        clearData("genderSet");
        clearData("LATEST_APP_VERSION");
        clearData("APP_RATING_PREFS");
        clearData("HOME_SHIPPING_BANNER_DISABLED");
    }

    public void clearXConf() {
        clearData(PREFERENCE_XCONF);
    }

    public void clearCmsConf() {
        clearData(PREFERENCE_CMS_CONF);
    }

    public void clearCmsTranslations() {
        clearData(PREFERENCE_CMS_TRANSLATIONS);
    }

    public void setIgnoreLockThisSession(boolean ignoreLockThisSession) {
        this.ignoreLockThisSession = ignoreLockThisSession;
    }

    public boolean isIgnoreLockThisSession() {
        return ignoreLockThisSession;
    }

    public void clearCache() {
        // Drops only the in-memory copies; preferences stay, so later reads reload and re-cache
        // from storage.
        session = new HashMap<>();
    }


    ////////  CHAT IMPLEMENTATION  //////////


    @Override
    public String getUserName() {
        // Returns an empty string rather than null when there is no user, as the chat interface
        // expects.
        return getUser() != null ? UserUtils.getFullName(getUser()) : "";
    }

    @Override
    public String getUserEmail() {
        return getUser() != null ? getUser().getEmail() : "";
    }

    @Override
    public String getTempUserEmail() {
        // Both temporary chat values use _ENCRYPTED keys and fall back to an empty string.
        return getData("CHAT_USER_EMAIL_ENCRYPTED", String.class, "");
    }

    @Override
    public String getTempUserName() {
        return getData("CHAT_USER_NAME_ENCRYPTED", String.class, "");
    }

    public boolean isUserLogged() {
        final UserBO user = getUser();
        // A null user counts as neither logged in nor anonymous.
        return user != null && !user.isAnonymous();
    }

    public boolean isAnonymousUser() {
        final UserBO user = getUser();
        return user != null && user.isAnonymous();
    }

    public boolean isProEnvironment(){
        final String ENDPOINT = this.getString("ENDPOINT");
        // True only when the stored endpoint contains one of two fixed production REST base
        // addresses.
        return StringExtensions.isNotEmpty(ENDPOINT)
            && (ENDPOINT.contains("https://www.lefties.com/itxrest/")
            || ENDPOINT.contains("https://www.lefties.cn/itxrest/"));
    }

    /**
     * Checks the video fit permission and whether the store or the app configuration enables AR.
     */
    public boolean isArActivated(){
        return PrivacyHelper.INSTANCE.hasVideoFitPermission()
               && this.getStore() != null
               && (this.getStore().getEnableVideoFit() || AppConfiguration.isArEnabled());
    }

    public String getSelectedLanguageName() {
        StoreBO store = getStore();
        if (store != null && store.getSelectedLanguage() != null && store.getSelectedLanguage().getName() != null) {
            return store.getSelectedLanguage().getName();
        }
        return "";
    }

    public void setCountryAgrupationId(Long id) {
        setDataPersist("COUNTRY_AGRUPATION_ID", id);
    }

    public Long getCountryAgrupationId() {
        return getData("COUNTRY_AGRUPATION_ID", Long.class);
    }

    public String getUserIdString() {
        if (getUser() != null && getUser().getUserId() != null) {
            return getUser().getUserId().toString();
        }
        return null;
    }

    @Nonnull
    @Override
    public String getMeccanoCID() {
        return MeccanoUtils.getMeccanoCID(this);
    }




    /////////  ENCRYPTED PREFERENCES ///////
    private boolean isEncrypted(String key){
        // Suffix check that selects the encrypted path; for example "CURRENT_USER_ENCRYPTED" is
        // encrypted and "CURRENT_USER" is not.
        return key.endsWith("_ENCRYPTED");
    }

    public boolean shouldShowWishCartHint(){

        // Only checked when the resource flag is on; otherwise the method returns false.
        if (ResourceUtil.getBoolean(R.bool.wishcart_has_row_slider_controls))
            try {
                Integer lastVersionHintShown =
                    getInteger("WISHLIST_HINT_SHOWN_FOR_VERSION");
                // Example: nothing stored, so 9 is persisted and true returned; the next call
                // reads 9, which is not below 9, so it returns false.
                if (
                    lastVersionHintShown == null ||
                        lastVersionHintShown < 9) {
                    setDataPersist(
                        "WISHLIST_HINT_SHOWN_FOR_VERSION",
                        9);
                    return true;
                }
            } catch (Exception e) {
                // A failure is logged and treated as "do not show".
                Log.w(TAG, "shouldShowWishCartHint: unable to get version for wishcart slider control hint", e);
            }

        return false;
    }

    public InAppNotificationBO getInAppNotification() {
        return getData(IN_APP_NOTIFICATION, InAppNotificationBO.class);
    }

    public void setInAppNotification(InAppNotificationBO inAppNotification) {
        setDataPersist(IN_APP_NOTIFICATION, inAppNotification);
    }

    public boolean isVisualSearchVisitBefore(){
        return getData("KEY_VISUAL_SEARCH_VISIT_BEFORE", Boolean.class, Boolean.FALSE);
    }

    public void setVisualSearchVisitBefore(boolean isBefore){
        setDataPersist("KEY_VISUAL_SEARCH_VISIT_BEFORE", isBefore);
    }

    public void clearInAppNotification(){
        clearData(IN_APP_NOTIFICATION);
    }

    private boolean isOldInstallationPersist() {
        // getBoolean makes a missing value read as false.
        return getBoolean(IS_OLD_INSTALLATION);
    }

    public void setOldInstallationPersist(boolean isOldInstallation) {
        setDataPersist(IS_OLD_INSTALLATION, isOldInstallation);
    }

    public boolean isOldInstallation() {
        return isOldInstallationPersist();
    }

    public InAppNotificationBO getWelcomeMessage() {
        return getData(WELCOME_MESSAGE, InAppNotificationBO.class);
    }

    public void setWelcomeMessage(InAppNotificationBO welcomeMessage) {
        setDataPersist(WELCOME_MESSAGE, welcomeMessage);
    }

    public boolean canBuyQuickly() {
        // Needs a wallet user of type REGISTERED_USER in a store with wallet enabled; isWalletUser
        // has already ruled out a null user.
        return isWalletUser() && (getUser().getUserType().equals(REGISTERED_USER) && getStore().getWalletEnabled());
    }

    /**
     * Its integers 0, 1 and 2 are the same codes that getUserGender maps from the legacy
     * selectedGender key.
     */
    public enum GenderCms {
        WOMEN(0),
        MEN(1),
        BG(2);

        private int gender;

        GenderCms(int value) {
            this.gender = value;
        }

        public int getGender() {
            return gender;
        }
    }

}
