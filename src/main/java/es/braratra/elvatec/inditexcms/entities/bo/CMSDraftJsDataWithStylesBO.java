/*
 * Pairs a raw data string with its CMSStyleBO styling. Both are plain fields that stay null until
 * set, and nothing here parses the data.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

public class CMSDraftJsDataWithStylesBO {

    private String mData;
    private CMSStyleBO mStyles;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    public CMSStyleBO getStyles() {
        return mStyles;
    }

    public void setStyles(CMSStyleBO styles) {
        mStyles = styles;
    }
}
