/*
 * Supplies view holders to an AutoViewSwitcher so that a size row alternates between a
 * stock-threshold message and its prices. The factory gives each new holder the same value object.
 * A fresh holder first shows the threshold text in tangerine, with the secondary label set to
 * strike through its text. Each time the switcher is about to change, the incoming holder reads
 * the type of the visible holder and draws the other content, so description and prices take
 * turns.
 */
package es.braratra.elvatec.ui.product.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.inditexextensions.view.strikeText
import es.braratra.elvatec.ui.widget.viewswitcher.AutoViewSwitcher
import es.braratra.elvatec.util.ResourceUtil

class SizeStockThresholdViewSwitcherFactory(val context: Context,
                                            val sizeStockThresholdVO: SizeStockThresholdVO) : AutoViewSwitcher.AutoViewFactory<SizeStockThresholdViewSwitcherFactory.SizeStockThresholdViewHolder>() {

    override fun onCreateViewHolder(): SizeStockThresholdViewHolder {
        return SizeStockThresholdViewHolder(context, sizeStockThresholdVO)
    }

    data class SizeStockThresholdVO(val currentThresholdText: String?,
                                    val newPriceText: String?,
                                    val oldPriceText: String?,
                                    val sizeHasStock: Boolean)

    class SizeStockThresholdViewHolder(context: Context, private val sizeStockThresholdVO: SizeStockThresholdVO) : AutoViewSwitcher.ViewHolder(context) {

        @BindView(R.id.product_size__label__main_name)
        lateinit var primaryTextLabel: TextView

        @BindView(R.id.product_size__label__secondary_name)
        lateinit var secondaryTextLabel: TextView

        private var type: Type? = null

        private enum class Type {
            PRICE, DESCRIPTION
        }

        override fun onViewAboutToChange(currentVisibleViewHolder: AutoViewSwitcher.ViewHolder?) {
            // Alternates with the currently visible holder: prices after description and vice versa
            type = if ((currentVisibleViewHolder as SizeStockThresholdViewHolder).type == Type.PRICE) Type.DESCRIPTION else Type.PRICE

            if (type == Type.PRICE) {
                drawPrices()
            } else if (type == Type.DESCRIPTION) {
                drawDescription()
            }
        }

        private fun drawDescription() {
            primaryTextLabel.text = sizeStockThresholdVO.currentThresholdText
            primaryTextLabel.setTextColor(ContextCompat.getColor(context, R.color.tangerine))
            secondaryTextLabel.visibility = View.GONE
        }

        private fun drawPrices() {
            primaryTextLabel.text = sizeStockThresholdVO.newPriceText
            secondaryTextLabel.text = sizeStockThresholdVO.oldPriceText
            // When an old price is present, the new price shows in red above the struck-through
            // old price. Otherwise only the new price shows, in black if the size has stock and
            // mid gray if it does not.
            if (!TextUtils.isEmpty(sizeStockThresholdVO.oldPriceText)) {
                primaryTextLabel.setTextColor(ResourceUtil.getColor(R.color.red))
                secondaryTextLabel.visibility = View.VISIBLE
            } else {
                if (sizeStockThresholdVO.sizeHasStock) {
                    primaryTextLabel.setTextColor(ResourceUtil.getColor(R.color.black))
                } else {
                    primaryTextLabel.setTextColor(ResourceUtil.getColor(R.color.gray_mid))
                }
                secondaryTextLabel.visibility = View.GONE
            }
        }

        override fun onViewCreated() {
            // Binding must come first: the labels are lateinit, and reading them before this
            // throws.
            ButterKnife.bind(this)
            primaryTextLabel.text = sizeStockThresholdVO.currentThresholdText
            primaryTextLabel.setTextColor(ContextCompat.getColor(context, R.color.tangerine))
            // The strikethrough is set once here and stays in place for every later drawPrices
            // call.
            secondaryTextLabel.strikeText(true)
        }

        override fun getLayout(): Int {
            return R.layout.row_stock_threshold_switcher
        }
    }

}
