/*
 * Hosts the form for adding a gift card as a payment method. It is launched with the card number,
 * the PaymentMethodBO the card pays with and an analytics origin. onPostCreate reads those extras
 * and installs GiftCardFormFragment. The OK action validates that fragment and then opens the
 * policy screen for a result. When the policy comes back accepted, the form's PaymentGiftCardBO is
 * filled from the stored payment method and passed to the presenter. onOrderAdjustmentReceived, a
 * callback on the view handed to the presenter in onResume, then posts a PaymentSelectedEvent and
 * moves on. Back and up navigation go to a parent chosen by the current payment mode.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.squareup.otto.Bus;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.constants.enums.PolicyTerm;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;
import es.braratra.elvatec.ui.gift.fragment.GiftCardConfirmationFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardFormFragment;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class GiftCardFormActivity extends QuaravoActivity implements GiftCardFormContract.ActivityView {

    /**
     * Extra names read back in onPostCreate; the analytics origin travels under the literal
     * key_procedence instead.
     */
    public static final String DATA_GIFT_CARD_NUMBER = "data_gift_card_number";
    public static final String DATA_PAYMENT_METHOD = "data_payment_method";
    /**
     * Tags the policy screen's result, so onActivityResult acts only on that request.
     */
    private static final int REQUEST_CODE_ACCEPT_POLICY = 234;
    //+ Dependency ----------------------------------------------------------------------------
    @Inject PaymentMethodManager paymentMethodManager;
    @Inject FormatManager formatManager;
    @Inject Bus bus;
    @Inject GiftCardFormContract.Presenter presenter;
    //- Dependency ----------------------------------------------------------------------------
    private PaymentMethodBO paymentMethodBO;

    /**
     * Supplies the price difference checked in onOrderAdjustmentReceived. It is obtained through
     * ViewModelProviders.of(this), so its scope is this activity.
     */
    private NfcPaymentMethodViewModel viewModel;

    /**
     * Bound as optional because the logo toolbar layout may lack this id. The field can be null,
     * so it is checked before use.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    @BindView(R.id.toolbar_title)
    TextView titleView;

    public static void startActivity(Activity activity, String giftCardNumber, PaymentMethodBO paymentMethodBO, ProcedenceAnalyticsPayment procedence) {
        Intent intent = new Intent(activity, GiftCardFormActivity.class);
        intent.putExtra(DATA_GIFT_CARD_NUMBER, giftCardNumber);
        intent.putExtra(DATA_PAYMENT_METHOD, paymentMethodBO);
        intent.putExtra("key_procedence", procedence);
        // If a form instance is already in the task, the activities above it are cleared instead
        // of a second form being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        UnderActivity.Builder underActivityBuilder = super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close);

        // When the resource flag is set, the builder is rebuilt from the base with the logo
        // toolbar layout and a back-arrow icon in place of the close icon chosen above.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.use_logo_toolbar_in_checkout)) {
            underActivityBuilder = super
                    .configureActivityBuilder(builder)
                    .setToolbar(es.braratra.elvatec.R.layout.toolbar_main_logo)
                    .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back);
        }

        return underActivityBuilder;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        // Created after binding and before the fragment is installed, so it exists before any
        // order adjustment can arrive.
        viewModel = ViewModelProviders.of(this).get(NfcPaymentMethodViewModel.class);


        if (titleView != null) {
            titleView.setText(ResourceUtil.getString(es.braratra.elvatec.R.string.add_new_payment_gift_card));
        }

        // The extras are dereferenced directly here, so the form must be opened with them present,
        // as startActivity does.
        paymentMethodBO = getIntent().getExtras().getParcelable(DATA_PAYMENT_METHOD);
        ProcedenceAnalyticsPayment procedence = ((ProcedenceAnalyticsPayment)getIntent().getSerializableExtra("key_procedence"));
        setFragment(GiftCardFormFragment.newInstance(getIntent().getExtras().getString(DATA_GIFT_CARD_NUMBER), paymentMethodBO,procedence));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.next_ok_action_in_toolbar_into_payment_methods)) {
            getMenuInflater().inflate(es.braratra.elvatec.R.menu.menu_ok, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == es.braratra.elvatec.R.id.menu_ok) {
            onOkButtonClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to the presenter as its view on every resume, not only at creation.
        presenter.initializeActivityView(this);
    }

    public PaymentMethodBO getPaymentMethodBO() {
        return paymentMethodBO;
    }

    /**
     * Validation runs only when the form fragment is shown; with any other fragment the policy
     * screen opens with no check. A brand check picks the policy request: one variant passes only
     * the term, the other also passes the terms-and-conditions text.
     */
    public void onOkButtonClick() {
        boolean valid = true;
        if (getFragment() instanceof GiftCardFormFragment) {
            valid = ((GiftCardFormFragment) getFragment()).checkValidations();
        }

        if (valid) {
            if (BrandsUtils.isZaraHome()) {
                startActivityForResult(PolicyActivity.getIntent(getActivity(), PolicyTerm.GIFT_CARD_NON_SPOT), REQUEST_CODE_ACCEPT_POLICY);
            } else {
                startActivityForResult(PolicyActivity.getIntent(this, getString(es.braratra.elvatec.R.string.mspot_gift_cards_terms_conditions), PolicyTerm.GIFT_CARD), REQUEST_CODE_ACCEPT_POLICY);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on the policy request when it returned OK with accept set to true. Any other
        // result leaves the form as it is, and the base handler always runs afterward.
        if (requestCode == REQUEST_CODE_ACCEPT_POLICY && resultCode == RESULT_OK && data.getBooleanExtra("accept", false)) {
            if (getFragment() instanceof GiftCardFormFragment) {
                PaymentGiftCardBO paymentGiftCardBO = ((GiftCardFormFragment) getFragment()).getPaymentGiftCard();
                // Copies the payment method into the card, and a null code becomes an empty
                // string. A type equal to Discount in any letter case, such as DISCOUNT, also sets
                // the EmployeeCard variant.
                paymentGiftCardBO.setPaymentCode(paymentMethodBO.getCode() != null ? paymentMethodBO.getCode().toString() : "");
                paymentGiftCardBO.setPaymentMethodKind(paymentMethodBO.getKind());
                paymentGiftCardBO.setPaymentMethodType(paymentMethodBO.getType());
                if ("Discount".equalsIgnoreCase(paymentMethodBO.getType())) {
                    paymentGiftCardBO.setVariant("EmployeeCard");
                }

                // Both presenter calls receive the same filled object, in this order.
                presenter.onOkButtonClick(paymentGiftCardBO);
                presenter.onScanOkEvent(paymentGiftCardBO);
            } else if (getFragment() instanceof GiftCardConfirmationFragment) {
                OrderSummaryActivity.startActivity(this);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Gives the card the payment method's name and image, publishes the selection on the bus, then
     * leaves the form.
     */
    @Override
    public void onOrderAdjustmentReceived(PaymentGiftCardBO paymentGiftCardBO) {
        PaymentMethodBO paymentMethodBO = getPaymentMethodBO();
        paymentGiftCardBO.setTitle(paymentMethodBO.getName());
        paymentGiftCardBO.setImage(DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethodBO));

        bus.post(new PaymentSelectedEvent(paymentGiftCardBO));

        // Under one brand check, the next step depends on the view model's price difference. Zero
        // or less, for example 0, opens the order summary. A positive value, for example 5,
        // returns through the base back handling, skipping this class's override, and only while
        // the activity can still be used.
        if (BrandsUtils.isStradivarius()) {
            Activity activity = getActivity();
            if (viewModel.getDifferencePrice() <= 0) {
                OrderSummaryActivity.startActivity(activity);
            } else if (ViewUtils.canUse(activity)) {
                super.onBackPressed();
            }
        } else {
            OrderSummaryActivity.startActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first. One brand then pops the back stack normally; the others
        // navigate up to the parent chosen by getParentActivity and slide the form down.
        KeyboardUtils.hideSoftKeyboard(this);
        if (BrandsUtils.isStradivarius()) {
            super.onBackPressed();
        } else {
            NavUtils.navigateUpFromSameTask(this);
            overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
        }
    }

    @Override
    public Intent getParentActivityIntent() {
        return getParentActivity();
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        return getParentActivity();
    }

    /**
     * Picks the parent by payment mode. BOTH leads to the order summary, PAYMENT_METHODS to the
     * wallet payment data screen, and any other mode, including null, to the scan screen.
     */
    @SuppressWarnings("WeakerAccess")
    private Intent getParentActivity() {
        Intent intent;
        if (PaymentListPresenter.PaymentMode.BOTH.equals(paymentMethodManager.getPaymentMode())) {
            intent = new Intent(this, OrderSummaryActivity.class);
        } else if (PaymentListPresenter.PaymentMode.PAYMENT_METHODS.equals(paymentMethodManager.getPaymentMode())) {
            intent = new Intent(this, WalletPaymentDataActivity.class);
        } else {
            intent = new Intent(this, GiftCardScanActivity.class);
        }
        // With CLEAR_TOP and SINGLE_TOP together, an existing parent instance is brought forward
        // and the screens above it are cleared, instead of a new parent being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
