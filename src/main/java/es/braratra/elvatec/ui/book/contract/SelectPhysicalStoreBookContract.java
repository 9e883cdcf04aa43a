/*
 * Declares the view and presenter pair for choosing a physical store: the presenter requests
 * stores from a location or a search text, takes a part number, reports whether the last request
 * came from a search and its search location, and saves a stock manager for a store ID. The view
 * receives default or search results and location updates.
 */
package es.braratra.elvatec.ui.book.contract;

import android.location.Location;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface SelectPhysicalStoreBookContract {
    interface View extends BaseContract.LoadingView {

        void setDefaultData(List<PhysicalStoreBO> physicalStores);

        void setSearchData(List<PhysicalStoreBO> physicalStores);

        void onLocationReceived(Location location);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void requestFromLocation(Location location);

        void requestFromSearch(String searchText);

        void setPartNumber(String partNumber);

        boolean lastRequestIsFromSearch();

        Location getSearchLocation();

        void saveStockManager(int storeID);

        void resetSearchLocation();
    }
}
