/*
 * Toggles whether a physical store is a favourite. A logged user's change goes to the server for
 * the session's store. For a user who is not logged, the store is added to or removed from the
 * local DAO. In both paths the store's current favourite flag picks the direction. Success reports
 * an empty response, and each remote failure is passed to the inherited onError together with the
 * request, callback and response.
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

@Singleton
public class AddOrRemoveWsFavouritePhysicalStoreUC extends UseCase<AddOrRemoveWsFavouritePhysicalStoreUC.RequestValues, AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue> {

    @Inject
    SessionData sessionData;

    @Inject
    AddressWs addressWs;

    private static final String TAG = "AddOrRemoveWsFavouritePhysicalStoreUC";

    @Inject
    public AddOrRemoveWsFavouritePhysicalStoreUC() {
    }

    @Override
    public void executeUseCase(RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) throws IOException {
        // The login state alone picks remote or local storage; no path writes to both.
        if (sessionData.isUserLogged()) {
            addOrRemoveWS(requestValues, callback);
        } else {
            addOrRemoveLocal(requestValues, callback);
        }
    }

    public void addOrRemoveWS(RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) {
        // Needs a store in the session: sessionData.getStore() returning null throws
        // NullPointerException here, before the try block.
        Long storeId = sessionData.getStore().getId();
        Long physicalStoreId = requestValues.physicalStoreBO.getId();
        // Starts as null so the catch block can pass it on; when execute() itself throws, onError
        // receives null.
        Response<Void> response = null;
        try {
            // The flag is the state before the toggle: a store with isFavourite() true gets the
            // remove call, one with false gets the add call.
            if (requestValues.physicalStoreBO.isFavourite()) {
                response = addressWs.removeFavouritePhysicalStore(storeId, physicalStoreId).execute();
            } else {
                response = addressWs.addFavouritePhysicalStore(storeId, new IdDTO(physicalStoreId)).execute();
            }

            if (response.isSuccessful()) {
                // HTTP status code in the range of 200-299
                callback.onSuccess(new ResponseValue());
            } else {
                onError(requestValues, callback, response);
            }
        } catch (IOException ex) {
            onError(requestValues, callback, response);
        }
    }

    /**
     * Has no failure branch, so every local toggle reports success.
     */
    private void addOrRemoveLocal(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) {
        if (requestValues.physicalStoreBO.isFavourite()) {
            PhysicalStoreDAO.remove(requestValues.physicalStoreBO);
        } else {
            PhysicalStoreDAO.add(requestValues.physicalStoreBO);
        }

        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues extends UseCase.RequestValues {
        private PhysicalStoreBO physicalStoreBO;

        public RequestValues(PhysicalStoreBO physicalStoreBO) {
            this.physicalStoreBO = physicalStoreBO;
        }
    }

    /**
     * Carries no data; success is signalled only by onSuccess being called.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
