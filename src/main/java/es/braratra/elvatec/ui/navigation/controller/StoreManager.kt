/*
 * Wraps three injected use cases behind two request methods: one fetches the store list for a
 * country, the other fetches one store's detail. Each method builds the request values, runs the
 * use case through the injected handler and passes the UI-side result on to the caller's callback.
 * The detail request also intercepts one error action: it clears app data and signals the lock
 * listener instead of reporting the error.
 */
package es.braratra.elvatec.ui.navigation.controller

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.task.usecases.CallWsLogoutUC
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC
import es.braratra.elvatec.task.usecases.GetWsStoreListUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.ui.lock.contract.LockContract
import javax.inject.Inject

class StoreManager {

    /**
     * Set by injection; reading any of these lateinit fields before the injector has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var callWsLogoutUC: CallWsLogoutUC

    @Inject
    lateinit var getWsStoreDetailUC: GetWsStoreDetailUC

    @Inject
    lateinit var getWsStoreListUC: GetWsStoreListUC

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    fun requestStoreListData(countryCode: String?, caseCallback: UseCase.UseCaseCallback<GetWsStoreListUC.ResponseValue>) {
        // Adapts the handler's UI callback to the plain use-case callback the caller supplied,
        // passing success and error values through unchanged, nulls included.
        useCaseHandler.execute(getWsStoreListUC, GetWsStoreListUC.RequestValues(countryCode), object : UseCaseUiCallback<GetWsStoreListUC.ResponseValue>() {
            override fun onUiSuccess(response: GetWsStoreListUC.ResponseValue?) {
                caseCallback.onSuccess(response)
            }

            override fun onUiError(useCaseErrorBO: UseCaseErrorBO?) {
                caseCallback.onError(useCaseErrorBO)
            }
        })
    }

    fun requestStoreDetail(lockListener: LockContract.LockListener, store: StoreBO, callback: UseCaseUiCallback<GetWsStoreDetailUC.ResponseValue>) {
        // Only the store's id, host name and country code reach the request.
        useCaseHandler.execute(getWsStoreDetailUC, GetWsStoreDetailUC.RequestValues(store.id, store.hostName, store.countryCode), object : UseCaseUiCallback<GetWsStoreDetailUC.ResponseValue>() {
            override fun onUiSuccess(response: GetWsStoreDetailUC.ResponseValue?) {
                callback.onSuccess(response)
            }

            override fun onUiError(useCaseErrorBO: UseCaseErrorBO) {
                // The store is no longer valid: wipe local data and lock the app
                if (NO_VALID_STORE_ERROR == useCaseErrorBO.action) {
                    // In this branch the caller's callback gets nothing, and app data is cleared
                    // before the lock listener is notified.
                    callWsLogoutUC.clearAppData()
                    lockListener.onStoreUnavaible()
                } else {
                    callback.onError(useCaseErrorBO)
                }
            }
        })
    }

    companion object {
        /**
         * Compared with the error's action string; any other action, or a null one, reaches the
         * caller as a normal error.
         */
        const val NO_VALID_STORE_ERROR = "4"
    }
}
