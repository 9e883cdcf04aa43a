/*
 * Shows a security-verification screen for one payment, which slides up from the bottom when
 * opened and slides back down when closed. The static launchers put the PaymentDataBO into the
 * intent. onPostCreate binds views, injects dependencies and titles the toolbar, then reads the
 * payment back to choose which form fragment to show. The toolbar layout depends on a boolean
 * resource, so the cancel, close and edit views may or may not exist; that is why they are treated
 * as optional. Cancel, close and back all end in onBackPressed.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.AffinityPanVerificationFormFragment;
import es.braratra.elvatec.ui.order.fragment.CreditCardCvvVerificationFormFragment;
import es.braratra.elvatec.util.ResourceUtil;

public class PaymentVerificationActivity extends QuaravoActivity {

    private static final String PAYMENT_DATA = "PAYMENT_DATA";

    @BindView(R.id.toolbar_cancel) View cancelView;
    @BindView(R.id.toolbar_edit) TextView editView;
    @BindView(R.id.toolbar_close) View closeView;
    @BindView(com.quaravo.lefties.R.id.toolbar_title) TextView titleView;

    public static void startActivity(Activity activity, PaymentDataBO paymentData) {
        // Passes -100 as the request code. Activity.startActivityForResult returns a result only
        // for codes of zero or more, so this plain launch asks for no result.
        startActivityForResult(activity, paymentData, -100);
    }

    public static void startActivityForResult(Activity activity, PaymentDataBO paymentData, int requestCode) {
        Intent intent = new Intent(activity, PaymentVerificationActivity.class);
        // A null payment is left out of the intent. onPostCreate then finds no PAYMENT_DATA key
        // and adds no fragment.
        if (paymentData != null) {
            intent.putExtra(PAYMENT_DATA, paymentData);
        }
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        super.configureActivityBuilder(builder)
                .enableDrawer(false);

        // With the flag set, the toolbar layout carries cancel and close views wired to
        // onCancelClick and onCloseClick. Otherwise a subtitle toolbar uses the close drawable as
        // its back icon.
        if (ResourceUtil.getBoolean(R.bool.next_ok_action_in_toolbar)) {
            builder.setToolbar(R.layout.toolbar_text_editok_closecancel);
        } else {
            builder.setToolbar(R.layout.toolbar_text_subtitle)
                    .setToolbarBackIcon(R.drawable.toolbar_close)
                    .setToolbarBack(true);
        }

        return builder;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding must come before setupToolbar, which dereferences titleView.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        setupToolbar();

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(PAYMENT_DATA)) {
            PaymentDataBO paymentData = getIntent().getExtras().getParcelable(PAYMENT_DATA);

            // Only the exact strings "Affinity" and "AffinityInstallments" get the PAN form; every
            // other type gets the CVV form. equals is called on the type, so both the payment and
            // its type must be non-null here.
            if (paymentData.getPaymentMethodType().equals("Affinity") || paymentData.getPaymentMethodType().equals("AffinityInstallments")) {
                setFragment(AffinityPanVerificationFormFragment.newInstance(paymentData));
            } else {
                setFragment(CreditCardCvvVerificationFormFragment.newInstance(paymentData));
            }
        }
    }

    private void setupToolbar() {
        // editView exists only in some toolbar layouts, hence the null check. titleView is
        // required, so it is always set once binding succeeds.
        if (editView != null) editView.setVisibility(View.GONE);
        titleView.setText(R.string.security_verification);
    }

    @Optional @OnClick(R.id.toolbar_cancel) public void onCancelClick(View cancelView) {
        onBackPressed();
    }

    @Optional @OnClick(R.id.toolbar_close) public void onCloseClick(View closeView) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        // The exit animation slides the screen down, reversing the slide-up used by the launcher.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }

}
