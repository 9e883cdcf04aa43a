/*
 * Posts product-page analytics records to the profile service as JSON, with both outcomes only
 * logged. Each method first calls TFAPI.checkConnection, builds the URL from serviceSecureUri and
 * the token path, fills a body with fixed context, deviceType and platform values plus its own
 * fields, adds the user-token header from TF.getToken, and enqueues on TFAPI's client. shared()
 * creates one instance on first use and returns it afterwards.
 */
package com.zaldenex.sdk.android.models.connection;

import com.zaldenex.sdk.android.exception.TFException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TFAnalytics{
	
	public enum TFAnalyticsEventCategory{
		registration,
		completeProfile,
		invalidGender
	}
	
	public enum TFAnalyticsEvent{
		click,
		complete,
		view
	}
	
	public enum TFAnalyticsStatus{
		nouser,
		nostyle,
		nostylenouser,
		success
	}

	private final String TAG = "TFAnalytics";
	private static TFAnalytics __shared;

	public TFAnalytics(){
	}
	
	static TFAnalytics shared(){
		if (__shared != null){
			return __shared;
		}
		__shared = new TFAnalytics();
		return __shared;
	}
	
	/**
	 * checkConnection runs first, so a TFException from it stops the call before any request is
	 * built; JSONException can come from the body puts.
	 */
	void analyticsFitInquiry(TFAPI tfapi, String token, String status, String styleId, final String uiLocale, final TFAPI.TFAPIEnvironment environment) throws TFException, JSONException{
		tfapi.checkConnection();
		
		// For token "abc" this gives the service base followed by
		// "/profile/public/v1/abc/analytics/fit-inquiry".
		String url = tfapi.serviceSecureUri(token, environment) + "/profile/public/v1/" + token + "/analytics/fit-inquiry";

		JSONObject analyticsRequest = new JSONObject();
		analyticsRequest.put("status", status);
		analyticsRequest.put("styleId", styleId);
		analyticsRequest.put("context", "pdp");
		analyticsRequest.put("deviceType", "mobile");
		analyticsRequest.put("platform", "app");
		// Optional keys are left out of the body when their value is null.
		if (uiLocale != null){
			analyticsRequest.put("uiLocale", uiLocale);
		}
		String applicationName = TF.getApplicationName();
		if (applicationName != null){
			analyticsRequest.put("applicationName", applicationName);
		}
		
		TF.log(TAG, "analyticsFitInquiry - url: " + url + ", request body: " + analyticsRequest);

		//Setup the request
		Map<String, String> requestMap = new HashMap<>();
		// The header uses TF.getToken(), while the path uses the token parameter.
		requestMap.put("X-TF-UserToken", TF.getToken());
		requestMap.put("Content-Type", "application/json");
		requestMap.put("Accept", "application/json");

		Request request = tfapi.buildRequestFromUrl(url, requestMap, analyticsRequest.toString(), "POST");
		
		// This is fire-and-forget: both outcomes are only logged, and the Response is closed
		// in onResponse.
		tfapi.getClient().newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				//failure
				TF.log(TAG, "AnalyticsFitInquiry Failure - request: " + call.request().toString(), e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				//success
				TF.log(TAG, "AnalyticsFitInquiry Success - request: " + call.request().toString());
				// The body is never read, so closing the response here releases its connection.
				response.close();
			}
		});
	}
	
	void analyticsEvent(TFAPI tfapi, String token,  final TFAnalyticsEvent analyticsEvent, final TFAnalyticsEventCategory eventCategory, final TFAPIProduct product, final String uiLocale, final String applicationName, final TFAPI.TFAPIEnvironment environment) throws TFException, JSONException{

        // A null tfapi only logs and returns, before the connection check, so no exception reaches
        // the caller.
        if (tfapi == null ) {
            TF.log(TAG, "Trying to use analyticsEvent without setting tfapi!");
            return;
        }

		tfapi.checkConnection();

		String url = tfapi.serviceSecureUri(token, environment) + "/profile/public/v1/" + token + "/analytics/event";

		JSONObject analyticsRequest = new JSONObject();
		// Enum toString gives the constant name, so TFAnalyticsEvent.click is sent as "click".
		analyticsRequest.put("event", analyticsEvent.toString());
		analyticsRequest.put("eventCategory", eventCategory.toString());
		analyticsRequest.put("context", "pdp");
		analyticsRequest.put("deviceType", "mobile");
		analyticsRequest.put("platform", "app");

		// Product attributes are sent only when a product is given.
		if (product != null) {
			analyticsRequest.put("productGender", product.getGender());
			analyticsRequest.put("ageGroup", product.getAgeGroup());
			analyticsRequest.put("category", product.getCategory());
			analyticsRequest.put("classification", product.getClassification());
		}

		analyticsRequest.put("uiLocale", uiLocale);
		// Here applicationName comes from the parameter and is skipped when null or empty, whereas
		// fit-inquiry reads TF.getApplicationName().
		if(applicationName != null && applicationName.length() > 0){
			analyticsRequest.put("applicationName", applicationName);
		}

		TF.log(TAG, "analyticsEvent - url: " + url + ", request body: " + analyticsRequest);

		//Setup the request
		Map<String, String> requestMap = new HashMap<>();
		requestMap.put("X-TF-UserToken", TF.getToken());
		requestMap.put("Content-Type", "application/json");
		requestMap.put("Accept", "application/json");

		Request request = tfapi.buildRequestFromUrl(url, requestMap, analyticsRequest.toString(), "POST");

		tfapi.getClient().newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				//failure
				TF.log(TAG, "AnalyticsEvent Failure - request: " + call.request().toString(), e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				//success
				TF.log(TAG, "AnalyticsEvent Success - request: " + call.request().toString());
				// As in the fit-inquiry call, the unread response is closed so its connection is
				// released.
				response.close();
			}
		});
	}
}
