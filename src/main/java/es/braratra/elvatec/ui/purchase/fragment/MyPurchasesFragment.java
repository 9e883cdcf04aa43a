/*
 * Shows the user's purchases as a paged list, and sends a tap on an entry to a detail, status,
 * return, store or cart screen depending on the item's type and the mode given in the arguments.
 * initializeView creates three view models and the recycler, then observes the purchase LiveData
 * and asks for the first page. Each list that arrives is enriched by the TeenPay presenter,
 * filtered in mode 2 to returnable orders and receipts, sorted newest first and handed to the
 * adapter. Scrolling near the end requests the next page while the loading view is hidden.
 * newInstance stores the filter type, analytics origin and mode, and the three argument getters
 * reread them from the bundle on each call.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.TeenUserTypeEnum;
import es.braratra.elvatec.data.bo.Order360BO;
import es.braratra.elvatec.data.bo.ReceiptBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem;
import es.braratra.elvatec.data.comparator.ItemPurchaseDateDescendingComparator;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoLocationAwareFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.clickandcollect.activity.ClickAndCollectNotificationActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnTypeActivity;
import es.braratra.elvatec.ui.order.viewmodel.PurchaseDetailViewModel;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseStatusActivity;
import es.braratra.elvatec.ui.purchase.activity.ReceiptDetailActivity;
import es.braratra.elvatec.ui.purchase.adapter.MyPurchasesAdapter;
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull;
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel;
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchasesAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.VerticalSpaceItemDecoration;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;
import es.braratra.elvatec.util.purchase.PurchaseUtils;
import es.braratra.elvatec.util.wallet.WalletUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public class MyPurchasesFragment extends QuaravoLocationAwareFragment implements BaseContract.LoadingView, RecyclerBaseAdapter.OnItemClickListener<MyPurchaseItem>, MyPurchasesAdapter.MyPurchasesAdapterListener {

    /**
     * Bundle keys for the filter type and the mode. The analytics origin uses a literal key
     * instead, which newInstance and getProcedence must spell the same way.
     */
    private static final String PURCHASE_FILTER_KEY = "PURCHASE_FILTER_KEY";
    private static final String PURCHASE_MODE_KEY = "PURCHASE_MODE_KEY";

    @BindView(R.id.my_purchases_empty_panel)
    ViewGroup emptyPanel;
    /**
     * Bound as optional, so it can be null in a layout without this view; setVisiblePurchases
     * checks it before use.
     */
    @BindView(R.id.my_purchases__label__empty)
    TextView emptyLabel;
    @BindView(R.id.my_purchases_recycler)
    RecyclerView myPurchasesRecycler;
    /**
     * Besides showing progress, its visibility gates pagination: the scroll listener requests no
     * new page while it is shown.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    @Inject
    WalletManager walletManager;
    @Inject
    CommonTeenpayPresenterSTDPull mCommonTeenpayPresenter;
    @Inject
    SessionData mSessionData;

    private MyPurchaseViewModel mPurchaseViewModel;
    private LinearLayoutManager mLayoutManager;
    private MyPurchasesAdapter myPurchasesAdapter;
    /**
     * When true, the next list that arrives replaces the adapter instead of swapping items into
     * it; resetAdapter sets it back to false.
     */
    private boolean needToResetAdapter = false;
    private MyPurchasesAnalyticsViewModel analyticsViewModel;
    private ProcedenceAnalyticsPurchase procedence;

    private PurchaseDetailViewModel purchaseDetailViewModel;

    /**
     * Order id from the last onCollectOrder call, kept so collectOrderObserver can pass it to the
     * notification screen when the result arrives. It is 0 until an order is collected.
     */
    private long idOrderSelect = 0L;

    /**
     * A purchaseMode of 2 puts the fragment into return selection: taps start return or store
     * flows, and the list keeps only returnable orders and receipts.
     */
    public static MyPurchasesFragment newInstance(int purchaseType, ProcedenceAnalyticsPurchase procedenceAnalyticsPurchase, int purchaseMode) {
        MyPurchasesFragment fragment = new MyPurchasesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PURCHASE_FILTER_KEY, purchaseType);
        bundle.putSerializable("key_procedence_analytics", procedenceAnalyticsPurchase);
        bundle.putInt(PURCHASE_MODE_KEY, purchaseMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_purchases;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // No base presenter; data arrives through the view models observed below.
        return null;
    }

    @Override
    protected void initializeView() {
        // View models must exist before setUpRecycler and startPaginatingOrders, because both use
        // mPurchaseViewModel, the latter directly and the former through the scroll listener.
        initializeViewModels();
        setUpRecycler();
        startPaginatingOrders();
        procedence = getProcedence();
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String errorDescription) {
        // Skips the dialog when the fragment has no activity to host it.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), errorDescription, false, null).show();
        }
    }

    // region OnItemClickListener
    @Override
    public void onItemClickListener(View view, int position, MyPurchaseItem myPurchaseItem) {
        // Dispatches by item type. Order360BO opens the detail with type 2 and its operation
        // number. ReceiptBO goes to store selection in mode 2 (when a resource flag allows it) or
        // else to the receipt detail. Any other item tries, in order, the TeenPay edit flow, the
        // status screen, the return flow in mode 2, and finally the purchase detail.
        FragmentActivity activity = getActivity();

        if (ViewUtils.canUse(activity) && myPurchaseItem != null) {
            if (myPurchaseItem instanceof Order360BO) {
                String operationNumber = String.valueOf(((Order360BO) myPurchaseItem).getOperationNumber());
                if (!TextUtils.isEmpty(operationNumber)) {
                    PurchaseDetailActivity.startActivity(activity, 2, operationNumber);
                }
            } else if (myPurchaseItem instanceof ReceiptBO) {
                if (getPurchaseMode() == 2) {
                    if (ResourceUtil.getBoolean(R.bool.return_select_store_has_to_show_store_selection)) {
                        DIManager.getAppComponent().getNavigationManager().goToStores(getActivity());
                    }
                } else {
                    String receiptUid = ((ReceiptBO) myPurchaseItem).getReceiptUID();
                    if (!TextUtils.isEmpty(receiptUid)) {
                        ReceiptDetailActivity.startActivity(getActivity(), receiptUid);
                    }
                }
            } else {
                String status = WalletUtils.getPurchaseStatus(myPurchaseItem);
                // A sponsor tapping a pending TeenPay order gets the complete order fetched;
                // completeTeenPayOrderObserver then opens the cart.
                if(goToEditTeenPayOrder(myPurchaseItem)){
                    mPurchaseViewModel
                            .getCompleteOrderTeenPay(myPurchaseItem)
                            .observe(getViewLifecycleOwner(), completeTeenPayOrderObserver);
                }else if (ResourceUtil.getBoolean(R.bool.purchase_status_activity_navigation_enabled) && !PurchaseUtils.isMovementType(myPurchaseItem) && !PurchaseUtils.isCancelled(status)) {
                    // Reached only when the status flag is on and the item is neither a movement
                    // nor cancelled. Both a purchase type and a purchase number are needed to open
                    // the screen.
                    Integer purchaseType = WalletUtils.getPurchaseType(myPurchaseItem);
                    if (purchaseType != null && !TextUtils.isEmpty(myPurchaseItem.getPurchaseNumber())) {
                        analyticsViewModel.onShowStatusClicked();
                        PurchaseStatusActivity.startActivity(getActivity(), purchaseType, myPurchaseItem.getPurchaseNumber());
                    }
                } else if (getPurchaseMode() == 2) {
                    Integer purchaseType = WalletUtils.getPurchaseType(myPurchaseItem);

                    // The cast relies on the mode 2 filter, which keeps only WalletOrderBO and
                    // ReceiptBO items, with receipts already handled above.
                    WalletOrderBO walletOrderBO = (WalletOrderBO) myPurchaseItem;
                    if (purchaseType != null && WalletUtils.isReturnable(walletOrderBO)) {
                        // The return request's result drives returnDataObserver, which shows
                        // progress and then opens the return type screen or an error.
                        purchaseDetailViewModel.onReturnClick(walletOrderBO, activity.getIntent()).observe(this, returnDataObserver);
                    }
                } else {
                    Integer purchaseType = WalletUtils.getPurchaseType(myPurchaseItem);
                    if (purchaseType != null && !TextUtils.isEmpty(myPurchaseItem.getPurchaseNumber())) {
                        // Logs the click together with the analytics origin before opening the
                        // purchase detail.
                        analyticsViewModel.onShowDetailClicked(myPurchaseItem, procedence);
                        PurchaseDetailActivity.startActivity(getActivity(), purchaseType, myPurchaseItem.getPurchaseNumber(), false, procedence);
                    }
                }
            }
        }
    }
    // endregion

    //region Location management
    @Override
    public void onLocationChange(Location location) {
        // Redraws the visible rows on each location change. Nothing happens until the base class's
        // Google API client and this fragment's recycler are set up.
        super.onLocationChange(location);
        if (googleApiClient != null) {
            if (mLayoutManager != null && myPurchasesAdapter != null) {
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                myPurchasesAdapter.notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition);
            }
        }
    }

    @Override
    public Location getCurrentLocation() {
        // Returns the location field kept by the base class.
        return currentLocation;
    }
    //endregion

    @Override
    public void onCollectOrder(long idOrder) {
        // Stored before the request so the observer knows which order the result belongs to.
        idOrderSelect = idOrder;
        mPurchaseViewModel.collectOrder(idOrder).observe(this, collectOrderObserver);
    }

    private void initializeViewModels() {
        // Scoped to this fragment, so the view models outlive configuration changes but are not
        // shared with the activity.
        mPurchaseViewModel = ViewModelProviders.of(this).get(MyPurchaseViewModel.class);
        analyticsViewModel = ViewModelProviders.of(this).get(MyPurchasesAnalyticsViewModel.class);
        purchaseDetailViewModel = ViewModelProviders.of(this).get(PurchaseDetailViewModel.class);
    }

    private void setUpRecycler() {
        // Starts empty; items arrive later through setPurchasesInAdapter. The fragment acts as
        // both the item click listener and the adapter listener.
        myPurchasesAdapter = new MyPurchasesAdapter(new ArrayList<>(), true, getPurchaseType());
        myPurchasesAdapter.setItemClickListener(this);
        myPurchasesAdapter.setListener(this);
        mLayoutManager = new LinearLayoutManager(getActivity());
        myPurchasesRecycler.setLayoutManager(mLayoutManager);
        // Spacing between rows is added only where a resource flag enables it.
        if (ResourceUtil.getBoolean(R.bool.should_have_item_decoration_in_my_purchases)) {
            myPurchasesRecycler.addItemDecoration(new VerticalSpaceItemDecoration(10, 20));
        }
        myPurchasesRecycler.setNestedScrollingEnabled(false);
        myPurchasesRecycler.setAdapter(myPurchasesAdapter);
        myPurchasesRecycler.addOnScrollListener(recyclerViewOnScrollListener);
    }

    private void startPaginatingOrders() {
        // The LiveData is observed before the first request, passing false, so the result reaches
        // getWalletMyItemListObserver. The scroll listener passes true for later pages.
        mPurchaseViewModel.getMyPurchasesLiveData(getPurchaseType()).observe(getViewLifecycleOwner(), getWalletMyItemListObserver);
        mPurchaseViewModel.requestPurchases(getPurchaseType(), false);
    }

    /**
     * On success, opens the click-and-collect notification screen in pending mode for
     * idOrderSelect; on error, it opens it in error mode. The loading view is shown only while the
     * status is LOADING and hidden for every other status.
     */
    private Observer<Resource<Void>> collectOrderObserver = new Observer<Resource<Void>>() {
        @Override
        public void onChanged(Resource<Void> objectResource) {
            if (Status.SUCCESS == objectResource.status) {

                ClickAndCollectNotificationActivity.startActivity(getActivity(), idOrderSelect,
                        "MODE_PENDING");
            } else if (Status.ERROR == objectResource.status) {
                ClickAndCollectNotificationActivity.startActivity(getActivity(), idOrderSelect,
                        "MODE_ERROR");
            }
            ViewUtils.setVisible(objectResource.status == Status.LOADING, loading);
        }
    };

    /**
     * Uses a raw Resource because only the status and error are read, never the data.
     */
    private Observer<Resource> returnDataObserver = resource -> {
        if (resource != null) {
            //si la peticion se encuentra en estado de loading -> mostramos progress
            if (Status.LOADING == resource.status) {
                setLoading(true);
            } else {
                setLoading(false);
                //si la peticion se completo correctamente (status SUCCESS) navegamos al componente nativo SelectReturnTypeActivity
                if (Status.SUCCESS == resource.status) {
                    SelectReturnTypeActivity.startActivity(getActivity());
                }
                //en caso de que resource.error != null significa que hubo errores y debemos mostrar un msg de error
                if (resource.error != null) {
                    showErrorMessage(resource.error.getDescription());
                }
            }
        }
    };

    // region LifeData Observers
    private Observer<Resource<List<MyPurchaseItem>>> getWalletMyItemListObserver = new ResourceObserver<List<MyPurchaseItem>>(this) {
        // The TeenPay presenter first adds its data to the loaded list. Only then does the
        // callback filter the items, show them and report the count.
        @Override
        public void success(List<MyPurchaseItem> data) {
            mCommonTeenpayPresenter.addTeenPayDataAndCallback(data,
                    () -> {
                        // Copies the list, so the in-place sort in setVisiblePurchases does not
                        // reorder the list the LiveData delivered. In mode 2 the filter result
                        // replaces this copy.
                        List<MyPurchaseItem> currentItems = new ArrayList<>(data);
                        if (getPurchaseMode() == 2) {
                            // Keeps returnable wallet orders and every receipt, and drops all
                            // other types. Example: [returnable order, non-returnable order,
                            // receipt] becomes [returnable order, receipt].
                            currentItems = CollectionsKt.filter(data, item -> {
                                if (item instanceof WalletOrderBO) {
                                    return WalletUtils.isReturnable((WalletOrderBO) item);
                                } else {
                                    return item instanceof ReceiptBO;
                                }
                            });
                        }
                        setVisiblePurchases(currentItems);
                        // Reports the count after filtering, so in mode 2 analytics see only the
                        // items left by the filter.
                        analyticsViewModel.onMyPurchasesLoaded(getPurchaseType(), currentItems.size());
                    });
        }

        @Override
        public void onError(List<MyPurchaseItem> data) {
            // Shows the empty panel in addition to the base error handling; the recycler's
            // visibility is left unchanged.
            super.onError(data);
            ViewUtils.setVisible(true, emptyPanel);
        }
    };

    /**
     * Opens the cart for the order's teen only on success with data; loading and error states do
     * nothing.
     */
    private Observer<Resource<MyPurchaseItem>> completeTeenPayOrderObserver = purchaseItemResource -> {
        if(purchaseItemResource!=null && purchaseItemResource.status == Status.SUCCESS && purchaseItemResource.data!=null){
            CartActivity.startActivity(getActivity(), true, purchaseItemResource.data.getTeen(), false);
        }
    };

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int totalItemCount = mLayoutManager.getItemCount();

            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

            // Example: with 20 items, the next page is requested once row 17 (0-based) is the last
            // visible row, since 17 >= 20 - 3.
            int loadMoreAnticipation = 3;

            // No request while the loading view is shown. Position -1, returned when nothing is
            // laid out, is excluded, and lists under 10 items never trigger another page.
            if (!ViewUtils.isVisible(loading) && lastVisibleItemPosition >= totalItemCount - loadMoreAnticipation
                    && firstVisibleItemPosition >= 0 && totalItemCount >= 10) {

                mPurchaseViewModel.requestPurchases(getPurchaseType(), true);
            }
        }
    };
    // endregion

    private int getPurchaseType() {
        // Defaults to 2 both when the key is absent and when there are no arguments.
        Bundle args = getArguments();
        if (args != null) {
            return args.getInt(PURCHASE_FILTER_KEY, 2);
        }

        return 2;
    }

    private void setVisiblePurchases(List<MyPurchaseItem> purchases) {
        // Shows the empty panel or the list, never both. In mode 2 an empty result also gets the
        // no-returnable-products text; other modes keep the layout's text.
        boolean isListNotEmpty = CollectionExtensions.isNotEmpty(purchases);
        ViewExtensions.setVisible(emptyPanel, !isListNotEmpty);
        ViewExtensions.setVisible(myPurchasesRecycler, isListNotEmpty);

        if (!isListNotEmpty) {
            if (emptyLabel != null) {
                if (getPurchaseMode() == 2) {
                    emptyLabel.setText(ResourceUtil.getString(R.string.no_returnable_products));
                }
            }
        } else {
            if (myPurchasesRecycler.getVisibility() != View.VISIBLE) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(AppConstants.ANIMATION_DEFAULT_TIME.intValue());
                myPurchasesRecycler.startAnimation(alphaAnimation);
            }
            myPurchasesRecycler.setVisibility(View.VISIBLE);

            // Sorts the given list in place, newest purchase first, before it reaches the adapter.
            Collections.sort(purchases, new ItemPurchaseDateDescendingComparator());
        }

        // A null list still updates the panels but leaves the adapter alone. An empty list is
        // passed on to the adapter.
        if (purchases != null) {
            setPurchasesInAdapter(purchases);
        }
    }

    private void setPurchasesInAdapter(List<MyPurchaseItem> visiblePurchases) {
        if (needToResetAdapter) {
            resetAdapter(visiblePurchases);
        } else {
            // swap the items on a later pass of the main loop
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Reads myPurchasesAdapter when the posted task runs, so the swap goes to
                    // whichever adapter is set at that moment.
                    myPurchasesAdapter.swapItems(visiblePurchases);
                }
            });
        }
    }

    private void resetAdapter(List<MyPurchaseItem> visiblePurchases) {
        // The new adapter takes the list itself rather than an empty copy. Clearing the flag sends
        // later lists back to the swap path.
        myPurchasesAdapter = new MyPurchasesAdapter(visiblePurchases, true, getPurchaseType());
        myPurchasesRecycler.setAdapter(myPurchasesAdapter);
        myPurchasesAdapter.setItemClickListener(this);
        needToResetAdapter = false;
    }

    private boolean goToEditTeenPayOrder(MyPurchaseItem purchaseItem){
        // True only when the feature flag is on, a user is logged in, that user is a TeenPay
        // sponsor, and the item is pending in TeenPay.
        return ResourceUtil.getBoolean(R.bool.go_to_edit_order_teenpay_from_order_list) &&
                mSessionData.getUser()!= null &&
                mSessionData.getUser().getTeenUserTypeEnum() == TeenUserTypeEnum.TEEN_SPONSOR_USER &&
                PurchaseUtils.isTeenPayPendingStatus(purchaseItem);
    }

    private ProcedenceAnalyticsPurchase getProcedence() {
        Bundle args = getArguments();
        // Falls back to NOT_DEFINED_BY_DEVELOPER when the arguments or the value are missing, so
        // procedence is never null after initializeView.
        if (args != null && args.getSerializable("key_procedence_analytics") != null) {
            return (ProcedenceAnalyticsPurchase) args.getSerializable("key_procedence_analytics");
        }
        return ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER;
    }

    private int getPurchaseMode() {
        Bundle args = getArguments();
        if (args != null) {
            // With arguments but no key, getInt returns 0; with no arguments the result is -1.
            // Neither equals 2, so both mean the normal mode.
            return args.getInt(PURCHASE_MODE_KEY);
        }
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on initializeView having created myPurchasesAdapter, whose item count is
        // reported.
        analyticsViewModel.onResume(procedence, getPurchaseType(), myPurchasesAdapter.getItemCount());
    }

    /**
     * Returns false for a null order, for one that is not returnable, or for one holding only
     * multisize set bundles while bundle return verification is off. Example: a returnable order
     * with only such bundles yields true only when verification is enabled.
     */
    private boolean shouldShowReturnAction(WalletOrderBO walletOrderBO) {

        boolean itemReturnsAreAvailable = AppConfiguration.isBundleReturnRequestVerificationEnabled();

        boolean contains360OrdersWithOnlySetOfOnlyOneType = walletOrderBO == null || es.braratra.elvatec.util.wallet.WalletUtils.containsOnlyMultisizeSetBundles(walletOrderBO);
        if (walletOrderBO == null || !WalletUtils.isReturnable(walletOrderBO) || (contains360OrdersWithOnlySetOfOnlyOneType && !itemReturnsAreAvailable)) {
            return false;
        }

        return true;
    }
}
