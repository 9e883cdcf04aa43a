/*
 * Shows a return-cost notice whose text comes from the XML attribute or from setUp. setUp asks
 * StoreUtils and AppConfiguration which notice applies, hides the view when neither does, and
 * otherwise formats the chosen string with a configured price into the inflated label.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

import java.util.Date

class ReturnCostsWarningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr){

    /**
     * Looked up lazily, after init has inflated the layout that contains it.
     */
    private val labelText: IndiTextView by lazy {
        findViewById<IndiTextView>(R.id.return_costs__label__text)!!
    }

    var text: CharSequence?
        get() = labelText.text
        set(value) {
            labelText.text = value
        }

    init {
        inflate(context, R.layout.row_return_costs, this)
        loadCustomAttributes(attrs)
    }

    private fun loadCustomAttributes(attrs: AttributeSet?){
        // Views built from code have no attributes, so nothing is read; otherwise the typed array
        // is recycled after its single read.
        attrs ?: return
        val array = context.obtainStyledAttributes(attrs, R.styleable.ReturnCostsWarningView)
        text = array.getString(0)
        array.recycle()
    }

    fun setUp(order: ShopCartBO?, orderDate: Date?) {
        //Warning for return costs
        val mustApplyTaxes = AppConfiguration.getDaysAfterDeliveryToApplyTaxesValue()
        val mustDisplayWarning =
            StoreUtils.mustDisplayReturnCostWarning(orderDate)
        // The second-period notice wins when StoreUtils asks for it, or when a days value is
        // configured and the fixed-cost notice is not due. For example, fixed-cost due and no
        // second cost requested gives the fixed-cost text with the after-delivery price.
        val mustDisplayTaxesWarning = StoreUtils.mustDisplaySecondReturnCost() ||
                (mustApplyTaxes != null && !mustDisplayWarning)

        setVisible(mustDisplayWarning || mustDisplayTaxesWarning)
        // When hidden, the previous text is left as it was.
        if (!mustDisplayWarning && !mustDisplayTaxesWarning) return
        val textFormat = ResourceUtil.getString(if (mustDisplayTaxesWarning){
            R.string.returns__warning_second_period
        } else{
            R.string.returns__return_fixed_cost
        })
        val returnCostPrice: String? = if (mustDisplayTaxesWarning) {
            AppConfiguration.getPriceAdditionalRmaValue()
        } else {
            AppConfiguration.getPriceAfterDeliveryValue()
        }
        text = String.format(textFormat, returnCostPrice)
    }
}
