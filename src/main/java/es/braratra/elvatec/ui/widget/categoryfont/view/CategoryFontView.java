/*
 * Shows a category label made of a title, a subtitle and a "NEW" or "WOW" badge, styled from one
 * key string. initialize inflates the layout, binds the three text views through ButterKnife and
 * reads the default title color. setKey then chooses the badge, the title text appearance and the
 * title color by looking for marker substrings in the key. Binding must finish before setKey or
 * any setter runs, because they all use the bound views.
 */
package es.braratra.elvatec.ui.widget.categoryfont.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.util.ViewUtils;

public class CategoryFontView extends LinearLayout {

    /**
     * Markers are matched with contains, so they can sit anywhere in the key; "IS_TOP_BOLD" does
     * not contain "ISBOLD", because of its underscore.
     */
    protected static final String IS_BOLD = "ISBOLD";
    protected static final String IS_TOP_BOLD = "IS_TOP_BOLD";
    protected static final String ON_COLOR = "ON_COLOR";
    protected static final String IS_NEW = "ISNEW";
    protected static final String IS_WOW = "ISWOW";
    /**
     * This is the length of one fade from invisible to fully visible; the animation then reverses,
     * so a full blink takes twice as long.
     */
    private static final int TIME_BLINK = 1200; // in milliseconds

    @BindView(es.braratra.elvatec.ui.widget.R.id.title)
    TextView title;

    @BindView(R.id.widget__label__subtitle) TextView subtitle;

    @BindView(R.id.markup)
    TextView markup;

    private int defaultColor;

    public CategoryFontView(Context context) {
        this(context, null);
    }

    public CategoryFontView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public CategoryFontView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initialize(context, attr);
    }

    /**
     * The default color is R.color.text unless attributes are given and the first CategoryFontView
     * styleable entry, read by index 0, holds a color.
     */
    private void initialize(Context context, AttributeSet attrs){
        inflate(getContext(), R.layout.widget_category_font, this);

        //Inflate view by ButterKnife
        ButterKnife.bind(this);

        // Get default color
        defaultColor = context.getResources().getColor(R.color.text);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CategoryFontView);
            defaultColor = a.getColor(0, defaultColor);
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * A key with both the NEW and WOW markers, or neither, clears and hides the badge. For
     * example, "ISNEW_ISBOLD" shows a blinking NEW badge with a small bold title in the default
     * color. Bold and color are applied in every case, and a null key throws on the first
     * contains.
     */
    public void setKey(String key){
        if(key.contains(IS_NEW) && !key.contains(IS_WOW)){
            setupNew();
        } else if(key.contains(IS_WOW) && !key.contains(IS_NEW)){
            setupWow(key);
        } else if (markup != null) {
            markup.setText("");
            markup.setVisibility(GONE);
        }

        setupBold(key);
        setupColor(key);
    }

    protected void setupNew() {
        markup.setText("NEW");
        markup.setVisibility(VISIBLE);

        addBlinkAnimation(markup);
    }

    /**
     * Unlike setupNew, this shows the given text in upper case and starts no animation.
     */
    public void setupNewNoBlinkUppercase(String texto){
        markup.setText(texto.toUpperCase());
        markup.setVisibility(VISIBLE);
    }

    protected void setupWow(String key) {
        markup.setText("WOW");
        markup.setVisibility(VISIBLE);

        addBlinkAnimation(markup);
    }

    /**
     * The color comes from the last "_"-separated token containing "COLOR", with that word removed
     * and "#" put in front. For "ON_COLOR_COLORFF0000" the tokens are ON, COLOR and COLORFF0000,
     * and the last one gives "#FF0000". A plain "ON_COLOR" key ends with "#", which fails to parse
     * and falls back to red.
     */
    protected void setupColor(String key) {
        if (key.contains(ON_COLOR)) {
            String colorHex = null;
            String[] tokenArray = key.split("_");
            for (int i = 0; i < tokenArray.length; i++) {
                String token = tokenArray[i];
                if (token.contains("COLOR")) {
                    colorHex = "#" + token.replace("COLOR", "");
                }
            }
            if (!TextUtils.isEmpty(colorHex)) {
                try {
                    title.setTextColor(Color.parseColor(colorHex));
                } catch (Exception e) {
                    title.setTextColor(getContext().getResources().getColor(R.color.red));
                }
            } else {
                title.setTextColor(getContext().getResources().getColor(R.color.red));
            }
        } else {
            setDefaultTextColor();
        }
    }

    private void setDefaultTextColor() {
        title.setTextColor(defaultColor);
    }

    /**
     * ISBOLD takes priority over IS_TOP_BOLD when both appear, and a key with neither marker gets
     * the small regular style.
     */
    protected void setupBold(String key) {
        Boolean bold = key.contains(IS_BOLD);
        boolean topBold = key.contains(IS_TOP_BOLD);
        int styleTitle;
        if (bold) {
            styleTitle = R.style.CategoryList_Small_Text_Bold;
        } else if (topBold) {
            styleTitle = R.style.CategoryList_VeryBig_Text;
        } else {
            styleTitle = R.style.CategoryList_Small_Text;
        }

        // The one-argument setTextAppearance exists from API 23; older versions need the overload
        // that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            title.setTextAppearance(styleTitle);
        } else{
            title.setTextAppearance(getContext(), styleTitle);
        }
    }

    private void addBlinkAnimation(View aView) {
        AlphaAnimation ani = new AlphaAnimation(0.0f, 1.0f);
        ani.setDuration(TIME_BLINK);
        ani.setRepeatCount(Animation.INFINITE);
        ani.setRepeatMode(Animation.REVERSE);
        aView.startAnimation(ani);
    }

    public TextView getTextView() {
        return title;
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setTextSubtitle(String subtitleText){
        TextViewExtensions.setTextOrHide(subtitle, subtitleText);
    }

    public void hideSubtitle(){
        ViewUtils.setVisible(false, subtitle);
    }
}
