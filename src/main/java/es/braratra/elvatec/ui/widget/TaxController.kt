/*
 * Adjusts a summary's total-cost area, but only when StoreUtils reports worldwide as active and
 * all four constructor values are non-null. A cart with tax data is passed to the tax view;
 * without tax data, an asterisk is appended to the total cost and the not-included-tax label is
 * shown.
 */
package es.braratra.elvatec.ui.widget

import android.widget.TextView

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.util.StoreUtils

class TaxController(
        private val totalTaxView: TotalTaxView?,
        private val shopCart: ShopCartBO?,
        private val summaryTotalCostView: TextView?,
        private val notIncludedTaxLabel: TextView?) {

    fun setupTaxContainer() {
        if (canSetupTaxContainer()) {
            val hasIncludedTax = shopCart?.tax != null
            if (hasIncludedTax) {
                totalTaxView?.setup(shopCart)
            } else {
                addAsteriskToTotalCost()
            }
            // The label is shown exactly when the cart has no tax and hidden otherwise.
            showNotIncludedTaskLabel(!hasIncludedTax)
        }
    }

    private fun canSetupTaxContainer(): Boolean {
        return StoreUtils.isWorldWideActiveForCurrentStore()
                && shopCart != null
                && totalTaxView != null
                && summaryTotalCostView != null
                && notIncludedTaxLabel != null
    }

    private fun addAsteriskToTotalCost() {
        summaryTotalCostView?.let {
            val actualText = it.text.toString()
            // An empty total stays empty; otherwise "12,00 €" becomes "12,00 €*".
            if (actualText.isNotEmpty()) it.text = "$actualText*"
        }
    }

    private fun showNotIncludedTaskLabel(show: Boolean) {
        notIncludedTaxLabel.setVisible(show)
    }
}
