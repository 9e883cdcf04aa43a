/*
 * Fetches one physical store's details from the address web service and returns them as a business
 * object. createCall builds the request from the store id and the physical store id, and onSuccess
 * maps the response body to a PhysicalStoreBO and passes it to the callback inside a
 * ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.dto.object.PhysicalStoreDTO;
import es.braratra.elvatec.data.mapper.PhysicalStoreMapper;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetPhysicalStoreDetailUC
        extends UseCaseWS<GetPhysicalStoreDetailUC.RequestValues, GetPhysicalStoreDetailUC.ResponseValue, PhysicalStoreDTO> {

    @Inject
    AddressWs addressWs;

    @Inject
    public GetPhysicalStoreDetailUC() {
    }

    @Override
    public Call createCall(GetPhysicalStoreDetailUC.RequestValues requestValue) {
        // storeId is not declared in RequestValues, so it comes from the inherited request values;
        // only physicalStoreId is set by this class's constructor.
        return addressWs.getPhysycalStore(requestValue.storeId, requestValue.physicalStoreId);
    }

    @Override
    public void onSuccess(Response<PhysicalStoreDTO> response, UseCaseCallback<GetPhysicalStoreDetailUC.ResponseValue> callback) {
        // The body goes straight to the mapper together with two fixed boolean options that select
        // how PhysicalStoreMapper builds the result.
        PhysicalStoreBO physicalStore = PhysicalStoreMapper.dtoToBo(response.body(), false, true);

        ResponseValue responseValue = new ResponseValue(physicalStore);

        callback.onSuccess(responseValue);

    }

    public static final class RequestValues extends UseCase.RequestValues {
        String physicalStoreId;

        public RequestValues(Long physicalStoreId) {
            // The Long is stored as its decimal text because the web call takes it as a String;
            // for example 1234L becomes "1234", and a null id throws NullPointerException here.
            this.physicalStoreId = physicalStoreId.toString();
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        PhysicalStoreBO physicalStore;

        public ResponseValue(PhysicalStoreBO physicalStore) {
            this.physicalStore = physicalStore;
        }

        public PhysicalStoreBO getPhysicalStore() {
            return physicalStore;
        }
    }
}
