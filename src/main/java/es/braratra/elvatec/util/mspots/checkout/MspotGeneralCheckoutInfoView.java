/*
 * A view that shows the general checkout message for the current store's country and language, or
 * hides itself when there is none. Each received JSON value is parsed by
 * MsSpotCheckoutInfoManager, and its default message fills the label.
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
import es.braratra.elvatec.util.mspots.BaseMspotView;

public class MspotGeneralCheckoutInfoView extends BaseMspotView {

    @BindView(R.id.spots_general_checkout_info__label__main_message)
    TextView mMainMessageLabel;

    @BindView(R.id.spots_general_checkout_info__container_root_layout)
    View mRootLayout;

    public MspotGeneralCheckoutInfoView(Context context) {
        this(context, null);
    }

    public MspotGeneralCheckoutInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MspotGeneralCheckoutInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initalizeWidget(context);
    }

    @Override
    public void onValueReceived(String key, String value) {
        // The key is ignored, and a new manager parses the value each time, so the view reflects
        // the latest value.
        MsSpotCheckoutInfoManager msSpotCheckoutInfoManager = new MsSpotCheckoutInfoManager(value);
        String generalMessage = msSpotCheckoutInfoManager.getGeneralMessage();
        // A null result, when no language set was selected, and an empty default message both hide
        // the root layout.
        if(!TextUtils.isEmpty(generalMessage)) {
            mMainMessageLabel.setText(generalMessage);
            mRootLayout.setVisibility(VISIBLE);
        } else {
            mRootLayout.setVisibility(GONE);
        }
    }

    private void initalizeWidget(Context ctx) {
        // Fields are bound only after the layout is inflated into this view, because the bound
        // views are its children.
        inflate(ctx, R.layout.spots_general_shipping_info, this);
        ButterKnife.bind(this);
    }
}
