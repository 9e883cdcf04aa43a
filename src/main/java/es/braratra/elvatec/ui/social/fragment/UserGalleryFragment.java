/*
 * Shows one user's media gallery opened at a chosen position, with the same search bar behaviour
 * as the social gallery. newInstance stores the media and position in the arguments bundle, and
 * onCreate reads them back into fields. initializeView, which the base class calls after binding,
 * then hands the position and child fragment manager to the gallery view so it can build itself.
 * Searches with at least one facet key open the product list for a catch-all category; otherwise
 * the empty state is shown.
 */
package es.braratra.elvatec.ui.social.fragment;

import android.os.Bundle;

import butterknife.BindView;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicUserGalleryView;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;

public class UserGalleryFragment extends QuaravoFragment implements SearchEngineView.OnSearchListener {

    private static final String EXTRA_MEDIA = "EXTRA_MEDIA";
    private static final String EXTRA_POSITION = "EXTRA_POSITION";

    @BindView(R.id.user_gallery) OlapicUserGalleryView olapicUserGalleryView;
    @BindView(R.id.search_engine) SearchEngineView searchEngineView;

    private OlapicMediaBO olapicMedia;
    private Integer position;

    public static UserGalleryFragment newInstance(OlapicMediaBO mediaBO, Integer position) {
        UserGalleryFragment fragment = new UserGalleryFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_MEDIA, mediaBO);
        // position must be non-null, because putInt unboxes it.
        arguments.putInt(EXTRA_POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values come from the arguments rather than the saved state. The system keeps a
        // fragment's arguments across recreation, so these fields are restored each time.
        olapicMedia = getArguments().getParcelable(EXTRA_MEDIA);
        // The default of 0 applies only when the key is missing from the arguments.
        position = getArguments().getInt(EXTRA_POSITION, 0);
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        searchEngineView.setOnSearchListener(this);
        // Passing the child fragment manager ties any fragments the view adds to this fragment's
        // lifecycle. The view starts at the stored position.
        olapicUserGalleryView.build(getChildFragmentManager(), position);
    }

    /******************** SEARCH *******************/

    @Override
    public void onSearchStart(String query) {
    }

    @Override
    public void onSearchFinished(String query, SearchWsColbensonListUC.ResponseValue searchResponse) {
        // As in the social gallery, any facet key counts as a result, even if its product list is
        // empty.
        if (!searchResponse.getFacetProductsMaps().keySet().isEmpty()) {
            searchEngineView.setInactiveToSearch();
            ProductListActivity.startActivity(getActivity(),
                    CategoryBO.buildCategoryAll(QuaravoApplication.get().
                            getString(R.string.category_default)));
        } else {
            searchEngineView.showEmpty(false);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_user_gallery;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }
}
