/*
 * A view that shows the checkout message configured for one related id, or hides itself. Each
 * incoming JSON value is parsed by MsSpotCheckoutInfoManager for the current store's country and
 * language, and the message whose id equals the related id fills the label. setRelatedId must be
 * called before a value arrives, because the id is read only when a value is handled.
 */
package es.braratra.elvatec.util.mspots.checkout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.spot.checkout.MSpotSpecificMessageDTO;
import es.braratra.elvatec.util.mspots.BaseMspotView;

public class MSpotSpecificMessageInfoView extends BaseMspotView {

    @BindView(R.id.spots_specific_message__label__main_message)
    TextView mMainMessageLabel;

    @BindView(R.id.spots_specific_message__container__root_layout)
    View mRootLayout;

    /**
     * Stays 0 until setRelatedId runs, so a value handled earlier looks up a message with id "0".
     */
    private long mRelatedId;

    public MSpotSpecificMessageInfoView(Context context) {
        this(context, null);
    }

    public MSpotSpecificMessageInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MSpotSpecificMessageInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeWidget(context);
    }

    @Override
    public void onValueReceived(String key, String value) {
        // A fresh manager reparses the JSON on every call, and the key is not used.
        MsSpotCheckoutInfoManager msSpotCheckoutInfoManager = new MsSpotCheckoutInfoManager(value);
        MSpotSpecificMessageDTO specificMessageForRelatedId = msSpotCheckoutInfoManager.getSpecificMessageForId(mRelatedId);
        // Both a missing message and one with empty text hide the whole root layout.
        if (specificMessageForRelatedId != null && !TextUtils.isEmpty(specificMessageForRelatedId.getText())) {
            mMainMessageLabel.setText(specificMessageForRelatedId.getText());
            mRootLayout.setVisibility(VISIBLE);
        } else {
            mRootLayout.setVisibility(GONE);
        }
    }

    public void setRelatedId(long relatedId) {
        mRelatedId = relatedId;
    }

    private void initializeWidget(Context ctx) {
        // Binding must follow inflation, because the bound children exist only once the layout is
        // inflated into this view.
        inflate(ctx, R.layout.spots_checkout_specific_message, this);
        ButterKnife.bind(this);

    }
}
