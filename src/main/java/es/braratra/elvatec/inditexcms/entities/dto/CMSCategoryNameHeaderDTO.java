/*
 * Holds the text styling for a category name header: colour, bold, italic, underline,
 * strike-through and horizontal position. convertToBO turns it into a CMSCategoryNameHeaderBO with
 * defaults filled in. The colour is passed through unchanged, even when null.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryNameHeaderBO;

public class CMSCategoryNameHeaderDTO {

    @SerializedName("textColor")
    private String mTextColor;

    @SerializedName("textBold")
    private Boolean mTextBold;

    @SerializedName("textItalic")
    private Boolean mTextItalic;

    @SerializedName("textUnderline")
    private Boolean mTextUnderline;

    @SerializedName("textStrikeThrough")
    private Boolean mTextStrikeThrough;

    @SerializedName("positionHorizontal")
    private String mPositionHorizontal;

    public CMSCategoryNameHeaderDTO() {

    }

    public CMSCategoryNameHeaderBO convertToBO() {

        CMSCategoryNameHeaderBO categoryNameHeader = new CMSCategoryNameHeaderBO();
        categoryNameHeader.setTextColor(mTextColor);
        // Each style flag is a nullable Boolean from JSON; absent or null counts as false, so the
        // business object always gets a plain boolean.
        categoryNameHeader.setTextBold(mTextBold != null && mTextBold);
        categoryNameHeader.setTextItalic(mTextItalic != null && mTextItalic);
        categoryNameHeader.setTextUnderline(mTextUnderline != null && mTextUnderline);
        categoryNameHeader.setTextStrikeThrough(mTextStrikeThrough != null && mTextStrikeThrough);
        // The position falls back to "left" when the JSON value is null or empty. For example, ""
        // gives "left" and "center" stays "center".
        String hPosition = "left";
        if(!TextUtils.isEmpty(mPositionHorizontal)){
            hPosition = mPositionHorizontal;
        }
        categoryNameHeader.setPositionHorizontal(hPosition);

        return categoryNameHeader;
    }

    public String getTextColor() {
        return mTextColor;
    }

    public void setTextColor(String textColor) {
        mTextColor = textColor;
    }

    public Boolean getTextBold() {
        return mTextBold;
    }

    public void setTextBold(Boolean textBold) {
        mTextBold = textBold;
    }

    public Boolean getTextItalic() {
        return mTextItalic;
    }

    public void setTextItalic(Boolean textItalic) {
        mTextItalic = textItalic;
    }

    public String getPositionHorizontal() {
        return mPositionHorizontal;
    }

    public void setPositionHorizontal(String positionHorizontal) {
        mPositionHorizontal = positionHorizontal;
    }
}
