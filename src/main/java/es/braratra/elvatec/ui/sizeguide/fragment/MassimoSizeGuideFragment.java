/*
 * A fragment that shows size guide sections in a vertical list and acts as the view for its
 * injected presenter. newInstance stores the section code and product part in the arguments
 * bundle, and initializeView reads them back and sets up the list. The presenter calls getSection
 * to pick which data to show, then setData to build a new adapter for the list. setLoading and
 * showErrorMessage report progress and failure.
 */
package es.braratra.elvatec.ui.sizeguide.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quaravo.lefties.R;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.MassimoSizeGuideSectionBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.sizeguide.adapter.MassimoSizeGuideAdapter;
import es.braratra.elvatec.ui.sizeguide.contract.MassimoSizeGuideContract;
import es.braratra.elvatec.util.DialogUtils;

import java.util.List;

import javax.inject.Inject;

public class MassimoSizeGuideFragment extends QuaravoFragment implements MassimoSizeGuideContract.View {

    public static final String PRODUCT_SECTION = "PRODUCT_SECTION";
    public static final String PRODUCT_PART = "PRODUCT_PART";


    @Inject
    MassimoSizeGuideContract.Presenter presenter;

    @BindView(es.braratra.elvatec.R.id.guide_size_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    View loading;

    private MassimoSizeGuideAdapter adapter;

    private int section;
    private String productPart;

    /**
     * The values go into the arguments bundle rather than fields, so Android restores them when it
     * recreates the fragment.
     */
    public static MassimoSizeGuideFragment newInstance(int section, String productPart) {
        Bundle args = new Bundle();
        args.putInt(PRODUCT_SECTION, section);
        args.putString(PRODUCT_PART, productPart);

        MassimoSizeGuideFragment fragment = new MassimoSizeGuideFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return es.braratra.elvatec.R.layout.fragment_massimo_size_guide;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // A missing section reads as 0, which none of the presenter's branches handle, so the list
        // is left without data.
        section = getArguments().getInt(PRODUCT_SECTION, 0);
        productPart = getArguments().getString(PRODUCT_PART);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the recycler that children will change the parent's size
        recyclerView.setHasFixedSize(false);
    }

    @Override
    public void setData(List<MassimoSizeGuideSectionBO> massimoSizeGuideSectionsList, Gender gender) {
        // Each call replaces any earlier adapter. productPart is passed through unchanged, and
        // gender is null for the section 3 list.
        adapter = new MassimoSizeGuideAdapter(getActivity(), massimoSizeGuideSectionsList, gender, productPart);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden indicator takes up no layout space.
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        // A new dialog is created on every call, so repeated errors each open their own dialog.
        DialogUtils.createOkDialog(getActivity(), message, false, null).show();
    }

    @Override
    public int getSection(){
        return section;
    }
}
