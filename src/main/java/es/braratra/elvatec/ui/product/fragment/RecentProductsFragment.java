/*
 * Fragment that only inflates the recent-products row layout: it injects nothing, supplies no
 * presenter and sets up no views.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.os.Bundle;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;

public class RecentProductsFragment extends QuaravoFragment {

    public static RecentProductsFragment newInstance() {
        // Arguments are set to an empty bundle; nothing reads them.
        Bundle args = new Bundle();
        RecentProductsFragment fragment = new RecentProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {

    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.row_detail_recent_products;
    }
}
