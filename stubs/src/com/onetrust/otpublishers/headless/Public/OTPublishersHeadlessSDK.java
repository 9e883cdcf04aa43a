// Stand-in for the OneTrust consent SDK (not served by Maven Central): the consent data published for the app's domain (its consent groups and the SDKs in each), the user's choices kept in the app's preferences, the banner until a choice is made, and a preference center listing the SDKs (with the vendor list UI) whose consent the user gives or withdraws.
package com.onetrust.otpublishers.headless.Public;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ui.vendors.adapters.VendorListAdapter;
import ui.vendors.views.VendorConsentSwitchHandler;
import ui.vendors.views.VendorDetailsFragment;

/**
 * All state lives in one private SharedPreferences file: the domain JSON, the language, a decided
 * flag, and one int consent per SDK, stored under the SDK id itself. Every reader reparses that
 * JSON through data(). Before initOTSDKData, or after clearOTSDKData, the texts, groups and
 * vendors come out empty and getConsentStatusForSDKId gives -1. vendors() flattens the SDKs of the
 * groups that are not always active into entries numbered from 1, and updateVendorConsent maps
 * such an id back to its SDK id. A group's published status applies until a per-SDK int is stored.
 * Accepting, rejecting, confirming or saving the defaults sets the decided flag, which stops
 * shouldShowBanner; listeners are called over a copy of the list.
 */
public class OTPublishersHeadlessSDK {

    /**
     * The consent data published for the domain: the consent model, the groups (a status each and
     * the SDKs they hold) and the texts of the banner and the preference center, by language.
     */
    private static final String DOMAIN_DATA = "{\"ConsentModel\": \"opt-in\", \"Groups\": ["
            + "{\"GroupId\": \"C0001\", \"CustomGroupId\": \"C0001\", \"GroupName\": \"Strictly necessary\", \"Type\": \"COOKIE\", \"Status\": \"always active\", \"FirstPartyCookies\": ["
            + "{\"Name\": \"Push notification tags\", \"SdkId\": \"d1905fa9-6fa0-4e8d-9258-c78ed02b3c13\"}]},"
            + "{\"GroupId\": \"C0002\", \"CustomGroupId\": \"C0002\", \"GroupName\": \"Performance\", \"Type\": \"COOKIE\", \"Status\": \"inactive\", \"FirstPartyCookies\": ["
            + "{\"Name\": \"Firebase\", \"SdkId\": \"9fe8bbfe-e21d-42fe-9037-d14ff2e337ad\"},"
            + "{\"Name\": \"Crashlytics\", \"SdkId\": \"1d140a25-3584-47a9-9f0b-776c56919198\"},"
            + "{\"Name\": \"Meccano\", \"SdkId\": \"79306aea-4bfe-4c2f-9343-32c25769f4dd\"},"
            + "{\"Name\": \"Search engine\", \"SdkId\": \"2183557b-efd8-4da1-89f3-960817ac4231\"},"
            + "{\"Name\": \"Nostromo\", \"SdkId\": \"75d7d95d-2529-46dc-9166-64af7d95d55b\"},"
            + "{\"Name\": \"Fit analytics\", \"SdkId\": \"0d5a03e9-9344-4428-aaef-8d5523ec1c95\"}]},"
            + "{\"GroupId\": \"C0004\", \"CustomGroupId\": \"C0004\", \"GroupName\": \"Targeting\", \"Type\": \"COOKIE\", \"Status\": \"inactive\", \"FirstPartyCookies\": ["
            + "{\"Name\": \"Google Tag Manager\", \"SdkId\": \"c3c11a30-276e-49b0-9ea4-b0c7a005492e\"},"
            + "{\"Name\": \"Facebook\", \"SdkId\": \"b9835d72-a822-4741-855f-9286f6e11b5b\"},"
            + "{\"Name\": \"AppsFlyer\", \"SdkId\": \"5289de1e-a886-4860-845d-a9f645db382b\"},"
            + "{\"Name\": \"Criteo\", \"SdkId\": \"f03013e9-1d20-454b-b6cb-0a7f2e6afe7a\"},"
            + "{\"Name\": \"Fit recommendations\", \"SdkId\": \"83809f4e-685f-422a-89ad-302019e28ebc\"},"
            + "{\"Name\": \"Gallery\", \"SdkId\": \"3a73c73d-4986-435b-acdc-39601f37819e\"},"
            + "{\"Name\": \"Video fit\", \"SdkId\": \"34cabc83-1488-4558-87f1-f18c1ae79826\"}]}],"
            + "\"Texts\": {"
            + "\"en\": {\"BannerTitle\": \"Your privacy\", \"AlertNoticeText\": \"We use cookies to analyse how the app is used and to show you personalised ads.\","
            + " \"CookieSettingButtonText\": \"Cookie settings\", \"AlertAllowCookiesText\": \"Accept all cookies\","
            + " \"PreferenceCenterTitle\": \"Cookie settings\", \"AllowAll\": \"All\", \"ConfirmChoices\": \"Confirm my choices\", \"RejectAll\": \"Reject all\"},"
            + "\"es\": {\"BannerTitle\": \"Tu privacidad\", \"AlertNoticeText\": \"Usamos cookies para analizar el uso de la app y mostrarte publicidad personalizada.\","
            + " \"CookieSettingButtonText\": \"Configurar cookies\", \"AlertAllowCookiesText\": \"Aceptar todas las cookies\","
            + " \"PreferenceCenterTitle\": \"Configurar cookies\", \"AllowAll\": \"Todas\", \"ConfirmChoices\": \"Confirmar mis preferencias\", \"RejectAll\": \"Rechazar todas\"}}}";

    private static final String PREFERENCES = "OTT_DEFAULT_USER";
    private static final String KEY_DATA = "OT_SDK_DATA";
    private static final String KEY_LANGUAGE = "OT_LANGUAGE";
    private static final String KEY_DECIDED = "OT_CONSENT_GIVEN";

    private final List<OTEventListener> listeners = new ArrayList<>();
    private final SharedPreferences preferences;

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /** Loads the domain's consent data in the language asked for (English when it has none). */
    public void initOTSDKData(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        // Unlike OneTrust's SDK, which downloads the domain's data from its servers, this ignores
        // domainUrl and params, stores the fixed data, and always calls onSuccess on the caller's
        // thread before returning.
        preferences.edit().putString(KEY_DATA, DOMAIN_DATA).putString(KEY_LANGUAGE, languageCode).apply();
        if (callback != null) {
            callback.onSuccess(new OTResponse(200, "Consent data loaded for " + domainId));
        }
    }

    /** The loaded consent data; empty before it is loaded or after it is cleared. */
    public String getOtSDKData() {
        return preferences.getString(KEY_DATA, "");
    }

    /** Forgets the consent data and every choice made. */
    public void clearOTSDKData() {
        preferences.edit().clear().apply();
    }

    public JSONObject getBannerData() {
        return texts();
    }

    public JSONObject getDomainGroupData() {
        JSONObject data = data();
        data.remove("Texts");
        return data;
    }

    /** Until the user has made a choice. */
    public boolean shouldShowBanner() {
        return !getOtSDKData().isEmpty() && !preferences.getBoolean(KEY_DECIDED, false);
    }

    /** The web banner is not part of this stand-in: the app shows its own. */
    public void showBannerUI(AppCompatActivity activity) {
    }

    /** The preference center: a switch for every SDK of the optional groups, and the user's choice. */
    public void showPreferenceCenterUI(AppCompatActivity activity) {
        JSONObject texts = texts();
        JSONArray vendors = vendors();
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < vendors.length(); i++) {
            JSONObject vendor = vendors.optJSONObject(i);
            if (getConsentStatusForSDKId(vendor.optString("sdkId")) == 1) {
                checked.add(Integer.valueOf(vendor.optString("id")));
            }
        }
        Dialog dialog = new AppCompatDialog(activity);
        dialog.setOwnerActivity(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(texts.optString("PreferenceCenterTitle"));
        content.addView(title);
        SwitchCompat allSwitch = new SwitchCompat(activity);
        allSwitch.setText(texts.optString("AllowAll"));
        content.addView(allSwitch);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new VendorListAdapter(activity, vendors, checked, this, event -> { }, new VendorConsentSwitchHandler(allSwitch),
                activity.getSupportFragmentManager(), new VendorDetailsFragment(vendors, "#000000")));
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button confirm = new Button(activity);
        confirm.setText(texts.optString("ConfirmChoices"));
        confirm.setOnClickListener(view -> {
            preferences.edit().putBoolean(KEY_DECIDED, true).apply();
            dialog.dismiss();
            for (OTEventListener listener : new ArrayList<>(listeners)) {
                listener.onPreferenceCenterConfirmChoices();
            }
        });
        content.addView(confirm);
        Button reject = new Button(activity);
        reject.setText(texts.optString("RejectAll"));
        reject.setOnClickListener(view -> {
            saveGroupStatus(false);
            dialog.dismiss();
            for (OTEventListener listener : new ArrayList<>(listeners)) {
                listener.onPreferenceCenterRejectAll();
            }
        });
        content.addView(reject);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            for (OTEventListener listener : new ArrayList<>(listeners)) {
                listener.onHidePreferenceCenter();
            }
        });
        dialog.show();
        for (OTEventListener listener : new ArrayList<>(listeners)) {
            listener.onShowPreferenceCenter();
        }
    }

    /** Consent to every group and SDK. */
    public void acceptAll() {
        saveGroupStatus(true);
    }

    /** The groups' published statuses, as the user's choice. */
    public void saveDefaultConsentValues() {
        SharedPreferences.Editor editor = preferences.edit();
        JSONArray groups = data().optJSONArray("Groups");
        for (int i = 0; i < groups.length(); i++) {
            JSONArray cookies = groups.optJSONObject(i).optJSONArray("FirstPartyCookies");
            for (int j = 0; j < cookies.length(); j++) {
                editor.remove(cookies.optJSONObject(j).optString("SdkId"));
            }
        }
        editor.putBoolean(KEY_DECIDED, true).apply();
    }

    /** The consent of one SDK of the preference center's list (its vendor id). */
    public void updateVendorConsent(String vendorId, boolean consent) {
        JSONArray vendors = vendors();
        for (int i = 0; i < vendors.length(); i++) {
            JSONObject vendor = vendors.optJSONObject(i);
            if (vendor.optString("id").equals(vendorId)) {
                preferences.edit().putInt(vendor.optString("sdkId"), consent ? 1 : 0).apply();
            }
        }
    }

    /** 1: consent given for the SDK id (its own choice, else its group's status); 0: not given; -1: an SDK of no group. */
    public int getConsentStatusForSDKId(String sdkId) {
        JSONArray groups = data().optJSONArray("Groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            JSONArray cookies = group.optJSONArray("FirstPartyCookies");
            for (int j = 0; j < cookies.length(); j++) {
                if (cookies.optJSONObject(j).optString("SdkId").equals(sdkId)) {
                    String status = group.optString("Status");
                    if ("always active".equals(status)) {
                        return 1;
                    }
                    return preferences.getInt(sdkId, "active".equals(status) ? 1 : 0);
                }
            }
        }
        return -1;
    }

    private void saveGroupStatus(boolean consent) {
        SharedPreferences.Editor editor = preferences.edit();
        JSONArray vendors = vendors();
        for (int i = 0; i < vendors.length(); i++) {
            editor.putInt(vendors.optJSONObject(i).optString("sdkId"), consent ? 1 : 0);
        }
        editor.putBoolean(KEY_DECIDED, true).apply();
    }

    /** The SDKs the user decides on (those of the groups not always active), numbered for the vendor list. */
    private JSONArray vendors() {
        JSONArray vendors = new JSONArray();
        JSONArray groups = data().optJSONArray("Groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if ("always active".equals(group.optString("Status"))) {
                continue;
            }
            JSONArray cookies = group.optJSONArray("FirstPartyCookies");
            for (int j = 0; j < cookies.length(); j++) {
                try {
                    JSONObject purpose = new JSONObject().put("name", group.optString("GroupName"));
                    vendors.put(new JSONObject().put("id", String.valueOf(vendors.length() + 1))
                            .put("name", cookies.optJSONObject(j).optString("Name"))
                            .put("sdkId", cookies.optJSONObject(j).optString("SdkId"))
                            .put("purposes", new JSONArray().put(purpose)));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return vendors;
    }

    private JSONObject texts() {
        JSONObject all = data().optJSONObject("Texts");
        if (all == null) {
            return new JSONObject();
        }
        JSONObject texts = all.optJSONObject(preferences.getString(KEY_LANGUAGE, "en"));
        return texts != null ? texts : all.optJSONObject("en");
    }

    private JSONObject data() {
        try {
            String data = getOtSDKData();
            return data.isEmpty() ? new JSONObject() : new JSONObject(data);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
