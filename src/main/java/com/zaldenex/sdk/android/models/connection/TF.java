package com.zaldenex.sdk.android.models.connection;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Entry point and shared state of the SDK: the application context, the retailer TLA, the
 * environment, locale and application name, and what the requests fetch along the way (user
 * token, secure resources uri, message bundle).
 */
public class TF {

	private static final String TAG = "TF";

	private static Context sContext;
	private static String sTLA;
	private static String sApplicationName;
	private static TFAPI.TFAPIEnvironment sEnvironment = TFAPI.TFAPIEnvironment.Production;
	private static String sLocale;
	private static String sToken;
	private static String sCdnSecureResourcesUri;
	private static JSONObject sMessageBundleJSON;
	private static TFMessageBundle sMessageBundle;

	private TF() {
	}

	/**
	 * Must run before any other SDK call: the handlers and exceptions read their resources through
	 * the context kept here.
	 * @param context any context; its application context is kept
	 * @param tla the retailer code used in the service hosts and paths
	 */
	public static void init(Context context, String tla) {
		sContext = context.getApplicationContext();
		sTLA = tla;
	}

	public static boolean initialized() {
		return sContext != null && sTLA != null;
	}

	public static Context getContext() {
		return sContext;
	}

	public static String getTLA() {
		return sTLA;
	}

	public static String getApplicationName() {
		return sApplicationName;
	}

	public static void setApplicationName(String applicationName) {
		sApplicationName = applicationName;
	}

	public static TFAPI.TFAPIEnvironment getEnvironment() {
		return sEnvironment;
	}

	public static void setEnvironment(TFAPI.TFAPIEnvironment environment) {
		sEnvironment = environment;
	}

	/**
	 * @return the locale in the form "language_country", as given by the host app
	 */
	public static String getLocale() {
		return sLocale;
	}

	public static void setLocale(String locale) {
		sLocale = locale;
	}

	public static synchronized String getToken() {
		return sToken;
	}

	public static synchronized void setToken(String token) {
		sToken = token;
	}

	public static String getCdnSecureResourcesUri() {
		return sCdnSecureResourcesUri;
	}

	public static void setCdnSecureResourcesUri(String cdnSecureResourcesUri) {
		sCdnSecureResourcesUri = cdnSecureResourcesUri;
	}

	/**
	 * Keeps the message bundle of the current locale; null clears it.
	 */
	public static synchronized void setMessageBundle(JSONObject messageBundle) {
		sMessageBundleJSON = messageBundle;
		sMessageBundle = messageBundle != null ? new TFMessageBundle(messageBundle) : null;
	}

	public static synchronized boolean hasMessageBundle() {
		return sMessageBundle != null && sMessageBundle.hasMessageBundle();
	}

	/**
	 * @return the message bundle, or an empty one when none was loaded, so its getters answer null
	 */
	public static synchronized TFMessageBundle getTfMessageBundle() {
		return sMessageBundle != null ? sMessageBundle : new TFMessageBundle(null);
	}

	/**
	 * @param path the nested keys of a message in the bundle
	 * @return the message, or null when no bundle is loaded or the path is missing
	 */
	public static synchronized String getMBString(String[] path) {
		if (sMessageBundleJSON == null) {
			return null;
		}
		return TFUtilities.getStringFromPathInBundle(path, sMessageBundleJSON);
	}

	/**
	 * Logs only when TFSDKSettings.debugMode is on.
	 */
	public static void log(String tag, String message) {
		if (TFSDKSettings.shared().debugMode) {
			Log.d(tag != null ? tag : TAG, String.valueOf(message));
		}
	}

	public static void log(String tag, String message, Throwable throwable) {
		if (TFSDKSettings.shared().debugMode) {
			Log.d(tag != null ? tag : TAG, String.valueOf(message), throwable);
		}
	}
}
