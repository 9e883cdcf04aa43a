/*
 * Pairs a placeholder token with the text that should replace it, set through the two-argument
 * constructor or the setters. This class holds the pair but does not perform the substitution
 * itself.
 */
package es.braratra.elvatec.inditexdrafjsrender.entities;

/**
 * POJO of the change the ph data to a string
 */
public class DJSPlaceHolder {
    private String mPlaceHolder;
    private String mFinalText;

    public DJSPlaceHolder() {
    }

    public DJSPlaceHolder(String mPlaceHolder, String mFinalText) {
        this.mPlaceHolder = mPlaceHolder;
        this.mFinalText = mFinalText;
    }

    public String getPlaceHolder() {
        return mPlaceHolder;
    }

    public void setPlaceHolder(String mPlaceHolder) {
        this.mPlaceHolder = mPlaceHolder;
    }

    public String getFinalText() {
        return mFinalText;
    }

    public void setFinalText(String mFinalText) {
        this.mFinalText = mFinalText;
    }
}
