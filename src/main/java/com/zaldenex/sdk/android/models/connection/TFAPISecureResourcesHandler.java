package com.zaldenex.sdk.android.models.connection;

import com.zaldenex.sdk.android.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the secure resources uri successful response
 */
class TFAPISecureResourcesHandler extends TFAPICallbackHandler {

	private HandlerInterface mHandler = null;

	/**
	 * This is resolved when the class is first loaded, so TF's context must be available before
	 * this class is touched.
	 */
	private static final String CDN_SECURE_RESOURCES_KEY = TF.getContext().getString(R.string.tfkey_cdnSecureResourcesUri);

	/**
	 * The secure resources handler interface. Any class who uses the TFAPISecureResourcesHandler
	 * should implement this interface.
	 */
	public interface HandlerInterface {
		public void onSuccess(String secureResourceUri);
		public void onFailure(TFNetworkError apiError);
	}

	public void setHandler(HandlerInterface handler) {
		mHandler = handler;
	}

	public HandlerInterface getHandler() {
		return mHandler;
	}

	@Override
	public void onSuccess(String responseStr) {
		String secureResourceUri = getSecureResourcesUri(responseStr);
		if(mHandler != null) {
			mHandler.onSuccess(secureResourceUri);
		}
	}

	@Override
	public void onFailure(TFNetworkError networkError) {
		if(mHandler != null) {
			mHandler.onFailure(networkError);
		}
	}


	/**
	 * Parses the secure resources uri response string to return a String
	 * @param responseStr The secue resources uri response string
	 * @return A String of the secure resources uri
	 */
	String getSecureResourcesUri(String responseStr) {
		try {
			JSONObject jObject = new JSONObject(responseStr);
			// A missing key and malformed JSON both give null, and the handler receives that
			// through onSuccess.
			if (jObject.has(CDN_SECURE_RESOURCES_KEY)){
				return jObject.getString(CDN_SECURE_RESOURCES_KEY);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
