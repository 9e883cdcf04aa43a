package com.zaldenex.sdk.android.models.connection;

/**
 * Process-wide settings of the SDK, set by the host app and read by TF and TFAPI.
 */
public class TFSDKSettings {

	private static final TFSDKSettings sShared = new TFSDKSettings();

	/**
	 * Name of the host application, sent with the CTA urls and the analytics events.
	 */
	public String applicationName;

	/**
	 * Enables the SDK logging through TF.log.
	 */
	public boolean debugMode;

	/**
	 * When set, the user token is dropped before every recommendations request.
	 */
	public boolean ephemeralToken;

	/**
	 * Base url of the CTA pages, used only in the Development environment.
	 */
	public String devCtaBaseUrlOverride;

	private TFSDKSettings() {
	}

	public static TFSDKSettings shared() {
		return sShared;
	}
}
