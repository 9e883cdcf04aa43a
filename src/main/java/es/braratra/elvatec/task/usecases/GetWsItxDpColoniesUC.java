/*
 * Fetches the colonies of one state and municipality from the address service and turns each
 * returned name into a name/code pair. createCall reads the store id and country code from the
 * injected session data each time it runs, so both injected fields must be set before it.
 * onSuccess maps the response body's colony list into a ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.NameCodeDTO;
import es.braratra.elvatec.data.dto.response.ItxDpColoniesResponseDTO;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsItxDpColoniesUC extends UseCaseWS<GetWsItxDpColoniesUC.RequestValues, GetWsItxDpColoniesUC.ResponseValue, ItxDpColoniesResponseDTO> {
	@Inject
	AddressWs addressWs;

	@Inject
	SessionData sessionData;

	@Inject
	public GetWsItxDpColoniesUC(){}

	@Override public Call<ItxDpColoniesResponseDTO> createCall(RequestValues requestValues) {
		// Store data is read when the call is built rather than stored, so a store change in the
		// session affects every later request.
		Long storeId = sessionData.getStore().getId();
		String country = sessionData.getStore().getCountryCode();
		Long languageId = null;
		if(sessionData.getStore().getSelectedLanguage()!=null) {
			languageId = sessionData.getStore().getSelectedLanguage().getId();
		}
		// State and municipality are forwarded exactly as given; a null value is passed on
		// unchanged.
		return addressWs.getItxDropPointColonies(storeId, country, requestValues.state, requestValues.municipality);
	}

	@Override public void onSuccess(Response<ItxDpColoniesResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
		ItxDpColoniesResponseDTO dto = response.body();
		// If the body has no colony list, the resulting ResponseValue returns null from
		// getColonies, not an empty list.
		callback.onSuccess(new ResponseValue(dto.getColonies()));
	}

	public static final class ResponseValue implements UseCase.ResponseValue {
		List<NameCodeDTO> colonies = null;

		/**
		 * Each string becomes both name and code, in the same order, with duplicates kept. For
		 * example, ["Centro","Norte"] gives two entries: name and code "Centro", then name and
		 * code "Norte".
		 */
		public ResponseValue(List<String> colonies) {
			if(colonies!=null) {
				this.colonies = new ArrayList<>();
				for (String colony : colonies) {
					NameCodeDTO nameCodeDTO = new NameCodeDTO();
					nameCodeDTO.setName(colony).setCode(colony);
					this.colonies.add(nameCodeDTO);
				}
			}
		}
		public List<NameCodeDTO> getColonies() {
			return colonies;
		}
	}

	public final static class RequestValues extends UseCase.RequestValues {
		/**
		 * These public fields are read directly by createCall rather than through getters.
		 */
		public String state;
		public String municipality;

		public RequestValues(String state, String municipality) {
			this.state = state;
			this.municipality = municipality;
		}
	}
}
