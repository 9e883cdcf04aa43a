/*
 * Holds the state behind the address form and address book: repository callbacks are turned into
 * LiveData for the UI, and billing countries come either from a multiple-country lookup or from a
 * single-country fallback. Address suggestions run as a chain: Places predictions are requested,
 * filtered against the typed address, the first match's details are fetched and mapped into a
 * CheckAddressBO, and every outcome is posted to suggestGoogleAddressLiveData.
 * getSuggestGoogleAddress posts to that same LiveData, so both suggestion paths reach the same
 * observers. The places client is built once during construction and stays null when autocomplete
 * is off or no API key is configured.
 */
package es.braratra.elvatec.ui.user.viewmodel

import android.app.Application
import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.AddressConfigBO
import es.braratra.elvatec.data.bo.CheckAddressBO
import es.braratra.elvatec.data.bo.CountriesBO
import es.braratra.elvatec.data.bo.CountryBO
import es.braratra.elvatec.data.bo.RequestDeliveryInfoBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.logic.MultipleCountrySelection
import es.braratra.elvatec.data.repository.AddressRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.ShippingRepository
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.CheckoutRequestUtils
import es.braratra.elvatec.util.LegalUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.CacheLiveData
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.tracking.TrackingHelper
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

/**
 * Extends AndroidViewModel so it can reach the application context, which Places initialization
 * needs.
 */
class AddressViewModel(application: Application) : AndroidViewModel(application) {

	@Inject
	lateinit var addressRepository: AddressRepository

	@Inject
	lateinit var shippingRepository: ShippingRepository

	/**
	 * Every getStoreDetail call returns this one instance, so earlier observers also receive later
	 * results.
	 */
	private val storeDetailLiveData = QuaravoLiveData<Resource<CountryBO>>()
	private val addressListLiveData = QuaravoLiveData<Resource<List<AddressBO>>>()
	/**
	 * Shared by both suggestion paths, so whichever result is posted last is what observers see.
	 */
	private val suggestGoogleAddressLiveData = QuaravoLiveData<Resource<CheckAddressBO>>()
	/**
	 * Written only by getCmsPolicyText through setValue, so that method must run on the main
	 * thread.
	 */
	val policyTextCmsLiveData = QuaravoLiveData<String?>()

	/**
	 * Every Places call goes through a safe call on this, so a null client sends no request and
	 * posts nothing.
	 */
	private var placesClient: PlacesClient? = null

	companion object {
		/**
		 * Compared against the first type of each Places address component in getCheckAddressBO;
		 * components of any other type are ignored.
		 */
		private const val CITY_TYPE = "locality"
		private const val POSTAL_CODE_TYPE = "postal_code"
		private const val STATE_TYPE = "administrative_area_level_2"
		private const val STREET_NUMBER_TYPE = "street_number"
		private const val STREET_TYPE = "route"
	} // companion

	init {
		// Fills the lateinit repositories; reading them before this line would throw
		// UninitializedPropertyAccessException.
		DIManager.getAppComponent().inject(this)
		initializePlacesClient()
	} // init

	/**
	 * When MultipleCountrySelection for this address and store is active, countries come from
	 * getCountryBillingList; otherwise the repository builds a single-country result.
	 */
	fun getCountriesBilling(address: AddressBO?, comesFromSummary: Boolean): LiveData<Resource<CountriesBO?>> {
		val isBillingAddress = addressRepository.isBillingAddress(address)
		val store = StoreUtils.getStore()
		var liveData = MultipleCountrySelection(isBillingAddress, store)

		return if (liveData.isActive()) {
			getCountryBillingList(liveData, address)
		} else {
			addressRepository.buildSingleCountry() as LiveData<Resource<CountriesBO?>>
		}
	} // method

	/**
	 * Returns the shared LiveData at once; the result arrives later through postValue, so the
	 * callback may run on any thread.
	 */
	fun getStoreDetail(storeId: Long, countryIso: String): LiveData<Resource<CountryBO>> {
		addressRepository.getStoreDetail(storeId, countryIso, object: RepositoryCallback<CountryBO> {
			override fun onChange(resource: Resource<CountryBO>) {
				storeDetailLiveData.postValue(resource)
			}
		})
		return storeDetailLiveData
	} // method

	fun getSuggestGoogleAddress(address: AddressBO): LiveData<Resource<CheckAddressBO>> {
		addressRepository.suggestGoogleAddress(address, object: RepositoryCallback<CheckAddressBO> {
			override fun onChange(resource: Resource<CheckAddressBO>) {
				suggestGoogleAddressLiveData.postValue(resource)
			}
		})
		return suggestGoogleAddressLiveData
	} // method

	/**
	 * Asks Google Places for autocomplete predictions of the address lines, restricted to the
	 * current store country. Nothing is requested when the places client isn't initialized.
	 */
	fun getSuggestedPlacesAddress(address: AddressBO): LiveData<Resource<CheckAddressBO>> {
		// A new session token is created on every call, so each request starts its own
		// autocomplete session.
		val token = AutocompleteSessionToken.newInstance()

		val request = FindAutocompletePredictionsRequest.builder()
			.setQuery(address.addressLinesToString)
			.setCountries(StoreUtils.getCountryCodeForCurrentStore())
			.setTypeFilter(TypeFilter.ADDRESS)
			.setSessionToken(token)

		// Null when the client is missing; then no listener is attached and the LiveData keeps its
		// previous value.
		val response = placesClient?.findAutocompletePredictions(request.build())
		response?.addOnSuccessListener(object :
			OnSuccessListener<FindAutocompletePredictionsResponse> {
			override fun onSuccess(response: FindAutocompletePredictionsResponse?) {
				if (response != null) {
					// An empty prediction list is reported with the same defaultError as a null
					// response.
					if (response.autocompletePredictions.size > 0) {
						getMostSimilarAndSendAutocompletePrediction(address, response.autocompletePredictions)
					} else {
						suggestGoogleAddressLiveData.postValue(Resource.defaultError())
					}
				} else {
					suggestGoogleAddressLiveData.postValue(Resource.defaultError())
				}
			}
		})
		response?.addOnFailureListener(object : OnFailureListener {

			override fun onFailure(exception: Exception) {
				TrackingHelper.trackNonFatalException(exception)
				// The error code is the exception's hashCode, so it differs between exceptions.
				suggestGoogleAddressLiveData.postValue(Resource.error(UseCaseErrorBO(exception.hashCode(), exception.message)))
			}
		})

		return suggestGoogleAddressLiveData
	}

	/**
	 * Looks for the most similar prediction. Criterias is:
	 *     1. autocompletePrediction.primaryText() is contained on address.addressLinesToString
	 *     2. address.city is contained on autocompletePrediction.secondaryText()
	 */
	private fun getMostSimilarAndSendAutocompletePrediction(
		address: AddressBO,
		autocompletePredictions: List<AutocompletePrediction>
	) {
		val predictionList = mutableListOf<AutocompletePrediction>()

		// Both checks must pass and are case-sensitive. Example: if addressLinesToString is "Calle
		// Mayor 5, 2B" and city is "Madrid", a prediction with primary "Calle Mayor 5" and
		// secondary "Madrid, Spain" is kept, while one with secondary "Valencia, Spain" is
		// dropped.
		autocompletePredictions.forEach {
			if (address.addressLinesToString.contains(it.getPrimaryText(null))
				&& it.getSecondaryText(null).contains(address.city)
			) {
				predictionList.add(it)
			}
		}

		// Called even when nothing matched; the next step posts defaultError for an empty list.
		getSimilarPlaceDetailAndCompare(predictionList, address)
	} // function

	/**
	 * Asks for place details about the first most similar prediction from {@param prediction} list
	 * to {@param address}. When success, it check if the new address is equals to {@param address},
	 * then ignore it, but in the other case it keeps the normal flow.*/
	private fun getSimilarPlaceDetailAndCompare(prediction: MutableList<AutocompletePrediction>, address: AddressBO) {
		if (prediction.isNotEmpty()) {
			// Only the first surviving prediction is looked up, in the order Places returned them.
			val placeId = prediction[0].placeId
			// Only these four fields are requested, so getCheckAddressBO can rely on nothing else
			// in the Place.
			val request = FetchPlaceRequest.newInstance(
				placeId, listOf(
					Place.Field.ID,
					Place.Field.ADDRESS,
					Place.Field.ADDRESS_COMPONENTS,
					Place.Field.LAT_LNG
				)
			)
			placesClient?.fetchPlace(request)
				?.addOnSuccessListener(object : OnSuccessListener<FetchPlaceResponse> {
					override fun onSuccess(response: FetchPlaceResponse) {
						// The flag is true when the typed address already has a zip code, which is
						// the only case where a missing one is filled by reverse geocoding.
						val newAddress = getCheckAddressBO(response.place, address.zipCode != null)
						// A suggestion identical to what was typed is reported as defaultError,
						// the same as finding no match.
						if (newAddress != null && isSameAddress(newAddress, address)) {
							suggestGoogleAddressLiveData.postValue(Resource.defaultError())
						} else {
							suggestGoogleAddressLiveData.postValue(Resource.success(newAddress))
						}
					}
				})
				?.addOnFailureListener(object : OnFailureListener {

					override fun onFailure(exception: Exception) {
						TrackingHelper.trackNonFatalException(exception)
						suggestGoogleAddressLiveData.postValue(Resource.error(UseCaseErrorBO(exception.hashCode(), exception.message)))
					}
				})

		} else {
			// No prediction passed the filter, so there is nothing to fetch.
			suggestGoogleAddressLiveData.postValue(Resource.defaultError())
		}
	}

	/**
	 * Reverse-geocodes one result in the device locale; returns "" when there is no result, no
	 * postal code, or the geocoder throws IOException.
	 */
	private fun getMissingZipCode(latLng: LatLng): String {
		val gcd = Geocoder(QuaravoApplication.Companion.get(), Locale.getDefault())
		try {
			val addresses = gcd.getFromLocation(latLng.latitude, latLng.longitude, 1)
			addresses?.firstOrNull()?.let {
				if (it.postalCode != null) {
					return it.postalCode
				}
			}
		} catch (e: IOException) {
			AppUtils.log("Geocoder error", e)
		}
		return ""
	}

	/**
	 * All four fields must match exactly; address is compared as "route, number" against the whole
	 * addressLinesToString.
	 */
	private fun isSameAddress(
		newAdress: CheckAddressBO,
		address: AddressBO
	): Boolean = newAdress.city == address.city
		&& newAdress.zipCode == address.zipCode
		&& newAdress.stateName == address.stateName
		&& newAdress.address == address.addressLinesToString

	private fun getCheckAddressBO(
		place: Place,
		oldZipCodeIsNotNull: Boolean
	): CheckAddressBO {
		val addressComponents: List<AddressComponent>? = place.addressComponents?.asList()
		val latLng = place.latLng

		var city = ""
		var state_name = ""
		var state_code = ""

		var address = ""
		var zip_code = ""

		// Street and number join the same way in either order. Example: number "5" first gives ",
		// 5", then route "Calle Mayor" is prepended to give "Calle Mayor, 5"; route first gives
		// "Calle Mayor", then ", 5" is appended.
		addressComponents?.forEach {
			when (it.types[0] ?: return@forEach) {
				STREET_NUMBER_TYPE -> address += ", ${it.name}"
				STREET_TYPE -> address = it.name + address
				POSTAL_CODE_TYPE -> zip_code = it.name
				CITY_TYPE -> city = it.name
				STATE_TYPE -> {
					// The state name is uppercased with the default locale, while the code keeps
					// the component's short name as given.
					state_name = it.name.uppercase(Locale.getDefault())
					state_code = it.shortName.toString()
				}
			}
		}

		// Falls back to geocoding only when Places gave no postal code, the typed address had one,
		// and coordinates exist.
		if (zip_code.isEmpty() && oldZipCodeIsNotNull && latLng != null) {
			zip_code = getMissingZipCode(latLng)
		}

		return CheckAddressBO(
			address,
			null,
			zip_code,
			city,
			state_name,
			state_code
		)
	}

	fun haveNewDeliveryShippingMethodsOrHasChanged(
		zipcodeOld: String?,
		zipcodeNew: String
	): LiveData<Resource<Boolean>> =
		shippingRepository.haveNewDeliveryShippingMethodsOrHasChanged(
			zipcodeOld,
			zipcodeNew
		)

	/**
	 * A null or empty code is replaced by the session store's code. Example: with session code
	 * "ES", stores [FR, ES] yield ES, stores [FR, PT] fall back to FR, and an empty list yields
	 * null.
	 */
	fun getCurrentCountry(
		countries: CountriesBO,
		countryCode: String?
	): CountryBO? {
		// Shadows the parameter so it can be reassigned.
		var countryCode: String? = countryCode
		if (countryCode == null || countryCode.isEmpty()) {
			val store = DIManager.getAppComponent().sessionData.store
			countryCode = store.countryCode
		}

		return countries.stores.firstOrNull { it.code == countryCode }
			?: if (countries.stores.isNotEmpty()) {
				countries.stores[0]
			} else null
	} // method

	/**
	 * Does nothing when the checkout request has no shipping bundle. Otherwise the request is read
	 * again after updateCurrentShippingBundle, and the same bundle is assigned to it before it is
	 * stored back.
	 */
	fun updateCheckoutShippingBundleDeliveryDate(shippingDeliveryInfoSelected: RequestDeliveryInfoBO) {
		val cartRepository = DIManager.getAppComponent().cartRepository
		val checkoutRequestBO = cartRepository.getChekoutRequestValue()
		val shippingBundle = checkoutRequestBO.shippingBundle
		if (shippingBundle != null) {
			shippingBundle.requestDeliveryInfo = shippingDeliveryInfoSelected
			CheckoutRequestUtils.updateCurrentShippingBundle(shippingBundle)
			val checkoutRequest = cartRepository.getChekoutRequestValue()
			checkoutRequest.shippingBundle = shippingBundle
			cartRepository.setCheckoutRequestBO(checkoutRequest)
		}
	}

	/**
	 * Pass-through to the repository; the cast only widens the type to a nullable AddressConfigBO.
	 */
	fun getAddressConfig(): LiveData<Resource<AddressConfigBO?>> = addressRepository.getAddressConfig() as LiveData<Resource<AddressConfigBO?>>

	/**
	 * When the CMS flag is off, policyTextCmsLiveData is left unchanged; otherwise it receives the
	 * checkout text or the account-edit text.
	 */
	fun getCmsPolicyText(isFromCheckout: Boolean) {
		if (ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
			policyTextCmsLiveData.value = if (isFromCheckout) LegalUtils.getCheckoutShippingText() else LegalUtils.getAccountEditPersonalDataText()
		}
	} // method

	/**
	 * Merges the countries of all of the current store's country groups, treating a null group
	 * list as empty, and returns the one whose code matches the address; null when the store, the
	 * address or the groups are missing, or nothing matches.
	 */
	private fun searchCountryFromAddress(address: AddressBO?): CountryBO? {
		val store = StoreUtils.getStore()
		if (store != null && address != null) {
			val addressCountryCode = address.countryCode
			val bunchOfCountryGroupBO = store.bunchOfCountryGroup
			if (!bunchOfCountryGroupBO.isNullOrEmpty()) {
				//Get all the countries in current store
				var availabe_countries = ArrayList<CountryBO>()
				for (countryGroup in bunchOfCountryGroupBO) {
					availabe_countries.addAll(countryGroup.countries ?: emptyList())
				}
				//Find the one with same code
				return availabe_countries.find { it.code == addressCountryCode }
			}
		}
		return null
	}

	/**
	 * Uses the address currently selected in checkout instead of one passed in.
	 */
	private fun getCountryBillingListFromAddressSelectedInCheckout(): CacheLiveData<Resource<CountriesBO?>> {
		val address = CheckoutRequestUtils.getSelectedAddress()
		return addressRepository.getCountryBillingListByStoreInAddress(address) as CacheLiveData<Resource<CountriesBO?>>
	}

	private fun getCountryBillingList(
		multipleCountrySelection: MultipleCountrySelection,
		address: AddressBO?
	): CacheLiveData<Resource<CountriesBO?>> {
		// Countries are requested from the listed stores only when country-group geoblocking is on
		// and the selection names at least one source; otherwise the plain billing list for the
		// address is used.
		val liveData = if (StoreUtils.shouldCheckGeoblockingFromCountryGroups()
			&& multipleCountrySelection.fromWhereToGetCountries.isNotEmpty()
		) {
			addressRepository.requestCountriesFromStore(
				multipleCountrySelection.fromWhereToGetCountries,
				address
			)
		} else {
			addressRepository.getCountryBillingList(address)
		}
		return liveData as CacheLiveData<Resource<CountriesBO?>>
	}

	fun onScreenAddressBookShown() {
		AnalyticsHelper.onScreenBookAddressShown()
	}

	/**
	 * Places initialization is process-wide, so it runs only once, while each ViewModel creates
	 * its own client.
	 */
	private fun initializePlacesClient() {
		val context: Context? = getApplication<Application>().applicationContext
		val apiKey = AppConfiguration.getGoogleMapsApiKeyValue()

		// All three must hold: the autocomplete resource flag is on, a context exists, and the API
		// key is not empty.
		if (ResourceUtil.getBoolean(R.bool.address_form__should_show_autocomplete_address_checked)
			&& context != null
			&& apiKey.isNotEmpty()
		) {
			if (!Places.isInitialized()) {
				Places.initialize(context, apiKey)
			}

			placesClient = Places.createClient(context)
		}
	}

	fun requestAddressList() {
		addressRepository.requestUserAddresBook(object : RepositoryCallback<List<AddressBO>>{
			override fun onChange(resource: Resource<List<AddressBO>>) {
				// Uses setValue, which LiveData allows only on the main thread; observers read the
				// result through getAddresListLLiveData.
				addressListLiveData.value = resource
			}
		})
	}

	/**
	 * Exposes the mutable LiveData as read-only LiveData.
	 */
	fun getAddresListLLiveData(): LiveData<Resource<List<AddressBO>>> = addressListLiveData

}
