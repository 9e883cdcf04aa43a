/*
 * Lists the available payment modes in a vertical RecyclerView, driven by an injected presenter.
 * The factory arguments (a mode request, payment data and a wizard flag) are unpacked in onCreate
 * and handed to presenter.onCreate. The presenter reports back through setLoading,
 * onPaymentModesReceived and showErrorMessage. The payment data also stays on the fragment, where
 * getPaymentDataBO returns it.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaravo.lefties.R;

import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.adapter.PaymentModesAdapter;
import es.braratra.elvatec.ui.order.contract.PaymentModesContract;
import es.braratra.elvatec.util.DialogUtils;

import java.util.List;

import javax.inject.Inject;

public class PaymentModesFragment extends QuaravoFragment implements PaymentModesContract.View {

	private final static String PAYMENT_MODE_REQUEST = "payment_mode_request";
	private final static String PAYMENT_DATA = "payment_data";
	private final static String KEY_COMES_FROM_WIZARD = "KEY_COMES_FROM_WIZARD";

	/**
	 * The wizard key is written only when true. onCreate's getBoolean returns false for a missing
	 * key, so both cases read back as passed.
	 */
	public static PaymentModesFragment newInstance(PaymentModeRequestBO paymentModeRequest, PaymentDataBO paymentDataBO, boolean comesFromWizard) {
		PaymentModesFragment fragment = new PaymentModesFragment();
		Bundle arguments = new Bundle();
		arguments.putParcelable(PAYMENT_MODE_REQUEST, paymentModeRequest);
		arguments.putParcelable(PAYMENT_DATA, paymentDataBO);

		if (comesFromWizard) {
			arguments.putBoolean(KEY_COMES_FROM_WIZARD, true);
		}

		fragment.setArguments(arguments);
		return fragment;
	}

	@Inject
	PaymentModesContract.Presenter presenter;

	/**
	 * Two R classes are mixed: the recycler id and layout come from es.braratra.elvatec.R, the
	 * loader id from the flavour's R.
	 */
	@BindView(es.braratra.elvatec.R.id.payment_mode_recycler)
	RecyclerView recyclerView;
	@BindView(R.id.loading)
	View loader;

	/**
	 * Set once in onCreate from the arguments and returned unchanged by getPaymentDataBO.
	 */
	PaymentDataBO paymentDataBO;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Relies on getArguments being non-null, which newInstance always provides.
		PaymentModeRequestBO paymentModeRequestBO = getArguments().getParcelable(PAYMENT_MODE_REQUEST);
		this.paymentDataBO = getArguments().getParcelable(PAYMENT_DATA);

		boolean comesFromWizard = getArguments().getBoolean(KEY_COMES_FROM_WIZARD);
		// The presenter is started from onCreate with the unpacked values. initializeView, which
		// sets up the list, is a separate step.
		presenter.onCreate(paymentModeRequestBO, paymentDataBO, comesFromWizard);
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
	protected int getLayoutResource() {
		return es.braratra.elvatec.R.layout.fragment_payment_modes;
	}

	@Override
	protected void initializeView() {
		// A fixed size tells the RecyclerView that adapter content changes do not change its own
		// size, so it can skip relayouts.
		recyclerView.setHasFixedSize(true);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
	}

	@Override
	public void onPaymentModesReceived(List<PaymentModeBO> paymentModeBOList) {
		// A new adapter is built and replaces any earlier one each time modes arrive.
		PaymentModesAdapter paymentModesAdapter = new PaymentModesAdapter(paymentModeBOList);
		recyclerView.setAdapter(paymentModesAdapter);
	}

	@Override
	public void setLoading(boolean isLoading) {
		// Ignored once the fragment is detached. Otherwise the loader and the list always end up
		// with opposite visibility.
		if (getActivity() != null) {
			if (isLoading) {
				loader.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
			} else {
				loader.setVisibility(View.GONE);
				recyclerView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void showErrorMessage(String message) {
		// Skipped once detached, because the dialog is built on the activity.
		if (getActivity() != null) {
			DialogUtils.createOkDialog(getActivity(), message, false, null).show();
		}
	}

	public PaymentDataBO getPaymentDataBO() {
		return paymentDataBO;
	}
}
