/*
 * Turns a JSON rich-text document into one text view per block inside a ViewGroup. The public
 * renderData parses the document with Gson, clears the parent and walks the blocks in order,
 * keeping a running number for each run of consecutive ordered-list items. For each block it
 * substitutes placeholders and shifts that block's style and entity ranges to match. It then adds
 * block-level list or alignment spans, inline styles and entity spans, sets any line spacing, and
 * appends the view. The font-size resource ids, default text appearance, line limit and
 * empty-block policy are fixed at construction and shared by every render.
 */
package es.braratra.elvatec.inditexdrafjsrender.views;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.CharacterStyle;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;

import es.braratra.elvatec.inditexdrafjsrender.R;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSBlock;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityData;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityMap;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityRange;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSInlineStyleRange;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSObject;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSPlaceHolder;
import es.braratra.elvatec.inditexdrafjsrender.spans.CustomTypefaceSpan;
import es.braratra.elvatec.inditexdrafjsrender.spans.LinkSpan;
import es.braratra.elvatec.inditexdrafjsrender.spans.NumberSpan;
import es.braratra.elvatec.inditexdrafjsrender.utils.CompatWrapper;
import es.braratra.elvatec.inditexdrafjsrender.utils.SpannableUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-render state beyond the final configuration fields, so one instance can render
 * several documents one after another.
 */
public class RenderHelper {

    /**
     * Callback handed to every LinkSpan built for an entity whose type is neither textStyle nor
     * translation.
     */
    public interface DraftJsListener {
        void onDraftJsClick(DJSEntityData data);
    }

    /**
     * Gap sizes are in dp and are multiplied by the screen density before use; with density 2.0
     * the bullet gap becomes 40 px.
     */
    private static final int DEFAULT_GAP_BULLET_WIDTH_DP = 20;
    private static final int DEFAULT_GAP_ORDERED_LIST_WIDTH_DP = 10;
    private static final int DEFAULT_LEAD_GAP_ORDERED_LIST_WIDTH_DP = 10;

    private final static String TTF_EXTENSION = ".ttf";
    /**
     * Text-style entity class names that get an underline instead of a font loaded from assets.
     */
    private static final String STYLE_BUTTON_BLACK = "button-black";
    private static final String STYLE_BUTTON_1 = "button1";

    /**
     * The five size fields hold dimension resource ids, not pixel values; all five are passed to
     * each inline style's addStyle.
     */
    private final int mStyleFonSizeTynyResId;

    private final int mStyleFonSizeSmallResId;

    private final int mStyleFonSizeBigResId;

    private final int mStyleFonSizeHugeResId;

    private final int mStyleFonSizeMediumResId;

    /**
     * Style resource id for the default text appearance; -1 means none is applied.
     */
    private final int mDefaultTextStyle;
    /**
     * Fixed line count for every block view; zero or less leaves the height free.
     */
    private final int numLines;
    /**
     * When true, blocks with empty text produce no view; blocks with null text are skipped either
     * way.
     */
    private final boolean ignoreEmptyBlocks;

    public RenderHelper(int tinyFontSize, int smallFontSize, int bigFontSize, int hugeFontSize, int mediumFontSize, int defaultStyle, int numLines, boolean ignoreEmptyBlocks) {
        this.mStyleFonSizeTynyResId = tinyFontSize;
        this.mStyleFonSizeSmallResId = smallFontSize;
        this.mStyleFonSizeBigResId = bigFontSize;
        this.mStyleFonSizeHugeResId = hugeFontSize;
        this.mStyleFonSizeMediumResId = mediumFontSize;
        this.mDefaultTextStyle = defaultStyle;
        this.numLines = numLines;
        this.ignoreEmptyBlocks = ignoreEmptyBlocks;
    }

    /**
     * Uses the library's own font-size dimensions, no default appearance, no line limit, and keeps
     * empty blocks.
     */
    public RenderHelper() {
        this(R.dimen.font_size_tiny, R.dimen.font_size_small, R.dimen.font_size_big, R.dimen.font_size_huge, R.dimen.font_size_medium, -1, 0, false);
    }

    /**
     * Null or empty JSON returns at once and leaves the parent's current views in place.
     */
    public void renderData(ViewGroup parent, String jsonDraftJS, DraftJsListener listener, List<DJSPlaceHolder> placeHolders, Uri boldFontUri) {
        if (!TextUtils.isEmpty(jsonDraftJS)) {
            try {
                DJSObject djsObject = new Gson().fromJson(jsonDraftJS, DJSObject.class);
                // A JSON literal null parses to a null object and a document without blocks parses
                // to null blocks; both render nothing and do not clear the parent.
                if (djsObject != null && djsObject.getBlocks() != null)
                    renderData(parent, djsObject, listener, placeHolders, boldFontUri);
            } catch (Throwable e) {
                // Catches failures from rendering as well as from parsing, so an exception in a
                // later block leaves the views already added for earlier blocks in the parent.
                e.printStackTrace();
            }
        }
    }

    private void renderData(ViewGroup parent, DJSObject djsObject, DraftJsListener listener, List<DJSPlaceHolder> placeHolders, Uri boldFontUri) {
        // Clearing first makes each call replace the previous rendering rather than append to it.
        parent.removeAllViews();

        List<DJSBlock> blocks = djsObject.getBlocks();
        if (blocks != null) {
            int size = blocks.size();
            int counter = 0;
            DJSBlock block;
            for (int i = 0; i < size; i++) {
                block = blocks.get(i);
                // The counter numbers runs of ordered items and restarts on any other type; types
                // ordered, ordered, unstyled, ordered give counters 1, 2, 0, 1.
                if ("ordered-list-item".equals(block.getType())) {
                    counter++;
                } else {
                    counter = 0;
                }
                renderBlock(parent, block, counter, listener, djsObject.getEntityMap(), placeHolders, boldFontUri);
            }
        }
    }

    /**
     * Substitution must run before any span is set, because it rewrites the text and shifts the
     * offsets the spans are placed at.
     */
    private void renderBlock(ViewGroup parent, DJSBlock block, int counter, DraftJsListener
            listener, Map<Integer, DJSEntityMap> entityMap, List<DJSPlaceHolder> placeHolders, Uri boldFontUri) {
        String text = block.getText();
        // Empty text is kept unless ignoreEmptyBlocks is set, so an empty block still adds a blank
        // line.
        if (text != null && (!TextUtils.isEmpty(text) || !ignoreEmptyBlocks)) {
            text = replacePlaceHoldersAndUpdateRanges(text, placeHolders, block.getInlineStyleRanges(), block.getEntityRanges());

            AppCompatTextView textView = createTextView(parent.getContext());
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);

            // A block whose type is null makes the string switch in applyStyleToBlock throw, which
            // the public renderData catches.
            applyStyleToBlock(parent.getContext(), spannable, block, counter);

            List<DJSInlineStyleRange> inlineStyleRanges = block.getInlineStyleRanges();
            // Styles whose name contains any of these substrings form the first group of inline
            // styles; all other inline styles form the second.
            List<String> filters = Arrays.asList("TEXT-TRANSFORM-LOWERCASE",
                    "TEXT-TRANSFORM-UPPERCASE", "TEXT-TRANSFORM-CAPITALIZE");

            // Text-transform styles are applied before the entity spans and every other inline
            // style after them.
            if (inlineStyleRanges != null) {
                List<DJSInlineStyleRange> styleRanges = filterInlineStyles(inlineStyleRanges, filters, true);
                applyInlineStyleRanges(parent.getContext(), styleRanges, spannable, boldFontUri);
            }

            // Link handling is enabled only when at least one link span was placed, so views
            // without links keep the default movement method.
            if (applyEntityRanges(entityMap, block.getEntityRanges(), spannable, listener, parent.getContext().getAssets())) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }

            if (inlineStyleRanges != null) {
                List<DJSInlineStyleRange> styleRanges = filterInlineStyles(inlineStyleRanges, filters, false);
                applyInlineStyleRanges(parent.getContext(), styleRanges, spannable, boldFontUri);
            }

            // Line spacing is set after the text because it reads the view's current text size.
            textView.setText(spannable, TextView.BufferType.SPANNABLE);

            // temporary line spacing handling
            temporalSetLineSpacing(block.getInlineStyleRanges(), textView);

            // Views are appended in block order, so the parent shows blocks top to bottom as they
            // appear in the document.
            parent.addView(textView);
        }
    }

    /**
     * Returns a new list: with returnFilterStyles true it keeps the ranges matching a filter, with
     * false it keeps the rest; a null filter list returns every range whatever the flag.
     */
    private List<DJSInlineStyleRange> filterInlineStyles(List<DJSInlineStyleRange> inlineStyleRanges, List<String> filters, boolean returnFilterStyles) {
        List<DJSInlineStyleRange> ranges = new ArrayList<>();
        if (inlineStyleRanges != null) {
            if (filters == null)
                ranges.addAll(inlineStyleRanges);
            else {
                int size = inlineStyleRanges.size();
                DJSInlineStyleRange inlineStyleRange;
                boolean filtersResult;
                for (int i = 0; i < size; i++) {
                    inlineStyleRange = inlineStyleRanges.get(i);

                    filtersResult = hasFilter(filters, inlineStyleRange);
                    if (filtersResult && returnFilterStyles) ranges.add(inlineStyleRange);
                    else if (!filtersResult && !returnFilterStyles) ranges.add(inlineStyleRange);
                }
            }
        }
        return ranges;
    }

    /**
     * Matches by substring, so a style such as TEXT-TRANSFORM-UPPERCASE matches its filter; the
     * loop stops at the first match and a null style never matches.
     */
    private boolean hasFilter(List<String> filters, DJSInlineStyleRange inlineStyleRange) {
        int filtersSize = filters.size();
        boolean filtersResult = false;
        for (int j = 0; j < filtersSize && !filtersResult; j++) {
            String filter = filters.get(j);
            String style = inlineStyleRange.getStyle();
            if (style != null && style.contains(filter))
                filtersResult = true;
            else
                filtersResult = false;
        }
        return filtersResult;
    }

    /**
     * The base size comes from the small-font dimension, in pixels; a default appearance applied
     * afterwards may override it.
     */
    private AppCompatTextView createTextView(Context context) {
        AppCompatTextView result = new AppCompatTextView(context);
        result.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(mStyleFonSizeSmallResId));

        result.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Zero is a valid style id here; only negative values skip the appearance.
        if (mDefaultTextStyle > -1)
            CompatWrapper.setTextAppearance(context, result, mDefaultTextStyle);

        // Setting lines, minimum and maximum to the same value fixes the height; longer text ends
        // with an ellipsis.
        if (numLines > 0) {
            result.setLines(numLines);
            result.setMinLines(numLines);
            result.setMaxLines(numLines);
            result.setEllipsize(TextUtils.TruncateAt.END);
        }

        return result;
    }

    /**
     * Each range decides for itself what span to add; the size resource ids and the bold font URI
     * are passed through unchanged.
     */
    private void applyInlineStyleRanges(Context context, List<DJSInlineStyleRange> inlineStyleRanges, SpannableStringBuilder
            spannable, Uri boldFontUri) {
        int size = inlineStyleRanges.size();
        for (int i = 0; i < size; i++) {
            inlineStyleRanges.get(i)
                    .addStyle(spannable, context, mStyleFonSizeTynyResId, mStyleFonSizeSmallResId,
                            mStyleFonSizeBigResId, mStyleFonSizeHugeResId, mStyleFonSizeMediumResId, boldFontUri);
        }
    }

    /**
     * Only the two list types and three of the alignment types add a span; every other listed
     * type, and any unknown type, leaves the text as is.
     */
    private void applyStyleToBlock(Context context, SpannableStringBuilder spannable, DJSBlock block, int counter) {
        switch (block.getType()) {
            case "unstyled":
                break;
            case "paragraph":
                break;
            case "header-one":
                break;
            case "header-two":
                break;
            case "header-three":
                break;
            case "header-four":
                break;
            case "header-five":
                break;
            case "header-six":
                break;
            case "unordered-list-item":
                Resources resources = context.getResources();
                if (resources != null) {
                    // The bullet span covers the whole block with inclusive ends, so text inserted
                    // at either edge stays in the list item.
                    int gapWidth = (int) (DEFAULT_GAP_BULLET_WIDTH_DP * resources.getDisplayMetrics().density);
                    SpannableUtils.setSpan(spannable, new BulletSpan(gapWidth), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                break;
            case "ordered-list-item":
                resources = context.getResources();
                if (resources != null) {
                    int gapWidth = (int) (DEFAULT_GAP_ORDERED_LIST_WIDTH_DP * resources.getDisplayMetrics().density);
                    // The same 10 dp value is passed as both gaps, and counter is the number from
                    // the block walk, so the third consecutive item gets 3.
                    SpannableUtils.setSpan(spannable, new NumberSpan(gapWidth, gapWidth, counter), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                break;
            case "blockquote":
                break;
            case "code-block":
                break;
            case "atomic":
                break;
            // ALIGN_NORMAL and ALIGN_OPPOSITE follow the text direction, so left and right swap
            // for right-to-left text.
            case "align-left":
                AlignmentSpan alignmentSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
                SpannableUtils.setSpan(spannable, alignmentSpan, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            case "align-center":
                alignmentSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
                SpannableUtils.setSpan(spannable, alignmentSpan, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            case "align-right":
                alignmentSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
                SpannableUtils.setSpan(spannable, alignmentSpan, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            case "align-justify":
                // justification is not applied
                break;
        }
    }

    /**
     * Returns true only when a link span was placed; textStyle entities add spans but do not
     * count, and translation entities and keys missing from the map are skipped.
     */
    private boolean applyEntityRanges(Map<Integer, DJSEntityMap> entityMap, List<DJSEntityRange>
            entityRanges, SpannableStringBuilder spannable, DraftJsListener listener, AssetManager assets) {
        boolean applied = false;
        // A null map, null or empty range list yields false without touching the text.
        if (entityMap != null && entityRanges != null && entityRanges.size() > 0 && spannable != null) {
            int size = entityRanges.size();
            DJSEntityRange entityRange;
            DJSEntityMap djsEntityMap;
            for (int i = 0; i < size; i++) {
                entityRange = entityRanges.get(i);
                djsEntityMap = entityMap.get(entityRange.getKey());
                if (djsEntityMap != null) {
                    if ("textStyle".equalsIgnoreCase(djsEntityMap.getType())) {
                        applyEntityMapTextStyleType(djsEntityMap, spannable, entityRange, assets);
                    } else if (!djsEntityMap.getType()
                            .equalsIgnoreCase("translation")) {
                        // Set before the span is applied, so a link entity counts even if its span
                        // placement fails.
                        applied = true;
                        applyDefaultEntityMapStyleType(djsEntityMap, spannable, listener, entityRange);
                    }
                }
            }
        }

        return applied;
    }

    /**
     * Reached only for entity types other than textStyle and translation, and its span is why
     * renderBlock turns on link movement.
     */
    private void applyDefaultEntityMapStyleType(DJSEntityMap djsEntityMap, SpannableStringBuilder spannable,
                                                DraftJsListener listener, DJSEntityRange entityRange) {
        LinkSpan linkSpan = new LinkSpan(djsEntityMap.getData(), listener);
        SpannableUtils.setSpan(spannable, linkSpan, entityRange.getOffset(),
                entityRange.getLength(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Missing data or an empty class name adds nothing.
     */
    private void applyEntityMapTextStyleType(DJSEntityMap entityMap, SpannableStringBuilder spannable,
                                             DJSEntityRange entityRange, AssetManager assets) {
        DJSEntityData entityData = entityMap.getData();
        if (entityData != null && !TextUtils.isEmpty(entityData.getClassName())) {
            try {
                CharacterStyle span;
                // The two button class names give an underline; any other name is read as a font
                // file at the asset root, so a class name of Title loads Title.ttf.
                if (STYLE_BUTTON_1.equals(entityData.getClassName()) || STYLE_BUTTON_BLACK.equals(entityData
                        .getClassName())) {
                    span = new UnderlineSpan();
                } else {
                    // A new Typeface is created for each entity range; a missing asset throws, and
                    // the catch below drops just that span.
                    Typeface typeface = Typeface.createFromAsset(assets, entityData.getClassName
                            () + TTF_EXTENSION);
                    span = new CustomTypefaceSpan(typeface);
                }
                SpannableUtils.setSpan(spannable, span, entityRange.getOffset(),
                        entityRange.getLength(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Throwable e) {
                // the span could not be created or applied
            }
        }
    }

    /**
     * Placeholders are applied in list order, so later ones search text that already holds earlier
     * replacements; the range lists are changed in place, which holds up because every public
     * render parses a fresh document.
     */
    private String replacePlaceHoldersAndUpdateRanges(String text, List<DJSPlaceHolder> placeHolders,
                                                      List<DJSInlineStyleRange> inlineRanges,
                                                      List<DJSEntityRange> entityRanges) {
        String result = text;
        if (placeHolders != null) {
            int size = placeHolders.size();
            DJSPlaceHolder placeHolder;
            String placeHolderStr;
            String finalText;
            int startIndex;
            for (int i = 0; i < size; i++) {
                placeHolder = placeHolders.get(i);
                placeHolderStr = placeHolder.getPlaceHolder();
                finalText = placeHolder.getFinalText();
                // An empty token is skipped since it would match at every position, and a null
                // replacement is skipped as well.
                if (!TextUtils.isEmpty(placeHolderStr) && finalText != null) {
                    // Every occurrence shifts the ranges, matching replace() below, which swaps
                    // every occurrence. Each position is moved by the changes made before it.
                    int shift = 0;
                    // Positions come from the text before this token's replacement; adding the
                    // running shift turns each one into its position after earlier occurrences are
                    // replaced.
                    startIndex = result.indexOf(placeHolderStr);
                    while (startIndex >= 0) {
                        updateInlineStyleRangesIndexes(startIndex + shift, finalText
                                .length() - placeHolderStr.length(), inlineRanges);
                        updateRangesIndexes(startIndex + shift, finalText.length() - placeHolderStr.length(), entityRanges);
                        shift += finalText.length() - placeHolderStr.length();
                        // Searching past the whole token skips overlapping matches, the same way
                        // String.replace scans left to right; with token {n} of 3 chars,
                        // replacement of 5 chars and hits at 3 and 8, ranges shift at 3 and then
                        // at 10.
                        startIndex = result.indexOf(placeHolderStr, startIndex + placeHolderStr.length());
                    }
                    // Replacing after the loop keeps every indexOf above working on the unchanged
                    // text.
                    result = result.replace(placeHolderStr, finalText);
                }
            }
        }
        return result;
    }

    /**
     * Diff is the replacement length minus the token length and may be negative; with offset 5 and
     * length 10, a change at 8 with diff 2 gives length 12, while a range at 12 moves to 14.
     */
    private void updateRangesIndexes(int indexOf, int diff, List<DJSEntityRange> ranges) {
        if (ranges != null) {
            int size = ranges.size();
            DJSEntityRange range;
            for (int i = 0; i < size; i++) {
                range = ranges.get(i);
                // A range that starts exactly at the placeholder, or starts before it and covers
                // it, keeps its offset and grows or shrinks by the difference.
                if (range.getOffset() == indexOf || (range.getOffset() < indexOf
                        && range.getOffset() + range.getLength() > indexOf))
                    range.setLength(range.getLength() + diff);
                else if (range.getOffset() > indexOf)
                    range.setOffset(range.getOffset() + diff);
            }
        }
    }

    /**
     * A range that ends exactly at indexOf is neither covering nor later, so it stays unchanged,
     * as in updateRangesIndexes.
     */
    private void updateInlineStyleRangesIndexes(int indexOf, int diff, List<DJSInlineStyleRange> inlineRanges) {
        if (inlineRanges != null) {
            int size = inlineRanges.size();
            DJSInlineStyleRange inlineRange;
            for (int i = 0; i < size; i++) {
                inlineRange = inlineRanges.get(i);
                // Same rule as updateRangesIndexes: same start or covering changes the length, a
                // later start changes the offset. These range objects are changed in place, so the
                // block's own lists hold the shifted values afterwards.
                if (inlineRange.getOffset() == indexOf || (inlineRange.getOffset() < indexOf
                        && inlineRange.getOffset() + inlineRange.getLength() > indexOf))
                    inlineRange.setLength(inlineRange.getLength() + diff);
                else if (inlineRange.getOffset() > indexOf)
                    inlineRange.setOffset(inlineRange.getOffset() + diff);
            }
        }
    }

    /**
     * Each matching style sets the spacing again, so when several LINE-HEIGHT styles are present
     * the last one wins.
     */
    private void temporalSetLineSpacing(List<DJSInlineStyleRange> inlineStyleRanges, AppCompatTextView
            textView) {
        if (inlineStyleRanges == null) {
            return;
        }
        int size = inlineStyleRanges.size();
        for (int i = 0; i < size; i++) {
            String styleStr = inlineStyleRanges.get(i).getStyle();
            // The style name carries the number as a suffix; for LINE-HEIGHT-2 the text parsed is
            // 2.
            if (!TextUtils.isEmpty(styleStr) && styleStr.startsWith("LINE-HEIGHT-")) {
                String sizeStr = styleStr.replace("LINE-HEIGHT-", "");
                try {
                    // A suffix that is not an integer, such as 1.5, throws here and only logs the
                    // error, leaving spacing unchanged.
                    int lineWithPx = Integer.valueOf(sizeStr);
                    // The number is scaled by screen density; with density 2 a value of 2 becomes
                    // 4.
                    float lineWithDP = TypedValue.applyDimension(TypedValue
                            .COMPLEX_UNIT_DIP, lineWithPx, textView.getResources().getDisplayMetrics());

                    float textSize = textView.getTextSize();
                    // The extra spacing is that value times the text size minus one text size,
                    // with multiplier 1; a value of 4 and a 30 px text size add 90 px.
                    textView.setLineSpacing(lineWithDP * textSize - textSize, 1.0f);

                } catch (Throwable th) {
                    // Logging is the only outcome of a failure; the view keeps whatever spacing it
                    // already had.
                    Log.e(RenderHelper.class.getName(), "Error when aplicatting line spacing");
                }

            }
        }
    }


}
