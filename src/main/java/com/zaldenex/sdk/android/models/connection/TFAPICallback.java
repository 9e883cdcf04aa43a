package com.zaldenex.sdk.android.models.connection;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp Callback to Handle Async API Request Responses
 */

public class TFAPICallback implements Callback {
	/*
	* Class TAG for logging
	*/
	private static final String TAG = "TFAPICallback";

	/*
	* TFAPICallBack handler implementation to manage depending on the request
	*/
	private TFAPICallbackHandler mCallbackHandler;

	/**
	 * A response from the OkHttp client request
	 */
	private Response mRawResponse;

	public interface TFAPIRecommendationsHandler {
		void onRecommendationsSuccess(HashMap<String, TFAPIResponse> fitRecommendations);
	}


	public interface TFAPIInitCustomHandler {
		void recommendationsHandler(TFAPIResponse[] responses, TFNetworkError error);
	}

	/**
	 * TFAPICallback constructor
	 * @param handler handler for specific request type
	 */
	public TFAPICallback(TFAPICallbackHandler handler){
		mCallbackHandler = handler;
	}

	public TFAPICallbackHandler getCallbackHandler() {
		return mCallbackHandler;
	}

	public void setCallbackHandler(TFAPICallbackHandler callbackHandler) {
		this.mCallbackHandler = callbackHandler;
	}

	public Response getRawResponse() {
		return this.mRawResponse;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		//pass on to registered handler
		TFNetworkError httpError = TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.unknown, "HTTP Failure: " + e.getLocalizedMessage());
		// The failure is logged in full here, while the handler only gets a generic unknown-type
		// error carrying the localized message.
		TF.log(TAG, e.getMessage(), e);
		if(mCallbackHandler != null) {
			mCallbackHandler.onFailure(httpError);
		}
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		//pass on to registered handler
		mRawResponse = response;
		if( response.isSuccessful() ){
			if(mCallbackHandler != null) {
				String responseBody = null;
				try {
					// A body can only be read once, so handlers get the text and never the stream.
					// If the read fails, the handler's onFailure runs instead.
					responseBody = response.body().string();
				} catch (IOException e) {
					e.printStackTrace();
					onFailure(call, e);
					return;
				}
				// The handler is invoked on OkHttp's callback thread, not on the main thread.
				mCallbackHandler.onSuccess(responseBody);
			}
		}
		else {
			TFNetworkError apiError;
			// response is already dereferenced above, so on this path this check is always true.
			if (response != null) {
				String responseBody = null;
				try {
					responseBody = response.body().string();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// A non-2xx status is mapped by its code, with any readable error body attached.
				apiError = TFNetworkError.errorForStatusCode(response.code(), responseBody);
			} else
				apiError = TFNetworkError.errorForErrorType(TFNetworkError.TFNetworkErrorType.unknown, "No HTTP response received.");

			if (mCallbackHandler != null) {
				mCallbackHandler.onFailure(apiError);
			}
		}
	}

}
