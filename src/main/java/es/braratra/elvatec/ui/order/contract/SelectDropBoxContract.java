/*
 * Declares the drop-box contract. The presenter can be asked for points from a device Location, a
 * text query or an ItxDropPointsRequestDTO. The view receives DropPointBO lists through separate
 * default, search and drop-box setters, plus a search-view toggle.
 */
package es.braratra.elvatec.ui.order.contract;

import android.location.Location;

import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.dto.request.ItxDropPointsRequestDTO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface SelectDropBoxContract {

    interface Presenter extends BaseContract.Presenter<SelectDropBoxContract.View> {
        void requestFromLocation(Location location);

        void requestFromSearch(String query);

        /**
         * Returns a Location rather than void, so callers can read back the searched position.
         */
        Location getSearchedLocation();

        void requestFromSelectedItxLocation(ItxDropPointsRequestDTO dto);
    }

    interface View extends BaseContract.LoadingView {
        void setDefaultData(List<DropPointBO>dropPointBOList);

        void setSearchData(List<DropPointBO>dropPointBOList);

        void setDropBoxData(List<DropPointBO>data);

        void setSearchViewVisible(boolean visible);
    }
}
