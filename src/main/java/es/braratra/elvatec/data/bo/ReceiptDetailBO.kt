/*
 * Holds a receipt's article lines and recomputes totals from them on every read. A null article
 * list counts as no articles.
 */
package es.braratra.elvatec.data.bo

class ReceiptDetailBO {
    var receiptUID: String? = null
    var articles: List<ReceiptArticleBO>? = null
    var date: String? = null
    var totalPrice: Double? = null
    var qrCode: String? = null

    val totalArticlesPrice: Double
        get() {
            // Adds up every article's amount. A null or empty list gives 0.0.
            var total = 0.0
            if (articles != null) {
                for (articleBO in articles!!) {
                    total += articleBO.amount
                }
            }
            return total
        }

    val totalQuantity: Int
        get() {
            var total = 0
            if (articles != null && !articles!!.isEmpty()) {
                for (articleBO in articles!!) {
                    // Articles with a null quantity add nothing. Other quantities go through toInt
                    // before they are summed.
                    if (articleBO.quantity != null) {
                        total += articleBO.quantity!!.toInt()
                    }
                }
            }
            return total
        }
}
