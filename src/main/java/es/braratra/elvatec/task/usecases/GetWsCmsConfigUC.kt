/*
 * Downloads the CMS configuration list for the current store's country and maps each DTO to an
 * AppConfigurationBO. When the resource flag selects the API endpoint, the first attempt goes
 * there. If that attempt fails, onError re-executes this same use case with isRetryAttempt set.
 * That flag switches getCmsConfigurationUrl to the JSON-file URL. A failure on the retry, or any
 * failure when the flag is off, goes to the base error handling.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.configuration.AppConfigurationBO
import es.braratra.elvatec.data.dto.`object`.CmsConfigurationDTO
import es.braratra.elvatec.data.ws.ConfWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

/**
 * Gets configurations from cms.
 */
class GetWsCmsConfigUC @Inject constructor() :
    UltimateUseCaseWS<GetWsCmsConfigUC.RequestValues, GetWsCmsConfigUC.ResponseValue, List<CmsConfigurationDTO>>() {

    @Inject
    lateinit var confWs: ConfWs

    override fun createCall(requestValues: RequestValues?): Call<List<CmsConfigurationDTO>> {
        // Null request values are treated as a first attempt.
        return confWs.getCMSconfig(getCmsConfigurationUrl(requestValues?.isRetryAttempt ?: false))
    }

    override fun onError(requestValues: RequestValues?, callback: UseCaseCallback<ResponseValue>?, retrofitResponse: Response<*>?) {
        // Only one retry happens: the retry carries isRetryAttempt=true, so its failure falls
        // through to super. Null request values are never retried.
        if (cmsConfigIsComingFromApiUrl && requestValues != null && !requestValues.isRetryAttempt) {
            val newRequestValues = RequestValues(true)

            // The same instance runs again with the original callback, so the caller only sees the
            // outcome of the retry.
            DIManager.getAppComponent().useCaseHandler.execute(this, newRequestValues, callback)
        } else {
            super.onError(requestValues, callback, retrofitResponse)
        }
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<List<CmsConfigurationDTO>>, callback: UseCaseCallback<ResponseValue>) {
        val responseBody = response.body()
        // With a null body the callback receives onSuccess(null) instead of an error, so callers
        // must accept a null ResponseValue.
        var responseValue: ResponseValue? = null

        if (responseBody != null) {
            // One BO is made per DTO in response order; an empty list gives an empty
            // ResponseValue.
            val bunchOfCmsConfig = mutableListOf<AppConfigurationBO>()
            for (cmsConfiguration in responseBody) {
                bunchOfCmsConfig.add(AppConfigurationBO(cmsConfiguration))
            }

            // Return cms configurations.
            responseValue = ResponseValue(bunchOfCmsConfig)
        }

        callback.onSuccess(responseValue)
    }

    private fun getCmsConfigurationUrl(isRetryAttempt: Boolean): String {
        val store = StoreUtils.getStore()
        val countryCode = store?.countryCode

        // With base B and country "ES", the API form gives "B/config/ES" and the fallback gives
        // "B/config/config-ES.json".
        return if (cmsConfigIsComingFromApiUrl && !isRetryAttempt) {
            String.format(CMS_API_CONFIG_URL_COUNTRY_CODE, StoreUtils.getCMSConfigurationApiUrl(), countryCode)
        } else {
            String.format(CMS_CONFIG_URL_COUNTRY_CODE, StoreUtils.getCMSConfigurationUrl(), countryCode)
        }
    }

    /**
     * Request values for [GetWsCmsConfigUC].
     *
     * @property isRetryAttempt indicates if current invocation is a retry attempt, as fallback to error.
     */
    class RequestValues(val isRetryAttempt: Boolean = false) : UseCase.RequestValues()

    /**
     * Response values for [GetWsCmsConfigUC].
     *
     * @property bunchOfCmsConfig bunch of cms configurations to apply.
     */
    class ResponseValue(val bunchOfCmsConfig: List<AppConfigurationBO>) : UseCase.ResponseValue

    companion object {
        const val CMS_CONFIG_URL_COUNTRY_CODE = "%s/config/config-%s.json"
        const val CMS_API_CONFIG_URL_COUNTRY_CODE = "%s/config/%s"

        /**
         * Read once from a boolean resource when the companion initializes, and shared by the URL
         * choice and the retry decision.
         */
        val cmsConfigIsComingFromApiUrl: Boolean =
            ResourceUtil.getBoolean(R.bool.cms_config_is_coming_from_api_url)
    }
}
