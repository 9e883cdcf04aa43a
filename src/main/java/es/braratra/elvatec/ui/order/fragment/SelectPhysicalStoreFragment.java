/*
 * Shows a list of physical stores for the user to pick, fed by a view model shared through the
 * host activity. A default list is requested from the user's first location and a search list from
 * the search field's text, each arriving as a LiveData resource whose loading state drives the
 * spinner. Both lists pass through getFilteredStoreList before reaching one lazily built adapter,
 * and an empty result shows an empty view whose message depends on fast-sint mode. Tapping a store
 * either saves it as the fast-sint store and navigates home once saving ends, or opens the store
 * map for a result that updates a favourite flag in the adapter.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.searchview.SearchView;

import es.braratra.android.project.repository.util.AsyncResult;
import es.braratra.elvatec.R;
import es.braratra.elvatec.contracts.ISearchViewContract;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreAdapter;
import es.braratra.elvatec.ui.order.viewmodel.ListStoreAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectPhysicalStoreViewModel;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SelectPhysicalStoreFragment extends QuaravoFragment
        implements ISearchViewContract.OnCancelButtonClickListener, RecyclerBaseAdapter.OnItemClickListener<PhysicalStoreBO>,
        TextView.OnEditorActionListener , PhysicalStoreAdapter.FavouriteListener {

    /**
     * Keys read from the map screen's result intent in onActivityResult; a result stored under
     * other keys falls back to the defaults 0 and false.
     */
    private static final String ID_PHYSICAL_STORE = "ID_PHYSICAL_STORE";
    public static final String KEY_SEARCHVIEW_VISIBLE = "KEY_SEARCHVIEW_VISIBLE";
    private static final String IS_FAVORITE = "IS_FAVORITE";
    /**
     * Request code passed to goToPhysicalStoreMap; onActivityResult only updates favourites for
     * results carrying this code.
     */
    protected static final int UPDATE_LIST = 201;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.location_empty_container)
    View emptyView;
    @Inject
    NavigationManager navigationManager;
    @BindView(R.id.location_empty_description)TextView locationDescriptionView;
    @BindView(R.id.physical_store_search_view)
    SearchView searchView;
    @BindView(R.id.physical_store__space__search)
    View searchSpace;
    @BindView(R.id.fragment_list_store__container__search_result)
    View totalStoresContainer;
    @BindView(R.id.fragment_list_store__label__search_result)
    TextView totalStores;
    @BindView(R.id.fragment_list_store__divider)
    View dividerStoreResult;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @BindView(R.id.physical_store__label__warning_text)
    TextView warningTextLabel;
    @BindView(R.id.physical_store__label__warning_text_two)
    TextView warningTextTwoLabel;
    @BindView(R.id.physical_store__container__warning_text_container)
    View warningTextContainer;

    @Inject
    CMSTranslationsRepository translationRepository;
    /**
     * Set by the first onLocationReceived so later location updates are ignored; nothing resets
     * it, so one fragment instance makes at most one location-based request.
     */
    private boolean gotLocation = false;

    private PhysicalStoreAdapter adapter;
    protected ListStoreAnalyticsViewModel listStoreAnalyticsViewModel;
    protected boolean searchVisible;
    /**
     * Size of the last list shown, reported to analytics in onResume; -1 means no list has arrived
     * yet, 0 a null or empty list.
     */
    private int size = -1;
    private SelectPhysicalStoreViewModel mViewModel;
    private FastSintHomeViewModel fastSintViewModel;


    /**
     * initializeView reads KEY_SEARCHVIEW_VISIBLE from the arguments without a null check, so the
     * arguments bundle built here is expected to exist.
     */
    public static SelectPhysicalStoreFragment newInstance(boolean searchViewVisible, boolean fromSummary, boolean fastSint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_SEARCHVIEW_VISIBLE, searchViewVisible);
        bundle.putBoolean("KEY_FROM_SUMMARY", fromSummary);
        bundle.putBoolean("MODE_FAST_SINT", fastSint);

        SelectPhysicalStoreFragment fragment = new SelectPhysicalStoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_physical_stores;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        // Scoped to the activity, so anything else fetching this view model from the same activity
        // gets the same instance and data, while the fast-sint view model below belongs to this
        // fragment alone.
        mViewModel = ViewModelProviders.of(getActivity()).get(SelectPhysicalStoreViewModel.class);
        fastSintViewModel = new ViewModelProvider(this).get(FastSintHomeViewModel.class);
        boolean isSummary = false;
        if (getArguments() != null ) {
            isSummary = getArguments().getBoolean("KEY_FROM_SUMMARY", false);
        }
        listStoreAnalyticsViewModel = ViewModelProviders.of(getActivity()).get(ListStoreAnalyticsViewModel.class);
        ProcedenceAnalyticsLocateStoreDropPoint procedence = isSummary ? ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE : ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER;
        listStoreAnalyticsViewModel.initViewModel(procedence);
        searchVisible = getArguments().getBoolean(KEY_SEARCHVIEW_VISIBLE);
        setSearchViewVisible(searchVisible);

        // Sets the empty-state text before any data arrives: the no-nearby-stores text in
        // fast-sint mode with the specific-messages flag on, otherwise the generic not-found text.
        drawErrorMessageDescription(R.string.fast_sint_no_nearby_stores);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        initializeWarningText();

        // Observing with the fragment as owner means values are delivered only while it is started
        // and the observers are dropped when it is destroyed.
        mViewModel.getDefaultStoreList().observe(this, defaultStoreListObserver);
        mViewModel.getSearchStoreList().observe(this, searchStoreListObserver);
        mViewModel.getErrorMessage().observe(this, errorMessageObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to analytics; onResume passes the current size along.
        listStoreAnalyticsViewModel.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView.setOnEditorActionListener(this);
        searchView.setOnCancelButtonClickListener(this);
        // Only with this flag set do the listeners below hide the list while typing, focused or
        // tapped; each sets visibility on its own event, so the latest event decides.
        if(ResourceUtil.getBoolean(R.bool.override_searchview_listeners)){
            searchView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                    // The field's total length is used here, since count is only the number of
                    // characters just inserted and deleting a character also gives 0.
                    searchView.setCancelViewVisibility(s.length() > 0);
                    // For example typing "a" hides the list and deleting back to an empty field
                    // shows it again.
                    ViewUtils.setVisible(s.length() == 0, recyclerView);
                }

                @Override
                public void afterTextChanged(Editable editable) {}
            });
            searchView.getInputSearchView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    ViewUtils.setVisible(!hasFocus, recyclerView);
                }
            });
            searchView.getInputSearchView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping hides the list and the result count even when the field already has
                    // focus and no focus change fires.
                    ViewUtils.setVisible(false, recyclerView);
                    showTotalResults(false);
                }
            });
        }
    }

    /**
     * Runs only when all three warning views are bound; each CMS text is trimmed so
     * whitespace-only counts as empty, the container shows if either text remains and each label
     * only for its own text, e.g. a blank message1 and a set message2 show the container with the
     * second label alone.
     */
    private void initializeWarningText(){
        if (warningTextLabel != null && warningTextTwoLabel != null && warningTextContainer != null) {

            String warningLabel = translationRepository.getTranslations("physicalStore.message1", "").trim();
            String warningLabelTwo = translationRepository.getTranslations("physicalStore.message2", "").trim();

            warningTextLabel.setText(warningLabel);
            warningTextTwoLabel.setText(warningLabelTwo);

            ViewUtils.setVisible(!warningLabel.isEmpty() || !warningLabelTwo.isEmpty(), warningTextContainer);
            ViewUtils.setVisible(!warningLabel.isEmpty(), warningTextLabel);
            ViewUtils.setVisible(!warningLabelTwo.isEmpty(), warningTextTwoLabel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        listStoreAnalyticsViewModel.onResume(size);
    }

    /**
     * Only the first location is used: it goes to the adapter, whose rows are redrawn, and a
     * location-based request is made unless search results are on screen.
     */
    public void onLocationReceived(Location location) {
        if (!gotLocation) {
            getAdapter().setUserLocation(location);
            getAdapter().notifyDataSetChanged();
            if (!getAdapter().isSearchData()) {
                mViewModel.requestFromLocation(location, isNearby(), shouldFilterByFastSintStore());
            }
            gotLocation = true;
        }
    }

    /**
     * LOADING shows the spinner; any other status hides it and only SUCCESS updates the list, so
     * an error status leaves the current rows in place.
     */
    private final Observer<Resource<List<PhysicalStoreBO>>> searchStoreListObserver = new Observer<Resource<List<PhysicalStoreBO>>>() {
        @Override
        public void onChanged(Resource<List<PhysicalStoreBO>> resource) {
            if (Status.LOADING.equals(resource.status)) {
                setLoading(true);
            } else {
                setLoading(false);
                if (Status.SUCCESS.equals(resource.status)) {
                     setSearchData(getFilteredStoreList(resource));
                }
            }
        }
    };

    /**
     * Same status handling as the search observer, but the filtered list goes to setDefaultData.
     */
    private final Observer<Resource<List<PhysicalStoreBO>>> defaultStoreListObserver = new Observer<Resource<List<PhysicalStoreBO>>>() {
        @Override
        public void onChanged(Resource<List<PhysicalStoreBO>> resource) {
            if (Status.LOADING.equals(resource.status)) {
                setLoading(true);
            } else {
                setLoading(false);
                if (Status.SUCCESS.equals(resource.status)) {
                    setDefaultData(getFilteredStoreList(resource));
                }
            }
        }
    };

    /**
     * Each message posted by the view model is shown in an OK dialog.
     */
    private final Observer<String> errorMessageObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            showErrorMessage(s);
        }
    };

    /**
     * Attached only when a fast-sint store is picked; once the save is no longer LOADING, whatever
     * its outcome, the user is sent to the fast-sint home.
     */
    private Observer<AsyncResult<Boolean>> saveOutOfStockObserver = new Observer<AsyncResult<Boolean>> () {
        @Override
        public void onChanged(final AsyncResult<Boolean> booleanAsyncResult) {
            setLoading(booleanAsyncResult.getStatus() == AsyncResult.Status.LOADING);
            if (booleanAsyncResult.getStatus() != AsyncResult.Status.LOADING) {
                navigationManager.goToFastSintHome(getActivity());
            }
        }
    };


    public void setLoading(boolean isLoading) {
        loading.setVisibility(isLoading?View.VISIBLE:View.GONE);
    }

    public void showErrorMessage(String message){
        // A dialog needs an activity, so nothing is shown while detached.
        if(getActivity() != null){
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    public void setDefaultData(List<PhysicalStoreBO> defaultData) {
        // Stored for analytics on the next onResume.
        size = CollectionExtensions.isNotEmpty(defaultData) ? defaultData.size() : 0;
        listStoreAnalyticsViewModel.onStoreListReceived(defaultData, true);
        // A non-empty list replaces the adapter data and hides the count shown for searches; an
        // empty list shows the empty view only if the adapter has no items either, so stores
        // already listed stay visible.
        if (CollectionExtensions.isNotEmpty(defaultData)) {
            showTotalResults(false);
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            getAdapter().setData(defaultData);
        } else if (getAdapter() == null || CollectionExtensions.isNullOrEmpty(getAdapter().getItems())) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void setSearchData(List<PhysicalStoreBO> searchData) {
        size = CollectionExtensions.isNotEmpty(searchData) ? searchData.size() : 0;
        listStoreAnalyticsViewModel.onSearchStoreSuccess(searchData, searchView.getSearchText());
        if (CollectionExtensions.isNotEmpty(searchData)) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            getAdapter().setSearchData(searchData);
            if (totalStores != null) {
                // For example three results format the string with "3".
                totalStores.setText(ResourceUtil.getString(R.string.total_picksups_found, String.valueOf(searchData.size())));
            }
            showTotalResults(true);
            // Scrolls back to the first row so new results start at the top.
            ViewUtils.scrollToZero(recyclerView);
        } else if (getAdapter() == null || CollectionExtensions.isNullOrEmpty(getAdapter().getItems()) || CollectionExtensions.isNullOrEmpty(searchData)) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showTotalResults(false);
            drawErrorMessageDescription(R.string.fast_sint_no_criteria_search_stores);

        }
    }

    private void drawErrorMessageDescription(int errorMessage) {
        // The passed message is used only in fast-sint mode with the resource flag on; otherwise
        // the generic stores-not-found text is shown.
        if(shouldFilterByFastSintStore() && ResourceUtil.getBoolean(R.bool.fast_sint_errors_has_specific_message)) {
            locationDescriptionView.setText(errorMessage);
        } else {
            locationDescriptionView.setText(R.string.stores_not_found);
        }
    }

    /**
     * The adapter is created lazily and attached to the recycler whenever the recycler does not
     * hold it yet; it always exists after this call, so the null checks on getAdapter() never
     * succeed.
     */
    private PhysicalStoreAdapter getAdapter() {
        if (adapter == null) {
            adapter = new PhysicalStoreAdapter(new LinkedList<PhysicalStoreBO>());
            adapter.setFavouriteListener(this);
            adapter.setItemClickListener(this);
        }
        // Re-attached whenever the recycler holds a different or no adapter, such as a new
        // recycler after the view is rebuilt while this fragment keeps its adapter.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    /**
     * Run on search cancel: with search results showing, the default list is requested again for
     * the adapter's stored location and analytics get the current items; otherwise analytics are
     * told only if the empty view was showing. The list is shown in either case.
     */
    private void resetData() {
        PhysicalStoreAdapter adapter = getAdapter();
        List<PhysicalStoreBO> items = adapter.getItems();
        if (adapter.isSearchData()) {
            mViewModel.requestFromLocation(adapter.getUserLocation(), isNearby(), shouldFilterByFastSintStore());
            listStoreAnalyticsViewModel.onStoreListReceived(items);
        } else {
            if(ViewUtils.isVisible(emptyView)) {
                listStoreAnalyticsViewModel.onStoreListReceived(items);
            }
        }
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void trackSelectPhysicalStoreZeroResults() {
        AnalyticsHelper.INSTANCE.onSearchPhysicalStoreZeroResults();
    }

    @Override
    public void onItemClickListener(View view, int position, PhysicalStoreBO physicalStoreBo) {
        // The store is saved first and the observer attached before saveOutOfStockFastSintItems
        // starts, so navigation follows the save's completion.
        if (shouldFilterByFastSintStore()) {
            StoreUtils.saveFastSintStore(physicalStoreBo);
            listStoreAnalyticsViewModel.onFastSintMode(physicalStoreBo);
            fastSintViewModel.getSaveOutOfStockResultLiveData().observe(getViewLifecycleOwner(), saveOutOfStockObserver);
            fastSintViewModel.saveOutOfStockFastSintItems();

        } else {

            // With the store-blocked flag on, a blocked store only shows a dialog whose text comes
            // from CMS under the store-closed key, falling back to the local string.
            if (ResourceUtil.getBoolean(R.bool.show_store_blocked) && physicalStoreBo.isBlocked()) {
                String blockedMessage =
                        DIManager.getAppComponent().getCMSTranslationsRepository().getTranslations(
                                ResourceUtil.getString(R.string.cms_translations_key_store_closed), getString(R.string.store_blocked_click_msg));
                final FragmentActivity activity = getActivity();
                if (ViewUtils.canUse(activity)) {
                    DialogUtils.createOkDialog(activity, blockedMessage, false, null).show();
                }
            } else {
                if (ViewUtils.canUse(getActivity())) {
                    listStoreAnalyticsViewModel.onStoreItemClicked(physicalStoreBo);
                    mViewModel.trackEventOnClickStore(physicalStoreBo);
                    // Defaults to true when the host activity's intent lacks the extra.
                    boolean isFirstSelection = getActivity().getIntent().getBooleanExtra("SELECTION_ACTIVITY", true);
                    // Started for UPDATE_LIST so a favourite change on the map comes back through
                    // onActivityResult.
                    navigationManager.goToPhysicalStoreMap(getActivity(), this, physicalStoreBo, isFirstSelection,
                            mViewModel.getSearchedLocation(isNearby()), false,
                            AnalyticsUtils.isFromSummary(null, getArguments()), UPDATE_LIST);
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        CharSequence text = v.getText();
        // Only the keyboard search action with non-empty text hides the keyboard, starts a search
        // and consumes the event; anything else returns false so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(text.toString())) {
            KeyboardUtils.hideSoftKeyboard(v);
            searchText(text);
            return true;
        } else {
            return false;
        }
    }

    private void searchText(CharSequence text) {
        // The result arrives through searchStoreListObserver.
        mViewModel.requestFromSearch(text.toString(), shouldFilterByFastSintStore());
    }

    @Optional
    @OnClick(R.id.btn_map)
    public void goToMap() {
        final FragmentActivity activity = getActivity();
        // Does nothing unless the host is a usable SelectPhysicalStoreActivity; @Optional lets
        // binding succeed when the layout has no btn_map.
        if (ViewUtils.canUse(activity) && activity instanceof SelectPhysicalStoreActivity) {
            ((SelectPhysicalStoreActivity) activity).goToPhysicalStoreMap();
        }
    }


    @Override
    public void onCancelButtonClick() {
        resetData();
        ViewUtils.setVisible(false, emptyView);
    }

    /**
     * Always false here; it decides the nearby flag of requests, the map's searched location and
     * whether getFilteredStoreList skips filtering, so a subclass returning true changes all
     * three.
     */
    public Boolean isNearby() {
        return false;
    }

    public void setSearchViewVisible(boolean isVisible) {
        if (isVisible) {
            searchView.setVisibility(View.VISIBLE);
            ViewUtils.setVisible(true, searchSpace);
        } else {
            searchView.setVisibility(View.GONE);
            ViewUtils.setVisible(false, searchSpace);
        }
    }

    @Override
    public void onFavourite(PhysicalStoreBO physicalStore) {
        mViewModel.onFavourite(physicalStore);
    }

    private void showTotalResults(boolean isVisible) {
        ViewUtils.setVisible(isVisible, totalStoresContainer, totalStores, dividerStoreResult);
    }

    /**
     * A null resource or data gives an empty list. With the show-disabled flag on or isNearby true
     * the data list itself is returned; otherwise only stores allowing pickup are kept, e.g. five
     * stores with two not allowing pickup give three.
     */
    private List<PhysicalStoreBO> getFilteredStoreList(Resource<List<PhysicalStoreBO>> resource) {
        List<PhysicalStoreBO> filteredList = new ArrayList<>();
        if (resource == null || resource.data == null) { return filteredList; }
        if (ResourceUtil.getBoolean(R.bool.show_store_pickup_disabled_in_checkout) || isNearby()) {
            filteredList = resource.data;
        } else if (CollectionExtensions.isNotEmpty(resource.data)) {
            filteredList = KotlinCompat.filter(resource.data, PhysicalStoreBO::isPickupAllowed);
        }
        return filteredList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The adapter is obtained through getAdapter(), so it exists even when no list or
        // location update has arrived yet.
        if(resultCode == Activity.RESULT_OK && data != null){
            if(requestCode == UPDATE_LIST){
                // Missing extras give store id 0 and favourite false.
                getAdapter().changeFavouritePhysicalStore(data.getLongExtra(ID_PHYSICAL_STORE,0),data.getBooleanExtra(IS_FAVORITE,false));
            }
        }
    }

    /**
     * Read from the arguments on each call; false when there are no arguments.
     */
    public boolean shouldFilterByFastSintStore() {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getBoolean("MODE_FAST_SINT", false) : false;
    }
}
