package com.zaldenex.sdk.android.models.connection;

/**
 * Base of the per-request handlers: TFAPICallback hands each of them the response body text of a
 * successful request, or the network error of a failed one.
 */
public abstract class TFAPICallbackHandler {

	/**
	 * @param responseStr the response body, null when it could not be read
	 */
	public abstract void onSuccess(String responseStr);

	public abstract void onFailure(TFNetworkError networkError);
}
