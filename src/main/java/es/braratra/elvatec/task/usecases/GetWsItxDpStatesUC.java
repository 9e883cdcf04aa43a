/*
 * Fetches the drop point states available for the session store's country and turns each returned
 * name into a name/code pair. createCall reads the store id and country code from the injected
 * session data each time it runs, so both injected fields must be set first. onSuccess maps the
 * response body's state list into a ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.NameCodeDTO;
import es.braratra.elvatec.data.dto.response.ItxDpStatesResponseDTO;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsItxDpStatesUC extends UseCaseWS<GetWsItxDpStatesUC.RequestValues, GetWsItxDpStatesUC.ResponseValue, ItxDpStatesResponseDTO> {
	@Inject
	AddressWs addressWs;

	@Inject
	SessionData sessionData;

	@Inject
	public GetWsItxDpStatesUC(){}

	@Override public Call<ItxDpStatesResponseDTO> createCall(RequestValues requestValues) {
		Long storeId = sessionData.getStore().getId();
		String country = sessionData.getStore().getCountryCode();
		Long languageId = null;
		if(sessionData.getStore().getSelectedLanguage()!=null) {
			languageId = sessionData.getStore().getSelectedLanguage().getId();
		}
		// The call depends only on session data: the store id and country code are the only
		// arguments passed.
		return addressWs.getItxDropPointStates(storeId, country);
	}

	@Override public void onSuccess(Response<ItxDpStatesResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
		ItxDpStatesResponseDTO dto = response.body();
		callback.onSuccess(new ResponseValue(dto.getStates()));
	}

	public static final class ResponseValue implements UseCase.ResponseValue {
		List<NameCodeDTO> states = null;

		/**
		 * A null list leaves states null. Otherwise each name becomes both name and code, in
		 * order, with duplicates kept. For example, ["Jalisco"] gives one entry with name and code
		 * "Jalisco".
		 */
		public ResponseValue(List<String> states) {
			if(states!=null) {
				this.states = new ArrayList<>();
				for (String state : states) {
					NameCodeDTO nameCodeDTO = new NameCodeDTO();
					nameCodeDTO.setName(state).setCode(state);
					this.states.add(nameCodeDTO);
				}
			}
		}
		public List<NameCodeDTO> getStates() {
			return states;
		}
	}

	/**
	 * Carries no parameters, because the query is built entirely from the session store.
	 */
	public final static class RequestValues extends UseCase.RequestValues {
	}
}
