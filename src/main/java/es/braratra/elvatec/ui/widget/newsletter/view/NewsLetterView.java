/*
 * Newsletter subscription block that inflates its layout into itself and forwards taps on the
 * subscription view to a listener the host sets.
 */
package es.braratra.elvatec.ui.widget.newsletter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.R;

public class NewsLetterView extends LinearLayout {

    private NewsLetterClickListener mNewsLetterClickListener;


    public NewsLetterView(Context context) {
        super(context);
        initialize(context, null);
    }

    public NewsLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public NewsLetterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_newsletter, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor's edit mode, so the editor preview never runs the binding.
        if(!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    @SuppressWarnings("unused")
    @OnClick (R.id.newsletter_suscription)
    public void onNewsletterSuscriptionClick() {
        // Taps that arrive before a listener is set, or after it has been set to null, are
        // ignored.
        if(mNewsLetterClickListener != null){
            mNewsLetterClickListener.onNewsLetterSubscriptionEventClick();
        }
    }

    public void setNewsLetterClickListener(NewsLetterClickListener newsLetterClickListener) {
        this.mNewsLetterClickListener = newsLetterClickListener;
    }

    /**
     * Callback the host implements to react to the subscription tap.
     */
    public interface NewsLetterClickListener {
        void onNewsLetterSubscriptionEventClick();
    }
}
