/*
 * Turns the teen-pay use cases into Resource updates for the UI. Each request method reports
 * loading, runs its use case through the handler, and maps onSuccess or onError to
 * Resource.success or Resource.error. Two methods differ: cancelOrder skips the loading step, and
 * refreshCurrentUserData only signals that it has finished. The teenager and sponsor lists are
 * cached in LiveData, which is refetched only when it has expired and no fetch is already loading.
 * The current sponsor and current teen are derived from those lists, and getCompleteOrder also
 * writes the fetched cart into CartRepository.
 */
package es.braratra.elvatec.ui.teenpay.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.teenpay.TeenDetailBO
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorVinculationRequestBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayStatusEnum
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerVinculationRequestBO
import es.braratra.elvatec.data.dto.teenpay.TeenPayRequestDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPayTeenagerVinculationRequestDTO
import es.braratra.elvatec.data.mapper.teenpay.TeenPaySponsorVinculationRequestMapper
import es.braratra.elvatec.data.mapper.teenpay.TeenPayTeenagerVinculationRequestMapper
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC
import es.braratra.elvatec.task.usecases.GetWsTeenDetailUC
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC
import es.braratra.elvatec.task.usecases.base.UseCase.UseCaseCallback
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPaySponsorUC
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPayTeenagerUC
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPaySponsorListUC
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPayTeenagerListUC
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineSponsorVinculationUC
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineTeenagerVinculationUC
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPaySponsorVinculationRequestUC
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayTeenagerVinculationRequestUC
import es.braratra.elvatec.task.usecases.teenpay.UpdateTeenPayTeenagerUC
import es.braratra.elvatec.util.common.CacheLiveData
import es.braratra.elvatec.util.common.QuaravoLiveData

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Keeps its caches per instance, so separate instances fetch and cache on their own.
 */
class TeenPayRepository {

    /**
     * Runs every use case below. Results come back only through the UseCaseCallback passed to each
     * execute call.
     */
    @Inject
    lateinit var mUseCaseHandler: UseCaseHandler

    /**
     * Its response is never read here. refreshCurrentUserData only uses it to learn when the call
     * has ended.
     */
    @Inject
    lateinit var mCallWsCurrentUserUC: CallWsCurrentUserUC

    @Inject
    lateinit var mTeenPayTeenagerListUC: GetTeenPayTeenagerListUC

    @Inject
    lateinit var mTeenPaySponsorListUC: GetTeenPaySponsorListUC

    @Inject
    lateinit var mTeenPaySponsorVinculationRequestUC: PostTeenPaySponsorVinculationRequestUC

    @Inject
    lateinit var mTeenPayTeenagerVinculationRequestUC: PostTeenPayTeenagerVinculationRequestUC

    @Inject
    lateinit var mTeenPayAcceptOrDeclineTeenagerVinculationUC: PostTeenPayAcceptOrDeclineTeenagerVinculationUC

    @Inject
    lateinit var mTeenPayAcceptOrDeclineSponsorVinculationUC: PostTeenPayAcceptOrDeclineSponsorVinculationUC

    /**
     * Written only by getCompleteOrder, which stores the fetched cart, the teen and the teen-pay
     * checkout flags there.
     */
    @Inject
    lateinit var mCartRepository: CartRepository

    @Inject
    lateinit var mTeenPayRejectPaymentUC: PostTeenPayRejectPaymentUC

    @Inject
    lateinit var mDeleteTeenPayTeenagerUC: DeleteTeenPayTeenagerUC

    @Inject
    lateinit var mDeleteTeenPaySponsorUC: DeleteTeenPaySponsorUC

    @Inject
    lateinit var mUpdateTeenPayTeenagerUC: UpdateTeenPayTeenagerUC

    @Inject
    lateinit var mCallWsAddOrUpdateUserAddressUC: CallWsAddOrUpdateUserAddressUC

    @Inject
    lateinit var mGetWsTeenPayCompleteOrderUC: GetWsTeenPayCompleteOrderUC

    @Inject
    lateinit var mGetWsTeenDetailUC: GetWsTeenDetailUC

    /**
     * Holds the last teenager list result, including its loading and error states. It is written
     * by requestSponsoredTeenagersList() and read lazily through getSponsoredTeensLiveData(),
     * which refetches when it has expired.
     */
    val mSponsoredTeensLiveData: CacheLiveData<Resource<List<TeenPayTeenagerBO>?>>
    /**
     * Holds the last sponsor list result. requestSponsorList() sets it on every emitted state,
     * together with mCurrentSponsorLiveData.
     */
    val mSponsorsLiveData: QuaravoLiveData<Resource<List<TeenPaySponsorBO>?>>
    val mShopCartLiveData: QuaravoLiveData<Resource<ShopCartBO>>
    /**
     * Holds the first ACCEPTED sponsor from the latest sponsor list, or a loading or error state
     * that mirrors that list. It is exposed through currentSponsorLiveData, which runs the expiry
     * check.
     */
    private val mCurrentSponsorLiveData: CacheLiveData<Resource<TeenPaySponsorBO?>>

    /**
     * A single shared mediator, so only one teen id is tracked at a time: the one from the latest
     * getCurrentTeenLiveData call.
     */
    private val mCurrentTeenLiveData: MediatorLiveData<Resource<TeenPayTeenagerBO?>>


    /**
     * Points the shared mediator at the teenager list, filtered to teenId, and may trigger a list
     * refresh through getSponsoredTeensLiveData(). Every caller gets the same object, so a later
     * call with another id changes what earlier observers receive.
     */
    fun getCurrentTeenLiveData(teenId: Long): LiveData<Resource<TeenPayTeenagerBO?>> {
        val teenagersLiveData = getSponsoredTeensLiveData()

        // MediatorLiveData rejects adding a source that is already registered with a different
        // observer, so the old filter is removed first. This also drops the previous teenId.
        mCurrentTeenLiveData.removeSource(teenagersLiveData)
        mCurrentTeenLiveData.addSource(
            teenagersLiveData,
            object : Observer<Resource<List<TeenPayTeenagerBO>?>> {
                override fun onChanged(resource: Resource<List<TeenPayTeenagerBO>?>?) {
                    // Only emissions that carry list data update the mediator; loading or error
                    // results with null data leave the previous teen in place. If teenId is not in
                    // the list, the value becomes success(null).
                    if (resource != null) {
                        resource.data?.let { teens ->
                            mCurrentTeenLiveData.value = Resource.success(
                                teens.firstOrNull { teen -> teen.mId == teenId }
                            )
                        }
                    }
                }
            })

        return mCurrentTeenLiveData
    }

    /**
     * Returns the cached current sponsor, first starting a sponsor list refresh when the cache has
     * expired.
     */
    val currentSponsorLiveData: LiveData<Resource<TeenPaySponsorBO?>>
        get() {
            val currentData = mCurrentSponsorLiveData.value
            // Skips the refresh while a fetch is in flight (status LOADING), so repeated reads
            // during one load don't start duplicate requests. An empty value combined with an
            // expired cache does fetch.
            if (mCurrentSponsorLiveData.isExpired(CACHE_EXPIRATION_TIME)
                && (currentData == null || currentData.status !== Status.LOADING)) {
                //Obtener sponsors actualizados
                requestSponsorList()
            }
            return mCurrentSponsorLiveData
        }

    init {
        // Injection must come first, because every lateinit use case field throws
        // UninitializedPropertyAccessException if it is read before being set.
        DIManager.getAppComponent().inject(this)
        mSponsoredTeensLiveData = CacheLiveData()
        mSponsorsLiveData = QuaravoLiveData()
        mShopCartLiveData = QuaravoLiveData()
        mCurrentSponsorLiveData = CacheLiveData()

        mCurrentTeenLiveData = MediatorLiveData()
    }

    /**
     * Returns the cached list, refetching when it is expired against CACHE_EXPIRATION_TIME and no
     * fetch is already loading. requestSponsoredTeenagersList() writes its loading state before
     * running the use case, and that LOADING status blocks a second request.
     */
    fun getSponsoredTeensLiveData(): LiveData<Resource<List<TeenPayTeenagerBO>?>> {
        val currentData = mSponsoredTeensLiveData.value
        if (mSponsoredTeensLiveData.isExpired(CACHE_EXPIRATION_TIME)
            && (currentData == null || currentData.status !== Status.LOADING)) {
            //Obtener teenagers actualizados
            requestSponsoredTeenagersList()
        }
        return mSponsoredTeensLiveData
    }

    /**
     * Fetches the teenager list and stores every emitted state (loading, then success or error) in
     * mSponsoredTeensLiveData. That value also feeds the current teen mediator.
     */
    fun requestSponsoredTeenagersList() {
        this.requestSponsoredTeenagersList(object : RepositoryCallback<List<TeenPayTeenagerBO>?> {
            override fun onChange(resource: Resource<List<TeenPayTeenagerBO>?>) {
                mSponsoredTeensLiveData.value = resource
            }
        })
    }

    /**
     * Runs a fresh request on every call, bypassing mSponsoredTeensLiveData and never updating it,
     * then reduces the list to the teen with teenId. For example, a list with ids [3, 7] and
     * teenId 7 gives success(teen 7), while teenId 9 gives success(null).
     */
    fun getTeenById(teenId: Long, callback: RepositoryCallback<TeenPayTeenagerBO?>) {
        requestSponsoredTeenagersList(object : RepositoryCallback<List<TeenPayTeenagerBO>?> {
            override fun onChange(resource: Resource<List<TeenPayTeenagerBO>?>) {
                val saveValue : Resource<TeenPayTeenagerBO?>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val teenager = resource.data?.firstOrNull { it.mId == teenId }
                        saveValue = Resource.success(teenager)
                    }
                    // Loading always arrives first, because requestSponsoredTeenagersList emits it
                    // before running the use case.
                    Status.LOADING -> {
                        saveValue = Resource.loading()
                    }
                    Status.ERROR -> {
                        saveValue = Resource.error(resource.error!!)
                    }
                }
                callback.onChange(saveValue)
            }
        })
    }

    /**
     * Works like getTeenById but for sponsors: a fresh request on every call, stored in neither
     * mSponsorsLiveData nor mCurrentSponsorLiveData. A missing id yields success(null).
     */
    fun getSponsorById(sponsorId: Long, callback: RepositoryCallback<TeenPaySponsorBO?>) {
        requestSponsorList(object : RepositoryCallback<List<TeenPaySponsorBO>?> {
            override fun onChange(resource: Resource<List<TeenPaySponsorBO>?>) {

                val saveValue : Resource<TeenPaySponsorBO?>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val currentSponsor = resource.data?.firstOrNull { it.mId == sponsorId }
                        saveValue = Resource.success(currentSponsor)
                    }
                    Status.LOADING -> {
                        saveValue = Resource.loading()
                    }
                    Status.ERROR -> {
                        saveValue = Resource.error(resource.error!!)
                    }
                }
                callback.onChange(saveValue)
            }
        })
    }

    /**
     * Emits loading before execute, then success or error from the use case callback. The success
     * data is null when the response is null.
     */
    fun requestSponsoredTeenagersList(callback: RepositoryCallback<List<TeenPayTeenagerBO>?>) {
        callback.onChange(Resource.loading())
        mUseCaseHandler.execute<GetTeenPayTeenagerListUC.RequestValues, GetTeenPayTeenagerListUC.ResponseValue>(
            mTeenPayTeenagerListUC,
            GetTeenPayTeenagerListUC.RequestValues(),
            object : UseCaseCallback<GetTeenPayTeenagerListUC.ResponseValue> {
                override fun onSuccess(response: GetTeenPayTeenagerListUC.ResponseValue?) {
                    callback.onChange(Resource.success(response?.teens))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    callback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Fetches sponsors and writes both mSponsorsLiveData and the derived mCurrentSponsorLiveData
     * for each emitted state, so both always carry the same status.
     */
    fun requestSponsorList() {
        this.requestSponsorList(object : RepositoryCallback<List<TeenPaySponsorBO>?> {
            override fun onChange(resource: Resource<List<TeenPaySponsorBO>?>) {
                mSponsorsLiveData.value = resource
                mCurrentSponsorLiveData.value = when (resource.status) {
                    Status.SUCCESS -> {
                        // The current sponsor is the first ACCEPTED entry. For [A not accepted, B
                        // ACCEPTED, C ACCEPTED] it is B; a list with no accepted entry, or null
                        // data, gives success(null).
                        val accepted = resource.data?.firstOrNull { staff ->
                            staff.mStatusEnum == TeenPayStatusEnum.ACCEPTED
                        }
                        Resource.success(accepted)
                    }
                    Status.LOADING -> {
                        Resource.loading()
                    }
                    Status.ERROR -> {
                        Resource.error(resource.error!!)
                    }
                }
            }
        })
    }

    /**
     * The callback form behind requestSponsorList(), getSponsorById and the currentSponsorLiveData
     * refresh. It reports loading first, then the use case result.
     */
    fun requestSponsorList(callback: RepositoryCallback<List<TeenPaySponsorBO>?>) {
        callback.onChange(Resource.loading())
        mUseCaseHandler.execute<GetTeenPaySponsorListUC.RequestValues, GetTeenPaySponsorListUC.ResponseValue>(mTeenPaySponsorListUC,
            GetTeenPaySponsorListUC.RequestValues(),
            object : UseCaseCallback<GetTeenPaySponsorListUC.ResponseValue> {
                override fun onSuccess(response: GetTeenPaySponsorListUC.ResponseValue?) {
                    callback.onChange(Resource.success(response?.sponsors))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    callback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Maps the BO to a DTO before the request. The success value is the response's
     * mIsEmptyResponse flag, which is null when the response or its DTO is null.
     */
    fun requestSponsorVinculation(
        teenPaySponsorVinculationRequestBO: TeenPaySponsorVinculationRequestBO,
        repositoryInvitationCallback: RepositoryCallback<Boolean>
    ) {
        repositoryInvitationCallback.onChange(Resource.loading())
        mUseCaseHandler.execute<PostTeenPaySponsorVinculationRequestUC.RequestValues, PostTeenPaySponsorVinculationRequestUC.ResponseValue?>(
            mTeenPaySponsorVinculationRequestUC,
            PostTeenPaySponsorVinculationRequestUC.RequestValues(
                TeenPaySponsorVinculationRequestMapper.Companion.boToDto(teenPaySponsorVinculationRequestBO)),
            object : UseCaseCallback<PostTeenPaySponsorVinculationRequestUC.ResponseValue?> {
                override fun onSuccess(response: PostTeenPaySponsorVinculationRequestUC.ResponseValue?) {
                    repositoryInvitationCallback.onChange(Resource.success(response?.teenPaySuccessDTO?.mIsEmptyResponse))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    repositoryInvitationCallback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Follows the same flow as requestSponsorVinculation, using the teenager mapper and the
     * teenager use case.
     */
    fun requestTeenagerVinculation(
        teenPayTeenagerVinculationRequestBO: TeenPayTeenagerVinculationRequestBO,
        repositoryInvitationCallback: RepositoryCallback<Boolean>
    ) {
        repositoryInvitationCallback.onChange(Resource.loading())
        mUseCaseHandler.execute<PostTeenPayTeenagerVinculationRequestUC.RequestValues, PostTeenPayTeenagerVinculationRequestUC.ResponseValue?>(
            mTeenPayTeenagerVinculationRequestUC,
            PostTeenPayTeenagerVinculationRequestUC.RequestValues(
                TeenPayTeenagerVinculationRequestMapper.Companion.boToDto(
                    teenPayTeenagerVinculationRequestBO)),
            object : UseCaseCallback<PostTeenPayTeenagerVinculationRequestUC.ResponseValue?> {
                override fun onSuccess(response: PostTeenPayTeenagerVinculationRequestUC.ResponseValue?) {
                    repositoryInvitationCallback.onChange(Resource.success(response?.teenPaySuccessDTO?.mIsEmptyResponse))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    repositoryInvitationCallback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Sends the DTO as given, with no mapping, keyed by teenId. The success value is the
     * response's accepted field, which is null when the response is null.
     */
    fun acceptOrDeclineTeenagerVinculation(
        teenPayTeenagerVinculationRequestDTO: TeenPayTeenagerVinculationRequestDTO,
        teenId: Long,
        mRepositoryBooleanCallback: RepositoryCallback<Boolean>
    ) {
        mRepositoryBooleanCallback.onChange(Resource.loading())
        mUseCaseHandler.execute<PostTeenPayAcceptOrDeclineTeenagerVinculationUC.RequestValues, PostTeenPayAcceptOrDeclineTeenagerVinculationUC.ResponseValue>(
            mTeenPayAcceptOrDeclineTeenagerVinculationUC,
            PostTeenPayAcceptOrDeclineTeenagerVinculationUC.RequestValues(
                teenId,
                teenPayTeenagerVinculationRequestDTO),
            object : UseCaseCallback<PostTeenPayAcceptOrDeclineTeenagerVinculationUC.ResponseValue> {
                override fun onSuccess(response: PostTeenPayAcceptOrDeclineTeenagerVinculationUC.ResponseValue?) {
                    mRepositoryBooleanCallback.onChange(Resource.success(response?.accepted))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    mRepositoryBooleanCallback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Mirrors acceptOrDeclineTeenagerVinculation for sponsors, keyed by sponsorId.
     */
    fun acceptOrDeclineSponsorVinculation(
        teenPaySuccessDTO: TeenPayRequestDTO,
        sponsorId: Long,
        mRepositoryBooleanCallback: RepositoryCallback<Boolean>
    ) {
        mRepositoryBooleanCallback.onChange(Resource.loading())
        mUseCaseHandler.execute<PostTeenPayAcceptOrDeclineSponsorVinculationUC.RequestValues, PostTeenPayAcceptOrDeclineSponsorVinculationUC.ResponseValue>(
            mTeenPayAcceptOrDeclineSponsorVinculationUC,
            PostTeenPayAcceptOrDeclineSponsorVinculationUC.RequestValues(sponsorId,
                teenPaySuccessDTO),
            object : UseCaseCallback<PostTeenPayAcceptOrDeclineSponsorVinculationUC.ResponseValue> {
                override fun onSuccess(response: PostTeenPayAcceptOrDeclineSponsorVinculationUC.ResponseValue?) {
                    mRepositoryBooleanCallback.onChange(Resource.success(response?.accepted))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    mRepositoryBooleanCallback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Deletes only on the server. The cached teenager list keeps the entry until
     * requestSponsoredTeenagersList() runs again.
     */
    fun deleteTeenager(
        teenagerId: Long,
        mRepositoryBooleanCallback: RepositoryCallback<Boolean>
    ) {
        mRepositoryBooleanCallback.onChange(Resource.loading())
        mUseCaseHandler.execute<DeleteTeenPayTeenagerUC.RequestValues, DeleteTeenPayTeenagerUC.ResponseValue>(
            mDeleteTeenPayTeenagerUC,
            DeleteTeenPayTeenagerUC.RequestValues(teenagerId),
            object : UseCaseCallback<DeleteTeenPayTeenagerUC.ResponseValue> {
                override fun onSuccess(response: DeleteTeenPayTeenagerUC.ResponseValue?) {
                    mRepositoryBooleanCallback.onChange(Resource.success(response?.accepted))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    mRepositoryBooleanCallback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Works like deleteTeenager. mSponsorsLiveData and mCurrentSponsorLiveData keep the old
     * sponsor until requestSponsorList() runs again.
     */
    fun deleteSponsor(
        sponsorId: Long,
        mRepositoryBooleanCallback: RepositoryCallback<Boolean>
    ) {
        mRepositoryBooleanCallback.onChange(Resource.loading())
        mUseCaseHandler.execute<DeleteTeenPaySponsorUC.RequestValues, DeleteTeenPaySponsorUC.ResponseValue>(
            mDeleteTeenPaySponsorUC,
            DeleteTeenPaySponsorUC.RequestValues(sponsorId),
            object : UseCaseCallback<DeleteTeenPaySponsorUC.ResponseValue> {
                override fun onSuccess(response: DeleteTeenPaySponsorUC.ResponseValue?) {
                    mRepositoryBooleanCallback.onChange(Resource.success(response?.accepted))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    mRepositoryBooleanCallback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Modificar todos los datos del teenager
     *
     * @param teen
     * @param shippingMethod  Id del metodo de envio
     * @param cardHash    IdentificadorBO de tarjeta de usuario
     * @param mRepositoryBooleanCallback
     */
    fun updateTeenager(
        teen: TeenPayTeenagerBO,
        shippingMethod: String?,
        cardHash: String?,
        mRepositoryBooleanCallback: RepositoryCallback<Boolean>
    ) {
        // Copies only the personal fields and the shipping data from teen. The other request
        // fields keep the constructor values unless they are set below.
        var requestBo = TeenPayTeenagerVinculationRequestBO(
            teen.mFirstName, teen.mLastName, teen.mEmail,
            teen.mPhone, teen.mNotificationType)
        requestBo.mShippingData = teen.mShippingData
        // shippingMethod must be a decimal integer string, because toInt() throws
        // NumberFormatException otherwise; for example, "12" becomes 12. A null value keeps the
        // constructor value.
        if (shippingMethod != null) {
            requestBo.mShippingMethodId = shippingMethod.toInt()
        }
        // A null cardHash leaves mCardHash at the constructor value rather than clearing it.
        if (cardHash != null) {
            requestBo.mCardHash = cardHash
        }
        // The server id comes from teen.mId, since the request BO carries no id.
        updateTeenager(teen.mId, requestBo, mRepositoryBooleanCallback)
    }

    /**
     * Success is true whenever the use case returns a non-null response, whatever its content. No
     * cached list is updated.
     */
    fun updateTeenager(
        teenId: Long,
        teen: TeenPayTeenagerVinculationRequestBO,
        mRepositoryBooleanCallback: RepositoryCallback<Boolean>
    ) {
        mRepositoryBooleanCallback.onChange(Resource.loading())
        mUseCaseHandler.execute<UpdateTeenPayTeenagerUC.RequestValues, UpdateTeenPayTeenagerUC.ResponseValue>(
            mUpdateTeenPayTeenagerUC,
            UpdateTeenPayTeenagerUC.RequestValues(teenId,
                TeenPayTeenagerVinculationRequestMapper.Companion.boToDto(teen)),
            object : UseCaseCallback<UpdateTeenPayTeenagerUC.ResponseValue> {
                override fun onSuccess(response: UpdateTeenPayTeenagerUC.ResponseValue?) {
                    mRepositoryBooleanCallback.onChange(Resource.success(response != null))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    mRepositoryBooleanCallback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Saves the address through the add-or-update use case. Success carries the response id as a
     * String, which is null when the response is null.
     */
    fun updateUserData(
        address: AddressBO,
        mRepositoryUpdateUserDataCallback: RepositoryCallback<String>
    ) {
        mRepositoryUpdateUserDataCallback.onChange(Resource.loading())

        mUseCaseHandler.execute<CallWsAddOrUpdateUserAddressUC.RequestValues, CallWsAddOrUpdateUserAddressUC.ResponseValue>(
            mCallWsAddOrUpdateUserAddressUC,
            CallWsAddOrUpdateUserAddressUC.RequestValues(address),
            object : UseCaseCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue> {
                override fun onSuccess(response: CallWsAddOrUpdateUserAddressUC.ResponseValue?) {
                    mRepositoryUpdateUserDataCallback.onChange(Resource.success(response?.id))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    mRepositoryUpdateUserDataCallback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Unlike the other requests, this emits no loading state, so the callback receives only the
     * final success or error. Success is true when a non-null response arrives.
     */
    fun cancelOrder(
        orderId: Long,
        mRepositoryBooleanCallback: RepositoryCallback<Boolean>
    ) {
        mUseCaseHandler.execute<PostTeenPayRejectPaymentUC.RequestValues, PostTeenPayRejectPaymentUC.ResponseValue?>(
            mTeenPayRejectPaymentUC,
            PostTeenPayRejectPaymentUC.RequestValues(orderId),
            object : UseCaseCallback<PostTeenPayRejectPaymentUC.ResponseValue?> {
                override fun onSuccess(response: PostTeenPayRejectPaymentUC.ResponseValue?) {
                    mRepositoryBooleanCallback.onChange(Resource.success(response != null))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    mRepositoryBooleanCallback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Fetches the full order cart. When a response arrives and teen has an id, the cart repository
     * is primed for a teen-pay checkout before the callback runs.
     */
    fun getCompleteOrder(
        teen: TeenPayTeenagerBO?,
        orderId: Long,
        callback: RepositoryCallback<ShopCartBO?>
    ) {
        callback.onChange(Resource.loading())

        mUseCaseHandler.execute<GetWsTeenPayCompleteOrderUC.RequestValues, GetWsTeenPayCompleteOrderUC.ResponseValue>(
            mGetWsTeenPayCompleteOrderUC,
            GetWsTeenPayCompleteOrderUC.RequestValues(orderId),
            object : UseCaseCallback<GetWsTeenPayCompleteOrderUC.ResponseValue> {
                override fun onSuccess(response: GetWsTeenPayCompleteOrderUC.ResponseValue?) {
                    //Actualizar el carrito local
                    if (response != null) {
                        // With a null teen or id, the cart repository is left unchanged, but the
                        // callback still gets success with the cart.
                        teen?.mId?.let {
                            // All three setters are called before callback.onChange below, so code
                            // reacting to the result can read the updated cart repository.
                            mCartRepository.setShopCartBO(response.shopCartBO)
                            mCartRepository.setTeenPayTeenager(teen)
                            // Mutates the current checkout request in place, marking it as
                            // teen-pay and tagging it with orderId, then stores it back.
                            mCartRepository.setCheckoutRequestBO(mCartRepository.chekoutRequestValue.apply { isTeenPay = true; teenPayOrderId = orderId })
                        }

                    }
                    callback.onChange(Resource.success(response?.shopCartBO))
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    callback.onChange(Resource.error(errorBO))
                }
            })
    }

    /**
     * Passes teen and inOrder straight to the detail use case. Success carries the response's
     * teenDetailBO, which is null when the response is null.
     */
    fun getTeenDetails(teen: TeenPayTeenagerBO, inOrder: Boolean, callback: RepositoryCallback<TeenDetailBO>) {

        callback.onChange(Resource.loading())

        mUseCaseHandler.execute<GetWsTeenDetailUC.RequestValues, GetWsTeenDetailUC.ResponseValue>(
            mGetWsTeenDetailUC,
            GetWsTeenDetailUC.RequestValues(teen, inOrder),
            object : UseCaseCallback<GetWsTeenDetailUC.ResponseValue> {
                override fun onSuccess(response: GetWsTeenDetailUC.ResponseValue?) {
                    callback.onChange(Resource.success(response?.teenDetailBO))
                }

                override fun onError(error: UseCaseErrorBO?) {
                    callback.onChange(Resource.error(error))
                }
            }
        )
    }

    /**
     * Refreshes the current user and invokes onFinishedCallback on both success and error. The
     * response is discarded and the callback receives no outcome, so it can only be used to
     * continue once the call has ended.
     */
    fun refreshCurrentUserData(onFinishedCallback: () -> Unit) {
        mUseCaseHandler.execute<CallWsCurrentUserUC.RequestValues, CallWsCurrentUserUC.ResponseValue>(
            mCallWsCurrentUserUC,
            CallWsCurrentUserUC.RequestValues(),
            object : UseCaseCallback<CallWsCurrentUserUC.ResponseValue> {
                override fun onSuccess(response: CallWsCurrentUserUC.ResponseValue?) {
                    onFinishedCallback.invoke()
                }

                override fun onError(errorBO: UseCaseErrorBO?) {
                    onFinishedCallback.invoke()
                }
            }
        )
    }

    companion object {
        /**
         * The cache lifetime in nanoseconds, as passed to isExpired: one minute, or 60,000,000,000
         * ns.
         */
        val CACHE_EXPIRATION_TIME = TimeUnit.MINUTES.toNanos(1)
    }
}
