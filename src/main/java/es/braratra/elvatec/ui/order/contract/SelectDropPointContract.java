/*
 * Declares the drop-point contract. Its three request sources match the drop-box contract's but
 * take a nearby flag. The presenter also filters lists by provider, stores a chosen point against
 * an address, opens a map with an Activity, and handles favourites and item clicks. The view adds
 * a preferred-points setter.
 */
package es.braratra.elvatec.ui.order.contract;

import android.app.Activity;
import android.location.Location;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.dto.object.DropPointDTO;
import es.braratra.elvatec.data.dto.request.ItxDropPointsRequestDTO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface SelectDropPointContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void requestFromLocation(Location location, boolean nearby);

        void requestFromSearch(String query, boolean nearby);

        Location getSearchedLocation();

        void requestFromSelectedItxLocation(ItxDropPointsRequestDTO dto);

        boolean hasSearchedLocation();

        /**
         * Returns a list rather than pushing it to the view, so the caller decides where the
         * filtered points go.
         */
        List<DropPointBO> filterListByProvider(List<DropPointBO> data);

        void saveAddressIdInOrder(AddressBO addressDTO, DropPointBO threePointsBO);

        void goToDroppointMap(Activity activity, DropPointBO threePointsBO);

        void onFavourite(DropPointBO dropPointBO);

        void onDroppointItemClick(DropPointBO data);

        void setDataDroppoint(List<DropPointBO> data, Boolean isNearby);
    }

    interface View extends BaseContract.LoadingView {
        void setDefaultData(List<DropPointBO> dropPointBOList);

        void setSearchData(List<DropPointBO> dropPointBOList);

        /**
         * This setter takes DropPointDTO, while the other list setters take DropPointBO.
         */
        void setDropBoxData(List<DropPointDTO> data);

        void setPreferedData(List<DropPointBO> data);

        void setSearchViewVisible(boolean visible);
    }

}
