/*
 * Shows a cart's total tax as a formatted price, and stays hidden until setup receives a cart that
 * has a tax value. The layout comes from the TotalTaxView styleable attribute, with the default
 * layout resource as fallback. setup makes the view visible and writes the formatted amount.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.ViewUtils

class TotalTaxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    @BindView(R.id.cart_summary__label__tax)
    var summaryTaxLabel: TextView? = null

    @JvmField
    @BindView(R.id.cart_summary__label_tax_cost)
    var summaryTotalTaxesCostLabel: TextView? = null

    init {
        View.inflate(context, getLayoutId(attrs), this)
        ButterKnife.bind(this)
        ViewUtils.setVisible(false, this)
    }

    /**
     * A null cart or a null tax returns early and leaves visibility and text unchanged, so once
     * the view is shown, a later call of this kind does not hide it.
     */
    fun setup(shopcart: ShopCartBO?) {
        shopcart?.let {
            val tax = it.tax ?: return@setup

            ViewUtils.setVisible(true, this)
            summaryTotalTaxesCostLabel?.text = formatTotalAmount(tax)
        }
    }

    /**
     * Index 0 is the first attribute declared in the TotalTaxView styleable. With null attrs, as
     * when built from code, the default layout is used.
     */
    private fun getLayoutId(attrs: AttributeSet?): Int {
        var layoutId = DEFAULT_LAYOUT_GENERAL_TOTAL_TAX_VIEW

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TotalTaxView)?.let { typedArray ->
                layoutId = typedArray.getResourceId(0, DEFAULT_LAYOUT_GENERAL_TOTAL_TAX_VIEW)
                typedArray.recycle()
            }
        }

        return layoutId
    }

    private fun formatTotalAmount(totalTaxes: Long): String = DIManager.getAppComponent().formatManager.getFormattedPrice(totalTaxes)

    companion object {
        private const val DEFAULT_LAYOUT_GENERAL_TOTAL_TAX_VIEW = R.layout.layout_total_tax
    }
}
