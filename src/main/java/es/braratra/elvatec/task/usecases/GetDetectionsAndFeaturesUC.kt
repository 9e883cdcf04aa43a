/*
 * Compresses the image at the request's URI, sends it as a base64 payload together with the
 * country code to a remote detection endpoint, and maps the returned results into a detection
 * business object. The request runs synchronously through execute(), so executeUseCase blocks its
 * thread until the response arrives. On success the callback receives both the compressed image
 * URI and the mapped detections. An unsuccessful HTTP status and any thrown error both end in the
 * same generic image-processing error.
 */
package es.braratra.elvatec.task.usecases

import android.net.Uri

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.chat.utils.ImageCompressor
import es.braratra.elvatec.data.bo.DetectionResultBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.`object`.ImageToInspectDTO
import es.braratra.elvatec.data.mapper.DetectAndFeaturesMapper
import es.braratra.elvatec.data.ws.WideEyesWs
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil

import javax.inject.Inject

class GetDetectionsAndFeaturesUC @Inject constructor() : UseCase<GetDetectionsAndFeaturesUC.RequestValues, GetDetectionsAndFeaturesUC.ResponseValue>() {

    @Inject
    lateinit var wideEyesWs: WideEyesWs

    private val END_POINT_WIDE_EYES_DETECT = "https://api.wide-eyes.it/v4/DetectAndFeatures"

    override fun executeUseCase(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue>?) {
        try {
            // compress must run before compressedBase64Image and compressedUri are read, because
            // both values are taken from the compressor after that call.
            val imageCompressor = ImageCompressor()
            imageCompressor.compress(requestValues.imageUri, QuaravoApplication.get(), false)
            val imageToSend = ImageToInspectDTO(requestValues.countryCode, imageCompressor.compressedBase64Image)
            val response = wideEyesWs.getDetectionsFromImage("", END_POINT_WIDE_EYES_DETECT, imageToSend).execute()
            if (response.isSuccessful) {
                val body = response.body()
                val responseBO = DetectAndFeaturesMapper.toBO(body?.results)
                callback?.onSuccess(ResponseValue(imageCompressor.compressedUri, responseBO))
            } else {
                callback?.onError(UseCaseErrorBO(UseCaseErrorBO.UnknownError, ResourceUtil.getString(R.string.image_processing_error)))
            }
        } catch (t: Throwable) {
            // Catching Throwable turns compression, network and mapping failures alike into the
            // same logged error callback.
            AppUtils.log(t)
            callback?.onError(UseCaseErrorBO(UseCaseErrorBO.UnknownError, ResourceUtil.getString(R.string.image_processing_error)))
        }
    }

    class RequestValues(val imageUri: Uri, val countryCode: String) : UseCase.RequestValues()

    class ResponseValue(
        val compressedUri: Uri,
        val response: DetectionResultBO
    ) : UseCase.ResponseValue

}
