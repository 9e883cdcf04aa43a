package com.zaldenex.sdk.android.models.connection;

public class TFAPIResponse {

	/*
	* The Style number parsed from the TFAPIProduct.
	*/
	private String mStyle;

	/*
	* The product reccommedations message for this product
	*/
	private String mMessage;

	/*
	* String for the call to action
	*/
	private String mCTALinkText;

	/*
	* URL string for the call to action
	*/
	private String mCtaUrl;

	/*
	* The refresh interval.  This represents the duration before recommendations should be refreshed for this product.
	*/
	private Integer mRefreshAfter;
	/*
	* The Recommended Size for this product
	*/
	private String mSize;

	/*
	* The rating value for the recommended size
	*/
	private Integer mRating;

	/**
	 * Returns the style id
	 * @return the style id
	 */
	public String getStyle() {
		return mStyle;
	}

	/**
	 * Returns the product fit message
	 * @return the product fit message
	 */
	public String getMessage() {
		return mMessage;
	}

	/**
	 * Returns the call to action
	 * @return the call to action
	 */
	public String getCTALinkText() {
		return mCTALinkText;
	}

	/**
	 * gets the uri string for the call to action so the user can view more details
	 * @return the url as a string
	 */
	public String getCTAURL() {
		return mCtaUrl;
	}

	/**
	 * Returns the best size of the product
	 * @return the size string
	 */
	public String getSize() {
		return mSize;
	}

	/**
	 * Returns the refresh interval
	 * @return the duration before recommendations for this product should be refreshed.
	 */
	public Integer getRefreshAfter() {
		return mRefreshAfter;
	}

	/**
	 * Gets the rating in Integer form
	 * @return the rating
	 */
	public Integer getRating() {
		return mRating;
	}


	/**
	 * product must not be null because its style id is read first. A null rec leaves size, rating
	 * and refresh interval all null.
	 */
	TFAPIResponse(TFAPIProduct product, TFAPIFitRecommendation rec, String message, String ctaText, String ctaUrl){

		mStyle = product.getStyleID();
		mMessage = message;
		mCTALinkText = ctaText;
		mCtaUrl = ctaUrl;
		if (rec != null){
			mRefreshAfter = rec.getRefreshAfter();
			TFSize bestSize = rec.getBestSize();
			if (bestSize != null){
				mSize = bestSize.getSize();
				Double score = bestSize.getScore();
				if (score != null){
					// The score is doubled and rounded to a whole-number rating. For example, 3.7
					// becomes 7.4 and rounds to 7, and 2.25 becomes 4.5 and rounds to 5, because
					// halves round up.
					mRating = Long.valueOf(Math.round(score*2)).intValue();
				}
			}
		}

	}


	@Override
	public String toString() {
		return "TFAPIResponse[Style - " + mStyle + " | Fit Score - " + mRating + " | Size - " + mSize + " | Message - " + mMessage + " | CTA Text - " + mCTALinkText + " | CTA URL - " + mCtaUrl + " | Refresh After - " + mRefreshAfter + "]";
	}
}
