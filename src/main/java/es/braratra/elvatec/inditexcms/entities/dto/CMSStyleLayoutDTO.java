/*
 * Reads one JSON layout object that carries both flex-container settings and flex-item settings,
 * and splits it into two business objects. convertToStyleLayoutBO takes only the container
 * alignment, direction and wrap fields, while convertToFlexStyleBO takes margins, self alignment,
 * basis, grow, shrink and size limits. The two conversions are independent and can be called in
 * any order on the same instance.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSFlexStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleLayoutBO;
import es.braratra.elvatec.inditexcms.util.LogUtils;

public class CMSStyleLayoutDTO {

    /**
     * Treated like an absent value when parsing grow and shrink, so it falls back to the default.
     */
    private static final String INITIAL_VALUE = "initial";

    @SerializedName("alignItems")
    private String mAlignItems;
    @SerializedName("justifyContent")
    private String mJustifyContent;
    @SerializedName("alignContent")
    private String mAlignContent;
    @SerializedName("flexDirection")
    private String mFlexDirection;
    @SerializedName("flexWrap")
    private String mFlexWrap;

    /**
     * Margins are typed as Integer and passed across unconverted; a missing key leaves them null.
     */
    @SerializedName("marginTop")
    private Integer mMarginTop;
    @SerializedName("marginLeft")
    private Integer mMarginLeft;
    @SerializedName("marginBottom")
    private Integer mMarginBottom;
    @SerializedName("marginRight")
    private Integer mMarginRight;
    @SerializedName("verticalAlignSelf")
    private String mVerticalAlignSelf;
    @SerializedName("flexBasis")
    private String mFlexBasis;
    @SerializedName("flexGrow")
    private String mFlexGrow;
    @SerializedName("flexShrink")
    private String mFlexShrink;

    @SerializedName("minWidth")
    private String minWidth;

    @SerializedName("maxWidth")
    private String maxWidth;

    @SerializedName("minHeight")
    private String minHeight;

    @SerializedName("maxHeight")
    private String maxHeight;

    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    public CMSStyleLayoutBO convertToStyleLayoutBO() {
        CMSStyleLayoutBO cmsStyleLayoutBO = new CMSStyleLayoutBO();
        cmsStyleLayoutBO.setAlignItems(mAlignItems);
        cmsStyleLayoutBO.setJustifyContent(mJustifyContent);
        cmsStyleLayoutBO.setAlignContent(mAlignContent);
        cmsStyleLayoutBO.setFlexDirection(mFlexDirection);
        cmsStyleLayoutBO.setFlexWrap(mFlexWrap);
        return cmsStyleLayoutBO;
    }

    public CMSFlexStyleBO convertToFlexStyleBO() {
        CMSFlexStyleBO cmsFlexStyleBO = new CMSFlexStyleBO();
        cmsFlexStyleBO.setMarginTop(mMarginTop);
        cmsFlexStyleBO.setMarginLeft(mMarginLeft);
        cmsFlexStyleBO.setMarginBottom(mMarginBottom);
        cmsFlexStyleBO.setMarginRight(mMarginRight);
        cmsFlexStyleBO.setVerticalAlignSelf(mVerticalAlignSelf);
        cmsFlexStyleBO.setFlexBasis(mFlexBasis);
        // Grow and shrink arrive as strings and become ints here, with 0 whenever the value cannot
        // be used.
        cmsFlexStyleBO.setFlexGrow(convertToIntValue(mFlexGrow, 0));
        cmsFlexStyleBO.setFlexShrink(convertToIntValue(mFlexShrink, 0));
        cmsFlexStyleBO.setMinWidth(minWidth);
        cmsFlexStyleBO.setMaxWidth(maxWidth);
        cmsFlexStyleBO.setMinHeight(minHeight);
        cmsFlexStyleBO.setMaxHeight(maxHeight);
        cmsFlexStyleBO.setWidth(width);
        cmsFlexStyleBO.setHeight(height);
        return cmsFlexStyleBO;
    }

    /**
     * Returns defaultValue for null, empty or "initial" input, and also when parsing fails: "2"
     * gives 2, "initial" gives 0 with default 0, and "1.5" throws NumberFormatException, which is
     * logged and swallowed, leaving the default.
     */
    private int convertToIntValue(String value, int defaultValue) {
        int number = defaultValue;
        try {
            if (!TextUtils.isEmpty(value) && !INITIAL_VALUE.equals(value)) {
                number = Integer.valueOf(value);
            }
        } catch (Throwable e) {
            LogUtils.log(e);
        }
        return number;
    }
}
