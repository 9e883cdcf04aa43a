/*
 * Declares the map screen that shows stores or drop points as markers. The presenter loads markers
 * around a location, reacts to marker clicks and confirms a choice through the list adapter. The
 * view draws the map, keeps the selected item and the user position, and passes store actions such
 * as favourite, call, directions and selection back to the caller.
 */
package es.braratra.elvatec.ui.order.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.order.adapter.MapDetailAdapter;

import java.util.Collection;

public interface MapDetailContract {

    interface Presenter extends BaseContract.Presenter<MapDetailContract.View> {

        void onMarkerClick(MapItem mapItem);

        void trackPageView();

        void notifyOnListEventClick();

        StockManagerBO getStockManager();

        String getCurrentType();

        String getPartNumber();

        /**
         * LatLng here is the Google Maps type, unlike the Baidu type used by MapItemBaidu.
         */
        void loadMarkers(LatLng location);

        void enableOrDisableDroppointSelection(boolean isSelectionEnabled);

        /**
         * Takes the list adapter so the confirmed choice can be read from the list state.
         */
        void ok(MapDetailAdapter adapter);

        void trackDroppointPageView();
    }

    interface View extends BaseContract.LoadingView {

        void setSelectedItem(MapItem item);

        void setUserPosition(LatLng position);

        /**
         * Exposes the list itself, so the presenter can work on the RecyclerView directly as well
         * as through these callbacks.
         */
        RecyclerView getRecyclerView();

        /**
         * When mustNotify is false the change is applied without a further notification.
         */
        void onChangeFavourite(Long idFavorite, boolean mustNotify);

        void obtainIdStoreDropPoint(String idStore);

        void obtainSelectedStore(PhysicalStoreBO physicalStoreDTO);

        void obtainPhysicalStoreFavourite(PhysicalStoreBO physicalStoreBO);

        void onHowToGetClicked();

        void onCallClicked(PhysicalStoreBO physicalStoreBO);

        /**
         * Enables or disables the select button; enableOrDisableDroppointSelection on the
         * presenter takes the same kind of flag.
         */
        void updateSelectButton(boolean enabled);

        void cleanMap();

        void setMapDetailAdapter(MapDetailAdapter mapDetailAdapter);

        <T extends MapItem> void addItems(Collection<T> items);

        /**
         * Chooses between the normal selection flow and the onSaveFastSintStore path below.
         */
        boolean isFastSintStoreModeSelection();

        void onSaveFastSintStore(PhysicalStoreBO physicalStoreBO);
    }

}
