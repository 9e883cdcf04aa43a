/*
 * Holds the style values of a CMS element as raw strings and turns some of them into Android
 * values: colors through Color.parseColor, height through getSizePixel, and width as a percent
 * number. The apply methods then place views. applyImageToTextPosition rewires an image and a text
 * inside one ConstraintLayout. applyPositionStyle places a child in its parent, through a
 * ConstraintSet for a ConstraintLayout parent or through rules for a RelativeLayout parent.
 * Parsing failures do not reach the caller: they are logged or swallowed and give 0, and position
 * values must match the lowercase constants exactly because the switches compare strings by
 * equality.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.util.LogUtils;

public class CMSStyleBO {
    /**
     * Horizontal text position values; left and right also serve as image-to-text positions.
     */
    public static final String POSITION_LEFT = "left";
    public static final String POSITION_RIGHT = "right";
    public static final String POSITION_CENTER = "center";
    /**
     * Vertical values are "up", "down" and "middle", not "top" and "bottom", so the vertical and
     * image-to-text fields must hold these exact strings.
     */
    private static final String POSITION_TOP = "up";
    private static final String POSITION_BOTTOM = "down";
    private static final String POSITION_MIDDLE = "middle";
    /**
     * Unit suffixes are detected with contains and removed with replace, so the match is not tied
     * to the end of the string.
     */
    private final static String PIXEL_SYMBOL = "px";
    private final static String PERCENT_SYMBOL = "%";
    private final static String DIMENSION_SYMBOL = "pt";
    /**
     * Object fit and position values are only stored here, with "none" used in place of null.
     */
    public static final String OBJECT_FIT_COVER = "cover";
    public static final String OBJECT_FIT_CONTAIN = "contain";
    public static final String OBJECT_FIT_NONE = "none";
    public static final String OBJECT_POSITION_TOP = "top";
    public static final String OBJECT_POSITION_BOTTOM = "bottom";
    public static final String OBJECT_POSITION_CENTER = "center";
    public static final String OBJECT_POSITION_NONE = "none";

    /**
     * Colors stay as raw strings and are only parsed when one of the Formatted getters is called.
     */
    private String mBackgroundColor;
    private String mTextPositionHorizontal;
    private String mTextPositionVertical;
    /**
     * Margins and paddings default to "0" and are stored unparsed, with no unit handling in this
     * class.
     */
    private String mMarginTop = "0";
    private String mMarginLeft = "0";
    private String mMarginBottom = "0";
    private String mMarginRight = "0";
    private String mPaddingTop = "0";
    private String mPaddingLeft = "0";
    private String mPaddingBottom = "0";
    private String mPaddingRight = "0";
    private String mHoverBackgroundColor;
    private String mPressedBackgroundColor;
    /**
     * Until it is set, getBorderColorFormatted parses this "0", which Color.parseColor does not
     * accept, so the call logs and returns 0.
     */
    private String mBorderColor = "0";
    private String mBorderWidth = "0";
    private String borderRadius = "0";
    private String mImageToTextPosition;
    /**
     * With the "0" defaults, getHeightPixel returns 0 until a height is set.
     */
    private String mHeight ="0";
    private String mWidth="0";
    private CMSBackgroundImageBO backgroundImage;
    private String objectFit = OBJECT_FIT_NONE;
    private String objectPosition = OBJECT_POSITION_NONE;
    private String initialOffset = "0";
    private String spaceBetweenProducts = "0";

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getBackgroundColorFormatted() {
        return getColorFormatted(mBackgroundColor);
    }

    public int getBorderColorFormatted() {
        return getColorFormatted(mBorderColor);
    }

    /**
     * Returns 0, a fully transparent ARGB int, for null, empty or unparseable input. For example
     * "#FF0000" and "red" both give 0xFFFF0000, while "FF0000" without the hash fails and gives 0.
     */
    private int getColorFormatted(String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (Throwable e) {
                LogUtils.log(e);
            }
        }
        return 0;
    }

    public void setBackgroundColor(String backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public CMSBackgroundImageBO getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(CMSBackgroundImageBO backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getTextPositionHorizontal() {
        return mTextPositionHorizontal;
    }

    public void setTextPositionHorizontal(String textPositionHorizontal) {
        mTextPositionHorizontal = textPositionHorizontal;
    }

    public String getTextPositionVertical() {
        return mTextPositionVertical;
    }

    public void setTextPositionVertical(String textPositionVertical) {
        mTextPositionVertical = textPositionVertical;
    }

    public String getMarginTop() {
        return mMarginTop;
    }

    public void setMarginTop(String marginTop) {
        mMarginTop = marginTop;
    }

    public String getMarginLeft() {
        return mMarginLeft;
    }

    public void setMarginLeft(String marginLeft) {
        mMarginLeft = marginLeft;
    }

    public String getMarginBottom() {
        return mMarginBottom;
    }

    public void setMarginBottom(String marginBottom) {
        mMarginBottom = marginBottom;
    }

    public String getMarginRight() {
        return mMarginRight;
    }

    public void setMarginRight(String marginRight) {
        mMarginRight = marginRight;
    }

    public String getPaddingTop() {
        return mPaddingTop;
    }

    public void setPaddingTop(String paddingTop) {
        mPaddingTop = paddingTop;
    }

    public String getPaddingLeft() {
        return mPaddingLeft;
    }

    public void setPaddingLeft(String paddingLeft) {
        mPaddingLeft = paddingLeft;
    }

    public String getPaddingBottom() {
        return mPaddingBottom;
    }

    public void setPaddingBottom(String paddingBottom) {
        mPaddingBottom = paddingBottom;
    }

    public String getPaddingRight() {
        return mPaddingRight;
    }

    public void setPaddingRight(String paddingRight) {
        mPaddingRight = paddingRight;
    }

    public String getHoverBackgroundColor() {
        return mHoverBackgroundColor;
    }

    public void setHoverBackgroundColor(String hoverBackgroundColor) {
        mHoverBackgroundColor = hoverBackgroundColor;
    }

    public String getPressedBackgroundColor() {
        return mPressedBackgroundColor;
    }

    public void setPressedBackgroundColor(String pressedBackgroundColor) {
        mPressedBackgroundColor = pressedBackgroundColor;
    }

    public String getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(String borderColor) {
        mBorderColor = borderColor;
    }

    public String getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidth(String borderWidth) {
        mBorderWidth = borderWidth;
    }

    public String getImageToTextPosition() {
        return mImageToTextPosition;
    }

    public void setImageToTextPosition(String imageToTextPosition) {
        mImageToTextPosition = imageToTextPosition;
    }

    public String getBorderRadius() {
        return borderRadius;
    }

    public void setBorderRadius(String borderRadius) {
        this.borderRadius = borderRadius;
    }

    public String getHeight() {
        return mHeight;
    }

    public void setHeight(String height) {
        mHeight = height;
    }

    public String getWidth() {
        return mWidth;
    }

    public void setWidth(String width) {
        mWidth = width;
    }

    public String getObjectFit() {
        return objectFit;
    }

    public void setObjectFit(String objectFit) {
        // A null argument maps to "none", so getObjectFit never returns null.
        this.objectFit = objectFit == null ? OBJECT_FIT_NONE : objectFit;
    }

    public String getObjectPosition() {
        return objectPosition;
    }

    public void setObjectPosition(String objectPosition) {
        this.objectPosition = objectPosition == null ? OBJECT_POSITION_NONE : objectPosition;
    }

    public int getHeightPixel(Context context) {
        return getSizePixel(mHeight, context);
    }

    public String getInitialOffset() {
        return initialOffset;
    }

    public void setInitialOffset(String initialOffset) {
        this.initialOffset = initialOffset;
    }

    public String getSpaceBetweenProducts() {
        return spaceBetweenProducts;
    }

    public void setSpaceBetweenProducts(String spaceBetweenProducts) {
        this.spaceBetweenProducts = spaceBetweenProducts;
    }

    /**
     * Removes every % and parses the rest as an int: "50%" and "50" both give 50. "100px",
     * "12.5%", null and empty all give 0, and the parse failures are logged.
     */
    public int getWidthPercent() {
        if (!TextUtils.isEmpty(mWidth)) {
            String widthString = mWidth.replace(PERCENT_SYMBOL, "");
            try {
                return Integer.valueOf(widthString);
            } catch (Throwable e) {
                LogUtils.log(e);
            }
        }
        return 0;
    }

    /**
     * Converts a size string to pixels. A value containing "pt" loses that text, is multiplied by
     * the display density and truncated, so "12pt" at density 2.0 gives 24 and "7pt" at 1.5 gives
     * 10. Any other value loses "px" and is taken as pixels, so "40px" and "40" both give 40.
     * Percent values, decimals, a null size or a null context all land in the catch and give 0
     * without logging.
     */
    private int getSizePixel(String size, Context context) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            if (isDimensionSize(size)) {
                return (int) (density * Integer.valueOf(size.replace(DIMENSION_SYMBOL, ""))); // pt values are scaled by the screen density. (1 pt = 1 px in 160 dpi - 1 pt = 2 x 1 px in 320 dpi, ...)
            } else {
                return Integer.valueOf(size.replace(PIXEL_SYMBOL, "")); // px or value without symbol, taken as pixels.
            }
        } catch (Throwable e) {
            // Can not be parsed.
        }
        return 0;
    }

    private boolean isPixelSize(String value) {
        return value != null && value.contains(PIXEL_SYMBOL);
    }

    /**
     * Finds "pt" anywhere in the string, not only as a suffix; null counts as not a pt size.
     */
    private boolean isDimensionSize(String value) {
        return value != null && value.contains(DIMENSION_SYMBOL);
    }

    private boolean isPercentSize(String value) {
        return value != null && value.contains(PERCENT_SYMBOL);
    }

    /**
     * Does nothing when no image-to-text position is set. Otherwise it copies the layout's
     * constraints, connects image and text for the chosen position and writes the set back. Both
     * views must be children of constraintLayout with ids set, since ConstraintSet addresses views
     * by id. Any value other than "up", "down" and "left", including "right" and unknown strings,
     * takes the image-after-text branch.
     */
    public void applyImageToTextPosition(ConstraintLayout constraintLayout, View image, View text) {
        if (!TextUtils.isEmpty(mImageToTextPosition)) {
            // The gap comes from the small dimension resource in pixels and is used only by the
            // left and right branches, as a start margin.
            int spaceBetweenImageAndText = constraintLayout.getContext().getResources().getDimensionPixelOffset(R.dimen.small);
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning keeps every existing constraint of the layout, so the connects below add or
            // replace single anchors instead of rebuilding the layout.
            constraintSet.clone(constraintLayout);
            int imageId = image.getId();
            int textId = text.getId();
            switch (mImageToTextPosition) {
                case POSITION_TOP: // Image on top of the text.
                    constraintSet.connect(textId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    constraintSet.connect(textId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    // The image's bottom hangs from the text's top, but the text gets no vertical
                    // anchor here, so its vertical place comes from constraints it already had.
                    constraintSet.connect(imageId, ConstraintSet.BOTTOM, textId, ConstraintSet.TOP);
                    constraintSet.connect(imageId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    break;
                case POSITION_BOTTOM: // Image on bottom of the text.
                    constraintSet.connect(textId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    constraintSet.connect(textId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    constraintSet.connect(imageId, ConstraintSet.TOP, textId, ConstraintSet.BOTTOM);
                    constraintSet.connect(imageId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    break;
                case POSITION_LEFT: // Image before text.
                    constraintSet.connect(imageId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    constraintSet.centerVertically(imageId, ConstraintSet.PARENT_ID);
                    constraintSet.connect(textId, ConstraintSet.START, imageId, ConstraintSet.END);
                    constraintSet.setMargin(textId, ConstraintSet.START, spaceBetweenImageAndText);
                    constraintSet.centerVertically(textId, ConstraintSet.PARENT_ID);
                    break;
                default: // POSITION_RIGHT: // Image after text.
                    constraintSet.connect(textId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    constraintSet.centerVertically(textId, ConstraintSet.PARENT_ID);
                    constraintSet.connect(imageId, ConstraintSet.START, textId, ConstraintSet.END);
                    constraintSet.setMargin(imageId, ConstraintSet.START, spaceBetweenImageAndText);
                    constraintSet.centerVertically(imageId, ConstraintSet.PARENT_ID);
                    break;
            }
            // Nothing changes on screen until the set is applied back to the layout.
            constraintSet.applyTo(constraintLayout);
        }
    }

    /**
     * Null parent or child, a parent that is neither a ConstraintLayout nor a RelativeLayout, and
     * a RelativeLayout child whose params are not RelativeLayout.LayoutParams are all left
     * untouched.
     */
    public void applyPositionStyle(ViewGroup parent, View child) {
        if (parent != null && child != null) {
            if (parent instanceof ConstraintLayout) {
                applyPositionStyleToConstraint((ConstraintLayout) parent, child);
            } else if (parent instanceof RelativeLayout) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    applyPositionStyleToRelative((RelativeLayout) parent, (RelativeLayout.LayoutParams) layoutParams);
                }
            }
        }
    }

    /**
     * "right" pins the end edge and "center" centres between both edges. "left", any other value
     * or an unset value pins the start edge. The vertical side is added to the same set before the
     * single applyTo, so both axes land in one update.
     */
    private void applyPositionStyleToConstraint(ConstraintLayout parent, View child) {
        int id = child.getId();
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parent);
        if (!TextUtils.isEmpty(mTextPositionHorizontal)) {
            // Horizontal position.
            switch (mTextPositionHorizontal) {
                case POSITION_RIGHT:
                    constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                    break;
                case POSITION_CENTER:
                    constraintSet.centerHorizontally(id, ConstraintSet.PARENT_ID);
                    break;
                default: // POSITION_LEFT
                    constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    break;
            }
        } else { // Horizontal position not set, we apply LEFT.
            constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        }
        applyVerticalPosition(constraintSet, id);
        constraintSet.applyTo(parent);
    }

    /**
     * Only changes the given set and leaves the apply to the caller. "down" pins the bottom edge,
     * "middle" centres vertically, and "up", unknown or unset values pin the top edge.
     */
    private void applyVerticalPosition(ConstraintSet constraintSet, int id) {
        if (!TextUtils.isEmpty(mTextPositionVertical)) {
            switch (mTextPositionVertical) {
                case POSITION_BOTTOM:
                    constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                    break;
                case POSITION_MIDDLE:
                    constraintSet.centerVertically(id, ConstraintSet.PARENT_ID);
                    break;
                default: // POSITION_TOP
                    constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    break;
            }
        } else { // Vertical position not set, we apply TOP.
            constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        }
    }

    /**
     * Changes the child's params in place and only adds rules, so rules already on the params
     * stay. Unlike the ConstraintLayout path, an unknown horizontal value means centre here, and
     * an unset horizontal or vertical value adds nothing.
     */
    private void applyPositionStyleToRelative(RelativeLayout parent, RelativeLayout.LayoutParams layoutParams) {
        if (!TextUtils.isEmpty(mTextPositionHorizontal)) {
            switch (mTextPositionHorizontal) {
                case POSITION_LEFT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case POSITION_RIGHT:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                default: // POSITION_CENTER
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
            }
        }
        if (!TextUtils.isEmpty(mTextPositionVertical)) {
            int gravity;
            switch (mTextPositionVertical) {
                case POSITION_TOP:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    gravity = Gravity.TOP;
                    break;
                case POSITION_BOTTOM:
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    gravity = Gravity.BOTTOM;
                    break;
                default: // POSITION_MIDDLE
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    gravity = Gravity.CENTER_VERTICAL;
                    break;
            }
            // Gravity is set on the parent itself, so it affects how the whole RelativeLayout
            // places its content, not only this child; it stays unchanged when the vertical value
            // is unset.
            parent.setVerticalGravity(gravity);
        }
    }
}
