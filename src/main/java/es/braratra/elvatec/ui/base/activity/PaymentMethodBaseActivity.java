package es.braratra.elvatec.ui.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.android.project.common.android.util.SharedElementsTransition;
import es.braratra.android.project.features.wishlist.ui.activity.CheckoutGiftlistActivity;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.PaymentKind;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.klarna.fragment.KlarnaPaymentMethodFragment;
import es.braratra.elvatec.ui.order.activity.IdealListActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PSEFormActivity;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment;
import es.braratra.elvatec.ui.order.fragment.AffinityFormFragment;
import es.braratra.elvatec.ui.order.fragment.AmexFormFragment;
import es.braratra.elvatec.ui.order.fragment.CreditCardFormFragment;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Base of the payment method screens. It shows the start fragment of the subclass, opens the form
 * of the method picked in a row on top of it, drives the presenter with its own lifecycle and keeps
 * the toolbar title and menu in line with the fragment on screen.
 */
public abstract class PaymentMethodBaseActivity extends QuaravoActivity implements PaymentMethodBaseContract.ActivityView,
        PaymentMethodBaseContract.View {

    /**
     * Extra with the payment data chosen for a giftlist checkout, returned with RESULT_OK.
     */
    public static final String KEY_PAYMENT_DATA = "KEY_PAYMENT_DATA";

    @Inject
    protected FragmentProviderManager fragmentProviderManager;

    @Inject
    protected CartManager mCartManager;

    @Nullable
    @BindView(R.id.toolbar_title)
    protected TextView titleView;

    protected boolean comesFromWizard = false;
    protected boolean isComingFromGiftlist = false;
    protected boolean isComingFromSummary = false;
    protected PaymentDataBO paymentDataBO;

    /**
     * Fragment on screen: the start fragment or the last one added on top of it.
     */
    protected QuaravoFragment fragment;

    /**
     * Toolbar menu state: updateToolbar sets ok for a form that saves and next for a form that goes
     * on to choose the payment mode; scan card stays off unless a subclass turns it on.
     */
    protected boolean okMenu = false;
    protected boolean nextMenu = false;
    protected boolean mScanCard = false;

    public abstract PaymentMethodBaseContract.Presenter getPresenter();

    public abstract PaymentListPresenter.PaymentMode getPaymentMode();

    /**
     * Start fragment of the screen.
     */
    @Override
    public abstract QuaravoFragment getFragment();

    public abstract void inject(AppComponent appComponent);

    public abstract void onOkButtonClick();

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(DIManager.getAppComponent());
        PaymentMethodBaseContract.Presenter presenter = getPresenter();
        presenter.initializeView(this);
        presenter.initializeAcitivityView(this);
        presenter.setPaymentMode(getPaymentMode());
        presenter.onCreate();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
        fragment = getFragment();
        setFragment(fragment);
        updateToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    protected void onPause() {
        getPresenter().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getPresenter().onDestroy();
        super.onDestroy();
    }

    /**
     * Shows a fragment over the current one; back returns to the previous fragment.
     */
    protected void addFragment(QuaravoFragment newFragment) {
        if (newFragment != null && ViewUtils.canUse(this)) {
            fragment = newFragment;
            setFragment(newFragment, newFragment.getClass().getSimpleName(), true);
        }
    }

    // region ActivityView
    @Override
    public void updateToolbar() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (current instanceof QuaravoFragment) {
            fragment = (QuaravoFragment) current;
        }
        boolean isForm = fragment instanceof AddCardBaseFragment || fragment instanceof KlarnaPaymentMethodFragment;
        nextMenu = fragment instanceof AddCardBaseFragment && ((AddCardBaseFragment) fragment).isPaymentModeSelectionEnabled();
        okMenu = isForm && !nextMenu;
        if (titleView != null) {
            titleView.setText(isForm ? R.string.wallet_add_new_card : R.string.payment_method);
        }
        invalidateOptionsMenu();
    }

    /**
     * The picked method needs no more data: the selection is over.
     */
    @Override
    public void goToInformation(PaymentMethodBO paymentMethodSelected) {
        goToSummary();
    }

    /**
     * Opens the form of a method that asks for card data (paid at once or in instalments), the
     * bank list of iDEAL, the PSE form or the gift card scan; any other method was already set by
     * the presenter, so the selection is over. From the gift list, a method the presenter set has
     * already gone back to the checkout with its payment (this screen is finishing); any other goes
     * back without one.
     */
    @Override
    public void onPaymentRowClick(PaymentMethodBO paymentMethod, PaymentDataBO paymentData, ProcedenceAnalyticsPayment procedence,
                                  SharedElementsTransition sharedElementsTransition) {
        QuaravoFragment form = null;
        String kind = paymentMethod != null ? paymentMethod.getKind() : null;
        if ("credit_card".equals(kind) || "Bancontact_card".equals(kind) || PaymentKind.CREDIT_CARD_INSTALLMENTS.equals(kind)
                || PaymentKind.CREDIT_CARD_INSTALLMENTS_UNIQUE_ID.equals(kind)) {
            if (PaymentUtils.isAmexWithInstalments(paymentMethod)) {
                form = AmexFormFragment.newInstance(paymentMethod, paymentData, procedence, false);
            } else {
                form = CreditCardFormFragment.newInstance(paymentMethod, paymentData, isComingFromGiftlist, isComingFromSummary,
                        procedence, false);
            }
        } else if ("affinity".equals(kind)) {
            form = AffinityFormFragment.newInstance(paymentMethod, paymentData, procedence);
        } else if ("Klarna".equals(kind) && !"KlarnaPayLater".equals(paymentMethod.getType())
                && !"KlarnaSliceIt".equals(paymentMethod.getType())) {
            form = fragmentProviderManager.retrieveKlarnaPaymentMethodFragment(paymentMethod);
        }

        if (form != null) {
            addFragment(form);
        } else if (isComingFromGiftlist) {
            if (!isFinishing()) {
                goBackToGiftlistCheckout(paymentData);
            }
        } else if (PaymentKind.IDEAL.equals(kind)) {
            IdealListActivity.startActivity(this);
        } else if (PaymentKind.PSE.equals(kind)) {
            PSEFormActivity.startActivity(this, paymentMethod);
        } else if (PaymentKind.GIFT_CARD.equals(kind)) {
            DIManager.getAppComponent().getNavigationManager().goToInsertNewGiftCardInCheckout(this, paymentMethod,
                    procedence != null ? procedence : ProcedenceAnalyticsPayment.CHECKOUT);
        } else {
            goToInformation(paymentMethod);
        }
    }

    /**
     * The base layout holds no payment data view of its own, so there is nothing to show or hide.
     */
    @Override
    public void setPaymentDataVisible(boolean show) {
    }
    // endregion

    public boolean isComingFromGiftlist() {
        return isComingFromGiftlist;
    }

    public boolean isComingFromSummary() {
        return isComingFromSummary;
    }

    /**
     * Hands the chosen payment back to the giftlist checkout that opened this screen.
     */
    public void goBackToGiftlistCheckout(PaymentDataBO paymentData) {
        Intent data = new Intent(this, CheckoutGiftlistActivity.class);
        data.putExtra(CheckoutGiftlistActivity.KEY_GIFTLIST_SELECTED_PAYMENT_METHOD, paymentData);
        data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(data);
        finish();
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }

    /**
     * Ends the selection: from the checkout wizard it goes on to the summary, otherwise it returns to
     * the screen that opened the payment methods.
     */
    protected void goToSummary() {
        if (comesFromWizard) {
            OrderSummaryActivity.startActivity(this);
        } else {
            onBackPressed(true);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressed(false);
    }

    /**
     * With closeScreen false a form on top goes back to the previous fragment; with true, or with
     * nothing on top, the screen closes.
     */
    public void onBackPressed(boolean closeScreen) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!closeScreen && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
            updateToolbar();
        } else {
            finish();
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
        }
    }

    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        menu.clear();
        if (okMenu) {
            getMenuInflater().inflate(R.menu.menu_ok, menu);
            return true;
        } else if (nextMenu) {
            getMenuInflater().inflate(R.menu.menu_next, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_ok || id == R.id.menu_next) {
            onOkButtonClick();
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
