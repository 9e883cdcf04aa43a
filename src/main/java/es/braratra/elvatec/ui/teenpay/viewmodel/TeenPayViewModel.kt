/*
 * Drives the teen pay screens by forwarding list, linking, accept or decline, delete, detail,
 * update and cancel requests to the injected repository. One-shot results come back through three
 * callbacks, built in `init`, that push each `Resource` into a matching live data for the UI to
 * observe. The two list results are not copied here; the repository's own live data objects are
 * exposed directly. The tracking methods map the user type to an analytics profile type and send
 * nothing when that mapping is null.
 */
package es.braratra.elvatec.ui.teenpay.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.TeenUserTypeEnum
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.PhoneBO
import es.braratra.elvatec.data.bo.teenpay.TeenDetailBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayNotificationType
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorVinculationRequestBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerVinculationRequestBO
import es.braratra.elvatec.data.dto.teenpay.TeenPayRequestDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPayTeenagerVinculationRequestDTO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository
import es.braratra.elvatec.util.getTeenEnabledNotificationTypes
import es.braratra.elvatec.util.getTeenProfileType
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class TeenPayViewModel : ViewModel() {

    @Inject
    lateinit var mRepository: TeenPayRepository

    /**
     * These are assigned in `createCallBacks`, which runs from `init`, so they exist before any
     * request method can pass them on.
     */
    private lateinit var mRepositoryEditPesonalDataCallback: RepositoryCallback<String>
    private lateinit var mRepositoryBooleanCallback: RepositoryCallback<Boolean>
    private lateinit var mRepositoryTeenDetailCallback: RepositoryCallback<TeenDetailBO>
    /**
     * Kept private and exposed read-only through `editPersonalDataLiveData`.
     */
    private val editPesonalDataLiveData = QuaravoLiveData<Resource<String>>()
    /**
     * Eight operations report through this one live data, so an observer cannot tell from the
     * value alone which action produced it.
     */
    val booleanLiveData = QuaravoLiveData<Resource<Boolean>>()
    val teenDetailLiveData = QuaravoLiveData<Resource<TeenDetailBO>>()


    init {
        DIManager.getAppComponent().inject(this)
        // Injection comes first, then the callbacks, so both the repository and the callbacks are
        // ready before any request method runs.
        createCallBacks()
    }

    private fun createCallBacks() {
        mRepositoryEditPesonalDataCallback = object : RepositoryCallback<String> {
            override fun onChange(statusResource: Resource<String>) {
                editPesonalDataLiveData.setValue(statusResource)
            }
        }
        mRepositoryBooleanCallback = object : RepositoryCallback<Boolean> {
            override fun onChange(statusResource: Resource<Boolean>) {
                booleanLiveData.setValue(statusResource)
            }
        }
        mRepositoryTeenDetailCallback = object : RepositoryCallback<TeenDetailBO> {
            override fun onChange(statusResource: Resource<TeenDetailBO>) {
                teenDetailLiveData.setValue(statusResource)
            }
        }
    }

    val editPersonalDataLiveData: QuaravoLiveData<Resource<String>>
        get() = editPesonalDataLiveData

    /**
     * The repository field is read on each access and cast. Generic types are erased, so only the
     * `QuaravoLiveData` type is checked, and an object of another type throws
     * `ClassCastException`.
     */
    val sponsoredTeensLiveData: QuaravoLiveData<Resource<List<TeenPayTeenagerBO>>>
        get() = mRepository.mSponsoredTeensLiveData as QuaravoLiveData<Resource<List<TeenPayTeenagerBO>>>

    val sponsorsLiveData: QuaravoLiveData<Resource<List<TeenPaySponsorBO>>>
        get() = mRepository.mSponsorsLiveData as QuaravoLiveData<Resource<List<TeenPaySponsorBO>>>

    /**
     * Results come back through `sponsoredTeensLiveData`, not through a callback.
     */
    fun requestSponsoredTeenagersList() {
        mRepository.requestSponsoredTeenagersList()
    }

    /**
     * Results come back through `sponsorsLiveData`.
     */
    fun requestSponsorList() {
        mRepository.requestSponsorList()
    }

    fun requestSponsorVinculation(teenPaySponsorVinculationRequestBO: TeenPaySponsorVinculationRequestBO) {
        mRepository.requestSponsorVinculation(teenPaySponsorVinculationRequestBO, mRepositoryBooleanCallback)
    }

    fun requestTeenagerVinculation(teenPayTeenagerVinculationRequestBO: TeenPayTeenagerVinculationRequestBO) {
        mRepository.requestTeenagerVinculation(teenPayTeenagerVinculationRequestBO, mRepositoryBooleanCallback)
    }


    /**
     * This builds the notification channel codes that are sent with the answer. For example, a
     * teen with no types sends only the email code, while a teen with SMS and push sends those two
     * codes in the same order.
     */
    fun acceptOrDeclineTeenagerVinculation(isAccept: Boolean, teen: TeenPayTeenagerBO) {
        var notificationList: List<Int>
        if (teen.mNotificationType.isEmpty()) {
            // Email is the default notification channel
            notificationList = mutableListOf(TeenPayNotificationType.EMAIL.value)
        } else {
            notificationList = teen.mNotificationType.map { it.value }
        }
        mRepository.acceptOrDeclineTeenagerVinculation(TeenPayTeenagerVinculationRequestDTO(notificationList, isAccept), teen.mId,
                mRepositoryBooleanCallback)
    }

    fun acceptOrDeclineSponsorVinculation(isAccept: Boolean, id: Long) {
        mRepository.acceptOrDeclineSponsorVinculation(TeenPayRequestDTO(isAccept), id,
                mRepositoryBooleanCallback)
    }

    fun deleteTeenager(id: Long) {
        mRepository.deleteTeenager(id, mRepositoryBooleanCallback)
    }

    fun deleteSponsor(id: Long) {
        mRepository.deleteSponsor(id, mRepositoryBooleanCallback)
    }

    /**
     * The result goes to `teenDetailLiveData`.
     */
    fun getTeenDetail(teen: TeenPayTeenagerBO) {
        mRepository.getTeenDetails(teen, false, mRepositoryTeenDetailCallback)
    }

    fun updateTeenager(teen: TeenPayTeenagerBO, selectedDelivery: String?, selectedCard: String?) {
        mRepository.updateTeenager(teen, selectedDelivery, selectedCard, mRepositoryBooleanCallback)
    }

    fun cancelOrder(orderId: Long) {
        mRepository.cancelOrder(orderId, mRepositoryBooleanCallback)
    }

    /**
     * This rebuilds the address with the session address's id and country and replaces its names
     * and phone list with the given values. If the session data or its address is null, the id and
     * country fields are set to null.
     */
    fun updateUserData(name: String, lastName: String, phone: String, phonePrefix: String) {
        val sessionData = DIManager.getAppComponent()?.sessionData
        val address = sessionData?.address
        val addressBO = AddressBO()
        addressBO.setId(address?.id)
        addressBO.setCountryCode(address?.countryCode)
        addressBO.setCountryName(address?.countryName)
        addressBO.setFirstName(name)
        addressBO.setLastName(lastName)
        // The phone list always holds exactly one phone built from the given number and prefix.
        addressBO.setPhones(listOf(PhoneBO().setSubscriberNumber(phone).setCountryCode(phonePrefix)))
        addressBO.setIsCompany(false)
        // The outcome goes to `editPersonalDataLiveData`.
        mRepository.updateUserData(addressBO, mRepositoryEditPesonalDataCallback)
    }

    fun trackTeenPayLinkedUsersPage(userType: TeenUserTypeEnum) {
        val teenProfileTypeAnalytics = getTeenProfileType(userType)
        if (teenProfileTypeAnalytics != null) {
            AnalyticsHelper.trackTeenPayLinkedUserPage(teenProfileTypeAnalytics)
        }
    }

    fun trackTeenPayResultOk(userType: TeenUserTypeEnum, isSMSNotificationEnable: Boolean,
                             isEmailNotificationEnable: Boolean, isPushNotificationEnable: Boolean) {
        // The channel set is computed even when the profile type later turns out to be null and
        // nothing is tracked.
        val teenEnabledNotificationTypesAnalytics = getTeenEnabledNotificationTypes(isSMSNotificationEnable, isEmailNotificationEnable, isPushNotificationEnable)
        val teenProfileTypeAnalytics = getTeenProfileType(userType)
        if (teenProfileTypeAnalytics != null) {
            AnalyticsHelper.onTeenPayLinkResultOk(teenProfileTypeAnalytics, teenEnabledNotificationTypesAnalytics)
        }
    }

    fun trackFormValidationError(userType: TeenUserTypeEnum, fieldName: String) {
        val teenProfileTypeAnalytics = getTeenProfileType(userType)
        if (teenProfileTypeAnalytics != null) {
            AnalyticsHelper.trackTeenPayFormValidationError(teenProfileTypeAnalytics, fieldName)
        }
    }
}
