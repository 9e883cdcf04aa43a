/*
 * Fetches the CMS translation map for the current store's country and selected language from the
 * CMS configuration host. createCall builds the URL from StoreUtils. onSuccess always delivers a
 * non-null map, substituting an empty one when the body is missing.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.ws.ConfWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.StoreUtils

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

/**
 * Get cms translations.
 */
class GetWsCmsTranslationsUC @Inject constructor() :
    UltimateUseCaseWS<GetWsCmsTranslationsUC.RequestValues, GetWsCmsTranslationsUC.ResponseValue, Map<String, String>>() {

    @Inject
    lateinit var confWs: ConfWs

    override fun createCall(requestValues: RequestValues?): Call<*> {
        return confWs.getCMStranslations(getCmsTranslationsUrl())
    }

    override fun onSuccess(requestValues: RequestValues?, response: Response<Map<String, String>>?, callback: UseCaseCallback<ResponseValue>?) {
        // A null response or body yields an empty map, so consumers never have to handle null
        // translations.
        val responseBody = response?.body() ?: mapOf()

        // Return cms translations map according to current language.
        callback?.onSuccess(ResponseValue(responseBody))
    }

    private fun getCmsTranslationsUrl(): String {
        val cmsConfigurationUrl = StoreUtils.getCMSConfigurationUrl()
        val store = StoreUtils.getStore()
        val languageCode = store?.selectedLanguage?.code
        // With base B, country "FR" and language "fr", the URL becomes "B/lang/FR-fr.json".
        return String.format(CMS_CONFIG_URL_TRANSLATIONS, cmsConfigurationUrl, store?.countryCode, languageCode)
    }

    class RequestValues : UseCase.RequestValues()

    class ResponseValue(val translationsMap: Map<String, String>) : UseCase.ResponseValue

    companion object {
        private const val CMS_CONFIG_URL_TRANSLATIONS = "%s/lang/%s-%s.json"
    }
}
