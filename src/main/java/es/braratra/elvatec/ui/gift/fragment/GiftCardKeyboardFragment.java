/*
 * Takes a gift card number on a bullet-style input inside the scan flow. Once 16 characters are
 * entered, it opens GiftCardFormActivity with that number, the payment method from the hosting
 * GiftCardScanActivity and the origin from its arguments. Shorter input only hides the warning
 * label. Unless the new scanner design flag is set, the input takes focus and opens the keyboard
 * after a short delay.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.os.Bundle;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.fragment.KeyboardBaseFragment;
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;
import es.braratra.elvatec.ui.widget.input.BulletInput;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;
import javax.inject.Named;

public class GiftCardKeyboardFragment extends KeyboardBaseFragment implements GiftCardScanContract.KeyboardView {

    /**
     * Delay in milliseconds before the input takes focus and the keyboard opens.
     */
    private static final long TIME_TO_SHOW = 500L;

    /**
     * The name qualifier selects the presenter bound for this keyboard screen, separate from other
     * presenters of the same type.
     */
    @Inject
    @Named("GiftCardKeyboardPresenter")
    GiftCardScanContract.Presenter presenter;

    @BindView(R.id.scan_bullet_input)
    BulletInput inputView;
    
    public static GiftCardKeyboardFragment newInstance(ProcedenceAnalyticsPayment procedence) {
        GiftCardKeyboardFragment fragment = new GiftCardKeyboardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_procedence", procedence);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeView() {
        super.initializeView();
        // Skips setup when the layout has no bullet input or the activity is missing or finishing.
        // This also keeps the delayed keyboard call from running against a closing screen.
        if (inputView != null && getActivity() != null && !getActivity().isFinishing()) {
            // The number of hint slots comes from an integer resource.
            inputView.setHintLength(getActivity(), ResourceUtil.getInteger(R.integer.giftcard_keyboard_characters));

            if (!ResourceUtil.getBoolean(R.bool.should_show_new_design_scanner)){
                inputView.getInputView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputView.getInputView().requestFocus();
                        KeyboardUtils.showSoftKeyboard(inputView.getInputView());
                    }
                }, TIME_TO_SHOW);

            }
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_gift_card_keyboard;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void afterTextChanged(String text) {
        // At exactly 16 characters the form is started. The origin defaults to CHECKOUT only when
        // there are no arguments at all. The host must be a GiftCardScanActivity, or the cast
        // fails.
        if (text.length() == 16) {
            Bundle bundle = getArguments();
            ProcedenceAnalyticsPayment procedence = ProcedenceAnalyticsPayment.CHECKOUT;
            if (bundle != null) {
                procedence = (ProcedenceAnalyticsPayment) bundle.getSerializable("key_procedence");
            }
            GiftCardFormActivity.startActivity(getActivity(),
                    text,
                    ((GiftCardScanActivity) getActivity()).getPaymentMethodBO(),
                    procedence);
        } else
            hideWargingLabel();
    }

    @Override
    public String getHintCharacter() {
        // A run of the same hint character shown in place of each digit not yet typed.
        return "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf";
    }

}
