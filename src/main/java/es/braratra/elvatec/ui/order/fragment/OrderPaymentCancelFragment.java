/*
 * Shows a payment-cancellation screen whose only action is an OK menu item that asks the injected
 * presenter to go home. The base fragment drives the lifecycle: injection fills the presenter
 * through the app component, getPresenter hands it back, and the layout resource plus the view
 * binding supply loadingView. The presenter toggles that view through setLoading. While the view
 * is visible, the OK item is consumed without navigating.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.quaravo.lefties.R;

import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.OrderPaymentCancelContract;

import javax.inject.Inject;

public class OrderPaymentCancelFragment extends QuaravoFragment implements OrderPaymentCancelContract.View {

    @BindView(R.id.loading)
    View loadingView;

    @Inject
    OrderPaymentCancelContract.Presenter presenter;

    public static Fragment newInstance() {
        return new OrderPaymentCancelFragment();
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
        // The layout comes from es.braratra.elvatec.R, while the loading view id in @BindView
        // comes from com.quaravo.lefties.R.
        return es.braratra.elvatec.R.layout.fragment_order_payment_cancel;
    }

    @Override
    protected void initializeView() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(es.braratra.elvatec.R.menu.menu_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == es.braratra.elvatec.R.id.menu_ok) {
            // OK is ignored while loading so a second navigation cannot start before the current
            // work ends, yet the item is still reported as handled.
            if (loadingView.getVisibility() != View.VISIBLE) {
                presenter.navigateToHome();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setLoading(boolean display) {
        // Once the fragment is detached from its activity, visibility updates are skipped rather
        // than applied to the bound view.
        if (getActivity() == null) {
            return;
        }
        if (display) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {

    }
}
