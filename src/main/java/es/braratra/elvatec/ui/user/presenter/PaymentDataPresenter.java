package es.braratra.elvatec.ui.user.presenter;

import com.squareup.otto.Bus;

import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.contract.PaymentDataContract;

import javax.inject.Inject;

/**
 * Presenter of the payment data screen. The contract adds nothing to the base lifecycle; the
 * screen's content (the saved payment methods) is handled by its own fragment.
 */
public class PaymentDataPresenter extends BasePresenter<PaymentDataContract.View> implements PaymentDataContract.Presenter {

    @Inject
    Bus bus;

    public PaymentDataPresenter() {
    }
}
