/*
 * Turns a successful fit-recommendations response body into an array of TFAPIFitRecommendation
 * objects and passes it, or a network error, to the HandlerInterface set through setHandler.
 * TFAPICallback calls onSuccess with the body text or onFailure with an error, and both only
 * forward when a handler is set, so results are dropped otherwise.
 */
package com.zaldenex.sdk.android.models.connection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TFAPIFitRecommendationsHandler extends TFAPICallbackHandler {

	private static final String TAG = "FitRecommendationsHndlr";

	private HandlerInterface mHandler = null;


	public interface HandlerInterface {
		public void onSuccess(TFAPIFitRecommendation[] products);
		public void onFailure(TFNetworkError apiError);
	}


	public TFAPIFitRecommendationsHandler() {
	}


	public void setHandler(HandlerInterface handler) {
		mHandler = handler;
	}


	public HandlerInterface getHandler() {
		return mHandler;
	}


	@Override
	public void onSuccess(String responseStr) {

		// Parsing and its logging happen before the handler check, and a null result is passed on
		// as is.
		TFAPIFitRecommendation[] fitRecommendations = getFitRecommendations(responseStr);
		if(mHandler != null) {
			mHandler.onSuccess(fitRecommendations);
		}
	}


	@Override
	public void onFailure(TFNetworkError networkError) {

		if(mHandler != null) {
			mHandler.onFailure(networkError);
		}
	}


	public TFAPIFitRecommendation[] getFitRecommendations(String responseStr) {

		TF.log(TAG, "response = " + (responseStr == null ? "null" : responseStr));

		// Null, empty or a literal "[]" body gives null rather than an empty array, so handlers
		// must treat null as no recommendations.
		if( responseStr == null || responseStr.length() == 0 || responseStr.equals("[]")  ) {

			return null;
		}

		JSONArray jArray;
		try {
			jArray = new JSONArray(responseStr);

		} catch(JSONException e) {

			TF.log(TAG, "Error parsing fit recommendations json array", e);
			return null;
		}

		// walk array and generate elements

		ArrayList<TFAPIFitRecommendation> feature_array = new ArrayList<TFAPIFitRecommendation>();
		Integer i = 0;

		while( i < jArray.length() ) {

			try {

				JSONObject jObj = jArray.getJSONObject(i);
				feature_array.add( new TFAPIFitRecommendation(jObj) );

			} catch(JSONException e) {

				// A bad element is logged and skipped, so a three-element array whose second entry
				// is not an object yields two recommendations.
				TF.log(TAG, "Error parsing fit recommendation json object", e);
			}

			i++;
		}

		TFAPIFitRecommendation[] features_result = new TFAPIFitRecommendation[ feature_array.size() ];
		feature_array.toArray(features_result);
		return features_result;
	}

}
