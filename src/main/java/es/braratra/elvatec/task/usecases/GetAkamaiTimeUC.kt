/*
 * Fetches a date string from the ConfWs service and hands it to the caller unparsed. createCall
 * supplies the Retrofit call, and onSuccess wraps the response body in a ResponseValue, or reports
 * a default error when no Response object arrives. Parsing is deferred to
 * ResponseValue.getParsedDate.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.ws.ConfWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.DateFormatterUtil
import retrofit2.Call
import retrofit2.Response
import java.util.Date
import javax.inject.Inject

class GetAkamaiTimeUC @Inject constructor(): UltimateUseCaseWS<GetAkamaiTimeUC.RequestValues, GetAkamaiTimeUC.ResponseValue, String>() {
    @Inject
    lateinit var confWs: ConfWs

    class RequestValues: UseCase.RequestValues()

    class ResponseValue(val dateString: String?): UseCase.ResponseValue{
        /**
         * Delegates to DateFormatterUtil.parseOrCurrent with the caller's format and UTC flag;
         * dateString is null when the body was empty.
         */
        fun getParsedDate (dateFormat: String, inUTC: Boolean): Date = DateFormatterUtil.parseOrCurrent(dateString, dateFormat, inUTC)
    }

    override fun createCall(requestValues: RequestValues?): Call<*> {
        return confWs.akamaiTime
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<String>?, callback: UseCaseCallback<ResponseValue>?) {
        // A non-null Response with a null body still counts as success and yields a ResponseValue
        // whose dateString is null.
        if (response != null) {
            callback?.onSuccess(ResponseValue(response.body()))
        } else {
            callback?.onError(createDefaultError())
        }
    }

    /**
     * Builds the generic error from UseCaseErrorDTO and maps it to the UseCaseErrorBO form that
     * the callback's onError takes.
     */
    private fun createDefaultError(): UseCaseErrorBO {
        val defaultError = UseCaseErrorDTO.buildDefaultError()
        return UseCaseErrorMapper.dtoToBO(defaultError)
    }
}
