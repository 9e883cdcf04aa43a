/*
 * Converts shipping data between business and transfer objects in both directions, copying address
 * id, wallet address id and physical store id.
 */
package es.braratra.elvatec.data.mapper.teenpay

import es.braratra.elvatec.data.bo.teenpay.TeenPayShippingDataBO
import es.braratra.elvatec.data.dto.teenpay.TeenPayShippingDataDTO

class TeenPayShippingDataMapper {

    companion object {

        /**
         * A null input gives null in both directions, so callers may pass absent shipping data
         * straight through.
         */
        fun boToDto(bo: TeenPayShippingDataBO?): TeenPayShippingDataDTO? {
            return if(bo != null) TeenPayShippingDataDTO(bo.mAddressId, bo.mWalletAddressId, bo.mPhysicalStoreId)
            else null
        }

        fun dtoToBo(dto: TeenPayShippingDataDTO?): TeenPayShippingDataBO? {

            return if (dto != null) TeenPayShippingDataBO(dto.mAddressId, dto.mWalletAddressId, dto.mPhysicalStoreId)
            else null

        }
    }
}
