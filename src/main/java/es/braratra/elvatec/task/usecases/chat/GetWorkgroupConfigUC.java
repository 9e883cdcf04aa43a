/*
 * Fetches a store's chat workgroups and turns them into a workgroup configuration. createCall asks
 * integrationChatWs for the list for the given storeId. onSuccess maps each received WorkgroupDTO
 * to a WorkgroupBO through WorkgroupMapper and passes the list to the callback inside a
 * ResponseValue. getWorkgroupConfig on that value then wraps the list in a
 * WorkGroupConfigurationBO. integrationChatWs is field-injected, so it must be set before
 * createCall runs.
 */
package es.braratra.elvatec.task.usecases.chat;

import es.braratra.elvatec.data.ws.IntegrationChatWs;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkgroupBO;
import es.braratra.elvatec.dataobject.chat.dto.WorkgroupDTO;
import es.braratra.elvatec.dataobject.chat.mapper.WorkgroupMapper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWorkgroupConfigUC extends UltimateUseCaseWS<GetWorkgroupConfigUC.RequestValues, GetWorkgroupConfigUC.ResponseValue, List<WorkgroupDTO>> {

    @Inject IntegrationChatWs integrationChatWs;

    @Inject public GetWorkgroupConfigUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // storeId is the private field of the nested RequestValues, which the enclosing class can
        // read directly.
        return integrationChatWs.getChatWorkgroup(requestValues.storeId);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<List<WorkgroupDTO>> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        // A null response leaves the callback uncalled, so nothing reaches the caller in that
        // case.
        if (response != null) {
            List<WorkgroupDTO> workgroupListAux = response.body();
            List<WorkgroupBO> wordgroupListBO = new ArrayList<>();

            // When isNotEmpty rejects the body, the loop is skipped and an empty list is still
            // reported. A body of three DTOs gives three BOs in the same order.
            if (CollectionExtensions.isNotEmpty(workgroupListAux)) {
                for (WorkgroupDTO workgroupDTO : workgroupListAux) {
                    wordgroupListBO.add(WorkgroupMapper.dtoToBO(workgroupDTO));
                }
            }
            useCaseCallback.onSuccess(new ResponseValue(wordgroupListBO));
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {
        private Long storeId;

        public RequestValues(Long storeId) {
            this.storeId = storeId;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        List<WorkgroupBO> workgroups;

        public ResponseValue(List<WorkgroupBO> workgroups) {
            this.workgroups = workgroups;
        }

        public WorkGroupConfigurationBO getWorkgroupConfig(){
            // Starts from the shared EMPTY_WORKGROUP_CONFIG constant, so an empty list returns
            // that same instance on every call. Otherwise each call builds a new config and hands
            // it this list through setWorkgroups.
            WorkGroupConfigurationBO workGroupConfigurationBO = WorkGroupConfigurationBO.EMPTY_WORKGROUP_CONFIG;
            if (CollectionExtensions.isNotEmpty(this.workgroups)){
                workGroupConfigurationBO = new WorkGroupConfigurationBO();
                workGroupConfigurationBO.setWorkgroups(this.workgroups);
            }
            return workGroupConfigurationBO;
        }
    }
}
