/*
 * Declares the physical-store contract with two views. View receives default, search and preferred
 * store lists and reports whether the nearby tab is active. FirstTabView exposes its
 * PhysicalStoreAdapter and takes search or plain data. The presenter requests stores by Location
 * or text, tracks store clicks, toggles favourites and hands back its current View.
 */
package es.braratra.elvatec.ui.order.contract;

import android.location.Location;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreAdapter;

import java.util.List;

public interface SelectPhysicalStoreContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void requestFromLocation(Location location, boolean nearby);

        void requestFromSearch(String location);

        Location getSearchedLocation(boolean isNearbyTab);
        void onFavourite(PhysicalStoreBO physicalStoreBO);

        /**
         * isError is a boxed Boolean, so null is a possible value.
         */
        void setDataStore(List<PhysicalStoreBO> physicalData, Boolean isError);

        void trackEventOnClickStore(PhysicalStoreBO physicalStore);

        View getCurrentView();
    }

    interface View extends BaseContract.LoadingView {
        void setDefaultData(List<PhysicalStoreBO> physicalStoreBOList);

        void setSearchData(List<PhysicalStoreBO> physicalStoreBOList);

        void setPreferedData(List<PhysicalStoreBO> physicalStoreBOList);

        void setSearchViewVisible(boolean visible);

        Boolean isNearby();


    }

    interface FirstTabView extends BaseContract.View {
        PhysicalStoreAdapter getAdapter();

        void setSearchData(List<PhysicalStoreBO> data);

        void setData(List<PhysicalStoreBO> data);
    }

}
