/*
 * Lists stores that can be booked for one product, found first by the user's location and then, if
 * the user searches, by typed text. The part number and an analytics bundle arrive through the
 * arguments. initializeView hands the part number to the presenter and sets up an analytics view
 * model. The presenter answers through onLocationReceived, setDefaultData, setSearchData and
 * showErrorMessage, which fill a lazily created adapter and switch between the list and an empty
 * view. Tapping a store opens its map detail unless it is blocked, and cancelling the search goes
 * back to location results.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.quaravo.searchview.SearchView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.contracts.ISearchViewContract;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.book.adapter.PhysicalStoreBookAdapter;
import es.braratra.elvatec.ui.book.contract.SelectPhysicalStoreBookContract;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.viewmodel.ListStoreAnalyticsViewModel;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SelectPhysicalStoreBookFragment extends QuaravoFragment implements SelectPhysicalStoreBookContract.View,
        RecyclerBaseAdapter.OnItemClickListener<PhysicalStoreBO>, TextView.OnEditorActionListener,
        ISearchViewContract.OnCancelButtonClickListener {

    private static final String PART_NUMBER = "PART_NUMBER";
    private static final String ANALYTICS_BUNDLE = "ANALYTICS_BUNDLE";

    @Inject
    SelectPhysicalStoreBookContract.Presenter presenter;
    @Inject
    StockManager stockManager;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.location_empty_stock__container__content)
    View emptyView;
    @BindView(R.id.location_empty_stock__label__description)
    TextView noStockDescriptionLabel;
    @BindView(R.id.physical_store_stock__label__observation)
    View mObservationLabel;
    @BindView(R.id.physical_store_search_view)
    SearchView searchView;

    private PhysicalStoreBookAdapter adapter;
    private Bundle analyticsBundle = null;

    /**
     * Number of stores last shown, reported to analytics on resume. It is -1 until a result
     * arrives, and an empty or null list sets it to 0.
     */
    private int size = -1;
    private ListStoreAnalyticsViewModel listStoreAnalyticsViewModel;

    public static SelectPhysicalStoreBookFragment newInstance(String partNumber, Bundle analyticsBundle) {
        Bundle args = new Bundle();
        args.putString(PART_NUMBER, partNumber);
        args.putBundle(ANALYTICS_BUNDLE, analyticsBundle);
        SelectPhysicalStoreBookFragment fragment = new SelectPhysicalStoreBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        listStoreAnalyticsViewModel.onResume(size);
    }

    @Override
    public void onPause() {
        super.onPause();
        listStoreAnalyticsViewModel.onPause();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_physical_store_book;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle arguments = getArguments();
        String partNumber = null;
        // Without arguments, the presenter gets no part number and the view model receives null.
        if (arguments != null) {
            partNumber = arguments.getString(PART_NUMBER);
            presenter.setPartNumber(partNumber);
            analyticsBundle = arguments.getBundle(ANALYTICS_BUNDLE);
        }
        initializeViewModel(partNumber);
        AccessibilityHelper.broadcastNotification(recyclerView.getContext(), ResourceUtil.getString(R.string.searching_near_stores), recyclerView);
    }

    private void initializeViewModel(String partNumber) {
        ProcedenceAnalyticsLocateStoreDropPoint point = ProcedenceAnalyticsLocateStoreDropPoint.STOCK;
        String categoryFullPath = null;
        long categoryId = 0;
        long productId = 0;
        String productColor = null;
        if (analyticsBundle != null) {
            productId = analyticsBundle.getLong("ProductStockSizeFragment_ANALYTICS_PRODUCT_ID", 0);
            categoryId = analyticsBundle.getLong("ProductStockSizeFragment_ANALYTICS_CATEGORY_ID", 0);
            productColor = analyticsBundle.getString("ProductStockSizeFragment_ANALYTICS_PRODUCT_COLOR_ID");
            categoryFullPath = analyticsBundle.getString("ProductStockSizeFragment_ANALYTICS_CATEGORY_FULL_PATH");
        }
        // ViewModelProviders scopes the view model to this fragment, so the same instance is
        // returned after a configuration change.
        listStoreAnalyticsViewModel = ViewModelProviders.of(this).get(ListStoreAnalyticsViewModel.class);
        listStoreAnalyticsViewModel.initViewModel(point, categoryFullPath, partNumber);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action with non-empty text starts a search. Returning false
        // otherwise leaves other actions to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(v.getText().toString())) {
            this.presenter.requestFromSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void onItemClickListener(View v, int position, PhysicalStoreBO physicalStoreBO) {
        // A store counts as blocked only when the resource flag is on and the store reports itself
        // blocked. With the flag off, every tap opens the detail.
        boolean shopIsBlocked = ResourceUtil.getBoolean(R.bool.view_shop_when_is_blocked_from_store_list) && physicalStoreBO.isBlocked();
        if(shopIsBlocked) {
            // The message comes from the translations repository, using a resource key with the
            // local text as the second argument. It is shown only if the activity can still be
            // used.
            String cmsText = DIManager.getAppComponent().getCMSTranslationsRepository().getTranslations(ResourceUtil.getString(R.string.cms_translations_key_store_closed), getString(R.string.store_blocked_click_msg));
            FragmentActivity activity = getActivity();
            if(ViewUtils.canUse(activity))DialogUtils.createOkDialog(activity, cmsText, false, null).show();
        }else {
            // Before the detail opens, the tapped position is saved and the tap is logged. The
            // booking flag passed on comes from the same stock check as bookingAllowed.
            presenter.saveStockManager(position);
            listStoreAnalyticsViewModel.onStoreItemClicked(physicalStoreBO);
            MapDetailActivity.startPhysicalWithStockActivity(getActivity(), physicalStoreBO, bookingAllowed(physicalStoreBO), analyticsBundle);
        }
    }

    /**
     * Protected, so a subclass may override it; here it defers to the stock manager.
     */
    protected boolean bookingAllowed(PhysicalStoreBO physicalStoreBO) {
        return stockManager.isBookingAllowed(physicalStoreBO);
    }

    @Override
    public void onLocationReceived(Location location) {
        if (presenter != null) {
            // When the last request came from a search, a new location only refreshes the title
            // and the empty-state text. Otherwise it requests stores near the location and stores
            // that location in the adapter, where resetData later reuses it.
            if (presenter.lastRequestIsFromSearch()) {
                setToolbarTitle(ResourceUtil.getString(R.string.stores_near_, searchView.getSearchText()));
                noStockDescriptionLabel.setText(ResourceUtil.getString(R.string.no_stores_with_stock_found_by_search));
            } else {
                presenter.requestFromLocation(location);
                getAdapter().setUserLocation(location);
            }
        }
        // Runs in both branches, and even when presenter is null, so the adapter is also created
        // and attached here if it did not exist yet.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Creates the adapter on first use, with an empty list and this fragment as click listener. It
     * also reattaches the adapter whenever the recycler holds a different one, so every caller can
     * rely on it being on screen.
     */
    private PhysicalStoreBookAdapter getAdapter() {
        if (adapter == null) {
            adapter = new PhysicalStoreBookAdapter(new LinkedList<PhysicalStoreBO>());
            adapter.setItemClickListener(this);
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void setDefaultData(List<PhysicalStoreBO> data) {
        // A null or empty list gives 0, and a list of three stores gives 3. The count is reported
        // to analytics before the data reaches the adapter.
        size = !CollectionExtensions.isNotEmpty(data) ? 0 : data.size();
        listStoreAnalyticsViewModel.onScreenLocateStoreStock(size);
        getAdapter().setData(data);
        showEmptyView(CollectionExtensions.isNullOrEmpty(data) || getAdapter() == null);
        // The observation label is shown only when there are no stores.
        ViewUtils.setVisible(CollectionExtensions.isNullOrEmpty(data), mObservationLabel);
    }

    @Override
    public void setSearchData(List<PhysicalStoreBO> data) {
        getAdapter().setSearchData(data);
        size = !CollectionExtensions.isNotEmpty(data) ? 0 : data.size();
        listStoreAnalyticsViewModel.onSearchStoreSuccess(data, searchView.getSearchText());
        // Non-empty results hide the empty view and scroll the list to the top. An empty result
        // shows the empty view only when the adapter's item list is also empty after
        // setSearchData.
        if (CollectionExtensions.isNotEmpty(data)) {
            showEmptyView(false);
            ViewUtils.scrollToZero(recyclerView);
        } else if (getAdapter() == null || CollectionExtensions.isNullOrEmpty(getAdapter().getItems())) {
            showEmptyView(true);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The dialog needs an attached activity, but the empty view is shown in any case.
        if (getActivity() != null)
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();

        showEmptyView(true);
    }

    private void resetData() {
        // Only search results are replaced; location results stay as they are. The location used
        // is the one stored by onLocationReceived.
        if (getAdapter().isSearchData()) {
            presenter.requestFromLocation(getAdapter().getUserLocation());
        }
    }

    /**
     * Keeps the list and the empty view from being visible at the same time.
     */
    private void showEmptyView(boolean showEmptyView) {
        ViewExtensions.setVisible(emptyView, showEmptyView);
        ViewExtensions.setVisible(recyclerView, !showEmptyView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keyboard searches and the cancel button both report back to this fragment.
        searchView.setOnEditorActionListener(this);
        searchView.setOnCancelButtonClickListener(this);
    }

    @Override
    public void onCancelButtonClick() {
        // The title is set from the current search text before the search state is reset.
        // resetData then reloads location results if search results were on screen.
        setToolbarTitle(ResourceUtil.getString(R.string.stock_in_stores, searchView.getSearchText()));
        presenter.resetSearchLocation();
        resetData();
    }
}
