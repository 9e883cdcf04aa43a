/*
 * The view model turns typed text, a tapped prediction or the device's current position into
 * street, city, state and zip values for an address form, using the Places SDK and the platform
 * Geocoder. Typed text goes to Places autocomplete, whose results fill two parallel arrays
 * (display text and place id) and are posted to addressPredictions. A tap looks up the id at that
 * position, fetches the place and passes its coordinates and address to the geocoding path, which
 * posts a LocationData from a worker thread. Without a places client (flag off or empty key), the
 * Places calls are skipped and nothing is posted.
 */
package es.braratra.elvatec.ui.common.location

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AlignmentSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CountryBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.tracking.TrackingHelper

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

class AddressAutocompleteViewModel(private val quaravoApplication: Application) :
    AndroidViewModel(quaravoApplication) {

    /**
     * Raised each time onAutoCompleteDataReceivedFromPlace starts; nothing in this class sets it
     * back to false.
     */
    var justClicked : Boolean = false
    private val mAddressLD: QuaravoLiveData<Resource<LocationData?>> = QuaravoLiveData()
    private var addressPredictions: QuaravoLiveData<Resource<Array<CharSequence?>?>> =
        QuaravoLiveData()
    private var placeLiveData: QuaravoLiveData<Place?> = QuaravoLiveData()

    /**
     * Parallel arrays: the text at index i belongs to the place id at the same index i. Both are
     * replaced only when a search returns at least one prediction.
     */
    private lateinit var listElements: Array<CharSequence?>
    private lateinit var listIdElements: Array<String?>
    /**
     * Stays null when the resource flag is off or the API key is empty.
     */
    private var placesClient: PlacesClient? = null
    private var selectedCountry: CountryBO? = null

    @Inject
    lateinit var mSessionData: SessionData
    @Inject
    lateinit var placesAutocompleteRepository : PlacesAutocompleteRepository

    /**
     * The arrays start empty, so a tap before any search fails the isNotEmpty guard in
     * onClickAutocompletePrediction.
     */
    init {
        listElements = arrayOf()
        listIdElements = arrayOf()
        DIManager.getAppComponent().inject(this)
        if(ResourceUtil.getBoolean(R.bool.address_form__should_uses_new_sdk_places_for_autocomplete_address)) {
            initializePlacesClient()
        }
    }

    /**
     * Observers get read-only views of the mutable holders below.
     */
    val addressLD: LiveData<Resource<LocationData?>>
        get() = mAddressLD

    val addressPrediction: LiveData<Resource<Array<CharSequence?>?>>
        get() = addressPredictions

    val placesLiveData: LiveData<Place?>
        get() = placeLiveData

    fun onAutoCompleteDataReceivedFromPlace(latlng: LatLng, addressName: String?) {
        // Geocoder lookups block the calling thread, so they run on a worker thread and the
        // result is posted to mAddressLD.
        val geoCoder = Geocoder(QuaravoApplication.get(), Locale.getDefault())
        // Set on the calling thread before the worker starts, so it is already true when this
        // method returns.
        justClicked = true
        Thread {
        try {
            // Asks for at most one result, and the list may come back null.
            val addressList = geoCoder.getFromLocation(latlng.latitude, latlng.longitude, 1)
            val address = addressList?.firstOrNull()
            // The reverse-geocoded address is kept only if no name was given or its first line
            // contains the name, ignoring case. For example, a first line of "Main St, 5,
            // Springfield" does not contain "Main St 5, Springfield", so the forward lookup below
            // runs instead.
            if (address != null && (addressName.isNullOrEmpty() || address.getAddressLine(0).contains(addressName, true))) {
                mAddressLD.postValue(Resource.success(LocationData(
                    getFirstLine(address),
                    address.locality,
                    address.subAdminArea,
                    address.postalCode)))
            } else {
                // Runs inside the same try, so an IOException from the name lookup is also caught.
                getAddressFromNameAndSet(geoCoder, addressName)
            }
        } catch (e: IOException) {
            // On failure nothing is posted, so observers keep their previous value.
            AppUtils.log("Geocoder error", e)
        }
        }.start()
    }

    /**
     * Forward geocodes the name and posts only on a match; a null name or no match posts nothing.
     */
    private fun getAddressFromNameAndSet(geoCoder: Geocoder, addressName: String?) {
        addressName?.let {
            val addressList = geoCoder.getFromLocationName(it, 1)
            val address = addressList?.firstOrNull()
            // replaceAfter keeps the comma and drops what follows it, so "Main St 5, Springfield"
            // becomes "Main St 5,". A name with no comma is compared whole.
            if (address != null && address.getAddressLine(0).contains(it.replaceAfter(",", ""), true)) {
                mAddressLD.postValue(Resource.success(LocationData(
                    street = getFirstLine(address),
                    city = address.locality,
                    state = address.subAdminArea,
                    zip = address.postalCode)))
            }
        }
    }

    /**
     * Uses thoroughfare, or featureName when that is blank, or "" when both are blank, then
     * appends the street number. For example, "Main St" with "5" gives "Main St, 5"; a blank
     * street with "5" gives ", 5".
     */
    private fun getFirstLine(address: Address): String {
        return (if (address.thoroughfare.isNullOrBlank()) address.featureName else address.thoroughfare).let {
            if (it.isNullOrBlank()) "" else it
        }.let {
            if (address.subThoroughfare != null && !address.subThoroughfare.isBlank()) {
                "$it, ${address.subThoroughfare}"
            } else {
                it
            }
        }
    }
    /**
     *  Search for predictions of an address when the user types in the searchField
     *
     *  @param textToSearch, the string typed by user when looking for an address
     */
    fun searchManuallyAutocompletePredictionsGoogle(textToSearch: String?) {
        // Null text or text under three characters sends no request: "ab" is ignored, "abc" is
        // searched.
        if (textToSearch!=null && textToSearch.length > 2) {
            // A new session token is created on every call, so each request starts its own
            // session.
            val token = AutocompleteSessionToken.newInstance()
            val request =
                FindAutocompletePredictionsRequest.builder()
                    .setQuery(textToSearch)
                    .setCountries(StoreUtils.getCountryCodeForCurrentStore())
                    .setTypeFilter(TypeFilter.ADDRESS)
                    .setSessionToken(token)

            // With no client there is no request and nothing is posted.
            placesClient?.let {
                val searchTask = it.findAutocompletePredictions(request.build())
                searchTask.addOnSuccessListener(OnSuccessListener<FindAutocompletePredictionsResponse?> { response: FindAutocompletePredictionsResponse? ->
                    if (response != null) {


                        // Both arrays are recreated one longer than the response so that a position in
                        // listElements always matches the same position in listIdElements.
                        // With zero predictions nothing is posted, so observers keep the previous
                        // list.
                        if (response.autocompletePredictions.size > 0) {
                        listElements = Array(response.autocompletePredictions.size + 1) { null }
                        listIdElements = Array(response.autocompletePredictions.size + 1) { null }
                            // mapIndexed is used only for its side effect, and the list it builds
                            // is thrown away. With three predictions, slots 0 to 2 are filled
                            // here, and slot 3 of the four-slot arrays is filled below.
                            response.autocompletePredictions
                                .mapIndexed { index, _ ->
                                    fillArrayToShowPredictions(
                                        listElements,
                                        listIdElements,
                                        index,
                                        response.autocompletePredictions
                                    )
                                }
                                .toList()
                            // The HTML string resource becomes styled text, and the alignment span
                            // covers its whole length.
                            val spannableString = SpannableString(CompatWrapper.fromHtml(ResourceUtil.getString(
                                R.string.powered_by_google)))
                            spannableString.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), 0, CompatWrapper.fromHtml(ResourceUtil.getString(
                                R.string.powered_by_google)).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // The last slot, after the predictions, holds the right-aligned "powered by
                            // Google" line, so the list shown always ends with that attribution.
                            listElements[listElements.size - 1] = spannableString
                            // An empty id for the attribution row makes a tap on it fail the
                            // isEmpty check in onClickAutocompletePrediction.
                            listIdElements[listIdElements.size - 1] = ""
                            // The posted array is the same instance held in listElements; a later
                            // search assigns new arrays rather than changing this one.
                            addressPredictions.postValue(Resource.success(listElements))
                        }
                    }
                })
                // A failure is tracked and posted as an error Resource, with the exception's hash
                // code as its code.
                searchTask.addOnFailureListener(OnFailureListener { exception: Exception ->
                    TrackingHelper.trackNonFatalException(
                        exception
                    )
                    addressPredictions.postValue(
                        Resource.error(
                            UseCaseErrorBO(
                                exception.hashCode(),
                                exception.message
                            )
                        )
                    )
                })
            }
        }
    }

    /**
     * When a user clicks on an address prediction
     *
     * @param position of the prediction
     */
    fun onClickAutocompletePrediction(position: Int) {
        // A tap goes ahead only when the arrays hold a search result, the hasAtLeast check passes
        // for the position and the id there is non-empty, which rules out the attribution row.
        if (listIdElements.isNotEmpty() && listIdElements.hasAtLeast(position) && !TextUtils.isEmpty(
                listIdElements[position]
            )
        ) {
            val placeFields =
                listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.NAME)
            val request = FetchPlaceRequest.newInstance(listIdElements[position] ?: "", placeFields)
            placesClient?.let { placesClient ->
                placesClient.fetchPlace(request)
                    .addOnSuccessListener(OnSuccessListener { response: FetchPlaceResponse ->
                        if (response.place.latLng != null && response.place.address != null) {
                            val place: Place = response.place
                            val latLng: LatLng = place.latLng ?: LatLng(0.0, 0.0)
                            val addressName = place.address
                            // The place's address becomes the name that the reverse-geocoded
                            // address must contain.
                            onAutoCompleteDataReceivedFromPlace(latLng, addressName ?: "")
                            // Posted at once, while geocoding still runs on its thread, so
                            // observers may receive the Place before the LocationData.
                            placeLiveData.postValue(response.place)
                        }
                    })
                    .addOnFailureListener(OnFailureListener { exception: Exception ->
                        TrackingHelper.trackNonFatalException(
                            exception
                        )
                    })
            }
        }
    }

    /**
     * listElements receives the text to show for the prediction at pos and listIdElements
     * the place id used later to fetch that specific address.
     */
    private fun fillArrayToShowPredictions(
        listElements: Array<CharSequence?>,
        listIdElements: Array<String?>,
        pos: Int,
        autocompletePrediction: List<AutocompletePrediction>,
    ) {
        listElements[pos] = autocompletePrediction[pos].getFullText(null)
        listIdElements[pos] = autocompletePrediction[pos].placeId
    }

    fun setSelectedCountry(selectedCountry: CountryBO?) {
        this.selectedCountry = selectedCountry
    }

    /**
     * This function will let us get the address of the user's location
     */
    fun autocompleteFormFromCurrentLocation() {
        val placeFields =
            listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.NAME)
        val request = FindCurrentPlaceRequest.newInstance(placeFields)
        // Without fine-location permission nothing is requested and no error is posted.
        if (ContextCompat.checkSelfPermission(
                quaravoApplication.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // A null client leaves the task null, so neither listener is attached.
            val searchTask = placesClient?.findCurrentPlace(request)
            searchTask?.addOnSuccessListener(OnSuccessListener { response: FindCurrentPlaceResponse? ->
                val mostLikelyPlace =
                    getMostLikelyPlace(response?.placeLikelihoods ?: listOf())
                if (mostLikelyPlace != null &&
                    mostLikelyPlace.latLng != null &&
                    mostLikelyPlace.address != null
                ) {
                    val latLng = mostLikelyPlace.latLng ?: LatLng(0.0, 0.0)
                    val addressName = mostLikelyPlace.address
                    onAutoCompleteDataReceivedFromPlace(latLng, addressName ?: "")
                    placeLiveData.postValue(mostLikelyPlace)
                }
            })
            searchTask?.addOnFailureListener(OnFailureListener { exception: Exception ->
                TrackingHelper.trackNonFatalException(
                    exception
                )
                // The error goes to addressPredictions, not to the address holder, so prediction
                // observers also see current-place failures.
                addressPredictions.postValue(
                    Resource.error(
                        UseCaseErrorBO(
                            exception.hashCode(),
                            exception.message
                        )
                    )
                )
            })


        }
    }

    /**
     * Returns the place with the highest likelihood, keeping the earlier one on a tie, or null for
     * an empty list. For likelihoods 0.4, 0.7 and 0.7, the second entry wins.
     */
    private fun getMostLikelyPlace(placeLikelihood: List<PlaceLikelihood>): Place? {
        var mostLikelyPlace: PlaceLikelihood? = null
        for (placeLikelihoodIterator in placeLikelihood) {
            if (mostLikelyPlace == null)
                mostLikelyPlace = placeLikelihoodIterator
            else if (mostLikelyPlace.likelihood < placeLikelihoodIterator.likelihood) {
                mostLikelyPlace = placeLikelihoodIterator
            }
        }
        return mostLikelyPlace?.place
    }

    /**
     * This function initialize the google places client. All the requests that we obtain
     * from the sdk should be made with the placesClient
     */
    private fun initializePlacesClient() {
        val ctx = getApplication<Application>().applicationContext
        val apiKey = AppConfiguration.getGoogleMapsApiKeyValue()
        // With an empty key the client stays null and every Places request is skipped.
        if(apiKey.isNotEmpty()) {
            // The SDK is initialized once per process, but each view model creates its own client.
            if(!Places.isInitialized()) {
                Places.initialize(ctx, apiKey)
            }
            placesClient = Places.createClient(ctx)
        }
    }


    companion object {
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 10710

    }
}
