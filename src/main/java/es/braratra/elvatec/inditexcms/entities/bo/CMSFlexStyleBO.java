/*
 * Holds the flex-item style values of a CMS element, mostly as strings with units, and applyStyles
 * writes them onto a view's FlexboxLayout.LayoutParams. applyStyles first resolves the parent
 * size. It then sets align-self, flex basis, grow, shrink and the four min/max limits. Last, it
 * calls the private setWidth and setHeight, whose flex-basis percent or fixed sizes overwrite what
 * the earlier steps set. String sizes are parsed through CMSUnitMeasurement, either to a size by
 * getFinalMeasurement or to a percent of the parent by getFinalMeasurementInPercentage, and a
 * result of 0 means the step is skipped.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;

import es.braratra.elvatec.inditexcms.entities.CMSUnitMeasurement;

public class CMSFlexStyleBO {

    /**
     * Accepted values of mVerticalAlignSelf; applyAlignSelf maps each of these except AUTO to a
     * Flexbox align code, and AUTO falls to the default of -1.
     */
    public static final String FLEX_START = "flexStart";
    public static final String BASELINE = "baseline";
    public static final String CENTER = "center";
    public static final String FLEX_END = "flexEnd";
    public static final String STRETCH = "stretch";
    public static final String AUTO = "auto";

    /**
     * Raw align-self string; null, empty, auto or any unmatched string all give -1 in
     * applyAlignSelf.
     */
    private String mVerticalAlignSelf;

    /**
     * Sets the initial main size of the flex item. It is applied before any of the flexGrow and flexShrink calculations are performed.
     */
    private String mFlexBasis;

    /**
     * Sets how the flex item will grow to fit the free space. You can define proportions (2 are going to grow twice as much as 1).
     */
    private int mFlexGrow;

    /**
     * Sets how the flex item will shrink in order to fit the space available. You can define proportions (2 are going to shrink twice as
     * much as 1).
     */
    private int mFlexShrink;

    /**
     * Limit strings with optional units, resolved against the parent width or height in
     * applyStyles; a limit that resolves to 0 or less is left unset.
     */
    private String minWidth;

    private String maxWidth;

    private String minHeight;

    private String maxHeight;

    private Integer mMarginTop;

    private Integer mMarginLeft;

    private Integer mMarginBottom;

    private Integer mMarginRight;

    /**
     * Size strings read only by the private setWidth and setHeight; they are separate from the int
     * width and height parameters of applyStyles, which are numeric target sizes.
     */
    private String width;

    private String height;

    public Integer getMarginTop() {
        return mMarginTop;
    }

    public void setMarginTop(Integer marginTop) {
        mMarginTop = marginTop;
    }

    public Integer getMarginLeft() {
        return mMarginLeft;
    }

    public void setMarginLeft(Integer marginLeft) {
        mMarginLeft = marginLeft;
    }

    public Integer getMarginBottom() {
        return mMarginBottom;
    }

    public void setMarginBottom(Integer marginBottom) {
        mMarginBottom = marginBottom;
    }

    public Integer getMarginRight() {
        return mMarginRight;
    }

    public void setMarginRight(Integer marginRight) {
        mMarginRight = marginRight;
    }

    public String getVerticalAlignSelf() {
        return mVerticalAlignSelf;
    }

    public void setVerticalAlignSelf(String verticalAlignSelf) {
        mVerticalAlignSelf = verticalAlignSelf;
    }

    public String getFlexBasis() {
        return mFlexBasis;
    }

    public void setFlexBasis(String flexBasis) {
        mFlexBasis = flexBasis;
    }

    public int getFlexGrow() {
        return mFlexGrow;
    }

    public void setFlexGrow(int flexGrow) {
        mFlexGrow = flexGrow;
    }

    public int getFlexShrink() {
        return mFlexShrink;
    }

    public String getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(String minWidth) {
        this.minWidth = minWidth;
    }

    public String getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(String maxWidth) {
        this.maxWidth = maxWidth;
    }

    public String getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(String minHeight) {
        this.minHeight = minHeight;
    }

    public String getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(String maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setFlexShrink(int flexShrink) {
        mFlexShrink = flexShrink;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Does nothing when view is null or its params are not FlexboxLayout.LayoutParams. The int
     * width and height serve both as the fallback parent size and as the total passed to percent
     * conversion, and parent may be null.
     */
    public void applyStyles(View view, int width, int height, String flexDirection, View parent) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (!(layoutParams instanceof FlexboxLayout.LayoutParams)) {
            return;
        }

        Context context = view.getContext().getApplicationContext();

        // Uses the parent's size once it is laid out (greater than 0); a null or not yet measured
        // parent falls back to the width and height arguments.
        int parentWidth = getParentWidth(parent, width);
        int parentHeight = getParentHeight(parent, height);

        FlexboxLayout.LayoutParams layoutParamsFb = (FlexboxLayout.LayoutParams) layoutParams;

        // Only "row", in any letter case, counts as row; "column", "row-reverse" and null take the
        // other branches. setWidth and setHeight also treat null or empty as neither axis and use
        // fixed sizes in both dimensions.
        boolean rowDirection = "row".equalsIgnoreCase(flexDirection);

        applyAlignSelf(layoutParamsFb);

        // Flex basis is measured along the main axis: parent width and target width in a row,
        // parent height and target height otherwise.
        applyFlexBasis(context, layoutParamsFb, rowDirection ? parentWidth : parentHeight, rowDirection ? width : height);

        // Grow is copied as is; its default of 0 keeps the item from growing.
        layoutParamsFb.setFlexGrow(mFlexGrow);

        layoutParamsFb.setFlexShrink(Math.max(mFlexShrink, 1)); // By default we want flex items to shrink if necessary

        // Each limit is set only when it resolves above 0, so a missing limit keeps whatever the
        // params already held.
        int value = getFinalMeasurement(context, minWidth, parentWidth, width);
        if (value > 0) {
            layoutParamsFb.setMinWidth(value);
        }

        value = getFinalMeasurement(context, maxWidth, parentWidth, width);
        if (value > 0) {
            layoutParamsFb.setMaxWidth(value);
        }

        value = getFinalMeasurement(context, minHeight, parentHeight, height);
        if (value > 0) {
            layoutParamsFb.setMinHeight(value);
        }

        value = getFinalMeasurement(context, maxHeight, parentHeight, height);
        if (value > 0) {
            layoutParamsFb.setMaxHeight(value);
        }

        // These run last, so in a row setHeight overwrites the min and max height set above with
        // the fixed height, and either call may replace the flex basis percent from
        // applyFlexBasis.
        setWidth(width, flexDirection, context, parentWidth, parentHeight, layoutParamsFb, rowDirection);
        setHeight(height, flexDirection, context, parentHeight, layoutParamsFb, rowDirection);
    }

    /**
     * Main-axis twin of setWidth for columns. With a non-empty, non-row direction, height becomes
     * a flex basis percent. In a row, or with no direction, height is pinned by setting height,
     * min and max to the same value. Inside this method, height means the String field, not the
     * int parameter.
     */
    private void setHeight(int targetHeight, String flexDirection, Context context, int parentHeight,
                           FlexboxLayout.LayoutParams layoutParamsFb, boolean rowDirection) {
        int value = getFinalMeasurement(context, height, parentHeight, targetHeight);
        if (value > 0) {
            if (!TextUtils.isEmpty(flexDirection) && !rowDirection) {
                // Height in column
                int percent = getFinalMeasurementInPercentage(context, height, parentHeight, targetHeight);
                // Only values strictly between 0 and 100 are applied, so 25 becomes basis 0.25f,
                // while 100 or more leaves the basis from applyFlexBasis in place.
                if (percent > 0 && percent < 100) {
                    layoutParamsFb.setFlexBasisPercent(percent / 100f);
                }
            } else {
                // Height in row
                layoutParamsFb.setHeight(value);
                layoutParamsFb.setMinHeight(value);
                layoutParamsFb.setMaxHeight(value);
            }
        }
    }

    private int getParentWidth(View parent, int width) {
        if (parent != null && parent.getWidth() > 0) {
            return parent.getWidth();
        }
        return width;
    }

    private int getParentHeight(View parent, int height) {
        if (parent != null && parent.getHeight() > 0) {
            return parent.getHeight();
        }
        return height;
    }

    /**
     * Applies the configured width. In a row, width is the main axis and becomes a flex basis
     * percent, used only when strictly between 0 and 100. Otherwise it sets a fixed width. The
     * percent is computed against parentWidth and targetWidth, as setHeight passes
     * targetHeight.
     */
    private void setWidth(int targetWidth, String flexDirection, Context context, int parentWidth, int parentHeight,
                          FlexboxLayout.LayoutParams layoutParamsFb, boolean rowDirection) {
        // Here width is the String field; the int parameter is named targetWidth, so it does not
        // shadow the field.
        int value = getFinalMeasurement(context, width, parentWidth, targetWidth);
        if (value > 0) {
            if (!TextUtils.isEmpty(flexDirection) && rowDirection) {
                // Width in row
                int percent = getFinalMeasurementInPercentage(context, width, parentWidth, targetWidth);
                if (percent > 0 && percent < 100) {
                    layoutParamsFb.setFlexBasisPercent(percent / 100f);
                }
            } else {
                // Width in column
                layoutParamsFb.setWidth(value);
            }
        }
    }

    /**
     * Returns 0 when the parsed value is 0 or less. A non-percent unit returns the parsed value
     * itself, and a percent unit returns what getValueFromPercent derives from the parent and
     * total sizes.
     */
    private int getFinalMeasurement(Context context, String measurementWithUnit, int parentMeasurement, int totalMeasurement) {
        CMSUnitMeasurement cmsWidth = new CMSUnitMeasurement(context, measurementWithUnit);
        if (cmsWidth.getValue() <= 0) {
            return 0;
        }
        if (cmsWidth.isPercent()) {
            return cmsWidth.getValueFromPercent(parentMeasurement, totalMeasurement);
        } else {
            return cmsWidth.getValue();
        }
    }

    /**
     * Percent twin of getFinalMeasurement. A percent unit returns its own number, and any other
     * unit is converted by getPercentFromValue against the parent and total sizes. A value of 0 or
     * less returns 0, which callers treat as unset.
     */
    private int getFinalMeasurementInPercentage(Context context, String measurementInPercentageWithUnit, int parentMeasurement,
                                                int totalMeasurement) {
        CMSUnitMeasurement cmsWidth = new CMSUnitMeasurement(context, measurementInPercentageWithUnit);
        int percent = cmsWidth.getValue();
        if (percent <= 0) {
            return 0;
        }
        if (!cmsWidth.isPercent()) {
            percent = cmsWidth.getPercentFromValue(parentMeasurement, totalMeasurement);
        }
        return percent;
    }

    private void applyFlexBasis(Context context, FlexboxLayout.LayoutParams layoutParamsFb, int totalMeasurement, int itemMeasurement) {
        if (TextUtils.isEmpty(mFlexBasis)) {
            // Do not set 0, as Flexbox consider it as a valid value. Instead, -1 means that height should be used by default
            layoutParamsFb.setFlexBasisPercent(-1);
        } else {
            // Any result above 0 is applied, with no upper cap here, so 50 becomes 0.5f; 0 or less
            // leaves the basis unchanged.
            int flexBasisPercent = getFinalMeasurementInPercentage(context, mFlexBasis, totalMeasurement, itemMeasurement);
            if (flexBasisPercent > 0) {
                layoutParamsFb.setFlexBasisPercent(flexBasisPercent / 100f);
            }
        }
    }

    /**
     * Always sets align-self, so a value left on reused params is replaced, using -1 when the
     * string is null, empty or unmatched.
     */
    private void applyAlignSelf(FlexboxLayout.LayoutParams layoutParamsFb) {
        int align;
        if (!TextUtils.isEmpty(mVerticalAlignSelf)) {
            // Flexbox align values: 0 flex start, 1 flex end, 2 center, 3 baseline, 4 stretch, -1 auto
            switch (mVerticalAlignSelf) {
                case FLEX_START:
                    align = 0;
                    break;
                case BASELINE:
                    align = 3;
                    break;
                case CENTER:
                    align = 2;
                    break;
                case FLEX_END:
                    align = 1;
                    break;
                case STRETCH:
                    align = 4;
                    break;
                default:
                    align = -1;
            }
        } else {
            align = -1;
        }
        layoutParamsFb.setAlignSelf(align);
    }
}
