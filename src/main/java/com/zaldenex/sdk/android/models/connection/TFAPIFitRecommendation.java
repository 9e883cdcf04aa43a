package com.zaldenex.sdk.android.models.connection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fit recommendation of one style for a profile: its status and the sizes scored for it.
 */
public class TFAPIFitRecommendation {
	private String mStyleId;
	private String mStatus;
	private Integer mRefreshAfter;
	private ArrayList<TFSize> mSizes;

	/**
	 * "style" and "status" are required; "refreshAfter" and "sizes" are optional.
	 */
	TFAPIFitRecommendation(JSONObject obj) throws JSONException {
		mStyleId = TFUtilities.getStringFromJSON("style", obj, true);
		mStatus = TFUtilities.getStringFromJSON("status", obj, true);
		mRefreshAfter = TFUtilities.getIntegerFromJSON("refreshAfter", obj, false);
		JSONArray sizes = obj.optJSONArray("sizes");
		if (sizes != null) {
			mSizes = new ArrayList<>();
			for (int i = 0; i < sizes.length(); ++i) {
				mSizes.add(new TFSize(sizes.getJSONObject(i)));
			}
		}
	}

	public String getStyleId() {
		return mStyleId;
	}

	public String getStatus() {
		return mStatus;
	}

	public Integer getRefreshAfter() {
		return mRefreshAfter;
	}

	/**
	 * @return the size marked recommended, else the one with the highest score, else null when
	 * there are no sizes
	 */
	public TFSize getBestSize() {
		if (mSizes == null) {
			return null;
		}
		TFSize best = null;
		for (TFSize size : mSizes) {
			if (Boolean.TRUE.equals(size.getRecommended())) {
				return size;
			}
			if (best == null || score(size) > score(best)) {
				best = size;
			}
		}
		return best;
	}

	private static double score(TFSize size) {
		return size.getScore() != null ? size.getScore() : Double.NEGATIVE_INFINITY;
	}

	@Override
	public String toString() {
		return "TFAPIFitRecommendation[Style - " + mStyleId + " | Status - " + mStatus + " | Refresh After - " + mRefreshAfter + " | Sizes - " + mSizes + "]";
	}
}
