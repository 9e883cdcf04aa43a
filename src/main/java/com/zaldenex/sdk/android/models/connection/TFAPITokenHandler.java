package com.zaldenex.sdk.android.models.connection;

import com.zaldenex.sdk.android.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The TFAPITokenHandler class manages the token object
 */
class TFAPITokenHandler extends TFAPICallbackHandler {

	private HandlerInterface mHandler = null;

	/**
	 * This static key is read from TF's context when the class loads, so that context must be set
	 * before first use.
	 */
	private static final String TOKEN_KEY = TF.getContext().getString(R.string.tfkey_token);

	public interface HandlerInterface {
		public void onSuccess(String token);
		public void onFailure(TFNetworkError apiError);
	}


	public TFAPITokenHandler() {
	}


	public void setHandler(HandlerInterface handler) {
		mHandler = handler;
	}


	public HandlerInterface getHandler() {
		return mHandler;
	}


	@Override
	public void onSuccess(String responseStr) {
		String token = getToken(responseStr);
		if(mHandler != null) {
			mHandler.onSuccess(token);
		}
	}


	@Override
	public void onFailure(TFNetworkError networkError) {

		if(mHandler != null) {
			mHandler.onFailure(networkError);
		}
	}

	/**
	 * Parses the token from the response string
	 * @param responseStr The JSON response string to parse
	 * @return The token, or null if it is missing or the response cannot be parsed
	 */
	public String getToken(String responseStr) {
		try {
			JSONObject jObject = new JSONObject(responseStr);
			// A missing key or unparseable JSON gives null, which is still delivered through
			// onSuccess.
			if (jObject.has(TOKEN_KEY)){
				return jObject.getString(TOKEN_KEY);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
