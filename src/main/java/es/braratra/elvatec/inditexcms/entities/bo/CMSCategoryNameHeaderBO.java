/*
 * Holds the text style of a category name header: bold, italic, underline and strike-through
 * flags, a color string and a horizontal position string. getTextColorFormatted turns the color
 * string into an Android color int.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import android.graphics.Color;
import android.text.TextUtils;

import es.braratra.elvatec.inditexcms.util.LogUtils;

public class CMSCategoryNameHeaderBO {
    /**
     * This fallback color int is returned when the color string is empty or cannot be parsed.
     */
    private static final int TEXT_DARK_COLOR = 0;

    private String mTextColor;
    private boolean mTextBold;
    private boolean mTextItalic;
    private String mPositionHorizontal;
    private boolean mTextUnderline;
    private boolean mTextStrikeThrough;

    public String getTextColor() {
        return mTextColor;
    }

    /**
     * Parses with Color.parseColor, so "#336699" gives 0xFF336699 with full alpha added. A null or
     * empty string returns 0, and so does any parse failure, after it is logged.
     */
    public int getTextColorFormatted() {
        if (!TextUtils.isEmpty(mTextColor)) {
            try {
                return Color.parseColor(mTextColor);
            } catch (Throwable e) {
                LogUtils.log(e);
                // prevent exception
            }
        }
        return TEXT_DARK_COLOR;
    }

    public void setTextColor(String textColor) {
        mTextColor = textColor;
    }

    public boolean isTextBold() {
        return mTextBold;
    }

    public void setTextBold(boolean textBold) {
        mTextBold = textBold;
    }

    public boolean isTextItalic() {
        return mTextItalic;
    }

    public void setTextItalic(boolean textItalic) {
        mTextItalic = textItalic;
    }

    public String getPositionHorizontal() {
        return mPositionHorizontal;
    }

    public void setPositionHorizontal(String positionHorizontal) {
        mPositionHorizontal = positionHorizontal;
    }

    public boolean isTextUnderline() {
        return mTextUnderline;
    }

    public void setTextUnderline(boolean textUnderline) {
        mTextUnderline = textUnderline;
    }

    public boolean isTextStrikeThrough() {
        return mTextStrikeThrough;
    }

    public void setTextStrikeThrough(boolean textStrikeThrough) {
        mTextStrikeThrough = textStrikeThrough;
    }
}
