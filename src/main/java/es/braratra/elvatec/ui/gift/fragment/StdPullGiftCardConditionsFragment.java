/*
 * Shows gift card conditions from a content spot whose key arrives in the fragment arguments
 * through newInstance. initializeView passes that key to the bound MspotHtmlView. There is no
 * presenter and nothing to inject.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.os.Bundle;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.util.mspots.MspotHtmlView;

public class StdPullGiftCardConditionsFragment extends QuaravoFragment {

    /**
     * Argument key shared by newInstance and initializeView.
     */
    public static String MSPOT_KEY = "mspot_key";

    @BindView(R.id.coditions_mspot) MspotHtmlView conditionsMspot;

    public static StdPullGiftCardConditionsFragment newInstance(String key) {

        Bundle args = new Bundle();
        StdPullGiftCardConditionsFragment fragment = new StdPullGiftCardConditionsFragment();
        args.putString(MSPOT_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_std_pull_gift_card_conditions;
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override protected void injection(AppComponent appComponent) {}

    @Override protected void initializeView() {
        // Needs arguments to be set, as newInstance does; a null key leaves the spot view
        // unconfigured.
        if (getArguments().getString(MSPOT_KEY) != null) {
            conditionsMspot.setSpotKey(getArguments().getString(MSPOT_KEY));
        }
    }
}
