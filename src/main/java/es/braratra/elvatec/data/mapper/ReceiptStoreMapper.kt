/*
 * Converts a receipt's store details between the network DTO, the business object and the Realm
 * object, each returning null for null input. ReceiptStoreInfoBO is built positionally as name,
 * address, city, zip code, so both builders must keep that argument order.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.ReceiptStoreInfoRealm
import es.braratra.elvatec.data.bo.ReceiptStoreInfoBO
import es.braratra.elvatec.data.dto.response.ReceiptPhysicalStoreInfoDTO

class ReceiptStoreMapper {

    companion object {

        @JvmStatic
        fun dtoToBO(receiptPhysicalDTO: ReceiptPhysicalStoreInfoDTO?): ReceiptStoreInfoBO? {
            return if (receiptPhysicalDTO != null) {
                // Address, city and zip code sit in an optional nested address object; when it is
                // null those three become null while the name is kept.
                ReceiptStoreInfoBO(
                    receiptPhysicalDTO.name,
                    receiptPhysicalDTO.address?.address,
                    receiptPhysicalDTO.address?.city,
                    receiptPhysicalDTO.address?.zipCode)
            } else null
        }

        @JvmStatic
        fun boToRealm(bo: ReceiptStoreInfoBO?) = if (bo != null) {
            ReceiptStoreInfoRealm().apply {
                address = bo.address
                name = bo.name
                city = bo.city
                zipCode = bo.zipCode
            }
        } else null

        @JvmStatic
        fun realmToBO(realm: ReceiptStoreInfoRealm?): ReceiptStoreInfoBO? {
            return if (realm != null) {
                ReceiptStoreInfoBO(
                    realm.name,
                    realm.address,
                    realm.city,
                    realm.zipCode)
            } else null
        }
    }
}
