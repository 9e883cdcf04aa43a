/*
 * Gson model of one Draft.js content block: its text, its block type, its nesting depth and the
 * ranges that attach inline styles and entities to parts of the text.
 */
package es.braratra.elvatec.inditexdrafjsrender.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DJSBlock {
    /**
     * Values the type field can be compared against.
     */
    public static final String TYPE_ATOMIC = "atomic";
    public static final String TYPE_UNORDERED_LIST_ITEM = "unordered-list-item";
    public static final String TYPE_ORDERED_LIST_ITEM = "ordered-list-item";
    public static final String TYPE_HEADER_TWO = "header-two";
    public static final String TYPE_HEADER_ONE = "header-one";
    public static final String TYPE_HEADER_THREE = "header-three";
    public static final String TYPE_HEADER_FOUR = "header-four";
    public static final String TYPE_UNSTYLED = "unstyled";
    public static final String TYPE_BLOCKQUOTE = "blockquote";
    public static final String TYPE_HEADER_FIVE = "header-five";
    public static final String TYPE_HEADER_SIX = "header-six";
    public static final String TYPE_CODE_BLOCK = "code-block";
    public static final String TYPE_PARAGRAPH = "paragraph";
    public static final String TYPE_ALIGN_LEFT = "align-left";
    public static final String TYPE_ALIGN_CENTER = "align-center";
    public static final String TYPE_ALIGN_RIGHT = "align-right";
    public static final String TYPE_ALIGN_JUSTIFY = "align-justify";

    /**
     * The SerializedName annotations bind each field to its JSON key, so renaming a Java field
     * does not change the JSON format, but changing an annotation does.
     */
    @SerializedName("key")
    private String mKey;
    @SerializedName("text")
    private String Text;
    @SerializedName("type")
    private String mType;
    /**
     * Read from the JSON "depth" key; stays 0 when the key is absent.
     */
    @SerializedName("depth")
    private int mDepth;
    /**
     * Styled spans within the text, e.g. a range with offset 0 and length 5 covers the first five
     * characters.
     */
    @SerializedName("inlineStyleRanges")
    private List<DJSInlineStyleRange> mInlineStyleRanges;
    /**
     * Spans of the text linked to entities; each range's key points at an entry of the entity map.
     */
    @SerializedName("entityRanges")
    private List<DJSEntityRange> mEntityRanges;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public int getDepth() {
        return mDepth;
    }

    public void setDepth(int depth) {
        mDepth = depth;
    }

    /**
     * Null rather than empty when the JSON has no inlineStyleRanges key, so callers must check
     * before iterating.
     */
    public List<DJSInlineStyleRange> getInlineStyleRanges() {
        return mInlineStyleRanges;
    }

    public void setInlineStyleRanges(List<DJSInlineStyleRange> inlineStyleRanges) {
        mInlineStyleRanges = inlineStyleRanges;
    }

    public List<DJSEntityRange> getEntityRanges() {
        return mEntityRanges;
    }

    public void setEntityRanges(List<DJSEntityRange> entityRanges) {
        mEntityRanges = entityRanges;
    }
}
