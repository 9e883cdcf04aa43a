/*
 * Returns the SummaryShippingViewModel scoped to a fragment or to an activity. The same owner gets
 * the same instance on every call, while a fragment and its activity each get their own instance.
 */
package es.braratra.elvatec.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import es.braratra.elvatec.ui.order.viewmodel.SummaryShippingViewModel;

public class ViewModelProviderManager {

    public SummaryShippingViewModel provideSummaryShippingViewModel(Fragment fragment) {
        return ViewModelProviders.of(fragment).get(SummaryShippingViewModel.class);
    }

    public SummaryShippingViewModel provideSummaryShippingViewModel(FragmentActivity fragmentActivity) {
        return ViewModelProviders.of(fragmentActivity).get(SummaryShippingViewModel.class);
    }
}
