/*
 * Finds drop points for the user to pick and hands the chosen one on to the order. It chooses one
 * of three backend paths from the store setup: the Solr list use case, a postal-code request for
 * the MX store, or the default request by coordinates or query text. Locations and typed text are
 * turned into postal codes, cities or coordinates with the Android Geocoder, and results go to the
 * view as either search or default data. The shared searchedLocation field records the centre of
 * the last search for the map screen. lastRequest lets a favourite toggle repeat the last default
 * request.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dao.DroppointDAO;
import es.braratra.elvatec.data.dto.request.ItxDropPointsRequestDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DroppointShippingManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.DroppointFormActivity;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SelectDropPointPresenter extends BasePresenter<SelectDropPointContract.View>
		implements SelectDropPointContract.Presenter {

	@Inject
	UseCaseHandler useCaseHandler;

	@Inject
	GetWsDropPointsListUC getWsDropPointsListUC;

	@Inject
	GetWsDropPointsUC getWsDropPointsUC;

	@Inject
	SetWsShippingMethodUC setWsShippingMethodUC;

	@Inject
	NavigationManager navigationManager;

	@Inject
	SessionData sessionData;

	@Inject
	CartManager cartManager;

	@Inject
	ReturnManager returnManager;

	@Inject
	AnalyticsManager analyticsManager;

	@Inject
	DroppointShippingManager droppointShippingManager;

	/**
	 * The last request sent by requestDefaultDropPoints; onFavourite sends it again to refresh the
	 * list. Only the non-Solr path records it.
	 */
	GetWsDropPointsUC.RequestValues lastRequest = null;

	/**
	 * Centre of the current search, taken from use case responses or built from geocoded
	 * coordinates; read by getSearchedLocation, hasSearchedLocation and goToDroppointMap.
	 */
	private Location searchedLocation;


	@Override
	public void initializeView(SelectDropPointContract.View view) {
		super.initializeView(view);
		// Cleared so a newly bound view does not start from an earlier search centre.
		this.searchedLocation = null;
	}

	@Override
	public void onResume() {

		super.onResume();
	}

	// DEFAULT DROPPOINTS

	private void requestDefaultDropPoints(final GetWsDropPointsUC.RequestValues requestValues) {
		// A null request is ignored, for example when onFavourite runs before any default request
		// was made.
		if (requestValues != null) {
			// Stored before execution, so even a request that fails can be repeated by
			// onFavourite.
			lastRequest = requestValues;

			// View calls are guarded by isFinished because this method and its callbacks may run
			// after the view is gone.
			if (!isFinished()) {
				view.setLoading(true);
			}
			useCaseHandler.execute(getWsDropPointsUC, requestValues, new UseCaseUiCallback<GetWsDropPointsUC.ResponseValue>() {
				@Override
				protected void onUiSuccess(GetWsDropPointsUC.ResponseValue value) {
					if (!isFinished()) {
						view.setLoading(false);
						// The response carries the location the backend searched around, replacing
						// any earlier value.
						searchedLocation = value.getSearchedLocation();
						// isSearch on the original request decides whether the list fills the
						// search results or the default results.
						setDataDroppoint(value.getDropPointBOs(), requestValues.isSearch());
						if ( value != null && value.getDropPointBOs() != null ){
							trackScreenWithStoreNumber(value.getDropPointBOs().size());
						}

					}
				}

				@Override
				protected void onUiError(UseCaseErrorBO error) {
					if (!isFinished()) {
						view.setLoading(false);
						if (!TextUtils.isEmpty(error.getDescription())) {
							view.showErrorMessage(error.getDescription());
						}
					}
				}
			});
		}
	}

	@Override
	public void setDataDroppoint(List<DropPointBO> droppoints, Boolean search) {
		if (!isFinished()) {
			// A null search flag would throw on unboxing here.
			if (search) {
				view.setSearchData(droppoints);
			} else {
				view.setDefaultData(droppoints);
			}
		}
	}

	@Override
	public void requestFromLocation(Location location, boolean search) {
		// The Solr flag wins over the MX country check; every other store uses the default
		// request.
		if ( StoreUtils.isDroppointsSolrEnabled() ) {
			requestDropPointsSolr(location, search);
		} else if ( isMxStore() ) {
			requestItxDropPointsFromLocation(location);
		} else {
			requestDefaultDropPointsFromLocation(location, search);
		}
	}

	private void requestItxDropPointsFromLocation(Location location) {
		String zipCode = null;
		// A null location requests the default list with no position at all.
		if (location != null) {
			Double latitude = location.getLatitude();
			Double longitude = location.getLongitude();
			Geocoder geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());
			try {
				// Only the first geocoder match is used, and its postal code becomes the query.
				List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
				if (CollectionExtensions.isNotEmpty(addressList)) {
					Address bestAddress = addressList.get(0);
					zipCode = bestAddress.getPostalCode();
				}
			} catch (IOException e) {
				// A geocoder failure is only logged; zipCode stays null and no request follows.
				Log.i("SelectDropPointPresent", "Geocoder error", e);
			}

			// With no postal code, nothing is requested and the loading state is left unchanged.
			if (zipCode != null) {
				// The false flag marks a geocoded lookup; requestFromSearch passes true for text
				// the user typed.
				ItxDropPointsRequestDTO itxDropPointsRequestDTO = new ItxDropPointsRequestDTO(zipCode, false);
				requestDefaultDropPoints(new GetWsDropPointsUC.RequestValues(itxDropPointsRequestDTO));
			}
		} else {
			requestDefaultDropPoints(new GetWsDropPointsUC.RequestValues());
		}
	}

	private void requestDefaultDropPointsFromLocation(Location location, boolean isSearch) {
		if (location == null) {
			requestDefaultDropPoints(new GetWsDropPointsUC.RequestValues());
		} else {
			requestDefaultDropPoints(new GetWsDropPointsUC.RequestValues(location.getLatitude(), location.getLongitude()));
		}
	}

	//SOLR DROPPOINTS

	private void requestDropPointsSolr(Location location, boolean search) {
		Double postalCode = null;
		Double city = null;
		// Set to false once a geocoded request has been sent, so the coordinate request at the end
		// is skipped.
		boolean shouldSearch = true;
		if (location != null) {
			Double latitude = location.getLatitude();
			Double longitude = location.getLongitude();
			// In postal-code-or-city mode, the address stored in the session is preferred over
			// geocoding the device location.
			if (StoreUtils.isDroppointsSolrPostalCodeOrCityMode()) {
				Geocoder geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());
				try {
					String userCity = sessionData.getAddress() != null ? sessionData.getAddress().getCity() : null;
					String userZipCode = sessionData.getAddress() != null ? sessionData.getAddress().getZipCode() : null;

					// Both values must have at least two characters; see isValid.
					if (sessionData.getAddress() != null && isValid(userCity) && isValid(userZipCode)) {
						userCity = sessionData.getAddress().getCity();
						userZipCode = sessionData.getAddress().getZipCode();
						requestDefaultDropPointsSolr(new GetWsDropPointsListUC.RequestValues(userZipCode, userCity));
					} else {
						List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
						if (CollectionExtensions.isNotEmpty(addressList)) {
							Address bestAddress = addressList.get(0);
							userZipCode = bestAddress.getPostalCode();
							userCity = bestAddress.getLocality();
							String countryCode = bestAddress.getCountryCode();

							// With no geocoded postal code nothing is requested, and because
							// shouldSearch is still cleared below, no coordinate request follows
							// either.
							if (userZipCode != null) {
								requestDefaultDropPointsSolr(
										new GetWsDropPointsListUC.RequestValues(userZipCode, userCity, countryCode, null));
							}

							shouldSearch = false;
						} else {
							// No geocoding result: fall back to a search by coordinates
							postalCode = latitude;
							city = longitude;
						}
					}
				} catch (IOException e) {
					// A geocoding IOException falls back to the same coordinate request.
					postalCode = latitude;
					city = longitude;
					Log.i("SelectDpointPresenter", "Geocoder error", e);
				}
			} else {
				// Outside postal-code mode, the coordinates go straight into the coordinate
				// request.
				postalCode = latitude;
				city = longitude;
			}
		}
		if (shouldSearch && postalCode != null && city != null) {
			// A Location with an empty provider name; latitude comes from postalCode and longitude
			// from city.
			searchedLocation = new Location("");
			searchedLocation.setLongitude(city);
			searchedLocation.setLatitude(postalCode);
			requestDefaultDropPointsSolr(new GetWsDropPointsListUC.RequestValues(postalCode, city, searchedLocation, null, search));
		}

	}

	private boolean isValid(String param) {
		// Rejects null and single-character values: "A" fails, "AB" passes.
		return param != null && param.length() > 1;
	}

	/**
	 * Unlike requestDefaultDropPoints, this does not record lastRequest. On success it also
	 * updates searchedLocation and hands the provider list to returnManager even when the view is
	 * finished.
	 */
	private void requestDefaultDropPointsSolr(final GetWsDropPointsListUC.RequestValues requestValues) {
		if (!isFinished()) {
			view.setLoading(true);
		}
		useCaseHandler.execute(getWsDropPointsListUC, requestValues, new UseCaseUiCallback<GetWsDropPointsListUC.ResponseValue>() {
			@Override
			protected void onUiSuccess(GetWsDropPointsListUC.ResponseValue value) {
				if (!isFinished()) {
					view.setLoading(false);
				}
				searchedLocation = value.getSearchedLocation();
				setDataDroppoint(value.getDropPointBOs(), requestValues.isSearch());
				// The providers returned with the results are stored in returnManager.
				returnManager.setDropPoints(value.getDropPointsProvidersList());
			}

			@Override
			protected void onUiError(UseCaseErrorBO error) {
				if (!isFinished()) {
					view.setLoading(false);
					if (!TextUtils.isEmpty(error.getDescription())) {
						view.showErrorMessage(error.getDescription());
					}
				}
			}
		});
	}

	@Override
	public void requestFromSearch(String query, boolean search) {
		// Same dispatch order as requestFromLocation. For MX the raw query is sent with the search
		// flag true; the default path sends the text as it is.
		if ( StoreUtils.isDroppointsSolrEnabled() ) {
			requestDropPointsSolrFromSearch(query, search);
		} else if (isMxStore()) {
			ItxDropPointsRequestDTO itxDropPointsRequestDTO = new ItxDropPointsRequestDTO(query, true);
			requestDefaultDropPoints(new GetWsDropPointsUC.RequestValues(itxDropPointsRequestDTO));
		} else {
			requestDefaultDropPoints(new GetWsDropPointsUC.RequestValues(query));
		}
	}

	private void requestDropPointsSolrFromSearch(String query, boolean search) {
		String postalCode = null;
		String city = null;
		Double latitude = null;
		Double longitude = null;
		Geocoder geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());

		// Forward geocoding of the typed text, which may narrow the results to an exact
		// postal-code match.
		List<Address> addressList = getAddressesFromLocationName(query, geocoder);
		if ( CollectionExtensions.isNotEmpty(addressList) ) {
			Address bestAddress = addressList.get(0);
			longitude = bestAddress.getLongitude();
			latitude = bestAddress.getLatitude();
			postalCode = bestAddress.getPostalCode();
			city = bestAddress.getLocality();

			// If the best match has no postal code in postal-code mode, its coordinates are
			// reverse geocoded to fill it in.
			if (shouldRequestPostalCode(postalCode, latitude, longitude)) {
				addressList = getAddressesFromLocation(latitude, longitude, geocoder);
				if (CollectionExtensions.isNotEmpty(addressList)) {
					bestAddress = addressList.get(0);
					postalCode = bestAddress.getPostalCode();
					// Update the city only if we don't have it, otherwise keep the searched value
					if (city == null) {
						city = bestAddress.getLocality();
					}
				}
			}
		} else {
			// No match clears the search results at once. latitude and postalCode stay null, so
			// searchedLocation becomes null and no request is sent below.
			view.setSearchData(Collections.<DropPointBO>emptyList());
		}

		// Update current searched location
		if (longitude == null || latitude == null) {
			searchedLocation = null;
		} else {
			searchedLocation = new Location("");
			searchedLocation.setLongitude(longitude);
			searchedLocation.setLatitude(latitude);
		}

		// Request drop points
		if (StoreUtils.isDroppointsSolrPostalCodeOrCityMode()) {
			// In postal-code mode a request needs both a postal code and a city.
			if (postalCode != null && city != null) {
				requestDefaultDropPointsSolr(
						new GetWsDropPointsListUC.RequestValues(postalCode, city, searchedLocation, null));
			}
		} else {
			// Otherwise the request goes by the geocoded coordinates and carries the caller's
			// search flag.
			if (latitude != null && longitude != null) {
				requestDefaultDropPointsSolr(
						new GetWsDropPointsListUC.RequestValues(latitude, longitude, searchedLocation, null, search));
			}
		}
	}

	//SELECT ADDRESS DROPPOINT FOR ORDER
	@Override
	public void saveAddressIdInOrder(AddressBO billingAddress, DropPointBO droppoint) {
		// Drop points that need extra parameters always open the form.
		if(droppoint.hasExtraParams()) {
			DroppointFormActivity.startActivity(view.getActivity(), droppoint);
		} else {
			// The billing address must have a phone and the primary info required by the current
			// store; otherwise the form collects the missing data.
			if (billingAddress.existsPhone() && billingAddress.exitsPrimaryInfo(DIManager.getAppComponent().getSessionData().getStore())) {
				String customerId = null;
				String externalDestinationEmail = null;
				String externalDestinationCode = null;
				String externalDestinationPhone = null;
				// Without extra params, all four external values are passed as null.
				if(droppoint.getExtraParamsBO() != null){
					customerId = droppoint.getExtraParamsBO().getDropPointCustomerId();
					externalDestinationEmail = droppoint.getExtraParamsBO().getExternalDestinationEmail();
					externalDestinationCode = droppoint.getExtraParamsBO().getExternalDestinationCode();
					externalDestinationPhone = droppoint.getExtraParamsBO().getExternalDestinationPhone();
				}
				// Only the first phone is used; existsPhone was checked above.
				droppointShippingManager.saveBillingAddress(this.view, billingAddress.getFirstName(),
						billingAddress.getLastName(),
						billingAddress.getPhones().get(0).getCountryCode(),
						billingAddress.getPhones().get(0).getSubscriberNumber(), billingAddress.getMiddleName(),
						customerId, externalDestinationEmail, externalDestinationCode, externalDestinationPhone, droppoint);
			} else {
				DroppointFormActivity.startActivity(view.getActivity(), droppoint);
			}

		}
	}

	@Override
	public void onFavourite(DropPointBO droppoint) {
		// Loading is shown around a DAO change made on the calling thread.
		view.setLoading(true);
		if (droppoint.isFavourite()) {
			DroppointDAO.remove(droppoint);
		} else {
			DroppointDAO.add(droppoint);
		}
		// The flag is flipped after the DAO update so the in-memory item matches what was stored.
		droppoint.setFavourite(!droppoint.isFavourite());
		view.setLoading(false);
		// Repeats the last default request to refresh favourites; does nothing if none was made
		// yet.
		requestDefaultDropPoints(lastRequest);
	}

	//PRIVATE LOGIC
	private boolean shouldRequestPostalCode(String postalCode, Double latitude, Double longitude) {
		// True only in postal-code mode, when the postal code is null or empty and both
		// coordinates are known.
		return StoreUtils.isDroppointsSolrPostalCodeOrCityMode() && TextUtils.isEmpty(postalCode)
				&& latitude != null && longitude != null;
	}

	private List<Address> getAddressesFromLocationName(String query, Geocoder geocoder) {
		// Request addresses for the query followed by the store country name
		view.setLoading(true);
		List<Address> addressList = null;
		try {
			// The query is followed by the cleaned store country name, for example "28001" plus
			// the store's country.
			String address = String.format("%s %s", query,
					CountryUtils.getCleanCountryName(sessionData.getStore().getCountryName()), Locale.getDefault().getCountry());
			// Up to 10 candidates are asked for, so the postal-code filter has alternatives to
			// pick from.
			addressList = geocoder.getFromLocationName(address, 10);
			addressList = filterBetterAddressByPostalCode(addressList, query);
		} catch (IOException e) {
			Log.i("WsDropPoints", "Geocoder error", e);
		}
		// Loading is cleared on every path; on an IOException the method returns null.
		view.setLoading(false);
		return addressList;
	}

	/**
	 * If we have a filter by postal code and one of the results has that postal code, return
	 * only that location
	 */
	private List<Address> filterBetterAddressByPostalCode(List<Address> addressList, String query) {
		// A null list, a list with at most one element, or an empty query is returned unchanged.
		if (addressList == null || addressList.size() <= 1 || TextUtils.isEmpty(query)) {
			return addressList;
		}

		List<Address> filteredResults = null;
		int i = 0;
		int size = addressList.size();
		boolean found = false;
		// The first address whose postal code equals the query exactly wins. For query "28001"
		// with three results where only the second has "28001", a one-element list with that
		// second result is returned; with no match the full list comes back.
		while (i < size && !found) {
			Address address = addressList.get(i);
			if (query.equals(address.getPostalCode())) {
				filteredResults = new ArrayList<>();
				filteredResults.add(address);
				found = true;
			}
			i++;
		}
		return filteredResults != null ? filteredResults : addressList;
	}

	/**
	 * Get addresses for the given coordinates.
	 *
	 * @return the addresses or null if geocoding fails. First element of the list is the best one
	 */
	private List<Address> getAddressesFromLocation(double latitude, double longitude, Geocoder geocoder) {
		// Request address from the given coordinates
		view.setLoading(true);
		List<Address> addressList = null;
		try {
			// Only one result is asked for; callers use the first element.
			addressList = geocoder.getFromLocation(latitude, longitude, 1);
		} catch (IOException e) {
			Log.i("WsDropPoints", "Geocoder error", e);
		}
		view.setLoading(false);
		return addressList;
	}


	//ANALYTICS

	public void trackScreenWithStoreNumber(int size){
		// The section and page type are pushed both to AnalyticsManager and to the AnalyticsHelper
		// singleton; the screen event carries the number of drop points returned.
		analyticsManager.pushSection("checkout");
		analyticsManager.pushPageType("envio");
		analyticsManager.trackScreenPhysicalStore("localizador_droppoint/localizar/lista", size);

		AnalyticsHelper.INSTANCE.pushSection("checkout");
		AnalyticsHelper.INSTANCE.pushPageType("envio");

	}

	//ItxDropPoints

	@Override
	public void requestFromSelectedItxLocation(ItxDropPointsRequestDTO itxDropPointsRequestDTO) {
		requestDefaultDropPoints(new GetWsDropPointsUC.RequestValues(itxDropPointsRequestDTO));
	}

	private boolean isMxStore() {
		// The comparison ignores case, so "mx" also matches.
		return "MX".equalsIgnoreCase(sessionData.getStore().getCountryCode());
	}

	@Override
    public Location getSearchedLocation() {
        return searchedLocation;
    }

	@Override
	public void onDroppointItemClick(DropPointBO droppoint) {
		navigationManager.setDropPointBO(droppoint);
	}

	@Override
	public void goToDroppointMap(Activity activity, DropPointBO droppoint) {
		// Navigation is skipped when the activity is missing or already finishing.
		if (activity != null && !activity.isFinishing()) {
			navigationManager.goToDroppointMap(activity, droppoint, searchedLocation);
		}
	}

	//FILTER
	@Override
	public List<DropPointBO> filterListByProvider(List<DropPointBO> list) {
		// The input is copied, so the caller's list is never modified.
		LinkedList<DropPointBO> droppoints = new LinkedList<>(list);
		List<DropPointBO> filteredList = droppoints;

		// Empty input gives an immutable empty list. With no selected carriers, the unfiltered
		// copy is returned.
		if (droppoints.isEmpty()) {
			filteredList = Collections.emptyList();
		} else if (returnManager.hasSelectedIdCarriers()) {
			filteredList = KotlinCompat
					.mapNotNull(droppoints, droppointBO -> {
						String provider = droppointBO.getProvider();
						// Drop points with a null provider, or a provider with no selected
						// carrier, are dropped by mapNotNull.
						if ( provider != null && returnManager.containsSelectedIdCarrierForProvider(provider) ) {
							return droppointBO;
						}
						return null;
					});
		}
		return filteredList;
	}

	@Override
	public boolean hasSearchedLocation() {
		// True once a response or geocoded search has set a centre, and false again after
		// initializeView or a search that found no coordinates.
		return searchedLocation != null;
	}
}
