/*
 * A price range filter that uses a slider with no drop-down. When the holder binds, it scans the
 * group's attribute values for the lowest and highest price and uses them as the slider bounds. It
 * then restores any range already selected for the group. Each slider change rewrites the price
 * labels and replaces the group's selected filters with one range attribute. Releasing the thumb
 * fires the selected-filter event. Selected ranges store float prices, which `getIntPrice` scales
 * back into the integer units the slider uses. `minPrice` and `maxPrice` are shared by the
 * binding, reset, setup and update steps.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

import android.view.View
import android.widget.TextView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.widget.filter.util.getNameById
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil

import kotlin.math.pow

class NoDropDownPriceRangeFilterView : PriceRangeSliderFilterView {
    // Converts a price into minor currency units using the store's currency decimals
    override fun getIntPrice(price: Float): Int {
        val store = DIManager.getAppComponent().sessionData.store
        val locale = store.locale
        val currenciesDecimal = locale.currencyDecimals
        // Scales by 10^|currencyDecimals| and rounds to the nearest unit, e.g. 12.5 with 2
        // decimals gives 1250. The sign of the decimal count is ignored, so -2 and 2 both scale
        // by 100.
        return Math.round(price * 10.0.pow(
            Math.abs(currenciesDecimal).toDouble()
        ).toFloat())
    }

    override fun getLayoutResource(): Int {
        return R.layout.row__filter__no_dropdown_price_range_slider
    }

    constructor(attributeBO: AttributeBO?) : super(attributeBO) {}

    /**
     * Returning this subclass's holder puts the extra bindings and overrides below in use for this
     * widget.
     */
    override fun getHolder(view: View): PriceViewHolder {
        return NoDropDownPriceViewHolder(view)
    }

    inner class NoDropDownPriceViewHolder(itemView: View) : PriceViewHolder(itemView) {
        /*
        BIND VIEWS
         */
        @BindView(R.id.product_filter_title)
        lateinit var mTitleView: TextView
        @BindView(R.id.product_filter__container__price)
        lateinit var mPriceContainer: View
        /**
         * Both start at 0, so they stay equal until a bind sees at least two prices. While they
         * are equal, `resetPrice`, `setupPrice` and `updatePriceFilter` leave the slider and the
         * filters untouched.
         */
        private var maxPrice = 0
        private var minPrice = 0
        override fun filtersHaveBeenApplied() {}
        override fun onStartedSeeking() {}
        /**
         * The selected filters already change on every value change while dragging; the event is
         * fired only once, when the thumb is released.
         */
        override fun onStoppedSeeking() {
            throwSelectedFilterEvent()
        }

        override fun bindViewHolder() {
            //Get all prices
            val priceAttributeList = filterManager.getAttributeListByGroup(
                attributeBO
            )
            // Needs at least two values; a null or one-item list keeps the previous bounds and
            // skips the slider reset. Each value is parsed with `toInt`, so text that is not an
            // integer throws. Example: values "30", "10", "50" give a `minPrice` of 10 and a
            // `maxPrice` of 50.
            if (priceAttributeList != null && priceAttributeList.size > 1) {
                maxPrice = priceAttributeList[0].value.toInt()
                minPrice = priceAttributeList[0].value.toInt()
                for (attribute in priceAttributeList) {
                    val price = attribute.value.toInt()
                    if (price < minPrice) {
                        minPrice = price
                    }
                    if (price > maxPrice) {
                        maxPrice = price
                    }
                }
                // Moves the slider to the new bounds, then restores any saved selection on top of
                // them.
                cleanFilters()
            }
            mTitleView.text = attributeBO.getNameById()
        }

        override fun cleanFilters() {
            resetPrice()
            setupPrice()
        }

        override fun setSelectedValuesInSeekBar(
            maxSelectedValue: Int,
            minSelectedValue: Int
        ) {
            seekbarPrice.minThumbValue = maxSelectedValue
            seekbarPrice.maxThumbValue = minSelectedValue
        }

        /**
         * Existing selections in the group are always removed first. A new range attribute is
         * added only when the selection is narrower than the full bounds. Example: with bounds
         * 1000–5000, a selection of 1000–5000 leaves the group with no filter, while 1500–5000
         * adds one.
         */
        private fun updatePriceFilter(minSelectedPrice: Int, maxSelectedPrice: Int) {
            //If min and max price are not the same
            if (minPrice != maxPrice) {
                val attributeList = filterManager.getSelectedFiltersByGroup(
                    attributeBO
                )
                filterManager.removeAllSelectedFilter(attributeList)
                //get float values
                if (!(minSelectedPrice == minPrice && maxSelectedPrice == maxPrice)) {
                    val fromPrice =
                        DIManager.getAppComponent().formatManager.getFloatPrice(minSelectedPrice)
                    val toPrice =
                        DIManager.getAppComponent().formatManager.getFloatPrice(maxSelectedPrice)
                    val minPriceFormatted = formatManager.getFormattedPrice(fromPrice)
                    val maxPriceFormatted = formatManager.getFormattedPrice(toPrice)
                    // The float bounds stored here are what `setupPrice` later converts back with
                    // `getIntPrice` to place the thumbs.
                    val priceAttributeBO = AttributeBO(ProductUtils.getAttributeEqualsLogic())
                    priceAttributeBO.value = "$minPriceFormatted - $maxPriceFormatted"
                    priceAttributeBO.groupFilter = attributeBO
                    priceAttributeBO.maxValue = toPrice
                    priceAttributeBO.minValue = fromPrice

                    filterManager.addSelectedFilter(priceAttributeBO)
                }
            }
        }

        /**
         * Each label view may be absent and is skipped if null. Both formatted prices are also
         * announced for accessibility.
         */
        override fun updateIndicators(minThumbValue: Int, maxThumbValue: Int) {
            val minPriceProduct =
                DIManager.getAppComponent().formatManager.getFloatPrice(minThumbValue)
            val maxPriceProduct =
                DIManager.getAppComponent().formatManager.getFloatPrice(maxThumbValue)
            val minPriceFormatted = formatManager.getFormattedPrice(minPriceProduct)
            val maxPriceFormatted = formatManager.getFormattedPrice(maxPriceProduct)
            if (forPrice != null) {
                forPrice!!.text = minPriceFormatted
            }
            if (toPrice != null) {
                toPrice!!.text = maxPriceFormatted
            }
            if (priceBetween != null) {
                priceBetween!!.text = ResourceUtil.getString(
                    R.string.price_between_X_and_Y,
                    minPriceFormatted,
                    maxPriceFormatted
                )
            }
            itemView.announceForAccessibility("$minPriceFormatted, $maxPriceFormatted")
        }

        /**
         * Puts the thumbs at the full bounds. The price-filter flag is cleared even when the
         * bounds are equal and the slider is left alone.
         */
        private fun resetPrice() {
            if (minPrice != maxPrice) {
                seekbarPrice.minThumbValue = minPrice
                seekbarPrice.max = maxPrice
                seekbarPrice.maxThumbValue = maxPrice
            }
            filterManager.setPriceFilterSetted(false)
        }

        /**
         * Restores the thumbs from the saved selection, if there is one. Example: a saved
         * `minValue` of 12.5 with 2 currency decimals puts the minimum thumb at 1250.
         */
        private fun setupPrice() {
            //If min and max price are not the same
            if (minPrice != maxPrice) {
                seekbarPrice.max = maxPrice

                //Check if exist price applied
                val attributeList = filterManager.getSelectedFiltersByGroup(
                    attributeBO
                )
                // Only the first selected attribute in the group is read.
                if (attributeList != null && !attributeList.isEmpty()) { //Price applied
                    val priceAttribute = attributeList[0]
                    seekbarPrice.minThumbValue =
                        getIntPrice(priceAttribute.minValue)
                    seekbarPrice.maxThumbValue =
                        getIntPrice(priceAttribute.maxValue)
                } else { //No price applied
                    seekbarPrice.minThumbValue = minPrice
                    seekbarPrice.maxThumbValue = maxPrice
                }

                //Fill text
                updateIndicators(seekbarPrice.minThumbValue, seekbarPrice.maxThumbValue)
            }
        }

        /*
        ON INDICATORS VALUE CHANGED
       */
        override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) {
            updateIndicators(minThumbValue, maxThumbValue)
            updatePriceFilter(minThumbValue, maxThumbValue)
        }

        /**
         * ANYADIDO UN TOUCH LISTENER PARA QUE DESACTIVE LA INTERCEPICION DE TODOS LOS TOUCHEVENT EN EL SCROLL PARA CONTROLAR EL SLIDE DEL FILTRO
         * Y QUE EL PADRE UNICAMENTE INTERCEPTE EL TOUCH FUERA DE ESTE VIEW HOLDER
         */
        init {

            //Slider control
            seekbarPrice.setSeekBarChangeListener(this)
            // Returning false leaves the event unconsumed, so the slider still handles the drag
            // while the parent is kept from intercepting it.
            seekbarPrice.setOnTouchListener(View.OnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(
                    true
                )
                false
            })
        }
    }
}
