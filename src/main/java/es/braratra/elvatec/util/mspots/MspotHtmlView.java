/*
 * Renders a spot whose value is raw HTML with clickable links. The text goes into a text view the
 * class creates itself and places in the inflated container. Inherited settings (scrollable,
 * smallText, hasPadding, horizontalGravity, textColor, fontFamily) choose the layout, text size,
 * padding, alignment, colour and font. After drawing, an optional load listener is told the load
 * succeeded.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.FontUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.ResourceUtil;

public class MspotHtmlView extends BaseMspotView {

    /**
     * setTextSize reads this value as scaled pixels.
     */
    private static final int SMALL_TEXT_SIZE = 10;

    protected TextView spotTextView;
    protected int layoutRes;
    protected int styleRes;
    protected boolean gravityCenter;

    public MspotHtmlView(Context context) {
        super(context);
    }


    public MspotHtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotHtmlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MspotHtmlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setupPadding(ViewGroup container){
        // The layout's padding is kept unless hasPadding is off.
        if(!hasPadding){
            container.setPadding(0,0,0,0);
        }
    }

    private void setupGravity(){
        if(spotTextView != null){
            // 0: start, 1: center, 2: end
            switch (horizontalGravity){
                case 1:
                    spotTextView.setGravity(Gravity.CENTER);
                    break;
                case 0:
                    spotTextView.setGravity(Gravity.START);
                    break;
                case 2:
                    spotTextView.setGravity(Gravity.END);
                    break;
            }
        }
    }

    private void setupFontFamily(){

        if(spotTextView != null) {
            // Only code 0 sets the normal font; other codes keep the current typeface.
            if (fontFamily == 0) {
                Typeface typeface = FontUtils.getTypeface(ResourceUtil.getString(R.string.font_normal), spotTextView.getContext());
                spotTextView.setTypeface(typeface);
            }
        }
    }

    private void setupTextColor(){
        if(spotTextView != null){
            // 1: black, 2: dark
            switch (textColor){
                case 1:
                    spotTextView.setTextColor(ResourceUtil.getColor(R.color.black));
                    break;
                case 2:
                    spotTextView.setTextColor(ResourceUtil.getColor(R.color.blue_gray));
                    break;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // scrollable is read at this point, so it decides the layout for every later value.
        layoutRes = scrollable ? R.layout.spots_html_scrollable : R.layout.spots_html;
        styleRes = -1;
        // One text view is kept for the life of this view and placed in the container on each
        // value.
        spotTextView = new TextView(getContext());
    }

    @Override
    public void onValueReceived(String spotKey, String mspotValue) {
        initView(mspotValue, layoutRes);
    }

    private void initView(String html, int layout) {
        inflate(getContext(), layout, this);
        String formattedHtml = transformHtml(html);

        if (layout == R.layout.spots_html) {
            // Only the non-scrollable layout gets a white background.
            setBackgroundColor(ResourceUtil.getColor(R.color.white));
        }
        spotTextView.setText(CompatWrapper.fromHtml(formattedHtml));
        if (smallText) {
            spotTextView.setTextSize(SMALL_TEXT_SIZE);
        }
        spotTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // -1 means no style, so the default text colour applies; otherwise the style's text
        // appearance is used, through the API 23 overload where it exists.
        if (styleRes == -1) {
            spotTextView.setTextColor(getResources().getColor(R.color.text));
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                spotTextView.setTextAppearance(getContext(), styleRes);
            } else {
                spotTextView.setTextAppearance(styleRes);
            }
        }
        ViewGroup container = (ViewGroup) findViewById(R.id.spot_container);
        if(container != null) {
            setupPadding(container);
            setupGravity();
            setupTextColor();
            setupFontFamily();
            // Empties the container before adding the text view, so it holds only that one child.
            container.removeAllViews();
            container.addView(spotTextView);
        }

        // Called even when no container was found.
        if(spotLoadListener != null){
            spotLoadListener.onLoadSuccess();
        }
    }

    /**
     * Removes tabs and newlines first, so a style block spread over several lines can match, since
     * . does not match newlines. The greedy .* also removes everything between the first <style>
     * and the last </style>: "a<style>x</style>b<style>y</style>c" becomes "ac".
     */
    protected String transformHtml(String html) {
        return html.replaceAll("\\t", "").replaceAll("\\n", "").replaceAll("<style>.*</style>", "");
    }

    /**
     * Stores the layout and style before passing the key on, so initView uses them when the value
     * arrives.
     */
    public void setSpotKey(String spotKey, int layout, int style) {
        this.layoutRes = layout;
        this.styleRes = style;
        super.setSpotKey(spotKey);
    }
}
