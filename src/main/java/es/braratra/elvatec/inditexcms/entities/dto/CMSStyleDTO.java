/*
 * Holds the visual style of a CMS element as JSON strings and converts them into a CMSStyleBO with
 * defaults filled in. convertToBO is the only way out of the class, and the nested background
 * image is converted by its own DTO.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;

public class CMSStyleDTO {

    @SerializedName("backgroundColor")
    private String mBackgroundColor;

    /**
     * Typed as a nested DTO rather than a string, so the whole background image object is parsed
     * from JSON.
     */
    @SerializedName("backgroundImage")
    private CmsBackgroundImageDTO backgroundImage;

    @SerializedName("textPositionHorizontal")
    private String mTextPositionHorizontal;

    @SerializedName("textPositionVertical")
    private String mTextPositionVertical;

    @SerializedName("marginTop")
    private String mMarginTop;

    @SerializedName("marginLeft")
    private String mMarginLeft;

    @SerializedName("marginBottom")
    private String mMarginBottom;

    @SerializedName("marginRight")
    private String mMarginRight;

    @SerializedName("paddingBottom")
    private String mPaddingBottom;

    @SerializedName("paddingLeft")
    private String mPaddingLeft;

    @SerializedName("paddingRight")
    private String mPaddingRight;

    @SerializedName("paddingTop")
    private String mPaddingTop;

    @SerializedName("hoverBackgroundColor")
    private String mHoverBackgroundColor;

    @SerializedName("pressedBackgroundColor")
    private String mPressedBackgroundColor;

    @SerializedName("borderColor")
    private String mBorderColor;

    @SerializedName("borderWidth")
    private String mBorderWidth;

    @SerializedName("imageToTextPosition")
    private String mImageToTextPosition;

    @SerializedName("borderRadius")
    private String borderRadius;

    @SerializedName("height")
    private String mHeight;

    @SerializedName("width")
    private String mWidth;

    @SerializedName("objectFit")
    private String objectFit;

    @SerializedName("objectPosition")
    private String objectPosition;

    @SerializedName("spaceBetweenProducts")
    private String spaceBetweenProducts;

    @SerializedName("initialOffset")
    private String initialOffset;

    /**
     * Three kinds of treatment apply: spacing and size values (margins, paddings, border width,
     * height, width) default to "0" when absent, objectFit and objectPosition default to "none",
     * and colors, text positions, image-to-text position, border radius, initial offset and
     * product spacing pass through as null if missing. The values stay strings; no units are
     * parsed here.
     */
    public CMSStyleBO convertToBO() {
        CMSStyleBO styleBO = new CMSStyleBO();
        styleBO.setBackgroundColor(mBackgroundColor);
        // A missing background image is passed as null, not as an empty object.
        styleBO.setBackgroundImage(backgroundImage != null ? backgroundImage.convertToBO() : null);
        styleBO.setTextPositionHorizontal(mTextPositionHorizontal);
        styleBO.setTextPositionVertical(mTextPositionVertical);
        // For example, JSON with only "marginTop": "8" gives marginTop "8" and "0" for the other
        // three margins.
        styleBO.setMarginTop(mMarginTop != null ? mMarginTop : "0");
        styleBO.setMarginLeft(mMarginLeft != null ? mMarginLeft : "0");
        styleBO.setMarginBottom(mMarginBottom != null ? mMarginBottom : "0");
        styleBO.setMarginRight(mMarginRight != null ? mMarginRight : "0");
        styleBO.setPaddingBottom(mPaddingBottom != null ? mPaddingBottom : "0");
        styleBO.setPaddingLeft(mPaddingLeft != null ? mPaddingLeft : "0");
        styleBO.setPaddingRight(mPaddingRight != null ? mPaddingRight : "0");
        styleBO.setPaddingTop(mPaddingTop != null ? mPaddingTop : "0");
        styleBO.setHoverBackgroundColor(mHoverBackgroundColor);
        styleBO.setPressedBackgroundColor(mPressedBackgroundColor);
        styleBO.setBorderColor(mBorderColor);
        styleBO.setBorderWidth(mBorderWidth != null ? mBorderWidth : "0");
        styleBO.setImageToTextPosition(mImageToTextPosition);
        styleBO.setBorderRadius(borderRadius);
        styleBO.setHeight(mHeight != null ? mHeight : "0");
        styleBO.setWidth(mWidth != null ? mWidth : "0");
        // "none" is the literal string stored, not null, so a missing objectFit or objectPosition
        // looks the same as one sent as "none".
        styleBO.setObjectFit(objectFit != null ? objectFit : "none");
        styleBO.setObjectPosition(objectPosition != null ? objectPosition : "none");
        styleBO.setInitialOffset(initialOffset);
        styleBO.setSpaceBetweenProducts(spaceBetweenProducts);
        return styleBO;
    }
}
