/*
 * Converts delivery-request date information between business and transfer objects in both
 * directions, copying the same four fields each way and passing a null input through as null.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.RequestDeliveryInfoBO
import es.braratra.elvatec.data.dto.`object`.RequestDeliveryInfoDTO

class RequestDeliveryInfoMapper {

    companion object {

        @JvmStatic
        fun boToDto(bo: RequestDeliveryInfoBO?): RequestDeliveryInfoDTO?{
            // The early return inside let means the trailing null is reached only when the input
            // itself is null.
            bo?.let{
                return RequestDeliveryInfoDTO(it.requestDeliveryDate, it.requestDeliveryDateFormat, it.requestDeliveryDateRangeCode, it.requestDeliveryDateRangeDescription)
            }
            return null
        }

        @JvmStatic
        fun dtoToBO(dto: RequestDeliveryInfoDTO?): RequestDeliveryInfoBO?{
            dto?.let {
                return RequestDeliveryInfoBO(it.requestDeliveryDate, it.requestDeliveryDateFormat, it.requestDeliveryDateRangeCode, it.requestDeliveryDateRangeDescription)
            }
            return null
        }
    }
}
