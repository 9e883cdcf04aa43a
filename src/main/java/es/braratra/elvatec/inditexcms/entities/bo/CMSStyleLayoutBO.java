/*
 * Holds a flexbox-style layout description as five raw strings (align items, justify content,
 * align content, direction and wrap), with the accepted values given as constants; nothing is
 * parsed or checked here.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

public class CMSStyleLayoutBO {
    /**
     * The align-items ends are hyphenated and the content ends are plain "start" and "end", while
     * most other values are camelCase, so compare against these exact constants.
     */
    public static final String FLEX_END_ALIGN_ITEMS = "flex-end";
    public static final String FLEX_START_ALIGN_ITEMS = "flex-start";
    public static final String ROW = "row";
    public static final String ROW_REVERSE = "rowReverse";
    public static final String COLUMN = "column";
    public static final String COLUMN_REVERSE = "columnReverse";
    public static final String SPACE_BETWEEN = "spaceBetween";
    public static final String SPACE_AROUND = "spaceAround";
    public static final String SPACE_EVENLY = "spaceEvenly";
    public static final String STRETCH = "stretch";
    public static final String FLEX_START_CONTENT = "start";
    public static final String BASELINE = "baseline";
    public static final String CENTER = "center";
    public static final String NO_WRAP = "noWrap";
    public static final String WRAP = "wrap";
    public static final String WRAP_REVERSE = "wrapReverse";
    public static final String FLEX_END_CONTENT = "end";

    /**
     * All five fields start as null and the setters store whatever they get, so readers must
     * handle null and unknown strings.
     */
    private String mAlignItems;
    private String mJustifyContent;
    private String mAlignContent;
    private String mFlexDirection;
    private String mFlexWrap;

    public String getAlignItems() {
        return mAlignItems;
    }

    public void setAlignItems(String alignItems) {
        mAlignItems = alignItems;
    }

    public String getJustifyContent() {
        return mJustifyContent;
    }

    public void setJustifyContent(String justifyContent) {
        mJustifyContent = justifyContent;
    }

    public String getAlignContent() {
        return mAlignContent;
    }

    public void setAlignContent(String alignContent) {
        mAlignContent = alignContent;
    }

    public String getFlexDirection() {
        return mFlexDirection;
    }

    public void setFlexDirection(String flexDirection) {
        mFlexDirection = flexDirection;
    }

    public String getFlexWrap() {
        return mFlexWrap;
    }

    public void setFlexWrap(String flexWrap) {
        mFlexWrap = flexWrap;
    }
}
