/*
 * Shows the social image gallery with a search bar laid over its top, sending image taps to the
 * user gallery screen and successful searches to the product list. The base fragment binds the
 * views before it calls initializeView. initializeView then pads the gallery by the search bar
 * height so the first items start below the bar, and registers this fragment as listener on both
 * views. A tap reads the category name from the hosting SocialGalleryActivity, so the fragment
 * must live inside that activity.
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
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter;
import es.braratra.elvatec.ui.social.activity.SocialGalleryActivity;
import es.braratra.elvatec.ui.social.activity.UserGalleryActivity;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicGalleryView;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;

import javax.inject.Inject;

public class SocialGalleryFragment extends QuaravoFragment implements SearchEngineView.OnSearchListener, OlapicGalleryView.Listener {

    @BindView(R.id.social_gallery) OlapicGalleryView olapicGallery;
    @BindView(R.id.search_engine) SearchEngineView searchEngineView;

    @Inject ProductListAdapter adapter;

    /**
     * The arguments bundle is empty, but it is set so that getArguments() returns a bundle rather
     * than null.
     */
    public static SocialGalleryFragment newInstance() {
        SocialGalleryFragment fragment = new SocialGalleryFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        // Turning off clip-to-padding lets gallery items scroll up under the search bar through
        // the top padding instead of being cut off at the padding edge.
        olapicGallery.getOlapicGalleryView().setClipToPadding(false);
        // The offset is a whole pixel count taken from the dimension resource, so the padding
        // matches the height of the overlaid search bar.
        int searchBarHeigh = getResources().getDimensionPixelOffset(R.dimen.search_bar_heigh);
        olapicGallery.getOlapicGalleryView().setPadding(0, searchBarHeigh, 0, 0);

        olapicGallery.setListener(this);
        searchEngineView.setOnSearchListener(this);
    }

    @Override
    public void onImageClick(OlapicMediaBO mediaBO, Integer position) {
        // Casts the host to SocialGalleryActivity, so any other host throws ClassCastException.
        // The position is passed along so the user gallery can open at the tapped item.
        UserGalleryActivity.startActivity(getActivity(), mediaBO, position, ((SocialGalleryActivity) getActivity()).getCategory().getName());
    }

    /******************** SEARCH *******************/

    @Override
    public void onSearchStart(String query) {
    }

    @Override
    public void onSearchFinished(String query, SearchWsColbensonListUC.ResponseValue searchResponse) {
        // Only the key set of the facet map is checked. Any facet key at all, for example one key
        // with an empty product list, counts as a hit and opens the product list for a catch-all
        // category named by the default category string.
        if (!searchResponse.getFacetProductsMaps().keySet().isEmpty()) {
            searchEngineView.setInactiveToSearch();
            ProductListActivity.startActivity(getActivity(),
                    CategoryBO.buildCategoryAll(QuaravoApplication.get().
                            getString(R.string.category_default)));
        } else {
            // With no facet keys, the search view shows its empty state and no navigation happens.
            searchEngineView.showEmpty(false);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_social_gallery;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }
}
