/*
 * Converts receipts between network DTOs, in-app business objects and Realm database objects, with
 * nested store details handed to ReceiptStoreMapper. Two DTO sources feed ReceiptBO: the receipt
 * response, which brings store info, QR code and article count, and the wallet movement, which
 * brings currency instead. Business objects go to Realm through boToRealm and come back through
 * realmToBO. Only identifier, date, amount, currency, movement type and store info make that round
 * trip.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.ReceiptRealm
import es.braratra.elvatec.data.bo.ReceiptBO
import es.braratra.elvatec.data.dto.`object`.WalletMovementDTO
import es.braratra.elvatec.data.dto.response.ReceiptDTO
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.Template
import io.realm.RealmList

class ReceiptMapper {
    companion object {

        @JvmStatic
        fun dtoToBO(receiptDTO: ReceiptDTO?): ReceiptBO? {
            var receipt: ReceiptBO? = null
            if (receiptDTO != null) {
                receipt = ReceiptBO().apply {
                    receiptUID = receiptDTO.uid
                    date = DateFormatterUtil.parseOrNull(receiptDTO.date, Template.ISO_8061)
                    totalAmount = receiptDTO.total
                    // The DTO type is widened to Long to match the movementType that wallet
                    // movements also fill; a null type stays null.
                    movementType = receiptDTO.type?.toLong()
                    // A missing article count is treated as one article.
                    numberOfArticles = receiptDTO.numberOfArticles ?: 1
                    qrCode = receiptDTO.qrCode
                    storeInfo =
                        ReceiptStoreMapper.dtoToBO(receiptDTO.physicalStoreInfo)
                }
            }
            return receipt
        }

        @JvmStatic
        fun receiptDtoToBO(receiptsDTO: List<ReceiptDTO>?): List<ReceiptBO> {
            // A null list yields an empty list rather than null. A List<ReceiptDTO> overload named
            // dtoToBO would clash with the List<WalletMovementDTO> one after JVM type erasure,
            // hence the separate name.
            return receiptsDTO?.mapNotNull { dtoToBO(it) } ?: mutableListOf()
        }

        @JvmStatic
        private fun dtoToBO(itemDTO: WalletMovementDTO?): ReceiptBO? {
            var receipt: ReceiptBO? = null
            if (itemDTO != null) {
                receipt = ReceiptBO().apply {
                    receiptUID = itemDTO.movementCode
                    date = itemDTO.date
                    totalAmount = itemDTO.totalAmount
                    currency = itemDTO.currency
                    movementType = itemDTO.movementType
                }
            }
            return receipt
        }

        @JvmStatic
        fun dtoToBO(itemDTOList: List<WalletMovementDTO>?): List<ReceiptBO> {
            var receiptList: List<ReceiptBO> = mutableListOf()
            if (itemDTOList != null) {
                receiptList = itemDTOList.mapNotNull { dtoToBO(it) }
            }
            return receiptList
        }

        /**
         * qrCode and numberOfArticles are not copied, so they are absent after reading back
         * through realmToBO.
         */
        private fun boToRealm(itemBO: ReceiptBO?): ReceiptRealm? {
            var receiptRealm: ReceiptRealm? = null
            if (itemBO != null) {
                receiptRealm = ReceiptRealm().apply {
                    receiptUID = itemBO.receiptUID
                    date = itemBO.date
                    totalAmount = itemBO.totalAmount
                    currency = itemBO.currency
                    movementType = itemBO.movementType
                    storeInfo = ReceiptStoreMapper.boToRealm(itemBO.storeInfo)
                }
            }
            return receiptRealm
        }

        @JvmStatic
        fun boToRealm(itemBOList: List<ReceiptBO>?): RealmList<ReceiptRealm>? {
            var receiptRealmList: RealmList<ReceiptRealm>? = null
            if (itemBOList != null) {
                receiptRealmList = RealmList()
                itemBOList.forEach { itemBO -> receiptRealmList.add(boToRealm(itemBO)) }
            }
            return receiptRealmList
        }

        @JvmStatic
        fun realmToBO(itemRealm: ReceiptRealm?): ReceiptBO? {
            var receiptBO: ReceiptBO? = null
            if (itemRealm != null) {
                receiptBO = ReceiptBO().apply {
                    receiptUID = itemRealm.receiptUID
                    date = itemRealm.date
                    totalAmount = itemRealm.totalAmount
                    currency = itemRealm.currency
                    movementType = itemRealm.movementType
                    storeInfo = ReceiptStoreMapper.realmToBO(itemRealm.storeInfo)
                }
            }
            return receiptBO
        }

        @JvmStatic
        fun realmToBO(itemRealmList: RealmList<ReceiptRealm>?): List<ReceiptBO?>? {
            var receiptBOList: MutableList<ReceiptBO?>? = null
            if (itemRealmList != null) {
                receiptBOList = mutableListOf()
                itemRealmList.forEach { itemRealm ->
                    receiptBOList.add(realmToBO(itemRealm))
                }
            }
            return receiptBOList
        }
    }
}
