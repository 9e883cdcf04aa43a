/*
 * Fetches the municipalities of one state from the address service and turns each returned name
 * into a name/code pair. createCall takes the store id and country code from the injected session
 * data each time it runs, so both injected fields must be set before it. onSuccess maps the
 * response body's municipality list into a ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.NameCodeDTO;
import es.braratra.elvatec.data.dto.response.ItxDpMunicipalitiesResponseDTO;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsItxDpMunicipalitiesUC extends UseCaseWS<GetWsItxDpMunicipalitiesUC.RequestValues, GetWsItxDpMunicipalitiesUC.ResponseValue, ItxDpMunicipalitiesResponseDTO> {
	@Inject
	AddressWs addressWs;

	@Inject
	SessionData sessionData;

	@Inject
	public GetWsItxDpMunicipalitiesUC(){}

	@Override public Call<ItxDpMunicipalitiesResponseDTO> createCall(RequestValues requestValues) {
		// Store data is read when the call is built, so the current session store decides which
		// store and country are queried.
		Long storeId = sessionData.getStore().getId();
		String country = sessionData.getStore().getCountryCode();
		Long languageId = null;
		if(sessionData.getStore().getSelectedLanguage()!=null) {
			languageId = sessionData.getStore().getSelectedLanguage().getId();
		}
		// Only the state comes from the caller. The store id and country come from the session,
		// and a null state is forwarded as is.
		return addressWs.getItxDropPointMunicipalities(storeId, country, requestValues.state);
	}

	@Override public void onSuccess(Response<ItxDpMunicipalitiesResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
		ItxDpMunicipalitiesResponseDTO dto = response.body();
		// A missing municipality list in the body gives a ResponseValue whose getMunicipalities
		// returns null, not an empty list.
		callback.onSuccess(new ResponseValue(dto.getMunicipalities()));
	}

	public static final class ResponseValue implements UseCase.ResponseValue {
		List<NameCodeDTO> municipalities = null;

		/**
		 * Each name is copied into both name and code, keeping input order and duplicates. For
		 * example, ["Lerma","Toluca"] gives two entries whose name and code are equal.
		 */
		public ResponseValue(List<String> municipalities) {
			if(municipalities!=null) {
				this.municipalities = new ArrayList<>();
				for (String municipality : municipalities) {
					NameCodeDTO nameCodeDTO = new NameCodeDTO();
					nameCodeDTO.setName(municipality).setCode(municipality);
					this.municipalities.add(nameCodeDTO);
				}
			}
		}
		public List<NameCodeDTO> getMunicipalities() {
			return municipalities;
		}
	}

	public final static class RequestValues extends UseCase.RequestValues {
		/**
		 * Read directly by createCall as the single caller-supplied filter.
		 */
		public String state;

		public RequestValues(String state) {
			this.state = state;
		}
	}
}
