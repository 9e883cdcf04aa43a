/*
 * Fetches the store list from StoreWs and splits out a list of prominent stores before handing
 * both to the caller. createCall issues the request, and the UltimateUseCaseWS base calls
 * onSuccess with the response. onSuccess picks one of two filters by comparing integer resources.
 * One filter copies stores of the requested or device country. The other moves out stores that are
 * open for sale or redirect worldwide. Both lists are mapped to StoreBO and returned in one
 * ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.StoreDTO;
import es.braratra.elvatec.data.dto.response.StoreListResponseDTO;
import es.braratra.elvatec.data.mapper.StoreMapper;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.CountryISO_3166_1Exceptions;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsStoreListUC extends UltimateUseCaseWS<GetWsStoreListUC.RequestValues, GetWsStoreListUC.ResponseValue, StoreListResponseDTO> {
	
	@Inject
	StoreWs storeWs;


	@Inject
	public GetWsStoreListUC(){ }

	@Override
	public Call createCall(RequestValues values) {
		// The request ignores RequestValues. Its arguments are fixed at null and true, so every
		// call asks for the same list.
		return this.storeWs.getStoreList(null, true);
	}

	@Override
	public void onSuccess(RequestValues requestValues, Response<StoreListResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {

		// The filters below work on this list in place, so whatever remains in it after filtering
		// becomes allStores.
		List<StoreDTO> stores = response.body().getStores();

		LinkedList<StoreDTO> prominentStores = new LinkedList<>();

		// Filtramos stores
		if (requestValues.filterCountriesByLogic) {
			// The configured logic value is compared with two option constants. If it equals
			// neither, or filterCountriesByLogic is false, prominentStores stays empty and every
			// store is returned in allStores.
			if (ResourceUtil.getInteger(R.integer.select_store_current_country_prominent) == ResourceUtil.getInteger(R.integer.select_store_prominent_logic)) {
				// This branch only copies matches, so a prominent store also still appears in
				// allStores.
				currentCountryProminent(requestValues, stores, prominentStores);

			} else if (ResourceUtil.getInteger(R.integer.select_store_online_store_prominent) == ResourceUtil.getInteger(R.integer.select_store_prominent_logic)) {
				// This branch removes matches from stores, so allStores ends up holding only the
				// stores that did not match.
				onlineStoreProminent(requestValues, stores, prominentStores);
			}
		}

		callback.onSuccess(new ResponseValue(StoreMapper.dtoToBO(stores), StoreMapper.dtoToBO(prominentStores)));

	}

	/**
	 * Walks by index and removes while iterating. After remove(i) the next store shifts into slot
	 * i, so i-- makes the loop check it too. Example: [A(open), B, C(redirect)] gives prominent
	 * [A, C] and leaves stores as [B]. The stores list must accept removal.
	 */
	private void onlineStoreProminent(RequestValues requestValues, List<StoreDTO> stores, List<StoreDTO> prominentStores) {//obtenemos los países con tienda online.
		for (int i = 0; i < stores.size(); i++) {
			StoreDTO store = stores.get(i);

			if (store.getOpenForSale() || store.getRedirectToWorldWide() != null) {
				prominentStores.add(store);
				stores.remove(i);
				i--;
			}

		}
	}

	private void currentCountryProminent(RequestValues requestValues, List<StoreDTO> stores, List<StoreDTO> prominentStores) {//obtenemos solo el país actual.

		// A null country code falls back to the country of the device's default locale.
		String countryCode = requestValues.countryCode;
		if (countryCode == null) {
			countryCode = Locale.getDefault().getCountry();
		}

		for (StoreDTO store : stores) {
			// Both codes go through CountryISO_3166_1Exceptions.checkExceptions before a
			// case-insensitive compare, so codes that it maps to the same value count as the same
			// country.
			if (CountryISO_3166_1Exceptions.checkExceptions(store.getCountryCode()).equalsIgnoreCase(CountryISO_3166_1Exceptions.checkExceptions(countryCode))) {
				prominentStores.add(store);
			}
		}
	}

	public static final class RequestValues extends UseCase.RequestValues {

        String countryCode;

        boolean filterCountriesByLogic;

        /**
         * Shortcut that turns filtering on.
         */
        public RequestValues(String countryCode){
        	this(countryCode, true);
        }

		public RequestValues(String countryCode, boolean filterCountriesByLogic){
			this.countryCode = countryCode;
			this.filterCountriesByLogic = filterCountriesByLogic;
		}
    }

	public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * Holds what was left in the response list after filtering. With the online-store logic,
         * it excludes the prominent stores.
         */
        List<StoreBO> allStores;
        List<StoreBO> prominentStores;

        public ResponseValue(List<StoreBO> allStores, List<StoreBO> prominentStores){
            this.allStores = allStores;
            this.prominentStores = prominentStores;
        }

        public List<StoreBO> getAllStores(){
        	return allStores;
        }

		public List<StoreBO> getProminentStores() {
			return prominentStores;
		}
    }

}
