/*
 * Shows help and contact entries in a vertical RecyclerView: either the full list or one
 * subsection picked through newInstance. Entries and analytics both come from view models scoped
 * to the host activity, so other fragments of that activity share those instances. The list is
 * built once in initializeView, and only when ViewUtils.canUse accepts the activity.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.user.adapter.helpandcontact.HelpAndContactAdapter;
import es.braratra.elvatec.ui.user.adapter.helpandcontact.HelpAndContactBO;
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactAnalyticsViewModel;
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class HelpAndContactFragment extends BaseFragment {

    /**
     * Argument key for the serialized subsection passed by newInstance.
     */
    private static final String KEY_SUBSECTION = "subsection";

    @BindView(R.id.help_and_contact_recycler)
    RecyclerView mRecyclerView;

    private HelpAndContactViewModel mViewModel;

    private HelpAndContactAnalyticsViewModel analyticsViewModel;

    public static HelpAndContactFragment newInstance() {
        return new HelpAndContactFragment();
    }

    /**
     * The subsection is stored as a Serializable argument, so it survives fragment recreation.
     */
    public static HelpAndContactFragment newInstance(HelpAndContactViewModel.Subsection subsection) {
        HelpAndContactFragment fragment = new HelpAndContactFragment();
        Bundle params = new Bundle();
        params.putSerializable(KEY_SUBSECTION, subsection);
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    protected void injection(AppComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_help_and_contact;
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // When the check fails, no adapter is set and the recycler stays empty.
        if (ViewUtils.canUse(getActivity())) {
            mViewModel = new ViewModelProvider(getActivity()).get(HelpAndContactViewModel.class);
            analyticsViewModel = new ViewModelProvider(getActivity()).get(HelpAndContactAnalyticsViewModel.class);
            List<HelpAndContactBO> helpAndContactBOS;
            // Missing arguments or a null subsection fall back to the full list.
            if (getArguments() != null && getArguments().getSerializable(KEY_SUBSECTION) != null) {
                HelpAndContactViewModel.Subsection selectedSubsection = (HelpAndContactViewModel.Subsection) getArguments().getSerializable(KEY_SUBSECTION);
                helpAndContactBOS = mViewModel.getSubsection(selectedSubsection, getActivity());
            } else {
                helpAndContactBOS = mViewModel.getHelpAndContactBOs(getActivity());
            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(new HelpAndContactAdapter(helpAndContactBOS));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen-view analytics event on every resume.
        analyticsViewModel.onResume();
    }
}
