/*
 * Saves a list of addresses one at a time by running CallWsAddOrUpdateUserAddressUC synchronously
 * for each one, then reports the returned ids in a single callback.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.task.usecases.base.UseCase
import java.io.IOException
import javax.inject.Inject

class SaveOrUpdateMultipleAddressUC @Inject constructor(): UseCase<SaveOrUpdateMultipleAddressUC.RequestValues, SaveOrUpdateMultipleAddressUC.ResponseValue>() {

    @Inject
    lateinit var callWsAddOrUpdateUserAddressUC: CallWsAddOrUpdateUserAddressUC

    @Throws(IOException::class)
    override fun executeUseCase(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue>?) {

        val ids = ArrayList<String>()
        for (addressInfo in requestValues.addressList) {
            val syncResponse = callWsAddOrUpdateUserAddressUC.executeSynchronous(CallWsAddOrUpdateUserAddressUC.RequestValues(addressInfo))
            val response = syncResponse?.response
            // Addresses with no response are skipped, so ids may be shorter than addressList and
            // their positions need not match; an empty list yields success with no ids.
            if (response != null) {
                ids.add(response.id)
            }
        }

        callback?.onSuccess(ResponseValue(ids))
    }

    class RequestValues(val addressList: List<AddressBO>) : UseCase.RequestValues()

    inner class ResponseValue(val ids: MutableList<String>) : UseCase.ResponseValue
}
