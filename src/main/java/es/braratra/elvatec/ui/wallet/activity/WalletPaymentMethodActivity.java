/*
 * Opens the wallet's payment-methods screen on top of the shared payment-method base activity.
 * Static launchers put a toolbar title and optional extras into an Intent and slide the screen up
 * from the bottom. The overrides give the base class the injected presenter, the PAYMENT_METHODS
 * mode and the fragment that lists the methods. The options menu depends on flags kept by the base
 * class: okMenu or nextMenu shows an OK item, otherwise mScanCard shows a scan item. OK either
 * applies a valid add-card form or closes the screen.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.base.fragment.PaymentGroupListFragment;
import es.braratra.elvatec.ui.base.fragment.PaymentListFragment;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class WalletPaymentMethodActivity extends PaymentMethodBaseActivity {

    /**
     * The name qualifier picks the wallet binding among several of this contract type. The field
     * stays null until inject runs the members injector.
     */
    @Inject
    @Named("WalletPaymentMethodsPresenter")
    PaymentMethodBaseContract.Presenter presenter;

    /**
     * Every launcher stores the title under the same extra key, so readers see one key. Depending
     * on the overload, the value is a caller's string, an empty string or null.
     */
    public static void startActivity(Activity activity, String toolbarTitle) {
        Intent intent = new Intent(activity, WalletPaymentMethodActivity.class);
        intent.putExtra("es.braratra.elvatec.WalletPaymentMethodActivity.TOOLBAR_TITLE", toolbarTitle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    /**
     * Does nothing when ViewUtils.canUse rejects the activity. Otherwise it launches with an empty
     * title.
     */
    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            startActivity(activity, "");
        }
    }

    /**
     * Adds the analytics origin under "key_procedence". Enums are Serializable, so putExtra
     * accepts it.
     */
    public static void startActivity(Activity activity, String toolbarTitle, ProcedenceAnalyticsPayment procedence) {
        Intent intent = new Intent(activity, WalletPaymentMethodActivity.class);
        intent.putExtra("es.braratra.elvatec.WalletPaymentMethodActivity.TOOLBAR_TITLE", toolbarTitle);
        intent.putExtra("key_procedence", procedence);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    /**
     * Adds the wallet flag under "key_from_wallet" next to the title.
     */
    public static void startActivity(Activity activity, String toolbarTitle, boolean fromWallet) {
        Intent intent = new Intent(activity, WalletPaymentMethodActivity.class);
        intent.putExtra("es.braratra.elvatec.WalletPaymentMethodActivity.TOOLBAR_TITLE", toolbarTitle);
        intent.putExtra("key_from_wallet", fromWallet);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    /**
     * Unlike the one-argument overload, this passes a null title, not an empty one. It is guarded
     * by the same canUse check.
     */
    public static void startActivity(Activity activity, boolean fromWallet) {
        if (ViewUtils.canUse(activity)) {
            startActivity(activity, null, fromWallet);
        }
    }

    @Override
    public PaymentMethodBaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public PaymentListPresenter.PaymentMode getPaymentMode() {
        return PaymentListPresenter.PaymentMode.PAYMENT_METHODS;
    }

    /**
     * A boolean resource chooses a grouped card view or a plain list. Both fragments are built
     * with the same PAYMENT_METHODS mode.
     */
    @Override
    public QuaravoFragment getFragment() {
        return ResourceUtil.getBoolean(R.bool.show_payment_methods_as_cards)
                ? PaymentGroupListFragment.newInstance(getPaymentMode())
                : PaymentListFragment.newInstance(getPaymentMode());
    }

    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        // Clearing first stops items from an earlier prepare from piling up when the flags change.
        menu.clear();
        if (okMenu || nextMenu) {
            getMenuInflater().inflate(R.menu.menu_ok, menu);
            return true;
        } else if (mScanCard) {
            getMenuInflater().inflate(R.menu.menu_scan_card, menu);
            return true;
        } else {
            // Returning false means the panel is not shown when no flag is set.
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_ok) {
            onOkButtonClick();
            return true;
        }
        // Items other than OK, such as scan, go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOkButtonClick() {
        // On an add-card form the selection is applied only if its field checks pass; a failed
        // check keeps the user on the form. Any other fragment makes OK act like back.
        if (fragment instanceof AddCardBaseFragment) {
            if (((AddCardBaseFragment) fragment).checkFieldValidations()) {
                ((AddCardBaseFragment) fragment).updatePaymentMethodSelected();
            }
        } else {
            onBackPressed();
        }
    }
}
