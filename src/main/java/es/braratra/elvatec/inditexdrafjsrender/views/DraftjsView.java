/*
 * Reads font size resources, default text style, line count and an empty-block flag from XML
 * attributes into a RenderHelper, lays its children out vertically, and passes itself to that
 * helper to render Draft.js JSON when data is set. Its query methods look only at
 * AppCompatTextView children, skipping other views, to sum their measured heights, join their
 * texts or check whether all are empty. These queries reflect whatever children exist, so they
 * return 0, "" or true until rendering has added text views.
 */
package es.braratra.elvatec.inditexdrafjsrender.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import es.braratra.elvatec.inditexdrafjsrender.R;
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSPlaceHolder;

import java.util.List;

public class DraftjsView extends LinearLayout {

    /**
     * Built once in init from values fixed at construction.
     */
    private RenderHelper mRenderHelper;

    public DraftjsView(Context context) {
        this(context, null);
    }

    public DraftjsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraftjsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Fallbacks are dimen resource IDs, not pixel sizes, and stay in use when attrs is null or
        // an attribute is absent.
        int sizeFontTiny = R.dimen.font_size_tiny;
        int sizeFontSmall = R.dimen.font_size_small;
        int sizeFontBig = R.dimen.font_size_big;
        int sizeFontHuge = R.dimen.font_size_huge;
        int sizeFontMedium = R.dimen.font_size_medium;
        // Stays -1 when no default text style attribute is given.
        int defaultTextStyle = -1;
        int lines = 0;
        boolean ignoreEmptyBlocks = false;
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.DraftjsView,
                    0, 0
            );

            // If reading fails partway, values already read are kept and the rest keep their
            // fallbacks; the finally block recycles the TypedArray in every case.
            try {
                sizeFontTiny = a.getResourceId(R.styleable.DraftjsView_sizeFontTiny, R.dimen.font_size_tiny);
                sizeFontSmall = a.getResourceId(R.styleable.DraftjsView_sizeFontSmall, R.dimen.font_size_small);
                sizeFontBig = a.getResourceId(R.styleable.DraftjsView_sizeFontBig, R.dimen.font_size_big);
                sizeFontHuge = a.getResourceId(R.styleable.DraftjsView_sizeFontHuge, R.dimen.font_size_huge);
                sizeFontMedium = a.getResourceId(R.styleable.DraftjsView_sizeFontMedium, R.dimen.font_size_medium);
                defaultTextStyle = a.getResourceId(R.styleable.DraftjsView_defaultTextStyle, -1);
                lines = a.getInt(R.styleable.DraftjsView_lines, 0);
                ignoreEmptyBlocks = a.getBoolean(R.styleable.DraftjsView_ignoreEmptyBlocks, false);
            } catch (Throwable t) {
                Log.e("DraftJs", "Render error", t);
            } finally {
                a.recycle();
            }
        }

        // Initialize helper
        mRenderHelper = new RenderHelper(sizeFontTiny, sizeFontSmall, sizeFontBig,
                sizeFontHuge, sizeFontMedium, defaultTextStyle, lines, ignoreEmptyBlocks);

        // Set proper orientation
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setJsonData(String djsString, RenderHelper.DraftJsListener listener, Uri uri) {
        // Same as the four-argument form with no placeholders.
        setJsonData(djsString, listener, null, uri);
    }

    public void setJsonData(String djsString, RenderHelper.DraftJsListener listener, List<DJSPlaceHolder> listPlaceHolders, Uri uri) {
        if (mRenderHelper != null)
            mRenderHelper.renderData(this, djsString, listener, listPlaceHolders, uri);
    }

    public int getApproximateHeight() {
        int height = 0;
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof  AppCompatTextView) {
                AppCompatTextView item = (AppCompatTextView) child;
                // UNSPECIFIED specs measure each text with no width limit, so wrapping is ignored
                // and the sum is approximate; children measuring 40 and 60 give 100.
                item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height += child.getMeasuredHeight();
            }
        }
        return height;
    }

    public String getText(String separator) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof AppCompatTextView) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) child;
                // The separator goes before every text, and trim strips only whitespace, so "\n"
                // with texts "a" and "b" gives "a\nb", while ", " gives ", a, b".
                stringBuilder.append(separator).append(appCompatTextView.getText());
            }
        }
        return stringBuilder.toString().trim();
    }

    public boolean isEmptyText() {
        boolean isEmpty = true;
        // The loop stops at the first non-empty text child, and the result stays true when there
        // are no text children.
        for (int i = 0, childCount = getChildCount(); i < childCount && isEmpty; i++) {
            View child = getChildAt(i);
            if (child instanceof AppCompatTextView) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) child;
                isEmpty = TextUtils.isEmpty(appCompatTextView.getText());
            }
        }
        return isEmpty;
    }
}
