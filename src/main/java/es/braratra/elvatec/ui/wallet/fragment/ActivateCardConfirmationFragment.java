/*
 * Shows the fragment_activate_card_confirmation layout with no presenter behind it and no view
 * setup. Only dependency injection and the layout resource are supplied to the base fragment.
 * getPresenter returns null and initializeView is empty, so the screen has no behaviour of its own
 * beyond displaying that layout.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;

public class ActivateCardConfirmationFragment extends QuaravoFragment {
    public ActivateCardConfirmationFragment() {
        // Required empty public constructor
    }

    public static ActivateCardConfirmationFragment newInstance() {
        return new ActivateCardConfirmationFragment();
    }


    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_activate_card_confirmation;
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override protected void initializeView() {

    }
}
