/*
 * Loads a store's wallet purchase movements for the current device and reports them as date-sorted
 * MyPurchaseItem entries with a total count. createCall picks one of two endpoints from a boolean
 * resource: the delta endpoint also receives the paging and lastUpdate parameters from
 * RequestValues, and the plain list endpoint does not. onSuccess maps the movement DTOs through
 * ReceiptMapper, sorts them with the shared comparator and hands them to the callback. A missing
 * body or an empty movement list is reported as a successful empty result with a total of 0, never
 * as an error.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.comparator.MyPurchaseItemDateComparator
import es.braratra.elvatec.data.dto.response.WalletMovementDeltaRequestDTO
import es.braratra.elvatec.data.dto.response.WalletMovementListResponseDTO
import es.braratra.elvatec.data.mapper.ReceiptMapper
import es.braratra.elvatec.data.ws.WalletWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.wallet.WalletUtils

import java.util.Collections

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetMyPurchaseMovementsUC @Inject
constructor() : UltimateUseCaseWS<GetMyPurchaseMovementsUC.RequestValues, GetMyPurchaseMovementsUC.ResponseValue?, WalletMovementListResponseDTO?>() {

    @Inject
    lateinit var mWalletWs: WalletWs

    public override fun createCall(requestValues: RequestValues): Call<WalletMovementListResponseDTO?> {
        // The flag is read each time a call is built; when it is false, indexFrom, itemsPerRequest
        // and lastUpdate have no effect, because only the store id and device id are sent.
        return if (ResourceUtil.getBoolean(R.bool.should_use_new_movement_delta_request))
            mWalletWs.getMovementDeltaList(
                requestValues.storeId,
                WalletUtils.getDeviceId(),
                requestValues.requestParams
            )
        else mWalletWs.getMovementList(
            requestValues.storeId,
            WalletUtils.getDeviceId()
        )
    }

    public override fun onSuccess(
        requestValues: RequestValues,
        response: Response<WalletMovementListResponseDTO?>,
        callback: UseCaseCallback<ResponseValue?>
    ) {
        // A null body falls through to the same empty success below as a body with no movements.
        response.body()?.let { dto ->
            if (!dto.movements.isNullOrEmpty()) {
                val serverOrders = ReceiptMapper.dtoToBO(dto.movements)
                // The list is sorted in place before it is handed over, so callers always receive
                // it in comparator order.
                Collections.sort(serverOrders, PURCHASE_COMPARATOR)
                callback.onSuccess(
                    ResponseValue(
                        serverOrders = serverOrders,
                        totalNumberOfOrders = dto.numberOfOrders
                            ?: serverOrders.size
                    )
                )
                // Without this return the callback would also get the empty result below, which
                // means two onSuccess calls for one response.
                return
            }
        }
        callback.onSuccess(
            ResponseValue(
                serverOrders = arrayListOf(),
                totalNumberOfOrders = 0
            )
        )
    }

    class RequestValues constructor(
        private val indexFrom: Int,
        private val itemsPerRequest: Int,
        private val lastUpdate: String? = null
    ) : UseCase.RequestValues() {
        /**
         * The DTO is built once, on first access, and only the delta endpoint reads it; for
         * example, RequestValues(40, 20) yields start 40, count 20 and a null lastUpdate.
         */
        val requestParams by lazy {
            WalletMovementDeltaRequestDTO(
                start = indexFrom,
                count = itemsPerRequest,
                lastUpdate = lastUpdate
            )
        }
    }

    class ResponseValue constructor(val serverOrders: List<MyPurchaseItem>,
                                    val totalNumberOfOrders: Int) : UseCase.ResponseValue

    companion object {
        /**
         * One comparator instance is shared by every call and is public, so other code can sort
         * purchase items the same way.
         */
        val PURCHASE_COMPARATOR = MyPurchaseItemDateComparator()
    }
}
