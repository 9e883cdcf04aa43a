/*
 * Reads account-widget text from a JSON message bundle. The constructor only stores the JSON. Each
 * getter first calls setupAccountWidgetBundle, which finds the object at widget → fitrec → account
 * and caches it. The getter then reads one string from a short key path inside that object through
 * TFUtilities. A missing key at any level gives null rather than an exception.
 */
package com.zaldenex.sdk.android.models.connection;

import org.json.JSONObject;

class TFMessageBundle {

    /**
     * Keys are walked in order from the root object, and every level must hold a JSON object for
     * the lookup to succeed.
     */
    private static final String[] ACCOUNT_WIDGET_PATH = new String[]{"widget", "fitrec", "account"};

    private static final String[] ACCOUNT_WIDGET_TITLE_PATH = new String[]{"profile"};
    /**
     * Two-key paths read a nested value, for example account → create → profile, so "create" must
     * itself be an object.
     */
    private static final String[] ACCOUNT_WIDGET_CREATE_DESC = new String[]{"create", "profile"};
    private static final String[] ACCOUNT_WIDGET_MANAGE_DESC = new String[]{"manage", "profile"};
    private static final String[] ACCOUNT_WIDGET_CREATE_ACTION = new String[]{"create", "cta"};
    private static final String[] ACCOUNT_WIDGET_MANAGE_ACTION = new String[]{"manage", "cta"};

    private JSONObject rawJSONObject = null;
    private JSONObject rawAccountWidgetBundle = null;

    public TFMessageBundle(JSONObject rawJSONObject) {
        this.rawJSONObject = rawJSONObject;
    }

    private void setupAccountWidgetBundle() {
        // Only a successful lookup is cached. If the path is absent, the field stays null and the
        // walk repeats on every later getter call.
        if (rawAccountWidgetBundle == null) {
            rawAccountWidgetBundle = TFUtilities.getObjectFromPathInBundle(ACCOUNT_WIDGET_PATH, rawJSONObject);
        }
    }

    public boolean hasAccountWidgetBundle() {
        setupAccountWidgetBundle();
        return rawAccountWidgetBundle != null;
    }

    /**
     * Checks only the object given to the constructor, not whether the widget path exists inside
     * it.
     */
    public boolean hasMessageBundle() {
        return rawJSONObject != null;
    }

    public String getAccountWidgetTitle() {
        setupAccountWidgetBundle();
        // If the widget object was not found, the bundle passed here is null and the helper
        // returns null.
        return TFUtilities.getStringFromPathInBundle(ACCOUNT_WIDGET_TITLE_PATH, rawAccountWidgetBundle);
    }

    public String getAccountWidgetCreateDescription() {
        setupAccountWidgetBundle();
        return TFUtilities.getStringFromPathInBundle(ACCOUNT_WIDGET_CREATE_DESC, rawAccountWidgetBundle);
    }

    public String getAccountWidgetManageDescription() {
        setupAccountWidgetBundle();
        return TFUtilities.getStringFromPathInBundle(ACCOUNT_WIDGET_MANAGE_DESC, rawAccountWidgetBundle);
    }

    public String getAccountWidgetCreateAction() {
        setupAccountWidgetBundle();
        return TFUtilities.getStringFromPathInBundle(ACCOUNT_WIDGET_CREATE_ACTION, rawAccountWidgetBundle);
    }

    public String getAccountWidgetManageAction() {
        setupAccountWidgetBundle();
        return TFUtilities.getStringFromPathInBundle(ACCOUNT_WIDGET_MANAGE_ACTION, rawAccountWidgetBundle);
    }
}
