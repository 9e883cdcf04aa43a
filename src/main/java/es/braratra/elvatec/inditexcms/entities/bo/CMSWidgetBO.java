/*
 * Abstract base for each node of a CMS widget tree, holding what every widget kind shares: id,
 * type string, name, buttons, style objects and flags about the widget's place among its parent
 * and siblings. Subclasses supply container behaviour, children and link through the abstract
 * methods, and isEmpty builds on them. The static createWidgetBO factory maps a type string to its
 * concrete subclass after passing the id through getSafeId, so each widget created there starts
 * with a non-empty id. Equality and hashing use only the id.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public abstract class CMSWidgetBO {

    /**
     * TYPE_UNDEFINED, TYPE_CATEGORY_TREE_HEADER and TYPE_CATEGORY_TREE_ITEM have no case in the
     * factory, so creating a widget with them returns null.
     */
    public static final String TYPE_FLEX = "flex";
    public static final String TYPE_UNDEFINED = "undefined";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_CATEGORY_TREE = "categoryTree";
    public static final String TYPE_CATEGORY_TREE_HEADER = "categoryTreeHeader";
    public static final String TYPE_CATEGORY_TREE_ITEM = "categoryTreeItem";
    public static final String TYPE_IMAGE_SLIDER = "slider";
    public static final String TYPE_SLICE = "slice";
    public static final String TYPE_BUTTON = "button";
    public static final String TYPE_HORIZONTAL_RULE = "horizontal-rule";
    public static final String TYPE_PRODUCT_CAROUSEL = "productCarousel";
    public static final String TYPE_CATEGORY_SLIDER = "category-slider";
    public static final String TYPE_STACKED = "stacked";
    public static final String TYPE_SLICE_SLIDER = "slice-slider";

    private String mId;
    private String mType;
    private String mName;
    private String mPagerTintColor;
    private String alternativeText;
    private List<CMSButtonBO> mButtons;
    private CMSFlexStyleBO mFlexStyle;
    private CMSStyleBO mStyles;
    /**
     * These flags and parent data are plain stored values that default to false or null and change
     * only through their setters.
     */
    private boolean isLayoutModeVerticalSlider;
    private boolean isNecessaryReloadWidget = false;
    private String parentFlexDirection;
    private boolean hasVisualSiblings = false;
    private boolean hasBrothersWidgets = false;
    private String parentWidgetId;
    /**
     * Shared by all widgets; getSafeId pre-increments it, so the first generated id uses 1.
     */
    private static int sLastIdGenerated;

    /**
     * Package-private, so code outside this package builds widgets through createWidgetBO; the id
     * is stored as given, without getSafeId.
     */
    CMSWidgetBO(String type, String id, String name) {
        mType = type;
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public List<CMSButtonBO> getButtons() {
        return mButtons;
    }

    public void setButtons(List<CMSButtonBO> buttons) {
        mButtons = buttons;
    }

    public CMSFlexStyleBO getFlexStyle() {
        return mFlexStyle;
    }

    public void setFlexStyle(CMSFlexStyleBO flexStyle) {
        mFlexStyle = flexStyle;
    }

    public CMSStyleBO getStyles() {
        return mStyles;
    }

    public void setStyles(CMSStyleBO styles) {
        mStyles = styles;
    }

    public abstract boolean isContainerWidget();

    public abstract List<CMSWidgetBO> getChildrenWidgets();

    public abstract CMSLinkBO getLink();

    public abstract void setChildrenWidgets(List<CMSWidgetBO> children);

    public String getPagerTintColor() {
        return mPagerTintColor;
    }

    public void setPagerTintColor(String pagerTintColor) {
        mPagerTintColor = pagerTintColor;
    }

    public boolean isLayoutModeVerticalSlider() {
        return isLayoutModeVerticalSlider;
    }

    public boolean isNecessaryReloadWidget() {
        return isNecessaryReloadWidget;
    }

    public void setNecessaryReloadWidget(boolean necessaryReloadWidget) {
        this.isNecessaryReloadWidget = necessaryReloadWidget;
    }

    public String getAlternativeText() {
        return alternativeText;
    }

    public void setAlternativeText(String alternativeText) {
        this.alternativeText = alternativeText;
    }

    public void setLayoutModeVerticalSlider(boolean layoutModeVerticalSlider) {
        isLayoutModeVerticalSlider = layoutModeVerticalSlider;
    }

    public String getParentFlexDirection() {
        return parentFlexDirection;
    }

    public void setParentFlexDirection(String parentFlexDirection) {
        this.parentFlexDirection = parentFlexDirection;
    }

    public boolean hasVisualSiblings() {
        return hasVisualSiblings;
    }

    public void setHasVisualSiblings(boolean hasVisualSiblings) {
        this.hasVisualSiblings = hasVisualSiblings;
    }

    public boolean hasBrothersWidgets() {
        return hasBrothersWidgets;
    }

    public void setHasBrotherWidgets(boolean hasBrothers) {
        this.hasBrothersWidgets = hasBrothers;
    }

    /**
     * Returns a new widget of the subclass matching widgetType, or null for any type without a
     * case. A null widgetType makes the string switch throw NullPointerException, and a null or
     * empty id is replaced by a generated one.
     */
    public static CMSWidgetBO createWidgetBO(String widgetType, String id, String name) {
        String safeId = getSafeId(id);
        CMSWidgetBO widgetBO = null;

        switch (widgetType) {
            case TYPE_TEXT:
                widgetBO = new CMSWidgetTextBO(TYPE_TEXT, safeId, name);
                break;
            case TYPE_IMAGE:
                widgetBO = new CMSWidgetImageBO(TYPE_IMAGE, safeId, name);
                break;
            case TYPE_VIDEO:
                widgetBO = new CMSWidgetVideoBO(TYPE_VIDEO, safeId, name);
                break;
            case TYPE_CATEGORY_TREE:
                widgetBO = new CMSWidgetCategoryTreeBO(TYPE_CATEGORY_TREE, safeId, name);
                break;
            case TYPE_IMAGE_SLIDER:
                widgetBO = new CMSWidgetImageSliderBO(TYPE_IMAGE_SLIDER, safeId, name);
                break;
            case TYPE_SLICE:
                widgetBO = new CMSWidgetSliceBO(TYPE_SLICE, safeId, name);
                break;
            case TYPE_BUTTON:
                widgetBO = new CMSWidgetButtonBO(TYPE_BUTTON, safeId, name);
                break;
            case TYPE_HORIZONTAL_RULE:
                widgetBO = new CMSWidgetHorizontalRuleBO(TYPE_HORIZONTAL_RULE, safeId, name);
                break;
            case TYPE_PRODUCT_CAROUSEL:
                widgetBO = new CMSWidgetProductCarouselBO(TYPE_PRODUCT_CAROUSEL, safeId, name);
                break;
            case TYPE_CATEGORY_SLIDER:
                widgetBO = new CMSWidgetViewsCarouselBO(TYPE_CATEGORY_SLIDER, safeId, name);
                break;
            case TYPE_FLEX:
                widgetBO = new CMSWidgetFlexBO(TYPE_FLEX, safeId, name);
                break;
            case TYPE_STACKED:
                widgetBO = new CMSWidgetStackedBO(TYPE_STACKED, safeId, name);
                break;
            case TYPE_SLICE_SLIDER:
                widgetBO = new CMSWidgetSliceSliderBO(TYPE_SLICE_SLIDER, safeId, name);
                break;
            default:
                break;
        }

        return widgetBO;
    }

    public static CMSWidgetBO createWidgetBO(String widgetType, String name) {
        // The generated id is non-empty, so the inner getSafeId call keeps it and the counter
        // moves once per call: on a fresh counter the first call gives "INTERNAL-ID-1" and the
        // next "INTERNAL-ID-2".
        return createWidgetBO(widgetType, getSafeId(null), name);
    }

    /**
     * Returns id unchanged unless it is null or empty, in which case a new id is built from the
     * incremented counter.
     */
    public static String getSafeId(String id) {
        if (TextUtils.isEmpty(id)) {
            id = String.format("INTERNAL-ID-%s", ++sLastIdGenerated);
        }
        return id;
    }

    /**
     * True only for container widgets whose children list exists and has no entries; leaf widgets
     * and containers with a null list count as not empty.
     */
    public boolean isEmpty() {
        return isContainerWidget()
                && getChildrenWidgets() != null
                && getChildrenWidgets().isEmpty();
    }

    public String getParentWidgetId() {
        return parentWidgetId;
    }

    public void setParentWidgetId(String parentWidgetId) {
        this.parentWidgetId = parentWidgetId;
    }

    /**
     * Two widgets are equal when they have the same concrete class and equal ids, and two null ids
     * also match; type, name and styles are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CMSWidgetBO cmsWidgetBO = (CMSWidgetBO) o;
        return Objects.equals(mId, cmsWidgetBO.mId);
    }

    /**
     * Hashes only the id to stay consistent with equals, so changing the id with setId while the
     * widget sits in a hash-based collection leaves it under its old hash there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mId);
    }
}
