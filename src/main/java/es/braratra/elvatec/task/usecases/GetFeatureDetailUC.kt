/*
 * Searches for products that match a detected feature and, when the first search finds nothing,
 * can retry once with the gender flipped. Both requests run synchronously. The results of each
 * response are mapped one by one to business objects, and a missing body or list counts as empty.
 * An empty outcome, or an IOException during the first request, is reported as a no-results error
 * whose message names the feature label.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DetectionProductsResultBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.`object`.FeatureParamDTO
import es.braratra.elvatec.data.mapper.DetectAndFeaturesMapper
import es.braratra.elvatec.data.ws.WideEyesWs
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil

import java.io.IOException

import javax.inject.Inject

class GetFeatureDetailUC @Inject constructor() : UseCase<GetFeatureDetailUC.RequestValues, GetFeatureDetailUC.ResponseValue>() {

    @Inject
    lateinit var wideEyesWs: WideEyesWs

    companion object {
        private const val END_POINT_WIDE_EYES_FEATURES_DETAIL = "https://api.wide-eyes.it/v4/SearchByFeature"
    }

    override fun executeUseCase(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue>?) {
        try {
            val response = wideEyesWs.getFeatureDetail("", END_POINT_WIDE_EYES_FEATURES_DETAIL, requestValues.featureParamDTO).execute()
            // A null body or null results list becomes an empty list, so it takes the no-results
            // path instead of failing.
            val results = response.body()?.results?.map { result -> DetectAndFeaturesMapper.toBO(result) } ?: emptyList()

            if (results.isNotEmpty()) {
                callback?.onSuccess(ResponseValue(results))
            } else {
                // The retry happens only when the caller asked for it, and it is tried once
                // without chaining further.
                if (requestValues.shouldRequestOppositeGender) {
                    requestOppositeGender(callback, requestValues.featureParamDTO)
                } else {
                    onErrorNoResult(callback, requestValues.featureParamDTO)
                }
            }
        } catch (e: IOException) {
            AppUtils.log(e)
            onErrorNoResult(callback, requestValues.featureParamDTO)
        }
    }

    private fun requestOppositeGender(callback: UseCaseCallback<ResponseValue>?, featureParam: FeatureParamDTO) {
        // Only "male" maps to "female"; any other value, such as "female" or an unexpected string,
        // maps to "male".
        val oppositeGender = if (featureParam.gender == "male") "female" else "male"
        val oppositeGenderFeatureParam = featureParam.copy(gender = oppositeGender)

        val response = wideEyesWs.getFeatureDetail("", END_POINT_WIDE_EYES_FEATURES_DETAIL, oppositeGenderFeatureParam).execute()
        val results = response.body()?.results?.map { result -> DetectAndFeaturesMapper.toBO(result) } ?: emptyList()

        if (results.isNotEmpty()) {
            callback?.onSuccess(ResponseValue(results))
        } else {
            // Only the gender differs in these parameters, so the label in the message matches the
            // original request.
            onErrorNoResult(callback, oppositeGenderFeatureParam)
        }
    }

    private fun onErrorNoResult(callback: UseCaseCallback<ResponseValue>?, featureParamDTO: FeatureParamDTO) {
        // The label is appended to visual_search_ to look up a string resource, and that text is
        // inserted into the no-results message.
        val item = ResourceUtil.getStringFromIdentifier("visual_search_${featureParamDTO.label}")
        val message = ResourceUtil.getString(R.string.search__no_results_for, item)
        callback?.onError(UseCaseErrorBO(UseCaseErrorBO.VisualSearchNoResults, message))
    }

    class RequestValues(val featureParamDTO: FeatureParamDTO, val shouldRequestOppositeGender: Boolean = false) : UseCase.RequestValues()

    class ResponseValue(
        val response: List<DetectionProductsResultBO>
    ) : UseCase.ResponseValue

}
