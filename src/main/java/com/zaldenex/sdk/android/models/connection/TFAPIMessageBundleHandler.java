package com.zaldenex.sdk.android.models.connection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the retrieve message bundle successful response
 */

class TFAPIMessageBundleHandler extends TFAPICallbackHandler {

	private HandlerInterface mHandler = null;

	/**
	 * The message bundle handler interface. Any class who uses the TFAPIMessageBundleHandler
	 * should implement this interface.
	 */
	public interface HandlerInterface {
		/**
		 * messageBundle can be null when the response could not be parsed.
		 */
		public void onSuccess(JSONObject messageBundle);
		public void onFailure(TFNetworkError apiError);
	}

	public TFAPIMessageBundleHandler() {
	}

	public void setHandler(HandlerInterface handler) {
		mHandler = handler;
	}

	public HandlerInterface getHandler() {
		return mHandler;
	}

	@Override
	public void onSuccess(String responseStr) {
		// Any response that is not a JSON object, including null, reaches the handler's onSuccess
		// as null instead of going to onFailure.
		JSONObject result = getMessageBundle(responseStr);
		if(mHandler != null) {
			mHandler.onSuccess(result);
		}
	}

	@Override
	public void onFailure(TFNetworkError networkError) {
		if(mHandler != null) {
			mHandler.onFailure(networkError);
		}
	}

	/**
	 * Parses the retrieve message bundle response string to return a JsonObject
	 * @param responseStr The Retrieve Message Bundle response string
	 * @return A JsonObject of the retrieve message bundle response string
	 */
	public JSONObject getMessageBundle(String responseStr) {
		JSONObject jObj;
		try {
			jObj = new JSONObject(responseStr);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return jObj;
	}
}
