/*
 * Shows the user's saved payment cards by reusing a PaymentListFragment that is embedded in its
 * layout and switched to USER_CARDS mode. Fields are injected through the app component in
 * injection, and the injected presenter is returned from getPresenter for the base class.
 */
package es.braratra.elvatec.ui.user.fragment;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.fragment.PaymentListFragment;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.user.contract.PaymentDataContract;

import javax.inject.Inject;

public class PaymentDataFragment extends QuaravoFragment {
    @Inject
    PaymentDataContract.Presenter presenter;

    /**
     * No arguments are set, because nothing in the fragment reads them.
     */
    public static PaymentDataFragment newInstance() {
        return new PaymentDataFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // The child is looked up by id in the child fragment manager, so fragment_payment_data has
        // to declare a PaymentListFragment under that id before this runs.
        PaymentListFragment fragment = (PaymentListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_payment_data);
        fragment.onInitialize(PaymentListPresenter.PaymentMode.USER_CARDS);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_payment_data;
    }


}
