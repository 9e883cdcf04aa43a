/*
 * Use case that fetches a store's address states from the address web service and passes them to
 * the callback as NameCodeDTO entries. createCall picks the store, and onSuccess turns a missing
 * or empty body into an empty list. In the Dubai configuration with the resource flag on, the list
 * is first filtered against a remote mSpot value before it is delivered.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.NameCodeDTO;
import es.braratra.elvatec.data.dto.response.StatesResponseDTO;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsStatesListUC extends UseCaseWS<GetWsStatesListUC.RequestValues, 
			GetWsStatesListUC.ResponseValue, StatesResponseDTO> {
	
	private static final String TAG = "GetWsStateListUC";
	
	@Inject
	AddressWs addressWs;
	@Inject
	SessionData sessionData;
	@Inject
	MSpotsManager spotManager;
	
	@Inject
	public GetWsStatesListUC() {
	}
	
	@Override
	public Call createCall(RequestValues values) {
		// The session's store is the default, and a store id passed in RequestValues replaces it.
		// The no-argument RequestValues therefore queries the current store.
		Long storeSelectedId = sessionData.getStore().getId();
		if(values.selectedCountryStoreId != null)
			storeSelectedId = values.selectedCountryStoreId;
		return addressWs.getAddressStates(storeSelectedId);
	}
	
	@Override
	public void onSuccess(Response<StatesResponseDTO> response, 
							 UseCase.UseCaseCallback<ResponseValue> callback) {
		
		final StatesResponseDTO responseDTO = response.body();
		
		// The final else pairs with this outer check. A null body, a null list or an empty list
		// all yield an empty ArrayList, never null.
		if(responseDTO != null && responseDTO.getStates() != null && !responseDTO.getStates().isEmpty())
			if (CountryUtils.isDubai() && ResourceUtil.getBoolean(R.bool.show_non_restricted_dubai_provinces)) {
				filterDubaiStatesBySpot(callback, responseDTO);
			} else {
				callback.onSuccess(new ResponseValue(responseDTO.getStates()));
			}
		else
			callback.onSuccess(new ResponseValue(new ArrayList<>()));
		
	}
	
	/**
	 * Removes, in place on the response DTO's own list, every state whose code appears anywhere in
	 * the mSpot content as a substring. For content "AA,BB", a state coded "BB" is dropped and
	 * "CC" is kept. The callback fires only when the listener answers.
	 */
	private void filterDubaiStatesBySpot(UseCase.UseCaseCallback<ResponseValue> callback,
										 StatesResponseDTO responseDTO) {
		spotManager.getMSpotValue(ResourceUtil.getString(R.string.mspot__excluded_states),
				true, new MSpotsManager.MSpotValueListener() {
					@Override public void onValueReceived(String mSpot, String content) {
						for (Iterator<NameCodeDTO> iterator = responseDTO.getStates().iterator();
							 iterator.hasNext(); ) {
							String stateId = iterator.next().getCode();
							if (content.contains(stateId)) {
								iterator.remove();
							}
						}
						callback.onSuccess(new ResponseValue(responseDTO.getStates()));
					}
	
					@Override
					public void onCallFailed(String key) {
						// If the mSpot value cannot be fetched, the full unfiltered list is still
						// delivered instead of failing the request.
						callback.onSuccess(new ResponseValue(responseDTO.getStates()));
					}
				});
	}
	
	public final static class RequestValues extends UseCase.RequestValues
	{
		private Long selectedCountryStoreId = null;
		
		public RequestValues() {}
		
		public RequestValues(Long storeId) {
			this.selectedCountryStoreId = storeId;
		}
	}
	
	public final static class ResponseValue implements UseCase.ResponseValue
	{
		List<NameCodeDTO> states;
		
		public ResponseValue(List<NameCodeDTO> states)
		{
			this.states = states;
		}

		public List<NameCodeDTO> getStates() {
			return states;
		}
	}
}
