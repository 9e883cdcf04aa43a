/*
 * Holds one size entry from a recommendation response: its label, a recommended flag, a score, an
 * overall fit and an optional list of TFPom entries. All parsing happens in the constructor
 * through TFUtilities. toString flattens everything into one line.
 */
package com.zaldenex.sdk.android.models.connection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TFSize {
    private String mSize;
    private Boolean mRecommended;
    private Double mScore;
    private Integer mOverallFit;
    private ArrayList<TFPom> mPoms;

    TFSize(JSONObject obj) throws JSONException {
        // "size" is required, and a missing key throws JSONException. The other three fields
        // become null when absent but still throw if present with the wrong type.
        mSize = TFUtilities.getStringFromJSON("size", obj, true);
        mRecommended = TFUtilities.getBooleanFromJSON("recommended", obj, false);
        mScore = TFUtilities.getDoubleFromJSON("score", obj, false);
        mOverallFit = TFUtilities.getIntegerFromJSON("overallFit", obj, false);

        // An absent or non-array "poms" leaves mPoms null rather than empty, so getPoms callers
        // must check for null. An element that is not an object throws.
        JSONArray poms = obj.optJSONArray("poms");
        if (poms != null) {
            mPoms = new ArrayList<>();
            final int length = poms.length();
            for (int i = 0; i < length; ++i) {
                mPoms.add(new TFPom(poms.getJSONObject(i)));
            }
        }
    }

    public String getSize() {
        return mSize;
    }
    public Boolean getRecommended() {
        return mRecommended;
    }
    public Double getScore() {
        return mScore;
    }
    public Integer getOverallFit() {
        return mOverallFit;
    }
    public ArrayList<TFPom> getPoms() {
        return mPoms;
    }

    public String toString() {
        StringBuilder description = new StringBuilder();
        description.append("TFSize[ Size = " + mSize);
        description.append("| Recommended = " + mRecommended);
        description.append("| Score = " + mScore);
        description.append("| OverallFit = " + mOverallFit);
        if (null != mPoms) {
            for (int i = 0; i < mPoms.size(); ++i) {
                // Each pom is appended as "! pom[0] = …", indexed from zero.
                description.append("! pom[" + i + "] = " + mPoms.get(i).toString());
            }
        }
        description.append("]");

        return description.toString();
    }
}
