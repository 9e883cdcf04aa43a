/*
 * Switches the app to another store. It logs out through CallWsLogoutUC. If logout succeeds, it
 * clears the CMS cache, fetches the new store's details synchronously, picks a language, saves the
 * store in the application and reports true. Logout errors are reported as
 * Resource.success(false), not as an error Resource, so callers only receive a Boolean outcome.
 */
package es.braratra.elvatec.data.repository

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.cms.CMSRepository
import es.braratra.elvatec.task.usecases.CallWsLogoutUC
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import javax.inject.Inject

class RedirectToWorldWideRepository @Inject constructor(private val useCaseHandler: UseCaseHandler, private val callWsLogoutUC: CallWsLogoutUC, private val getWsStoreDetailUC: GetWsStoreDetailUC, private val cmsRepository: CMSRepository) {

    companion object {
        /**
         * This id is matched in supportedLanguages as the third language choice.
         */
        private const val ENGLISH_DEFAULT_CODE = -1L
    }

    fun changeStoreToApp(oldLanguageId: Long, newStoreId: Long, newISOCountryCode: String, callback: RepositoryCallback<Boolean>) {
        useCaseHandler.execute(callWsLogoutUC, CallWsLogoutUC.RequestValues(false), object : UseCase.UseCaseCallback<CallWsLogoutUC.ResponseValue> {
            override fun onSuccess(response: CallWsLogoutUC.ResponseValue) {
                cmsRepository.clearCachedData()

                // The store detail request blocks whichever thread UseCaseHandler uses to deliver
                // onSuccess.
                val newStore: StoreBO? = getStoreDetailSynchronous(newStoreId, newISOCountryCode)
                var storeChanged = false

                if (newStore != null) {
                    // The language is selected before setStore so that the saved store already
                    // carries it.
                    updateLanguageToNewStore(newStore, oldLanguageId)
                    QuaravoApplication.get().setStore(newStore, " Esta store se ha recibido y se intenta guardar desde el metodo changeStoreToApp de la clase RedirectToWorldWideRepository")
                    storeChanged = true
                }

                callback.onChange(Resource.success(storeChanged))
            }

            override fun onError(error: UseCaseErrorBO) {
                callback.onChange(Resource.success(false))
            }
        })
    }

    private fun updateLanguageToNewStore(store: StoreBO, oldLanguageId: Long) {
        // Fallback order: first the language with id oldLanguageId, then the store default, then
        // the entry with id ENGLISH_DEFAULT_CODE, then the first supported language. If none
        // exist, selectedLanguage stays unchanged. Example: if id 3 is not offered and there is no
        // default, the -1 entry is chosen.
        val newLanguage = store.supportedLanguages.firstOrNull { it.id == oldLanguageId }
            ?: store.defaultLanguage
            ?: store.supportedLanguages.firstOrNull { it.id == ENGLISH_DEFAULT_CODE }
            ?: store.supportedLanguages?.getOrNull(0)
        newLanguage?.let { store.selectedLanguage = it }
    }

    private fun getStoreDetailSynchronous(newStoreId: Long, newISOCountryCode: String): StoreBO? {
        val storeDetail = getWsStoreDetailUC.executeSynchronous(GetWsStoreDetailUC.RequestValues(newStoreId, null, newISOCountryCode))

        // This is null when the use case gives no response or no store detail, which leaves
        // storeChanged false.
        return storeDetail.response?.storeDetail
    }

}
