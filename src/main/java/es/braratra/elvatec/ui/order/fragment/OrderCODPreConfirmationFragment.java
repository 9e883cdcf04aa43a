/*
 * Displays a COD pre-confirmation screen driven by an injected presenter. The presenter sets the
 * text through setInfo, toggles the loader and reports errors. A confirm tap goes back to the
 * presenter, and a cancel tap triggers the activity's back navigation. Dependencies arrive through
 * the AppComponent in injection, and getPresenter hands the same presenter to the base fragment.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.OrderCODPreConfirmationContract;
import es.braratra.elvatec.util.DialogUtils;

import javax.inject.Inject;

public class OrderCODPreConfirmationFragment extends QuaravoFragment implements
        OrderCODPreConfirmationContract.View {

    /**
     * PRESENTER
     */
    @Inject
    OrderCODPreConfirmationContract.Presenter presenter;

    /**
     * VIEWS
     */
    @BindView(R.id.infoCod)
    TextView infoCod;
    @BindView(R.id.confirm_cancel)
    TextView cancel;
    @BindView(R.id.confirm_ok)
    TextView confirm;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loader;
    @BindView(R.id.view_container)
    View containerView;

    /**
     * Creates the fragment with no arguments Bundle.
     */
    public static Fragment newInstance() {
        return new OrderCODPreConfirmationFragment();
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
        return R.layout.fragment_order_codpre_confirmation;
    }

    @Override
    protected void initializeView() {
        ButterKnife.bind(getActivity());
    }

    @Override
    public void setLoading(boolean visible) {
        // GONE takes the loader out of the layout, rather than leaving blank space as INVISIBLE
        // would.
        if (visible) {
            loader.setVisibility(View.VISIBLE);
        } else {
            loader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The dialog needs an activity, so the message is dropped while the fragment is detached.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }
    }

    @Override
    public void setInfo(String text) {
        // Making the container visible here ties its display to the arrival of the info text.
        containerView.setVisibility(View.VISIBLE);
        infoCod.setText(text);
    }

    @OnClick(R.id.confirm_ok)
    public void confirmCOD() {
        presenter.onConfirmButtonClick();
    }

    @OnClick(R.id.confirm_cancel)
    public void cancelCOD() {
        // Cancel does not notify the presenter; it relies on the activity's back handling to leave
        // the screen.
        getActivity().onBackPressed();
    }
}
