package es.braratra.elvatec.ui.store.fragment;

import android.os.Bundle;

import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.order.fragment.SelectPhysicalStoreFragment;

import javax.inject.Inject;

/**
 * Stores near the user, to look up rather than to ship to: the same list as the store picker of the
 * checkout, searched around the user's location and with every store shown.
 */
public class NearbyStoresFragment extends SelectPhysicalStoreFragment {

    @Inject
    WalletManager walletManager;

    public static NearbyStoresFragment newInstance(boolean searchViewVisible) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SEARCHVIEW_VISIBLE, searchViewVisible);
        bundle.putBoolean("KEY_FROM_SUMMARY", false);
        bundle.putBoolean("MODE_FAST_SINT", false);
        NearbyStoresFragment fragment = new NearbyStoresFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public Boolean isNearby() {
        return true;
    }
}
