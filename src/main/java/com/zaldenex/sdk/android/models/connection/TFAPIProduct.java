package com.zaldenex.sdk.android.models.connection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product of the products response: its style and the attributes the fit service knows it by.
 */
public class TFAPIProduct {
	private String mStyleID;
	private boolean mRecommendable;
	private String mGender;
	private String mAgeGroup;
	private String mCategory;
	private String mClassification;

	/**
	 * "style" is required, so a missing key throws JSONException; the other fields are optional,
	 * and a product without "recommendable" counts as not recommendable.
	 */
	TFAPIProduct(JSONObject obj) throws JSONException {
		mStyleID = TFUtilities.getStringFromJSON("style", obj, true);
		Boolean recommendable = TFUtilities.getBooleanFromJSON("recommendable", obj, false);
		mRecommendable = recommendable != null && recommendable;
		mGender = TFUtilities.getStringFromJSON("gender", obj, false);
		mAgeGroup = TFUtilities.getStringFromJSON("ageGroup", obj, false);
		mCategory = TFUtilities.getStringFromJSON("category", obj, false);
		mClassification = TFUtilities.getStringFromJSON("classification", obj, false);
	}

	public String getStyleID() {
		return mStyleID;
	}

	public boolean getRecommendable() {
		return mRecommendable;
	}

	public String getGender() {
		return mGender;
	}

	public String getAgeGroup() {
		return mAgeGroup;
	}

	public String getCategory() {
		return mCategory;
	}

	public String getClassification() {
		return mClassification;
	}

	@Override
	public String toString() {
		return "TFAPIProduct[Style - " + mStyleID + " | Recommendable - " + mRecommendable + " | Gender - " + mGender + " | Age Group - " + mAgeGroup + " | Category - " + mCategory + " | Classification - " + mClassification + "]";
	}
}
