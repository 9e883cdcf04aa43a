/*
 * Collects the "id" field of each object in a JSON array response and passes the strings, or a
 * network error, to the HandlerInterface set through setHandler. Nothing is forwarded when no
 * handler is set.
 */
package com.zaldenex.sdk.android.models.connection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TFAPIProfileIdsHandler extends TFAPICallbackHandler {

	private HandlerInterface mHandler = null;


	public interface HandlerInterface {
		public void onSuccess(String[] profileIds);
		public void onFailure(TFNetworkError apiError);
	}


	public TFAPIProfileIdsHandler() {
	}


	public void setHandler(HandlerInterface handler) {
		mHandler = handler;
	}


	public HandlerInterface getHandler() {
		return mHandler;
	}


	@Override
	public void onSuccess(String responseStr) {

		String[] ids = getProfileIds(responseStr);
		if(mHandler != null) {
			mHandler.onSuccess(ids);
		}
	}


	@Override
	public void onFailure(TFNetworkError networkError) {

		if(mHandler != null) {
			mHandler.onFailure(networkError);
		}
	}


	private String[] getProfileIds(String responseStr) {

		TF.log("TFAPIProfileIdsHandler", "response = " + (responseStr == null ? "null" : responseStr));

		// An empty string is not caught here; the parser rejects it and the check below returns
		// null.
		if( responseStr == null || responseStr.equals("[]")  ) {

			return null;
		}

		// construct json array from response string
		JSONArray jArray;
		try {
			jArray = new JSONArray(responseStr);

		} catch(JSONException e) {
			e.printStackTrace();
			jArray = null;

		}

		// This also covers parse failures and arrays such as "[ ]" that differ from the literal
		// "[]".
		if( jArray == null || jArray.length() == 0 ) {

			return null;
		}

		// walk array and generate elements
		try {
			ArrayList<String> id_array = new ArrayList<String>();

			// add id's from returned profile objects list
			Integer i=0;
			while( i < jArray.length() ) {

				// Unlike the fit-recommendations handler, a single non-object element ends the
				// walk and the whole result becomes null, not a partial list.
				JSONObject jObj = jArray.getJSONObject(i);

				// optString gives an empty string when "id" is absent, so each element adds one
				// entry.
				String id = jObj.optString("id");
				if( id != null ) {
					id_array.add(id);
				}

				i++;
			}

			// convert array list to array
			String[] ids =  new String[ id_array.size() ];
			id_array.toArray(ids);
			return ids;

		} catch(JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

}
