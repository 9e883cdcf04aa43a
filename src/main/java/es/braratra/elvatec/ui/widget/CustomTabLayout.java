/*
 * TabLayout that styles its tabs from XML attributes. init reads a wrap-content flag, a font name
 * and an uppercase flag. addTab uppercases each tab's text before adding it, and every layout pass
 * reapplies the loaded typeface to the TextViews inside each tab. Other helpers reach a tab's view
 * through the first child, the row holding the tab views, to enable or disable it, change its font
 * or set its height to wrap content.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ViewUtils;

public class CustomTabLayout extends TabLayout {

    private static final String TAG = "CustomTabLayout";
    /**
     * Decides whether onLayout applies the custom typeface as bold or normal; true by default.
     */
    private boolean applyBoldToTypeface = true;
    private Typeface mTypeface;
    /**
     * When true, addTab replaces non-empty tab text with its upper-case form.
     */
    private Boolean mIsUppercase = false;
    private boolean useWrapContentMode;

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Two styled attribute sets are read. Index 0 of CustomTabLayout is the wrap-content
            // flag; in CustomFont, index 0 is the font name and index 2 is the uppercase flag.
            // Both arrays are recycled at the end.
            TypedArray typedArrayMode = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
            useWrapContentMode = typedArrayMode.getBoolean(0, false);
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomFont);
            String fontName = typedArray.getString(0);
            if(fontName != null) {
                try {
                    // A font that fails to load is only logged, which leaves mTypeface null so
                    // onLayout keeps the tabs' own font.
                    setCustomTypeface(fontName);
                } catch (Exception e) {
                    Log.e(TAG, "Font '" + fontName + "' not found.", e);
                }
            }

            mIsUppercase = typedArray.getBoolean(2, false);

            typedArray.recycle();
            typedArrayMode.recycle();
        }
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        // Uppercasing runs before super.addTab, so the tab is added with its final text.
        applyUpperCase(tab, position);
        super.addTab(tab, position, setSelected);
    }

    private void applyUpperCase(Tab tab, int position) {
        CharSequence sequence = tab.getText();
        if(mIsUppercase && !TextUtils.isEmpty(sequence)){
            String newText = sequence.toString().toUpperCase();
            tab.setText(newText);
        }
    }

    public void setCustomTypeface(String fontName) {
        mTypeface = FontUtils.getTypeface(fontName, getContext());
    }

    public void applyBoldToTypeface(boolean applyBoldToTypeface) {
        this.applyBoldToTypeface = applyBoldToTypeface;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Child 0 is taken as the row of tab views, and each tab as a ViewGroup. Every TextView
        // inside gets the typeface on each layout pass, so a font set on the tab some other way is
        // overwritten.
        ViewGroup ll = (ViewGroup) getChildAt(0);
        int itemCount = ll.getChildCount();
        for(int i = 0; i < itemCount; i++) {
            ViewGroup tab = (ViewGroup) ll.getChildAt(i);
            int count = tab.getChildCount();
            for(int a = 0; a < count; a++) {
                View child = tab.getChildAt(a);
                if(child instanceof TextView && mTypeface != null) {
                    ((TextView)child).setTypeface(mTypeface,
                            applyBoldToTypeface ? Typeface.BOLD : Typeface.NORMAL);
                }
            }
        }
    }

    public void disableTab(int tab) {
        ViewUtils.enableDisableView(getTabView(tab), false);
    }

    public void enableTab(int tab) {
        ViewUtils.enableDisableView(getTabView(tab), true);
    }

    /**
     * Returns null when there is no row yet, when the first child is not a ViewGroup, or when the
     * index is not below the number of tabs.
     */
    public View getTabView(int tab) {
        if(getChildCount() > 0) {
            View child = getChildAt(0);
            if(child instanceof ViewGroup) {
                ViewGroup tabsRow = (ViewGroup) child;
                if(tab < tabsRow.getChildCount()) {
                    return tabsRow.getChildAt(tab);
                }
            }
        }
        return null;
    }

    public void setFontToTab(int tab, Typeface typeface) {
        if(getChildCount() > 0) {
            View child = getChildAt(0);
            if(child instanceof ViewGroup) {
                ViewGroup tabsRow = (ViewGroup) child;
                if(tab < tabsRow.getChildCount()) {
                    // Only direct TextView children of the tab get the typeface, and
                    // applyBoldToTypeface is not used here; the next onLayout reapplies mTypeface
                    // when one is set.
                    ViewGroup innerChild = (ViewGroup) tabsRow.getChildAt(tab);
                    int count = innerChild.getChildCount();
                    for(int i = 0; i < count; i++) {
                        View innerInnerChild = innerChild.getChildAt(i);
                        if(innerInnerChild instanceof TextView) {
                            ((TextView)innerInnerChild).setTypeface(typeface);
                        }
                    }
                }
            }
        }
    }

    public void setWrapContentTab() {
        if (useWrapContentMode) {
            int tabCount = getTabCount();
            for (int i = 0; i < tabCount; i++) {
                Tab tab = getTabAt(i);
                ViewGroup.LayoutParams params = tab != null ? tab.view.getLayoutParams() : null;
                if(params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        }
    }
}
