/*
 * Looks up a single rma by return id: it fetches all rmas of the order through GetWsUserRmasUC and
 * picks the one whose id equals returnId. Both the success and the failure of that fetch end in
 * sendBack, which reports either the rma or a NoRmaFoundForGivenReturnId error.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.dataobject.rma.bo.RmaBO
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.execute

import javax.inject.Inject

class GetRmaByIdUC @Inject constructor() : UseCase<GetRmaByIdUC.RequestValues, GetRmaByIdUC.ResponseValue>() {

	class RequestValues(val orderId: Long, val returnId: Long) : UseCase.RequestValues()
	class ResponseValue(val rma: RmaBO) : UseCase.ResponseValue

    @Inject
    lateinit var getWsUserRmasUC: GetWsUserRmasUC

	@Inject
	lateinit var orderWs: OrderWs

	override fun executeUseCase(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue>?) {
		requestRmas(requestValues, callback)
	}

	private fun requestRmas(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue>?) {
		requestRmasByOrderId(requestValues.orderId, requestValues.returnId, callback)
	}

	private fun requestRmasByOrderId(orderId: Long, returnId: Long, callback: UseCase.UseCaseCallback<ResponseValue>?) {
        // A failed fetch is reported exactly like a missing rma, with the not-found error instead
        // of the fetch's own error.
        getWsUserRmasUC.execute(GetWsUserRmasUC.RequestValues(orderId),
					{ response -> processSuccess(response, returnId, callback) },
					{ sendBack(null, returnId, callback) })
	}

	private fun processSuccess(response: GetWsUserRmasUC.ResponseValue?, returnId: Long, callback: UseCase.UseCaseCallback<ResponseValue>?) {
		// A null response or rmas list also gives null; when ids repeat, the first match wins.
		val rma = response?.rmas?.find { rma -> rma.id == returnId }
		sendBack(rma, returnId, callback)
	}

	private fun sendBack(rma: RmaBO?, returnId: Long, callback: UseCase.UseCaseCallback<ResponseValue>?) {
		// With a null callback the result is dropped without any report.
		if (callback != null) {
			if (rma != null) {
				callback.onSuccess(ResponseValue(rma))
			} else {
				callback.onError(UseCaseErrorBO(UseCaseErrorBO.NoRmaFoundForGivenReturnId, "No rma has been retrieved with returnId = \"$returnId\""))
			}
		}
	}
}
