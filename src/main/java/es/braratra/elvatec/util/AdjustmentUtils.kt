/*
 * Reshapes cart adjustment lists for display and totals. It splits shipping from other
 * adjustments, merges all shipping entries into one, sums amounts and builds one text line of
 * formatted prices and descriptions. getAdjustmentsWithMergedShipping combines
 * getNoShippingAdjustments with the private mergeShippingAdjustments, which sums through
 * sumAdjustments. Amounts are held as strings and parsed back to whole numbers when summed or
 * formatted. All functions are stateless static helpers.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AdjustmentCartBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.inditexextensions.view.addContent
import es.braratra.elvatec.inditexextensions.view.addPreparedContent

open class AdjustmentUtils {
    companion object {
        @JvmStatic
        fun getAdjustmentsWithMergedShipping(list: List<AdjustmentCartBO>): List<AdjustmentCartBO> {
            // Non-shipping entries keep their input order and form the tail of the result.
            val noShippingAdjustments = getNoShippingAdjustments(list)
            val adjustmentList = mutableListOf<AdjustmentCartBO>()
            if(noShippingAdjustments != null) {
                adjustmentList.addAll(noShippingAdjustments)
            }
            // All shipping adjustments are collapsed into a single entry placed first
            val mergedAdjustments = mergeShippingAdjustments(list)
            // This is null when there is no shipping entry, or when the first one has a null
            // description; the result then has no shipping entry at all. For example, [ship "300"
            // "Home", discount "-100", ship "200" "Express"] becomes [ship "500" "Home", discount
            // "-100"].
            if (mergedAdjustments != null) {
                adjustmentList.add(0, mergedAdjustments)
            }
            return adjustmentList
        }

        @JvmStatic
        fun buildShippingMethodAdjustment(shippingPrice: Long, shippingName: String): AdjustmentCartBO {
            val adjustmentCartBO = AdjustmentCartBO()
            // The price is stored as its decimal string, so the summing helpers can parse it back.
            adjustmentCartBO.amount = shippingPrice.toString()
            adjustmentCartBO.isShipping = true
            adjustmentCartBO.description = shippingName
            return adjustmentCartBO
        }

        @JvmStatic
        fun buildSubtotalAdjustment(cart: ShopCartBO): AdjustmentCartBO {
            val subtotalAdjustmentCartBO = AdjustmentCartBO()
            // The amount stays null when the cart has no product total.
            subtotalAdjustmentCartBO.amount = cart.totalProduct?.toString()
            subtotalAdjustmentCartBO.isShipping = false
            // The item count is passed twice: once to pick the plural form and once as the format
            // argument.
            subtotalAdjustmentCartBO.description =
                ResourceUtil.getQuantityString(
                    R.plurals.amount_of_articles,
                    cart.cartItemCount,
                    cart.cartItemCount
                )
            return subtotalAdjustmentCartBO
        }

        @JvmStatic
        fun sumAdjustments(list: List<AdjustmentCartBO>?): Long {
            // A null list and an empty list both give 0.
            return list?.map { it.longAmount }?.sum() ?: 0
        }

        @JvmStatic
        fun sumAllAdjustmentPriceWithShippingToFalse(adjustmentList: List<AdjustmentCartBO>?) : Int {
            var allAdjustmentPriceSum : Int = 0
            adjustmentList?.forEach { adjustmentCartBO ->
                allAdjustmentPriceSum += if (!adjustmentCartBO.isShipping) {
                    // String.toInt throws NumberFormatException on text that is not a whole Int;
                    // sumAdjustments reads longAmount instead.
                    adjustmentCartBO.amount.toInt()
                } else {
                    0
                }
            }

            return allAdjustmentPriceSum
        }

        @JvmStatic
        @JvmName("getNoShippingAdjustments")
        fun getNoShippingAdjustments(list: List<AdjustmentCartBO>?) = list?.filter { !it.isShipping }

        // Builds one shipping adjustment with the summed amount and the first shipping description
        @JvmStatic
        private fun mergeShippingAdjustments(list: List<AdjustmentCartBO>?): AdjustmentCartBO? {
            val shippingList = list?.filter { it.isShipping }
            // Only the first shipping entry's description decides whether a merged entry is built.
            val shippingAdjustment = shippingList?.firstOrNull()?.description
            return shippingAdjustment?.let {
                AdjustmentCartBO().apply {
                    amount = sumAdjustments(shippingList).toString()
                    isShipping = true
                    description = shippingAdjustment
                }
            }
        }
        @JvmStatic
        fun getAllContentAdjustmentList(adjustmentList: List<AdjustmentCartBO?>?) : String {
            val allAdjustmntText = StringBuilder()
            // A null or empty list returns an empty string, without the discount heading.
            if (adjustmentList.isNullOrEmpty()) {
                return allAdjustmntText.toString()
            }
            allAdjustmntText.addContent(ResourceUtil.getString(R.string.discount))
            adjustmentList.forEach { adjustment ->
                val adjustmentValueCents = NumberUtils.asInteger(adjustment?.amount, 0)
                allAdjustmntText.addPreparedContent(
                    FormatManager.getInstance().getFormattedPrice(adjustmentValueCents),
                    adjustment?.description
                )
            }
            return allAdjustmntText.toString()
        }
    }
}
