/*
 * Loads the spot items for one spot key from the spot service and maps them from transfer objects
 * to business objects. createCall builds the call from the request values, and onSuccess converts
 * the body's spot list through MSpotItemMapper before passing it to the callback. The spot service
 * must be injected first.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.MSpotItemBO;
import es.braratra.elvatec.data.dto.object.MSpotItemDTO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.mapper.MSpotItemMapper;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsLockSpotUC extends UseCaseWS<GetWsLockSpotUC.RequestValues, GetWsLockSpotUC.ResponseValue, MSpotResponseDTO> {

	@Inject
	SpotWs spotWs;

	@Inject
	public GetWsLockSpotUC(){}

	@Override public Call<MSpotResponseDTO> createCall(RequestValues requestValues) {
		// storeId and catalogId are not declared in RequestValues, so they are inherited from
		// UseCase.RequestValues. Only spotKey is set by this class's constructor.
		return spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, requestValues.spotKey);
	}

	@Override public void onSuccess(Response<MSpotResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
		List<MSpotItemDTO> spots = response.body().getSpots();
		// The conversion is done entirely by MSpotItemMapper.dtoToBO, and its result goes
		// unchanged into the ResponseValue.
		callback.onSuccess(new ResponseValue(MSpotItemMapper.dtoToBO(spots)));
	}

	public static final class ResponseValue implements UseCase.ResponseValue {
		private List<MSpotItemBO> spots;

		public ResponseValue(List<MSpotItemBO> spots) {
			// The list is stored as the reference passed in, and getSpots returns that same
			// reference.
			this.spots = spots;
		}

		public List<MSpotItemBO> getSpots() {
			return spots;
		}
	}

	public static final class RequestValues extends UseCase.RequestValues {
		private String spotKey;

		public RequestValues(String spotKey) {
			this.spotKey = spotKey;
		}
	}
}
