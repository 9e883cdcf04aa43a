/*
 * Plugs the user card list into PaymentMethodBaseActivity by answering its hooks: the presenter,
 * the USER_CARDS payment mode, the fragment to show and the injection call. The presenter is a
 * WalletPaymentMethodPresenter, created and injected on first request and reused afterwards. The
 * ok button saves only when the fragment being shown is a card form whose fields validate.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity;
import es.braratra.elvatec.ui.base.fragment.PaymentMethodUserFragment;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentMethodPresenter;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Payment cards saved in the user's account, opened from my account (PaymentMethodUserFragment:
 * tapping a card makes it the default one, swiping it deletes it); there is no checkout behind
 * this screen.
 */
public class UserPaymentMethodActivity extends PaymentMethodBaseActivity {

    /**
     * Set by appComponent.inject in inject(); it is separate from the FragmentProviderManager
     * field the base activity receives.
     */
    @Inject
    FragmentProviderManager providerManager;

    /**
     * Stays null until the first getPresenter call, which creates it.
     */
    private PaymentMethodBaseContract.Presenter presenter;

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, UserPaymentMethodActivity.class));
            // Enters from the bottom over a still caller, unlike the right-side slide of the
            // sibling account screens.
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    public PaymentMethodBaseContract.Presenter getPresenter() {
        // The presenter is created and injected once; later calls return the same object.
        if (presenter == null) {
            WalletPaymentMethodPresenter walletPaymentMethodPresenter = new WalletPaymentMethodPresenter();
            // Injected before it is stored, so a returned presenter already has its members set.
            DIManager.getAppComponent().inject(walletPaymentMethodPresenter);
            presenter = walletPaymentMethodPresenter;
        }
        return presenter;
    }

    @Override
    public PaymentListPresenter.PaymentMode getPaymentMode() {
        return PaymentListPresenter.PaymentMode.USER_CARDS;
    }

    @Override
    public QuaravoFragment getFragment() {
        // Returns a new fragment on every call; the base activity decides when to ask for one.
        return PaymentMethodUserFragment.Companion.newInstance();
    }

    @Override
    public void inject(AppComponent appComponent) {
        // Routes injection to the overload for this class, so providerManager is set along with
        // the inherited fields.
        appComponent.inject(this);
    }

    /**
     * A card form saves once its fields are valid and stays open otherwise; anywhere else ok is back.
     */
    @Override
    public void onOkButtonClick() {
        // fragment is the base activity's field for the fragment being shown; the casts below are
        // guarded by this instanceof.
        if (fragment instanceof AddCardBaseFragment) {
            if (((AddCardBaseFragment) fragment).checkFieldValidations()) {
                ((AddCardBaseFragment) fragment).updatePaymentMethodSelected();
            }
        } else {
            onBackPressed();
        }
    }
}
