/*
 * A LinearLayout that shows a barcode's title, number, description and image, and gets the image
 * from BarcodePresenter. Each constructor inflates the layout, binds the child views, injects the
 * presenter and attaches itself to it, in that order. Calling build with a non-empty code fills
 * the labels at once and asks the presenter for the image, which comes back through
 * onBitmapImageUriReceived. Loading changes go to an optional BarcodeListener, and errors appear
 * as an OK dialog. The image, loading and error callbacks act only while the context is an
 * Activity that is not finishing.
 */
package es.braratra.elvatec.ui.widget.barcode.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.barcode.contract.BarcodeContract;
import es.braratra.elvatec.ui.widget.barcode.listener.BarcodeListener;
import es.braratra.elvatec.ui.widget.barcode.presenter.BarcodePresenter;
import es.braratra.elvatec.util.DialogUtils;

import javax.inject.Inject;

public class BarcodeView extends LinearLayout implements BarcodeContract.View {

    //region VARIABLES
    @Inject
    BarcodePresenter presenter;

    /**
     * ButterKnife.bind in inflateView fills these fields; they are null before that and again
     * after unbinding.
     */
    @BindView(R.id.barcode_title)
    TextView barcodeTitleLabel;
    @BindView(R.id.barcode_image)
    ImageView barcodeImage;
    @BindView(R.id.barcode_number)
    TextView barcodeNumberLabel;
    @BindView(R.id.barcode_description)
    TextView barcodeDescriptionLabel;

    /**
     * This listener is optional, and while it is null the presenter's loading changes are dropped.
     * Set it before build so that the first loading state is reported.
     */
    private BarcodeListener listener;
    //endregion

    //region CONSTRUCTORS
    public BarcodeView(Context context) {
        super(context);
        inflateView();
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
    }
    //endregion

    //region ANDROID LIFECYCLE
    private void inflateView() {
        // The order matters because binding needs the inflated children, and initializeView needs
        // the injected presenter.
        inflate(getContext(), R.layout.widget_barcode, this);
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);
        presenter.initializeView(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        isInEditMode();
    }
    //endregion

    //region PUBLIC API

    public void build(String barCode) {
        // A null or empty code hides the whole widget and skips image generation. Otherwise every
        // part is made visible again, so a widget hidden by an earlier call shows properly on
        // reuse.
        if (TextUtils.isEmpty(barCode)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            barcodeTitleLabel.setVisibility(VISIBLE);
            barcodeTitleLabel.setText(getContext().getString(R.string.oxxo_this_is_your_code));

            barcodeNumberLabel.setVisibility(VISIBLE);
            barcodeNumberLabel.setText(barCode);

            barcodeDescriptionLabel.setVisibility(VISIBLE);
            // The description shows two resource strings on separate lines.
            barcodeDescriptionLabel.setText(getContext().getString(R.string.oxxo_present_this_code) + '\n' + getContext().getString(R.string.oxxo_access_your_code));

            // The image is not set here. It arrives later through onBitmapImageUriReceived, or an
            // error dialog appears instead.
            presenter.build(barCode);
        }
    }

    public void setListener(final BarcodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBitmapImageUriReceived(Uri imageUri) {
        if (getContext() instanceof Activity && getContext() != null && !((Activity) getContext()).isFinishing()) {
            // A null Uri, which the contract allows, shows a placeholder drawable instead of
            // leaving the previous image in place.
            if (imageUri != null) {
                barcodeImage.setImageURI(imageUri);
            } else {
                barcodeImage.setImageResource(R.drawable.movement_barcode_placeholder);
            }
        }
    }

    @Override
    public Activity getActivity() {
        // Returns null when the context is not itself an Activity.
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    //region LOADING VIEW
    @Override
    public void setLoading(boolean loading) {
        // Loading is forwarded only when a listener is set and the host Activity is still alive.
        if (listener != null && getContext() instanceof Activity && getContext() != null && !((Activity) getContext()).isFinishing()) {
            listener.onLoading(loading);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        if (getContext() instanceof Activity && getContext() != null && !((Activity) getContext()).isFinishing()) {
            // A dialog needs a live Activity window, which is why the context is cast and checked
            // for finishing first.
            DialogUtils.createOkDialog((Activity) getContext(), errorMessage, false, null).show();
        }
    }
    //endregion

    //endregion
}
