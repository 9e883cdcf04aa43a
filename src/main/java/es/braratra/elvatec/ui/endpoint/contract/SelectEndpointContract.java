package es.braratra.elvatec.ui.endpoint.contract;

import es.braratra.elvatec.data.vo.EndpointVO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.lock.contract.LockContract;

import java.util.List;

/**
 * Contract of the hidden screen that switches the backend the app talks to, and optionally forces
 * a store and a catalog.
 */
public interface SelectEndpointContract {

    interface Presenter extends BaseContract.Presenter<View>, LockContract.Lock {

        void selectEndpoint(EndpointVO endpointVO);

        /**
         * Saves the endpoint and loads the forced store against it before restarting.
         */
        void setStoreAndNewEndpoint(Long forcedId, EndpointVO endpointVO, boolean isNewCustomEndpoint);

        void setStoreId(boolean enabledForcedStoreId, String forcedStoreId);

        void setCatalogId(boolean enabledForcedCatalogId, String forcedCatalogId);

        void setNewEndpoint(EndpointVO endpointVO, boolean isNewCustomEndpoint);
    }

    interface View extends BaseContract.View {

        void setData(List<EndpointVO> endpoints, EndpointVO currentEndpoint);

        void itemSelected(EndpointVO endpointVO);

        /**
         * The endpoint is saved: the app restarts on it; storeLoaded tells whether the store was
         * loaded again too.
         */
        void resetApp(boolean storeLoaded);
    }
}
