/*
 * Moves receipt details between the network response, the business object and the Realm
 * persistence model. dtoToBO reads the nested human-readable document and builds one
 * ReceiptArticleBO per document line. boToRealm and realmToBO carry only the receipt UID and the
 * articles, passing the articles to ReceiptArticleMapper, so the QR code, date and total are not
 * kept in Realm.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.ReceiptDetailRealm
import es.braratra.elvatec.data.bo.ReceiptArticleBO
import es.braratra.elvatec.data.bo.ReceiptDetailBO
import es.braratra.elvatec.data.dto.response.HumanReadableListDocumentLine
import es.braratra.elvatec.data.dto.response.ReceiptDetailResponseDTO
import io.realm.RealmList
import kotlin.jvm.JvmStatic

object ReceiptDetailMapper {

    @JvmStatic
    fun dtoToBO(itemDTO: ReceiptDetailResponseDTO?, receiptUID: String?) : ReceiptDetailBO? =
            itemDTO?.run {
                val itemBO = ReceiptDetailBO().apply {
                    this.receiptUID = receiptUID
                    this.qrCode = humanReadableData?.documentDTO?.qRCode
                    this.date = metadata?.date
                    this.totalPrice = humanReadableData?.documentDTO?.totalAmount
                    this.articles = mapArticles(itemDTO)
                }
                itemBO
            }

    /**
     * If humanReadableData, documentDTO or the line list is missing, the articles become null
     * rather than an empty list.
     */
    private fun mapArticles (itemDTO: ReceiptDetailResponseDTO) = itemDTO.humanReadableData
            ?.documentDTO
            ?.humanReadableListDocumentLine
            ?.map { documentLine: HumanReadableListDocumentLine ->
                val itemBO = ReceiptArticleBO().apply {
                    amount = documentLine.unitGross
                    color = documentLine.articleData?.color
                    // A missing product type becomes 0. A quantity that is present is widened to
                    // Long, but a missing one stays null.
                    productType = documentLine.idProductTypeDB2?.toLong() ?: 0L
                    description = documentLine.articleData?.description
                    imageUrl = documentLine.articleData?.imageURL
                    quantity = documentLine.quantity?.toLong()
                    reference = documentLine.code
                    size = documentLine.articleData?.size
                    // Articles built from the response start out marked neither for refund nor as
                    // refunded.
                    refund = false
                    refunded = false
                    // When the line gives no value, sign defaults to 1 and model and quality
                    // default to 0.
                    sign = documentLine.sign ?: 1
                    model = documentLine.model ?: 0
                    quality = documentLine.quality ?: 0
                }
                itemBO
            }

    @JvmStatic
    fun boToRealm(itemBO: ReceiptDetailBO?) : ReceiptDetailRealm? =
            itemBO?.run {
                val itemRealm = ReceiptDetailRealm().apply {
                    receiptUID = itemBO.receiptUID
                    articles = ReceiptArticleMapper.boToRealm(itemBO.articles)
                }

                itemRealm
            }

    @JvmStatic
    fun boToRealm(itemBOList: List<ReceiptDetailBO>?) : RealmList<ReceiptDetailRealm>? =
            itemBOList?.let {
                val array = RealmList<ReceiptDetailRealm>()
                // map is called here only to append each converted element to the RealmList, and
                // its own result is discarded.
                itemBOList.map { array.add(boToRealm(it)) }
                array
            }

    @JvmStatic
    fun realmToBO(itemRealm: ReceiptDetailRealm?) : ReceiptDetailBO? =
            itemRealm?.run {
                val itemBO = ReceiptDetailBO().apply {
                    receiptUID = itemRealm.receiptUID
                    articles = ReceiptArticleMapper.realmToBO(itemRealm.articles)
                }
                itemBO
            }

    @JvmStatic
    fun realmToBO(itemRealmList: RealmList<ReceiptDetailRealm>?) : List<ReceiptDetailBO?>? =
            itemRealmList?.map { realmToBO(it) }

}
