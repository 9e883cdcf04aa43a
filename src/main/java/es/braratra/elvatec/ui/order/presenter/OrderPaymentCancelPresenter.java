/*
 * Drives a view that toggles a loading state during setup and offers one action, returning home
 * through the app component's navigation manager.
 */
package es.braratra.elvatec.ui.order.presenter;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.OrderPaymentCancelContract;

public class OrderPaymentCancelPresenter extends BasePresenter<OrderPaymentCancelContract.View>
		implements OrderPaymentCancelContract.Presenter {

	@Override
	public void initializeView(OrderPaymentCancelContract.View view) {
		super.initializeView(view);
		view.setLoading(true);

		view.setLoading(false);
	}

	@Override
	public void navigateToHome() {
		// Reads the view field inherited from BasePresenter, so a view must be attached before
		// this call.
		DIManager.getAppComponent().getNavigationManager().goToHome(view.getActivity());
	}
}
