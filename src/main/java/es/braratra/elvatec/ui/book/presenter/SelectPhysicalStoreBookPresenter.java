/*
 * Finds physical stores near the user's location or near a searched address, and shows only those
 * with stock for the current part number. Each request runs in two stages. requestFromLocation or
 * requestFromSearch sets lastRequestIsFromSearch and calls requestPhysicalStores. Its success
 * builds a query of store ids and calls requestPhysicalStock, whose success copies size stocks
 * onto the stores, filters out stores without stock and hands the list to the view. The shared
 * fields lastRequest and lastRequestIsFromSearch let each callback drop results that a newer
 * request has overtaken.
 */
package es.braratra.elvatec.ui.book.presenter;

import android.location.Location;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.StockPhysicalBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.book.contract.SelectPhysicalStoreBookContract;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class SelectPhysicalStoreBookPresenter extends BasePresenter<SelectPhysicalStoreBookContract.View> implements SelectPhysicalStoreBookContract.Presenter {

    @Inject
    GetWsPhysicalStoresUC getWsPhysicalStoresUC;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    SessionData sessionData;

    @Inject
    GetWsPhysicalStockUC getWsPhysicalStockUC;

    @Inject
    StockManager stockManager;

    /**
     * Empty until setPartNumber runs; requestPhysicalStock reads it when the stock request is
     * built, so it should be set before a location or search request.
     */
    String partNumber = "";
    /**
     * Identity of the most recent stores request; callbacks compare with != so only the exact
     * object last sent counts as current, not an equal one.
     */
    GetWsPhysicalStoresUC.RequestValues lastRequest = null;

    private Location mSearchLocation;

    /**
     * Rebuilt for each stores response from the two prefixes below; for example, ids 10 and 20
     * give "?physicalStoreId=10&physicalStoreId=20".
     */
    String physicalStoresIds = "";
    String physicalStoreIdZero = "?physicalStoreId=";
    String physicalStore = "&physicalStoreId=";

    private Location myLastLocation;

    private List<PhysicalStoreBO> physicalStoreBOList = null;
    /**
     * The list that saveStockManager indexes; it stays null until the first stock response
     * arrives.
     */
    private List<PhysicalStoreBO> physicalStoreFilter = null;
    private List<PhysicalStoreBO> defaultLocationList = null;

    private boolean lastRequestIsFromSearch = false;

    @Override
    public void initializeView(SelectPhysicalStoreBookContract.View view) {
        super.initializeView(view);

        // Gives lastRequest a starting value; the first requestPhysicalStores call replaces it.
        lastRequest = new GetWsPhysicalStoresUC.RequestValues(true, false);
    }

    private void requestPhysicalStock(String ids, final List<PhysicalStoreBO> data, final boolean currentRequestIsFromSearch) {

        GetWsPhysicalStockUC.RequestValues requestValues = new GetWsPhysicalStockUC.RequestValues(partNumber,ids);
        // Captures the stores request that led to this stock call, so a later
        // requestPhysicalStores, which replaces lastRequest, makes this stock response stale.
        final GetWsPhysicalStoresUC.RequestValues storesRequest = lastRequest;

        if(!isFinished()) {
            view.setLoading(true);
        }

        useCaseHandler.execute(getWsPhysicalStockUC, requestValues, new UseCaseUiCallback<GetWsPhysicalStockUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsPhysicalStockUC.ResponseValue responseValue) {

                // Discarded when the request kind changed or a newer stores request was sent.
                if(requestIsCancelled(currentRequestIsFromSearch) || storesRequest != lastRequest){
                    return;
                }

                List<StockPhysicalBO> responseStockPhysicalBOs = responseValue.getStocks();

                // For each stock entry, every store whose id equals the entry's physical store id
                // receives its size stocks; stores with no matching entry keep the size stocks
                // they already had.
                for(int i=0; i<responseStockPhysicalBOs.size();i++){

                    for(int x=0; x< data.size();x++){

                        responseStockPhysicalBOs.get(i).getPhysicalStoreId();

                        if(responseStockPhysicalBOs.get(i).getPhysicalStoreId().equals(data.get(x).getId())){
                            data.get(x).setSizeStocksBOs(responseStockPhysicalBOs.get(i).getSizeStocks());
                        }
                    }
                }

                // Replaced below by the filtered list the view shows, so saveStockManager positions
                // index that list.
                physicalStoreFilter = data;

                if (!isFinished()) {

                    view.setLoading(false);

                    // The multi-size filter is used when the stock manager holds any size stocks,
                    // otherwise the single-size filter; both receive the session data, the stock
                    // manager and the stores.
                    if(CollectionExtensions.isNotEmpty(stockManager.getSizeStock())){
                        defaultLocationList = StoreUtils.deleteStoreEmptyStockMultiSize(sessionData, stockManager,data);
                    }else{
                        defaultLocationList = StoreUtils.deleteStoreEmptyStock(sessionData, stockManager,data);
                    }
                    physicalStoreFilter = defaultLocationList;

                    // The same filtered list goes to a different view method depending on whether
                    // the request came from a search, so search results and location results can
                    // be rendered separately.
                    if(currentRequestIsFromSearch){
                        view.setSearchData(defaultLocationList);
                    }else{
                        view.setDefaultData(defaultLocationList);
                    }

                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                // This callback checks whether the view's activity can still be used, instead of
                // isFinished(), before it hides the loading indicator and shows the description.
                if (ViewUtils.canUseActivity(view)) {
                    view.setLoading(false);
                    view.showErrorMessage(useCaseErrorBO.getDescription());
                }
            }
        });
    }
    private void requestPhysicalStores(final GetWsPhysicalStoresUC.RequestValues request, final boolean currentRequestIsFromSearch) {

        // Set before the call so that any earlier stores or stock response still in flight sees a
        // different lastRequest and is discarded.
        this.lastRequest = request;

        if(!isFinished())
            view.setLoading(true);

        useCaseHandler.execute(getWsPhysicalStoresUC, request, new UseCaseUiCallback<GetWsPhysicalStoresUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsPhysicalStoresUC.ResponseValue responseValue) {

                if(requestIsCancelled(currentRequestIsFromSearch) || request != lastRequest){
                    return;
                }

                if (!isFinished()) {

                    physicalStoreBOList = responseValue.getResponse();

                    // When the response carries a search location it is kept for getSearchLocation
                    // and passed to the view; a response without one leaves the previous
                    // mSearchLocation in place.
                    if (responseValue.getSearchLocation() != null) {

                        mSearchLocation = responseValue.getSearchLocation();

                        view.onLocationReceived(mSearchLocation);

                    }

                    physicalStoresIds = "";

                    for(int i=0; i<physicalStoreBOList.size(); i++){

                        if(i==0){
                            physicalStoresIds = physicalStoreIdZero + physicalStoreBOList.get(i).getId();

                        }else{
                            physicalStoresIds = physicalStoresIds+physicalStore+physicalStoreBOList.get(i).getId();

                        }
                    }

                    // An empty id string means the response held no stores, so no stock call is
                    // made and the not-found message is shown instead.
                    if(!TextUtils.isEmpty(physicalStoresIds)){

                        requestPhysicalStock(physicalStoresIds,responseValue.getResponse(),currentRequestIsFromSearch);

                    }else{
                        view.setLoading(false);
                        view.showErrorMessage(ResourceUtil.getString(R.string.stores_not_found));
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                // An error without a description clears the loading indicator but shows no message.
                if (!isFinished()) {
                    view.setLoading(false);
                    if (!TextUtils.isEmpty(useCaseErrorBO.getDescription())) {
                        view.showErrorMessage(useCaseErrorBO.getDescription());
                    }
                }
            }
        });
    }

	// A response is discarded when the kind of request (search or location) changed since it was sent
	private boolean requestIsCancelled(boolean currentRequestIsFromSearch) {
		return currentRequestIsFromSearch != lastRequestIsFromSearch;
	}


    @Override
    public void requestFromLocation(Location myLastLocation) {
        this.myLastLocation = myLastLocation;
        lastRequestIsFromSearch = false;

        // With no location the default request is sent, built the same way as the one
        // initializeView creates.
        if(myLastLocation == null){
            requestPhysicalStores(new GetWsPhysicalStoresUC.RequestValues(true,false), lastRequestIsFromSearch);
        }else{
            requestPhysicalStores(new GetWsPhysicalStoresUC.RequestValues(myLastLocation.getLatitude(),myLastLocation.getLongitude(),false) , lastRequestIsFromSearch);
        }
    }

    @Override
    public void requestFromSearch(String address) {

        lastRequestIsFromSearch = true;

        // The search reuses the location stored by the last requestFromLocation call if there was
        // one, and passes null coordinates otherwise.
        if(myLastLocation == null){

            requestPhysicalStores(new GetWsPhysicalStoresUC.RequestValues(address,null,null,false,false),lastRequestIsFromSearch);

        }else{

            requestPhysicalStores(new GetWsPhysicalStoresUC.RequestValues(address, myLastLocation.getLatitude(),myLastLocation.getLongitude(),false,false),lastRequestIsFromSearch);

        }
    }

    @Override
    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    @Override
    public void saveStockManager(int position) {

        // position must index the list last given to the view; before any stock response
        // physicalStoreFilter is still null.
        stockManager.setStoreDataInStockManagerBO(physicalStoreFilter.get(position));

    }

    @Override
    public Location getSearchLocation() {
        return this.mSearchLocation;
    }

    @Override
    public boolean lastRequestIsFromSearch() {
        return lastRequestIsFromSearch;
    }

    @Override
    public void resetSearchLocation() {
        // Afterwards getSearchLocation returns null until a stores response carries a new
        // location.
        if (this.mSearchLocation != null) {
            this.mSearchLocation = null;
    }
    }
}
