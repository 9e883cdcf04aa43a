/*
 * Unlike the toggle use case, it does not check the login state or the store's favourite flag, and
 * it never calls remove on the server. Every execution goes straight to the server add for the
 * session's store. On a 2xx reply it removes the store from the local DAO and only then reports
 * success.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.dao.PhysicalStoreDAO;
import es.braratra.elvatec.data.dto.object.IdDTO;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.task.usecases.base.UseCase;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

/**
 * Add physical store Favourite to service, if result of call is Ok remove physical store from Local DB
 */
@Singleton
public class AddWsFavouritePhysicalStoreUC extends UseCase<AddWsFavouritePhysicalStoreUC.RequestValues, AddWsFavouritePhysicalStoreUC.ResponseValue> {

    /**
     * Supplies the store id sent with the add call; a session without a store makes addWS throw
     * NullPointerException before the request is sent.
     */
    @Inject
    SessionData sessionData;

    @Inject
    AddressWs addressWs;

    private static final String TAG = "AddOrRemoveWsFavouritePhysicalStoreUC";

    @Inject
    public AddWsFavouritePhysicalStoreUC() {
    }

    @Override
    public void executeUseCase(RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) throws IOException {
        addWS(requestValues, callback);
    }

    public void addWS(RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) {
        Long storeId = sessionData.getStore().getId();
        Long physicalStoreId = requestValues.physicalStoreBO.getId();
        // Stays null if execute() throws, so onError then receives a null response.
        Response<Void> response = null;
        try {
            // Always the add call, even for a store already marked favourite.
            response = addressWs.addFavouritePhysicalStore(storeId, new IdDTO(physicalStoreId)).execute();
            if (response.isSuccessful()) {
                // HTTP status code in the range of 200-299; removeLocal reports the success
                removeLocal(requestValues, callback);
            } else {
                // On a failed reply the local entry is left in place, so the store stays in the
                // DAO.
                onError(requestValues, callback, response);
            }
        } catch (IOException ex) {
            onError(requestValues, callback, response);
        }
    }

    private void removeLocal(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) {
        // Runs only after a 2xx reply, so a store is never dropped locally unless the server has
        // accepted it.
        PhysicalStoreDAO.remove(requestValues.physicalStoreBO);
        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues extends UseCase.RequestValues {
        private PhysicalStoreBO physicalStoreBO;

        public RequestValues(PhysicalStoreBO physicalStoreBO) {
            this.physicalStoreBO = physicalStoreBO;
        }
    }

    /**
     * Empty response; success is signalled only by the callback.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
