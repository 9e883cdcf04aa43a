/*
 * Shows the home category list with a search box, a scan shortcut and a bottom tab bar, and acts
 * as the view for the category list presenter, which pushes categories, slides, loading state,
 * wish cart badge counts and navigation requests into it. After injection, initializeView wires
 * the recycler, the tab bar and whichever search widget the layout has; the rest of the class
 * reacts to presenter calls and search results. Search results either open the product list
 * activity or change the state of the search widget. While resumed it listens on the event bus for
 * wish cart changes and asks the presenter to refresh.
 */
package es.braratra.elvatec.ui.category.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.bo.HomeSlideBO;
import es.braratra.elvatec.data.bo.SearchResponseBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo;
import es.braratra.elvatec.inditexanalytics.enums.TabInfo;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.events.WishCartReceivedEvent;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.home.viewmodel.HomeViewModel;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.searchengine.AdvanceSearchEngineView;
import es.braratra.elvatec.ui.widget.searchengine.OnSearchListener;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CategoryListFragment extends QuaravoFragment
        implements CategoryListContract.View, SearchEngineView.OnSearchListener, SearchEngineView.OnMicrophoneListener, OnSearchListener, AnalyticsProcedenceInfo {

    @BindView(R.id.category_list_recycler)
    RecyclerView rvCategoryList;

    @BindView(R.id.category_list_loader)
    ProgressBar pbLoader;

    @BindView(R.id.category_list_container)
    RelativeLayout rlCategoryListContainer;

    @BindView(R.id.category_list_bottom_bar)
    BottomBarView bottomBarView;

    @BindView(R.id.category_list_search_engine)
    protected SearchEngineView searchEngineView;

    @BindView(R.id.category_list_scan)
    protected View categoryListScanView;

    /**
     * Bound as optional, so it is null when the layout lacks it; every search path checks it first
     * and falls back to searchEngineView.
     */
    @BindView(R.id.category_list__view__advance_search_engine)
    protected AdvanceSearchEngineView advanceSearchEngineView;

    @Inject
    protected NavigationManager navigationManager;

    @Inject
    CategoryListContract.Presenter presenter;

    @Inject
    PdfManager pdfManager;

    @Inject
    WishCartManager mWishCartManager;

    @Inject
    SearchManager mSearchManager;

    @Inject
    CategoryRecyclerAdapter adapter;

    @Inject
    Bus bus;

    private HomeViewModel mHomeViewModel;
    private WishlistViewModel mWishlistViewModel;

    /**
     * Used only when multiple wishlists are enabled; on a successful, non-empty result it stores
     * the first wish cart in the shared manager and ignores loading, error and empty results.
     */
    private Observer<Resource<List<WishCartBO>>> mWishCartListObserver = new Observer<Resource<List<WishCartBO>>>() {
        @Override
        public void onChanged(Resource<List<WishCartBO>> listResource) {
            if (listResource != null && CollectionExtensions.isNotEmpty(listResource.data)
                    && Status.SUCCESS.equals(listResource.status)) {
                if (BrandsUtils.isMassimo()) {
                    mWishCartManager.setWishCartBO(listResource.data.get(0));
                } else {
                    mWishCartManager.setWishCartBO(listResource.data.get(0));
                }
            }
        }
    };

    public static CategoryListFragment newInstance() {
        return new CategoryListFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_category_list;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // The view models are scoped to this fragment, so they are created again for each new
        // fragment instance.
        mHomeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        mHomeViewModel.loadVideoFitData();
        if(ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)) {
            mWishlistViewModel = ViewModelProviders.of(this).get(WishlistViewModel.class);
            mWishlistViewModel.getWlWishCartLiveData().observe(this, mWishCartListObserver);
        }

        // A vertical linear list; nested scrolling is off so the list scrolls with its parent
        // rather than on its own.
        rvCategoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCategoryList.setNestedScrollingEnabled(false);

        bottomBarView.setOnTabClickListener(getOnTabClickListener()).setTabSelected(BottomBarAction.HOME);
        bottomBarView.setupButtonsVisibility();
        // The advanced widget takes one listener for every search event, while the simple widget
        // needs separate search and microphone listeners plus the spacing setup below.
        if(advanceSearchEngineView != null){
            advanceSearchEngineView.setSearchListener(this);
        }else {
            searchEngineView.setOnSearchListener(this);
            searchEngineView.setOnMicrophoneListener(this);

            // When the scan button is visible, the search box is padded by the camera width on the
            // side the scan icon sits, so the two do not overlap.
            if(categoryListScanView.getVisibility() == View.VISIBLE) {
                int spacing = getResources().getDimensionPixelOffset(R.dimen.category_list_camera_width);
                if(ResourceUtil.getBoolean(R.bool.scan_icon_to_left_of_searchview)) {
                    searchEngineView.setLeftSpacing(spacing);
                }
                else{
                    searchEngineView.setRightSpacing(spacing);
                }
            }
            searchEngineView.cleanInput();
        }
    }

    @Override
    public void setSearchText(String searchText) {
        if(advanceSearchEngineView != null){
            advanceSearchEngineView.search(searchText);
        }else {
            searchEngineView.setSearchText(searchText);
        }
    }

    @Override
    public void setData(List<CategoryBO> catalogList) {
        // isAdded guards presenter callbacks that arrive after the fragment has been detached,
        // when its views and child fragment manager can no longer be used.
        if (isAdded()) {
            adapter.initialize(catalogList,rvCategoryList);
            rvCategoryList.setAdapter(adapter);
        }
    }

    @Override
    public void disableMenuButtons(){
        bottomBarView.setTabVisibility(BottomBarAction.WALLET, View.GONE);
        bottomBarView.setTabVisibility(BottomBarAction.MY_ACCOUNT, View.GONE);
    }

    @Override
    public void setSlides(List<HomeSlideBO> slides) {
        if (isAdded()) {
            adapter.setHomeSlides(slides, getChildFragmentManager());
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (isAdded()) {
            if (loading) showLoader();
            else stopLoader();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    /**
     * Fades the loader in and the list container out together; each animation starts from the
     * view's current alpha, so a half-finished fade continues smoothly.
     */
    public void showLoader() {
        AnimatorSet mAnimatorSet = new AnimatorSet();

        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(pbLoader, "alpha", 1f),
                ObjectAnimator.ofFloat(rlCategoryListContainer, "alpha", 0f));
        mAnimatorSet.setDuration(AppConstants.ANIMATION_DEFAULT_TIME).start();
    }

    /**
     * Unlike showLoader, this gives explicit start values, so the loader always goes from 1 to 0
     * and the list from 0 to 1, whatever alpha they had before.
     */
    public void stopLoader() {
        AnimatorSet mAnimatorSet = new AnimatorSet();

        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(pbLoader, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(rlCategoryListContainer, "alpha", 0f, 1f));
        mAnimatorSet.setDuration(AppConstants.ANIMATION_DEFAULT_TIME).start();
    }

    /**
     * On realtime search finished
     */
    @Override
    public void onSearchFinished(SearchResponseBO searchResponseBOResponse) {
        // Only the term that the response echoes back is passed on as the single keyword for the
        // product list.
        ArrayList<String> keyWords = new ArrayList<>();
        keyWords.add(searchResponseBOResponse.getSearchTerm().getTermSearch());
        ProductListActivity.startActivity(getActivity(), keyWords, null);
    }

    /**
     * On search finished
     *
     * @param searchTerm       search term
     * @param responseValue    response
     */
    @Override
    public void onSearchFinished(String searchTerm, SearchWsColbensonListUC.ResponseValue responseValue) {
        // An empty facet map is handled in the else branch, which shows the empty state and also
        // stops the widget's loading indicator.
        if (!responseValue.getFacetProductsMaps().keySet().isEmpty()) {
            boolean containsSuggestions = false;
            List totalProducts = new ArrayList<>();

            searchEngineView.setInactiveToSearch();

            // Products from every facet go into one list, and any facet whose identifier contains
            // "suggestion" sets the flag; for example, facets holding 3 and 2 products with no
            // suggestion facet give a total of 5.
            for (FacetBO facet : responseValue.getFacetProductsMaps().keySet()) {
                totalProducts.addAll((Collection) responseValue.getFacetProductsMaps().get(facet));
                if (facet.getIdentifier() != null && facet.getIdentifier().contains("suggestion")) {
                    containsSuggestions = true;
                }
            }

            // The search is tracked with the number of products found across all facets.
            presenter.notifyTrackSearch(searchTerm, totalProducts.size());

            // Suggestions take priority over results, so a suggestion facet shows the suggestion
            // list even when products were found; the product list opens only when there are
            // products and no suggestions.
            if (containsSuggestions) {
                // Show suggestions list
                searchEngineView.showSuggestions();
            } else if (totalProducts.isEmpty()) {
                // Show error message
                searchEngineView.showEmpty(true);
            } else {
                // Open the product list for the search term
                ArrayList<String> keyWords = new ArrayList<>();
                keyWords.add(searchTerm);
                ProductListActivity.startActivity(getActivity(), keyWords, null);
                searchEngineView.cleanInput();
            }
        } else {
            // Show error message
            searchEngineView.showEmpty(false);
            searchEngineView.loading(false);
        }
    }

    @Override
    public void onSearchStart(String searchText) {

    }

    @Override
    public void onCancelSearch() {

    }

    @Override
    public void onMicrophoneClick() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Started on the activity rather than the fragment, so the recognised speech is returned
        // to the activity's result handler under VOICE_SEARCH.
        getActivity().startActivityForResult(intent, SearchEngineView.VOICE_SEARCH);
    }

    @Override
    public void onZeroResultsSearchFinished(SearchResponseBO searchResponseBO) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here is matched by unregistration in onPause, so bus events reach this
        // fragment only while it is resumed.
        bus.register(this);
        // Calls the handler directly so the wish cart badge is refreshed on every resume,
        // including changes made while the fragment was paused.
        onWishCartReceivedEvent(new WishCartReceivedEvent());
        if (BrandConstants.NEW_COLBENSON) {
            searchEngineView.onCancelClick();
        }
        searchEngineView.hideCategories();
        // Search state is reset on each resume, so returning from the product list shows an empty
        // search box.
        mSearchManager.reset();
        if(advanceSearchEngineView != null){
            advanceSearchEngineView.cancel();
        }

    }

    @OnClick(R.id.category_list_scan)
    public void onScanButtonClick() {
        navigationManager.goToProductScanActivity(getActivity());
        presenter.onScanClickEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        searchEngineView.hideCategories();
    }

    @Subscribe
    public void onWishCartReceivedEvent(WishCartReceivedEvent wishCartReceivedEvent) {
        presenter.onWishCartReceivedEvent();
    }

    @Override
    public void updateWishCartTabBadget(boolean showCounter, String wishCartBOCounter) {
        bottomBarView.setTabBadget(BottomBarAction.WISHLIST, showCounter, wishCartBOCounter);
    }

    @Override
    public void openLegalBusinessURL(String url) {
        if (getActivity() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void goToTermsAndConditions() {
        // The flag picks between downloading a locale-specific PDF and opening the terms web view;
        // the presenter is notified of the click in either case.
        if (ResourceUtil.getBoolean(R.bool.provisional_legal_home_link)) {
            String folder = MspotPdfDownloader.PDF_FOLDER_PATH;
            String country = Locale.getDefault().getCountry();
            String name = "terms_and_conditions.pdf";
            // The path is built from the default locale; for the Spain Spanish locale the country
            // is "ES" and toString gives "es_ES", which yields
            // /itxwebstandard/pdfs/ES/terms-and-conditions/terms-and-conditions-es_ES.pdf.
            String url = "/itxwebstandard/pdfs/" + country + "/terms-and-conditions/terms-and-conditions-"
                    + Locale.getDefault().toString() + ".pdf";
            String title = QuaravoApplication.get().getString(R.string.order_summary_conditions);
            pdfManager.downloadPdf(url, folder, name, title, getActivity(), 1);
        } else {
            WebViewTermsAndConditionsActivity.startUrlForResult(getActivity(), "",
                    R.string.footer_privacy, WebViewTermsAndConditionsActivity.MODE_FULL);
        }
        presenter.notifyOnGoToTermsAndConditionsClick();
    }

    @Override
    public void goToPrivacyPolicyOnly() {
        // No implementation
    }

    @Override
    public void goToPurchaseConditionsOnly() {
        // No implementation
    }

    @Override
    public TabInfo getProcedenceInfo() {
        return TabInfo.HOME_TAB;
    }

    @Override
    public void goToVideofitSection() {
        navigationManager.goToVuforiaAR(getActivity());
    }

}
