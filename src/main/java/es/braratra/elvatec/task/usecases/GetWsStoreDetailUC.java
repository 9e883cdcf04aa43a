/*
 * Use case that loads one store's detail from the store web service and turns it into a StoreBO
 * for the caller. On success it may switch the app's REST endpoint to the store's host, then sets
 * the store's media classes and delivers the result. After that it starts follow-up work: an
 * asynchronous states request that saves the first state code, plus either a synchronous chat
 * workgroup config fetch or removal of the stored config, depending on CHAT_MOCA_ENABLED.
 * SessionData is the shared state these steps read and write.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.ConfigurationDTO;
import es.braratra.elvatec.data.dto.object.NameCodeDTO;
import es.braratra.elvatec.data.dto.object.StoreDTO;
import es.braratra.elvatec.data.dto.response.StatesResponseDTO;
import es.braratra.elvatec.data.mapper.StoreMapper;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.task.usecases.chat.GetWorkgroupConfigUC;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetWsStoreDetailUC extends UseCaseWS<GetWsStoreDetailUC.RequestValues,
											 	  GetWsStoreDetailUC.ResponseValue, StoreDTO>
{
	private static final String TAG = "GetWsStoreListUC";
	
	@Inject
	StoreWs storeWs;
	@Inject
	AddressWs addressWs;
	@Inject
	SessionData sessionData;
	@Inject
	GetWorkgroupConfigUC mGetWorkgroupConfigUC;

	@Inject
	public GetWsStoreDetailUC() {
	}
		
	@Override
	public Call createCall(RequestValues values) {
		// When the session flag ENABLED_FORCED_STORE_ID is true, the stored FORCED_STORE_ID
		// overrides the requested id, falling back to the requested id if none is stored. An
		// absent flag defaults to false and keeps the request id.
		boolean isEnabledForcedStore = sessionData.getData("ENABLED_FORCED_STORE_ID", Boolean.class, false);
		Long id = values.id;
		if(isEnabledForcedStore){
			id = sessionData.getData("FORCED_STORE_ID", Long.class, id);
		}
		return storeWs.getStoreDetail(id, null, true, values.hostName, values.countryIso, values.languageId);
	}

	@Override
	public void onSuccess(Response<StoreDTO> response,
							 UseCase.UseCaseCallback<ResponseValue> callback) {
		final StoreDTO storeDTO = response.body();
		String endpoint = sessionData.getData("ENDPOINT", String.class);

		if(!TextUtils.isEmpty(storeDTO.getHostName())) {

			String hostName = storeDTO.getHostName();
			// Check if it includes the schema
			if(!hostName.contains("https://")){
				hostName = "https://" + hostName;
			}
			// Creates the new Endpoint base URL
			String newEndpoint = hostName + "/itxrest/";

			// If the URL changed, the new endpoint is stored and set up
			if(!newEndpoint.equals(endpoint)){
				// Saves the new correct URL
				sessionData.setDataPersist("ENDPOINT", newEndpoint);
				QuaravoApplication.setupEndpoint(newEndpoint);
			}
		}

		final StoreBO storeBO = StoreMapper.dtoToBo(storeDTO);

		try {
			// Errors while setting media classes are only logged, so they never stop the store
			// detail from being delivered.
			StoreUtils.setXMediaClazzes(storeBO);
		} catch (Exception e){
			AppUtils.log(e);
		}
		// The caller is answered before the follow-up requests. The states request completes later
		// on its own, while the workgroup config fetch below blocks this thread until it returns.
		callback.onSuccess(new ResponseValue(storeBO));
		
		requestStateList(storeDTO.getId());

		if(isChatMocaEnabled(storeDTO) ){
			requestWorkgroupChatConfig(storeDTO.getId());
		}
		else{
			// Remove workgroup chat config because moca chat is not enabled for this store
			sessionData.clearData("WORKGROUP_CHAT_CONFIG");
		}
	}
	
	private void requestStateList(Long storeId){
		// Enqueued asynchronously. A failure or an empty list leaves STORE_STATE_CODE unchanged;
		// otherwise the first state's code is persisted.
		addressWs.getAddressStates(storeId).enqueue(new Callback<StatesResponseDTO>(){

			@Override
			public void onResponse(Call<StatesResponseDTO> call,
					Response<StatesResponseDTO> response) {

				StatesResponseDTO statesResponseDTO = response.body();
				if(statesResponseDTO != null && CollectionExtensions.isNotEmpty(statesResponseDTO.getStates())){

					sessionData.setDataPersist("STORE_STATE_CODE", statesResponseDTO.getStates().get(0).getCode());
				}
			}

			@Override
			public void onFailure(Call<StatesResponseDTO> call, Throwable t) {
			}
		});
	}

	/**
	 * Scans configurations up to the first CHAT_MOCA_ENABLED entry and returns true only if its
	 * value is "1". Later duplicates are ignored, so entries ["0", "1"] give false. A null store
	 * or a null list also gives false.
	 */
	private boolean isChatMocaEnabled(StoreDTO store) {
		boolean isCountryMocaEnable = false;
		if(store!=null && store.getConfigurations() != null) {
			List<ConfigurationDTO> configurationsList = store.getConfigurations();
			boolean mocaEnable = false;
			for (int i = 0; !mocaEnable && i < configurationsList.size(); i++) {
				ConfigurationDTO configuration = store.getConfigurations().get(i);
				if (configuration.getParametro().equals("CHAT_MOCA_ENABLED")) {
					isCountryMocaEnable = ("1".equals(configuration.getValor()));
					mocaEnable = true;
				}
			}
		}
		return isCountryMocaEnable;
	}

	/**
	 * Runs the workgroup config use case synchronously and stamps the result with the selected
	 * language before storing it as a parcelable under WORKGROUP_CHAT_CONFIG. An IOException is
	 * logged and leaves any previously stored config in place.
	 */
	private void requestWorkgroupChatConfig(Long storeId) {
		try {
			GetWorkgroupConfigUC.RequestValues requestValues = new GetWorkgroupConfigUC.RequestValues(storeId);
			GetWorkgroupConfigUC.ResponseValue responseValue = mGetWorkgroupConfigUC.executeSynchronous(requestValues).getResponse();
			if(responseValue!=null) {
				WorkGroupConfigurationBO workgroupConfigurationBO = responseValue.getWorkgroupConfig();
				workgroupConfigurationBO.setSelectedLanguageId(StoreUtils.getSelectedLanguageId());
				sessionData.setParcelable("WORKGROUP_CHAT_CONFIG", workgroupConfigurationBO);
			}
		}catch (IOException e){
			AppUtils.log(TAG, e);
		}
	}


	public final static class RequestValues extends UseCase.RequestValues {
		private Long id;
		private String hostName;
		private String countryIso;

		/**
		 * Only the store id is set; hostName and countryIso stay null for the detail request.
		 */
		public RequestValues(Long id)
		{
			this.id = id;
		}

		public RequestValues(Long id, String hostName, String countryIso) {
			super();
			this.id = id;
			this.hostName = hostName;
			this.countryIso = countryIso;
		}
	}

	public final static class ResponseValue implements UseCase.ResponseValue
	{
		StoreBO storeDetail;
		
		public ResponseValue(StoreBO storeDetail)
		{
			this.storeDetail = storeDetail;
		}

		public StoreBO getStoreDetail() {
			return storeDetail;
		}
	}
}
