package com.zaldenex.sdk.android.models.connection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for the get products Array response
 */

class TFAPIProductsHandler extends TFAPICallbackHandler {

	private HandlerInterface mHandler = null;

	public interface HandlerInterface {
		/**
		 * The products callback
		 * @param products Products array from the response JSON
		 */
		void onSuccess(TFAPIProduct[] products);
		/**
		 * The error callback
		 * @param apiError A networkError containing details of the error
		 */
		void onFailure(TFNetworkError apiError);
	}

	public TFAPIProductsHandler() {
	}

	public void setHandler(HandlerInterface handler) {
		mHandler = handler;
	}

	public HandlerInterface getHandler() {
		return mHandler;
	}

	@Override
	public void onSuccess(String responseStr) {
		// Parse failures arrive as onSuccess(null), never as onFailure.
		TFAPIProduct[] products = getProducts(responseStr);

		if(mHandler != null) {
			mHandler.onSuccess(products);
		}
	}

	@Override
	public void onFailure(TFNetworkError networkError) {
		if(mHandler != null) {
			mHandler.onFailure(networkError);
		}
	}

	/**
	 * Create a TFAPIProduct array from the response string passed to the overridden onSuccess method
	 * @param responseStr The response string from the server
	 * @return TFAPIProduct array, or null if any part of the response cannot be parsed
	 */
	public TFAPIProduct[] getProducts(String responseStr) {
		// walk array and generate elements
		JSONArray str_array;
		try {
			str_array = new JSONArray(responseStr);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

        ArrayList<TFAPIProduct> products_array = new ArrayList<>();
        Integer i = 0;
        while( i < str_array.length() ) {
            JSONObject jObj;
            try {
	            jObj = str_array.getJSONObject(i);
	            products_array.add(new TFAPIProduct(jObj));
            } catch (JSONException e) {
                e.printStackTrace();
                // A single malformed element throws away the whole list, and null is returned
                // rather than a partial array.
                return null;
            }
            i++;
        }
        // A valid "[]" produces an empty array, not null.
        TFAPIProduct[] products_list = new TFAPIProduct[ products_array.size() ];
        products_array.toArray(products_list);
        return products_list;
	}
}
