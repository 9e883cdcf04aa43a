/*
 * Loads and caches the data that address screens need: billing countries, address configuration,
 * the user's address book, store details, and state, city and district lists. Two CacheLiveData
 * fields are shared state. countriesBilling is overwritten by several request paths, so observers
 * see whichever path wrote last, and addressConfig holds the configuration. Country entries are
 * enriched in one of two ways: from session data when they match the current store, or through
 * blocking store-detail, x-configuration and validation calls when they match the address country.
 * The remaining requests run through UseCaseHandler and report Resource states to a
 * RepositoryCallback.
 */
package es.braratra.elvatec.data.repository

import androidx.lifecycle.LiveData
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.AddressConfigBO
import es.braratra.elvatec.data.bo.CheckAddressBO
import es.braratra.elvatec.data.bo.CountriesBO
import es.braratra.elvatec.data.bo.CountryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.ValidationResponseBO
import es.braratra.elvatec.data.bo.XConfResponseBO
import es.braratra.elvatec.data.dto.`object`.IdNameDTO
import es.braratra.elvatec.data.dto.`object`.NameCodeDTO
import es.braratra.elvatec.data.logic.MultipleCountrySelection
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.CallWsGetGoogleMapsAddressUC
import es.braratra.elvatec.task.usecases.GetAddressConfigUC
import es.braratra.elvatec.task.usecases.GetCountriesByAgrupationUC
import es.braratra.elvatec.task.usecases.GetWsCitiesListUC
import es.braratra.elvatec.task.usecases.GetWsDistrictsListUC
import es.braratra.elvatec.task.usecases.GetWsStatesListUC
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC
import es.braratra.elvatec.task.usecases.GetWsValidationsUC
import es.braratra.elvatec.task.usecases.GetWsXConfUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.execute
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.CacheLiveData
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.concurrent.thread

class AddressRepository {

  @Inject lateinit var getCountriesByAgrupationUC: GetCountriesByAgrupationUC
  @Inject lateinit var getWsUserAddressBookUC: GetWsUserAddressBookUC
  @Inject lateinit var callWsGetGoogleMapsAddressUC: CallWsGetGoogleMapsAddressUC
  @Inject lateinit var getWsStatesListUC: GetWsStatesListUC
  @Inject lateinit var getWsCitiesListUC: GetWsCitiesListUC
  @Inject lateinit var getWsStoreDetailUC: GetWsStoreDetailUC
  @Inject lateinit var getWsXConfUC: GetWsXConfUC
  @Inject lateinit var getWsValidationsUC: GetWsValidationsUC
  @Inject lateinit var getWsDistrictsListUC: GetWsDistrictsListUC
  @Inject lateinit var useCaseHandler: UseCaseHandler
  @Inject lateinit var getAddressConfigUC: GetAddressConfigUC

  /**
   * The same instance is returned by getCountryBillingList, getCountryBillingListByStoreInAddress,
   * requestCountriesFromStore and buildSingleCountry, so a request started by any of them changes
   * what observers of the others receive.
   */
  private val countriesBilling: CacheLiveData<Resource<CountriesBO>> = CacheLiveData()
  private val addressConfig: CacheLiveData<Resource<AddressConfigBO>> = CacheLiveData()

  init {
    DIManager.getAppComponent().inject(this)
  }

  /**
   * Emits loading before the call, then reports either success with the response's addressList or
   * the error.
   */
  fun requestUserAddresBook(callback: RepositoryCallback<List<AddressBO>>) {
    callback.onChange(Resource.loading())
    getWsUserAddressBookUC.execute(GetWsUserAddressBookUC.RequestValues(),
            { response -> callback.onChange(Resource.success(response.addressList)) },
            { error -> callback.onChange(Resource.error(error)) }, false)
  }

  /**
   * This method returns the list of available countries and checks if there is no value or the cached expires.
   */
  fun getCountryBillingList(addressBO: AddressBO?): CacheLiveData<Resource<CountriesBO>> {
    // Refetches only when the cache has expired and no load is already in progress. For example,
    // an expired cache whose status is LOADING starts no second request, and the caller gets the
    // same LiveData, which will receive the pending result. addressBO is used only when a request
    // actually starts.
    if (countriesBilling.isExpired(CACHE_EXPIRATION_TIME_COUNTRY_BILLING) &&
        (countriesBilling.getValue() == null || countriesBilling.getValue()?.status != Status.LOADING)) {
      requestCountriesByAgrupation(addressBO)
    }
    return countriesBilling
  }

  fun getAddressConfig(): LiveData<Resource<AddressConfigBO>>? {
    // Uses the same guard as getCountryBillingList, with a one-hour expiry.
    if (addressConfig.isExpired(CACHE_EXPIRATION_ADDRESS_CONFIG) &&
        (addressConfig.value == null || addressConfig.value?.status != Status.LOADING)) {
      requestAddressConfig()
    }
    return addressConfig
  }

  fun getCountryBillingListByStoreInAddress(addressBO: AddressBO?): CacheLiveData<Resource<CountriesBO>> {
    // Has no expiry check, so every call that does not overlap a running load triggers a new
    // store-in-address request.
    if (countriesBilling.getValue() == null || countriesBilling.getValue()?.status != Status.LOADING) {
      requestCountriesByStoreInAddress(addressBO)
    }
    return countriesBilling
  }

  /**
   * Loading is set on the calling thread. The list is then built on a new thread because
   * fillCountryData can run blocking use cases. If getCountriesFromCurrentStore returns null,
   * success is set with null data.
   */
  fun requestCountriesFromStore(fromWhereToGetCountries: String, address: AddressBO?): CacheLiveData<Resource<CountriesBO>> {
    countriesBilling.value = Resource.loading()
    thread(start = true) {
      val countries = StoreUtils.getCountriesFromCurrentStore(fromWhereToGetCountries)
      countries?.stores?.map { fillCountryData(it, address) }
      countriesBilling.value = Resource.success(countries)
    }
    return countriesBilling
  }

  /**
   * When there is no current store, the value is left at loading and no success or error follows.
   */
  fun buildSingleCountry(): CacheLiveData<Resource<CountriesBO>> {
    countriesBilling.value = Resource.loading()
    StoreUtils.getStore()?.let { countriesBilling.value = Resource.success(CountryUtils.buildSingleCountry(it)) }
    return countriesBilling
  }

  /**
   * The store match is tested first. A country whose code equals the current store's countryCode
   * takes the session store and has session xConf appended, with nothing added when xConf is null.
   * Otherwise, a country matching the address country is filled through three blocking calls. All
   * other countries are left untouched.
   */
  private fun fillCountryData(country: CountryBO, currentAddress: AddressBO?) {
    val store = StoreUtils.getStore()
    when {
      store != null && country.code == store.countryCode -> {
        country.store = store
        DIManager.getAppComponent().sessionData.xConf?.let {country.xConfigurations.addAll(it)}
      }
      isTheSameCountry(currentAddress, country) -> {
        country.store = getStoreDetailSynchronous(country.storeId, country.code)
        country.xConfigurations = getXConfigurationsSynchronous(country.storeId)
        country.validationResponse = getStoreValidationsSynchronous(country.storeId)
      }
      else -> {}
    }
  }

  /**
   * False for a null address, so with no address only the current-store country can be enriched.
   */
  private fun isTheSameCountry(currentAddress: AddressBO?, country: CountryBO) = currentAddress != null && country.code == currentAddress.countryCode

  /**
   * Loading is set before the call. In onSuccess, each country is enriched with the same
   * precedence as fillCountryData, and success is posted only after the loop, so observers receive
   * the list already enriched. The blocking store, x-configuration and validation calls run inside
   * onSuccess.
   */
  private fun requestCountriesByAgrupation(currentAddress: AddressBO?) {
    countriesBilling.value = Resource.loading()
    useCaseHandler.execute(getCountriesByAgrupationUC, GetCountriesByAgrupationUC.RequestValues(StoreUtils.getCurrentAgrupation()),
                           object : UseCase.UseCaseCallback<GetCountriesByAgrupationUC.ResponseValue> {

                             override fun onSuccess(response: GetCountriesByAgrupationUC.ResponseValue) {
                               val sessionData = DIManager.getAppComponent().sessionData
                               val store = sessionData.store
                               response.countries.stores.forEach {
                                 if (store != null && it.code == store.countryCode) {
                                   it.store = store
                                   it.xConfigurations.addAll(sessionData.xConf)
                                 } else if (currentAddress != null && it.code == currentAddress.countryCode) {
                                   it.store = getStoreDetailSynchronous(it.storeId, it.code)
                                   it.xConfigurations = getXConfigurationsSynchronous(it.storeId)
                                   it.validationResponse = getStoreValidationsSynchronous(it.storeId)
                                 }
                               }
                               countriesBilling.value = Resource.success(response.countries)
                             }

                             override fun onError(error: UseCaseErrorBO) {
                               countriesBilling.value = Resource.error(error)
                             }
                           })
  }

  /**
   * Sets loading first so that getAddressConfig's guard blocks duplicate requests until success or
   * error replaces it.
   */
  private fun requestAddressConfig() {
    addressConfig.value = Resource.loading()
    useCaseHandler.execute(getAddressConfigUC, GetAddressConfigUC.RequestValues(), object : UseCase.UseCaseCallback<GetAddressConfigUC.ResponseValue> {
      override fun onSuccess(response: GetAddressConfigUC.ResponseValue) {
        addressConfig.value = Resource.success(response.addressConfigBO)
      }

      override fun onError(error: UseCaseErrorBO) {
        addressConfig.value = Resource.error(error)
      }
    })
  }

  /**
   * Finds the address country inside the current store's country groups, fetches that country's
   * store detail, and replaces countriesBilling with the countries taken from the updated store. A
   * null store, a null address or empty groups produce an error. If searchCountry finds nothing,
   * nothing is set and the previous value remains.
   */
  private fun requestCountriesByStoreInAddress(currentAddress: AddressBO?) {
    val store = StoreUtils.getStore()
    if (store != null && currentAddress != null) {
      val selectedCountryCode = currentAddress.countryCode
      val bunchOfCountryGroup = store.bunchOfCountryGroup
      if(!bunchOfCountryGroup.isNullOrEmpty()) {
        val selectedCountry = searchCountry(store, selectedCountryCode)
        if (selectedCountry != null) {
          getStoreDetail(selectedCountry.storeId, selectedCountry.code, object : RepositoryCallback<CountryBO> {
            override fun onChange(resource: Resource<CountryBO>?) {
              when (resource?.status) {
                Status.SUCCESS -> {
                  val updatedStore = resource.data?.store
                  // When the updated store has no country groups, a success from getStoreDetail
                  // changes nothing.
                  if (updatedStore != null && !updatedStore.bunchOfCountryGroup.isNullOrEmpty()) {
                    // The source of the country list is chosen by MultipleCountrySelection from
                    // whether the address is primary and from the updated store.
                    val countriesFromStore = StoreUtils.getCountriesFromStore(updatedStore, MultipleCountrySelection(isBillingAddress(currentAddress), updatedStore)
                        .fromWhereToGetCountries)
                    countriesBilling.setValue(Resource.success(countriesFromStore))
                  }
                }
                // A null error is replaced by an empty UseCaseErrorBO so that observers still
                // receive an error state.
                Status.ERROR -> countriesBilling.value = Resource.error(resource.error ?: UseCaseErrorBO())
                // getStoreDetail emits loading synchronously, so this branch runs before the
                // request completes.
                Status.LOADING -> countriesBilling.value = Resource.loading()
                else -> {}
              }
            }
          })
        }
      } else countriesBilling.value =  Resource.error(UseCaseErrorBO())
    } else countriesBilling.value =  Resource.error(UseCaseErrorBO())
  }

  /**
   * Suggest address for Google Maps
   *
   * @param address address information to suggest
   */
  fun suggestGoogleAddress(address: AddressBO, listener: RepositoryCallback<CheckAddressBO>?) {
    // Emits no loading state. A null response yields success with null data.
    useCaseHandler.execute(callWsGetGoogleMapsAddressUC, CallWsGetGoogleMapsAddressUC.RequestValues(address),
                           object : UseCase.UseCaseCallback<CallWsGetGoogleMapsAddressUC.ResponseValue> {
                             override fun onSuccess(response: CallWsGetGoogleMapsAddressUC.ResponseValue?) {
                               listener?.onChange(Resource.success(response?.response))
                             }

                             override fun onError(error: UseCaseErrorBO?) {
                               listener?.onChange(Resource.error(error))
                             }
                           })
  }

  /**
   * Emits loading, then, on store-detail success, fetches x-configurations for the same storeId in
   * a blocking call. A CountryBO is built only when both the x-configurations and storeDetail are
   * non-null; otherwise an error with code 100 and the default error string is reported.
   */
  fun getStoreDetail(storeId: Long, countryIso: String, listener: RepositoryCallback<CountryBO>?) {
    listener?.onChange(Resource.loading())
    useCaseHandler.execute(getWsStoreDetailUC, GetWsStoreDetailUC.RequestValues(storeId, null, countryIso),
                           object : UseCase.UseCaseCallback<GetWsStoreDetailUC.ResponseValue>{
                            override fun onSuccess(response: GetWsStoreDetailUC.ResponseValue?) {
                              val xConfigurations = getXConfigurationsSynchronous(storeId)
                              if(xConfigurations != null && response?.storeDetail != null){
                                CountryBO().let {
                                  it.code = response.storeDetail?.countryCode
                                  it.name = response.storeDetail?.countryName
                                  it.storeId = storeId
                                  it.store = response.storeDetail
                                  it.xConfigurations = xConfigurations
                                  listener?.onChange(Resource.success(it))
                                }
                              }else {
                                UseCaseErrorBO().apply {
                                  code = 100
                                  description = ResourceUtil.getString(R.string.default_error)
                                  listener?.onChange(Resource.error(this))
                                }
                              }
                            }

                            // A null error sends nothing, so the listener's last state stays
                            // loading.
                            override fun onError(error: UseCaseErrorBO?) {
                              error?.let{listener?.onChange(Resource.error(error))}
                            }

                          })
  }

  /**
   * Blocks the calling thread until the use case returns. Yields null when either the response or
   * its storeDetail is null.
   */
  fun getStoreDetailSynchronous(storeId: Long, countryIso: String): StoreBO? =
      getWsStoreDetailUC.executeSynchronous((GetWsStoreDetailUC.RequestValues(storeId, null, countryIso))).response?.storeDetail

  /**
   * Executes with setUpdateSessionData(false) and the given storeId, wrapping the returned list in
   * XConfResponseBO. Yields null when there is no response.
   */
  fun getXConfigurationsSynchronous(storeId: Long): XConfResponseBO? =
      getWsXConfUC.executeSynchronous(GetWsXConfUC.RequestValues(null).let {it.setUpdateSessionData(false); it.storeId = storeId; it}).response?.let {
        XConfResponseBO(it.getxConfList())
      }

  /**
   * storeId goes both to the constructor and to the property, with saveValidationsInSession set to
   * false. Yields null when there is no response.
   */
  fun getStoreValidationsSynchronous(storeId: Long): ValidationResponseBO? =
      getWsValidationsUC.executeSynchronous(GetWsValidationsUC.RequestValues(storeId).let {
        it.storeId = storeId
        it.saveValidationsInSession = false; it
      }).response?.validationResponseBO

  /**
   * A null address counts as not billing; otherwise the result is the address's isPrimaryAddress
   * flag.
   */
  fun isBillingAddress(address: AddressBO?): Boolean {
    return address?.isPrimaryAddress ?: false
  }

  /**
   * Flattens every group's countries, treating a null list as empty, and returns the first country
   * with a matching code, or null when none matches.
   */
  private fun searchCountry(userStore: StoreBO, addressCountryCode: String): CountryBO? =
      userStore.bunchOfCountryGroup.flatMap { it.countries.orEmpty() }.find { it.code == addressCountryCode }

  /**
   * Request states list
   */
  fun requestStatesList(callback: RepositoryCallback<List<NameCodeDTO>>) =
      useCaseHandler.execute(getWsStatesListUC, GetWsStatesListUC.RequestValues(StoreUtils.getStoreId()),
                             object : UseCase.UseCaseCallback<GetWsStatesListUC.ResponseValue> {
                               // Unlike requestUserAddresBook, no loading state is emitted. A null
                               // response gives success with null states. The list is requested
                               // for the current store id.
                               override fun onSuccess(response: GetWsStatesListUC.ResponseValue?) {
                                 callback.onChange(Resource.success(response?.states))
                               }

                               override fun onError(error: UseCaseErrorBO?) {
                                 callback.onChange(Resource.error(error))
                               }
                             })

  /**
   * Request cities list
   */
  fun requestCitiesList(stateCode: String, callback: RepositoryCallback<List<IdNameDTO>>) =
      useCaseHandler.execute(getWsCitiesListUC, GetWsCitiesListUC.RequestValues(stateCode, StoreUtils.getStoreId()),
                             object : UseCase.UseCaseCallback<GetWsCitiesListUC.ResponseValue> {
                               // Cities are requested for stateCode together with the current
                               // store id, and a null response gives success with null cities.
                               override fun onSuccess(response: GetWsCitiesListUC.ResponseValue?) {
                                 callback.onChange(Resource.success(response?.cities))
                               }

                               override fun onError(error: UseCaseErrorBO?) {
                                 callback.onChange(Resource.error(error))
                               }
                             })

  /**
   * Request districts list
   */
  fun requestDistrictsList(cityId: Int, callback: RepositoryCallback<List<IdNameDTO>>) =
      useCaseHandler.execute(getWsDistrictsListUC, GetWsDistrictsListUC.RequestValues(cityId),
                             object : UseCase.UseCaseCallback<GetWsDistrictsListUC.ResponseValue> {
                               // Only cityId is sent here, with no store id. A null response gives
                               // success with null districts.
                               override fun onSuccess(response: GetWsDistrictsListUC.ResponseValue?) {
                                 callback.onChange(Resource.success(response?.districts))
                               }

                               override fun onError(error: UseCaseErrorBO?) {
                                 callback.onChange(Resource.error(error))
                               }
                             })

  companion object {

    // The expiry passed to countriesBilling.isExpired in getCountryBillingList;
    // getCountryBillingListByStoreInAddress ignores it.
    val CACHE_EXPIRATION_TIME_COUNTRY_BILLING = 222222L
    // One hour expressed in nanoseconds, which is 3,600,000,000,000, passed to
    // addressConfig.isExpired.
    val CACHE_EXPIRATION_ADDRESS_CONFIG = TimeUnit.HOURS.toNanos(1)
  }
}
