/*
 * Turns one styled range of deserialized rich-text data into Android text styling on a shared
 * SpannableStringBuilder. Gson fills offset, length and style from the "offset", "length" and
 * "style" keys, and addStyle then dispatches on the style string. It first tries exact keywords,
 * then, in the default branch, prefixes for font family, text color, background color, line height
 * and free font size. Most branches hand a span plus the stored offset and length to
 * SpannableUtils.setSpan, but the text-transform styles rewrite the whole builder's text instead.
 * Free sizes and heading names resolve through getSizeFromHeadCssFormat, and colors are parsed by
 * getColors.
 */
package es.braratra.elvatec.inditexdrafjsrender.entities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexdrafjsrender.R;
import es.braratra.elvatec.inditexdrafjsrender.spans.CustomTypefaceSpan;
import es.braratra.elvatec.inditexdrafjsrender.utils.FontManager;
import es.braratra.elvatec.inditexdrafjsrender.utils.SpannableUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DJSInlineStyleRange {
    private static final String STYLE_BOLD = "BOLD";
    private static final String STYLE_ITALIC = "ITALIC";
    public static final String STYLE_PARAGRAPH_LINE_HEIGHT = "LINE-HEIGHT-";
    private static final String STYLE_UNDERLINE = "UNDERLINE";
    private static final String STYLE_STRIKE_THROUGH = "STRIKETHROUGH";
    private static final String STYLE_CODE = "CODE";
    private static final String STYLE_SUPERSCRIPT = "SUPERSCRIPT";
    private static final String STYLE_SUBSCRIPT = "SUBSCRIPT";
    private static final String STYLE_FONT_SIZE_TYNY = "FONT-SIZE-TINY";
    private static final String STYLE_FONT_SIZE_SMALL = "FONT-SIZE-SMALL";
    private static final String STYLE_FONT_SIZE_BIG = "FONT-SIZE-BIG";
    private static final String STYLE_FONT_SIZE_HUGE = "FONT-SIZE-HUGE";
    private static final String STYLE_FONT_SIZE_MEDIUM = "FONT-SIZE-MEDIUM";
    public static final String STYLE_TEXT_TRANSFORM_LOWERCASE = "TEXT-TRANSFORM-LOWERCASE";
    public static final String STYLE_TEXT_TRANSFORM_UPPERCASE = "TEXT-TRANSFORM-UPPERCASE";
    public static final String STYLE_TEXT_TRANSFORM_CAPITALIZE = "TEXT-TRANSFORM-CAPITALIZE";
    private static final String STYLE_FONT_FAMILY_STYLE = "FONT-FAMILY-";
    /**
     * The prefix includes "rgb(", so a color written any other way, such as "TEXT-COLOR-#ff0000",
     * matches no branch and leaves the text unstyled.
     */
    private static final String STYLE_COLOR_RGB = "TEXT-COLOR-rgb(";
    private static final String STYLE_BG_COLOR_RGB = "BACKGROUND-COLOR-rgb(";
    /**
     * Every fixed size keyword also starts with this prefix, but those are matched exactly by the
     * switch first, so only other sizes such as "FONT-SIZE-18px" or "FONT-SIZE-h1" reach the
     * free-size branch.
     */
    private static final String STYLE_FONT_SIZE_FREE = "FONT-SIZE-";
    private static final String SYMBOL_PERCENT = "%";
    private static final String SYMBOL_PIXELS = "px";
    private static final String SYMBOL_POINTS = "pt";
    private static final String SYMBOL_VIEW_PORT_HEIGHT = "vh";
    private static final String SYMBOL_VIEW_PORT_WIDTH = "vw";
    private static final String FONT_SIZE_H1 = "H1";
    private static final String FONT_SIZE_H2 = "H2";
    private static final String FONT_SIZE_H3 = "H3";
    private static final String FONT_SIZE_H4 = "H4";
    private static final String FONT_SIZE_H5 = "H5";
    private static final String FONT_SIZE_H6 = "H6";
    private static final String FONT_SIZE_H7 = "H7";
    private static final String FONT_SIZE_H8 = "H8";
    private static final String FONT_SIZE_DISPLAY1 = "DISPLAY1";
    private static final String FONT_SIZE_DISPLAY2 = "DISPLAY2";
    private static final String FONT_SIZE_DISPLAY3 = "DISPLAY3";
    private static final String FONT_SIZE_DISPLAY4 = "DISPLAY4";

    /**
     * Offset and length are passed unchanged to SpannableUtils.setSpan for every span this range
     * creates.
     */
    @SerializedName("offset")
    private int mOffset;
    @SerializedName("length")
    private int mLength;
    @SerializedName("style")
    private String mStyle;

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int mOffset) {
        this.mOffset = mOffset;
    }

    public int getLength() {
        return mLength;
    }

    public void setLength(int mLength) {
        this.mLength = mLength;
    }

    public String getStyle() {
        return mStyle;
    }

    public void setStyle(String mStyle) {
        this.mStyle = mStyle;
    }

    /**
     * The five size arguments are dimension resource ids for the named sizes, and
     * fontSizeMediumRes is also the fallback when a free size can't be parsed. A null or empty
     * style, or one that matches no keyword or prefix, leaves the builder untouched. Spans are
     * applied as SPAN_INCLUSIVE_INCLUSIVE, so text later inserted at either edge of the range
     * takes on the style too.
     */
    public void addStyle(SpannableStringBuilder builderOriginal, Context context, int fontSizeTinyRes, int fontSizeSmallRes, int fontSizeBigRes, int fontSizeHugeRes, int fontSizeMediumRes, Uri fontDownloadUri) {
        if(!TextUtils.isEmpty(mStyle)) {
            switch (mStyle) {
                case STYLE_BOLD:
                    SpannableUtils.setSpan(builderOriginal, new StyleSpan(Typeface.BOLD), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                case STYLE_ITALIC:
                    SpannableUtils.setSpan(builderOriginal, new StyleSpan(Typeface.ITALIC), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                case STYLE_UNDERLINE:
                    SpannableUtils.setSpan(builderOriginal, new UnderlineSpan(), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                case STYLE_STRIKE_THROUGH:
                    SpannableUtils.setSpan(builderOriginal, new StrikethroughSpan(), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                // CODE is recognised so it never reaches the prefix checks, and it adds no
                // styling.
                case STYLE_CODE:
                    break;
                case STYLE_SUPERSCRIPT:
                    SpannableUtils.setSpan(builderOriginal, new SuperscriptSpan(), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                case STYLE_SUBSCRIPT:
                    SpannableUtils.setSpan(builderOriginal, new SubscriptSpan(), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    break;
                case STYLE_FONT_SIZE_TYNY:
                    addFontSizeStyle(context, builderOriginal, fontSizeTinyRes);
                    break;
                case STYLE_FONT_SIZE_SMALL:
                    addFontSizeStyle(context, builderOriginal, fontSizeSmallRes);
                    break;
                case STYLE_FONT_SIZE_BIG:
                    addFontSizeStyle(context, builderOriginal, fontSizeBigRes);
                    break;
                case STYLE_FONT_SIZE_HUGE:
                    addFontSizeStyle(context, builderOriginal, fontSizeHugeRes);
                    break;
                case STYLE_FONT_SIZE_MEDIUM:
                    addFontSizeStyle(context, builderOriginal, fontSizeMediumRes);
                    break;
                case STYLE_TEXT_TRANSFORM_LOWERCASE:
                    // The three text transforms act on the builder's whole text from 0 to its
                    // length and ignore mOffset and mLength. The case mapping uses the default
                    // locale and can return a string of a different length, such as "ß" becoming
                    // "SS" in upper case.
                    builderOriginal.replace(0, builderOriginal.length(), builderOriginal.toString().toLowerCase());
                    break;
                case STYLE_TEXT_TRANSFORM_UPPERCASE:
                    builderOriginal.replace(0, builderOriginal.length(), builderOriginal.toString().toUpperCase());
                    break;
                case STYLE_TEXT_TRANSFORM_CAPITALIZE:
                    // The whole text is lower-cased before each word's first character is raised,
                    // so "hELLO wORLD" becomes "Hello World".
                    builderOriginal.replace(0, builderOriginal.length(), capitalizeString(builderOriginal.toString()));
                    break;
                default:
                    if(mStyle.startsWith(STYLE_FONT_FAMILY_STYLE)) {
                        // Every occurrence of "FONT-FAMILY-" is removed, not just the leading one,
                        // so "FONT-FAMILY-Roboto" passes the name "Roboto" to the font lookup.
                        applyFontStyle(builderOriginal, fontDownloadUri, mStyle.replace(STYLE_FONT_FAMILY_STYLE, ""));
                    } else if(mStyle.startsWith(STYLE_COLOR_RGB)) {
                        addColorStyle(builderOriginal);
                    }else if(mStyle.startsWith(STYLE_BG_COLOR_RGB)){
                        addBgColorStyle(builderOriginal);
                    } else if(mStyle.startsWith(STYLE_PARAGRAPH_LINE_HEIGHT)) {
                        // TODO: Crear metodo para aplicar un line height
                    } else if(mStyle.startsWith(STYLE_FONT_SIZE_FREE)) {
                        // The medium size resource is passed as the fallback size.
                        addFreeFontSize(context, builderOriginal, fontSizeMediumRes);
                    }
                    break;
            }
        }
    }

    private void addFontSizeStyle(Context context, SpannableStringBuilder builderOriginal, int fontSizeRes) {
        // getDimensionPixelOffset truncates the dimension to whole pixels, and the span is built
        // with dip=false, so that pixel value is used as is.
        int fontSize = context.getResources().getDimensionPixelOffset(fontSizeRes);
        SpannableUtils.setSpan(builderOriginal, new AbsoluteSizeSpan(fontSize, false), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void applyFontStyle(SpannableStringBuilder builderOriginal, Uri fontDownloadUri, String nameFont) {
        // The typeface comes from the shared FontManager instance, which receives both the
        // download location and the font name.
        Typeface typeFace = FontManager.getInstance().getFont(fontDownloadUri, nameFont);
        SpannableUtils.setSpan(builderOriginal, new CustomTypefaceSpan(typeFace), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void addColorStyle(SpannableStringBuilder builderOriginal) {
        int[] colorRgb = getColors(mStyle, STYLE_COLOR_RGB);
        // getColors returns null for malformed input, so a bad color string leaves the range
        // unstyled rather than failing.
        if(colorRgb != null && colorRgb.length >= 3){
            SpannableUtils.setSpan(builderOriginal, new ForegroundColorSpan(Color.rgb(colorRgb[0], colorRgb[1], colorRgb[2])), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    private void addBgColorStyle(SpannableStringBuilder builderOriginal) {
        int[] colorRgb = getColors(mStyle, STYLE_BG_COLOR_RGB);
        if(colorRgb != null && colorRgb.length >= 3){
            SpannableUtils.setSpan(builderOriginal, new BackgroundColorSpan(Color.rgb(colorRgb[0], colorRgb[1], colorRgb[2])), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    private void addFreeFontSize(Context context, SpannableStringBuilder builderOriginal, int fontSizeRes) {
        // Strips the prefix and every unit marker without checking which one was present.
        // "FONT-SIZE-18px", "FONT-SIZE-18pt" and "FONT-SIZE-18%" all become "18", while
        // "FONT-SIZE-h1" becomes "h1" for the heading lookup.
        String sizeFontNumber = String.valueOf(mStyle.replace(STYLE_FONT_SIZE_FREE, "").replace(SYMBOL_PERCENT, "").replace(SYMBOL_PIXELS, "").replace(SYMBOL_POINTS, "").replace(SYMBOL_VIEW_PORT_HEIGHT, "").replace(SYMBOL_VIEW_PORT_WIDTH, ""));
        try {
            // Heading and display names are turned into a numeric string here, and any other value
            // passes through unchanged.
            sizeFontNumber = getSizeFromHeadCssFormat(context, sizeFontNumber);

            int fontSize = Integer.valueOf(sizeFontNumber);
            // The span is built with dip=true, so the parsed number is read as density-independent
            // pixels: "FONT-SIZE-18px" renders at 18dp, not 18 raw pixels.
            SpannableUtils.setSpan(builderOriginal, new AbsoluteSizeSpan(fontSize, true), mOffset, mLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Throwable e) {
            addFontSizeStyle(context, builderOriginal, fontSizeRes);
        }
    }

    /**
     * Matching ignores case through toUpperCase, so "h1" and "H1" both map to the library's
     * font_size_h1 dimension. getDimension returns pixels, and dividing by the display density
     * converts back to dp: a 32px dimension at density 2.0 yields "16". Generated resource ids are
     * positive, so a dimen of 0 means no name matched and the input is returned unchanged.
     */
    private String getSizeFromHeadCssFormat(Context context, String sizeFontNumber) {
        if(sizeFontNumber != null){
            int dimen = 0;
            switch (sizeFontNumber.toUpperCase()) {
                case FONT_SIZE_H1:
                    dimen = R.dimen.font_size_h1;
                    break;
                case FONT_SIZE_H2:
                    dimen = R.dimen.font_size_h2;
                    break;
                case FONT_SIZE_H3:
                    dimen = R.dimen.font_size_h3;
                    break;
                case FONT_SIZE_H4:
                    dimen = R.dimen.font_size_h4;
                    break;
                case FONT_SIZE_H5:
                    dimen = R.dimen.font_size_h5;
                    break;
                case FONT_SIZE_H6:
                    dimen = R.dimen.font_size_h6;
                    break;
                case FONT_SIZE_H7:
                    dimen = R.dimen.font_size_h7;
                    break;
                case FONT_SIZE_H8:
                    dimen = R.dimen.font_size_h8;
                    break;
                case FONT_SIZE_DISPLAY1:
                    dimen = R.dimen.font_size_display1;
                    break;
                case FONT_SIZE_DISPLAY2:
                    dimen = R.dimen.font_size_display2;
                    break;
                case FONT_SIZE_DISPLAY3:
                    dimen = R.dimen.font_size_display3;
                    break;
                case FONT_SIZE_DISPLAY4:
                    dimen = R.dimen.font_size_display4;
                    break;
            }

            if(dimen > 0){
                Resources resources = context.getResources();
                float dimens = resources.getDimension(dimen);
                float dpi = resources.getDisplayMetrics().density;
                sizeFontNumber = String.valueOf(Math.round(dimens/dpi));
            }
        }
        return sizeFontNumber;
    }

    /**
     * For format "TEXT-COLOR-rgb(" and input "TEXT-COLOR-rgb(255, 0, 128)", the prefix and the ")"
     * become spaces and trimming leaves "255, 0, 128", which yields {255, 0, 128}. A fourth
     * component, as in "rgb(1,2,3,0.5)", is ignored. Fewer than three parts, or a part that isn't
     * an integer, yields null.
     */
    private int[] getColors(String color, String format) {
        if(TextUtils.isEmpty(color) || !color.startsWith(format)){
            return null;
        }
        color = color.replace(format, " ").replace(")", " ").trim();
        String[] colorSplit = color.split(",");
        if (colorSplit.length > 2){
            try {
                return new int[]{Integer.valueOf(colorSplit[0].trim()), Integer.valueOf(colorSplit[1].trim()), Integer.valueOf(colorSplit[2].trim())};
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    /**
     * Lower-cases the text, then upper-cases each word character that directly follows a word
     * boundary. Characters such as apostrophes and hyphens start new words, so "o'neil e-MAIL"
     * becomes "O'Neil E-Mail". Null or empty input is returned unchanged.
     */
    public static String capitalizeString(String string) {
        if(!TextUtils.isEmpty(string)) {
            Pattern pattern = Pattern.compile("\\b(\\w)");
            StringBuffer result = new StringBuffer(string.length());
            Matcher m = pattern.matcher(string.toLowerCase());
            while (m.find()) {
                m.appendReplacement(result, m.group().toUpperCase());
            }
            m.appendTail(result);
            return result.toString();
        }
        return string;
    }
}
