/*
 * Maps filter attributes to widgets by matching each id against five fixed ids, giving each widget
 * an order from 0 to 4; other ids yield null. The color and price dropdowns receive the same newly
 * built pair of icons.
 */
package es.braratra.elvatec.ui.widget.filter.util

import android.graphics.drawable.Drawable
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.ui.widget.filter.base.IFilterWidget
import es.braratra.elvatec.ui.widget.filter.widgets.BaseCollapseFilterView
import es.braratra.elvatec.ui.widget.filter.widgets.DropDownColorCircleFilterView
import es.braratra.elvatec.ui.widget.filter.widgets.DropDownPriceRangeFilterView
import es.braratra.elvatec.ui.widget.filter.widgets.sort.SortWidget
import es.braratra.elvatec.util.CompatWrapper

class LeftiesModularFilterWidgetFactory : ModularFilterWidgetFactory() {

    companion object {
        /**
         * Column count handed to the color circle dropdown.
         */
        private const val COLOR_COLUMNS = 8
    }

    override fun createFilterWidget(attributeBO: AttributeBO): IFilterWidget? {
        val dropDownDrawables = getDropdownIcons()
        // For example, id "XCOLFILTER" becomes a color circle dropdown with order 2 and 8 columns.
        return when (attributeBO.id) {
            "SORTFILTER" -> SortWidget(attributeBO).setOrder(0)
            "APP_SIZEFILTER" -> BaseCollapseFilterView(attributeBO).setOrder(1)
            "XCOLFILTER" -> DropDownColorCircleFilterView(attributeBO, dropDownDrawables, COLOR_COLUMNS, LeftiesFilterColorUrlImageGenerator()).setOrder(2)
            "XCATFILTER" -> BaseCollapseFilterView(attributeBO).setOrder(3)
            "APP_PRICE" -> DropDownPriceRangeFilterView(attributeBO, dropDownDrawables).setOrder(4)
            else -> null
        }
    }

    /**
     * Returns a new two-element array: the button-more drawable first, then button-less.
     */
    private fun getDropdownIcons(): Array<Drawable> = arrayOf(CompatWrapper.getVectorDrawable(R.drawable.ic__icobuttonmore), CompatWrapper.getVectorDrawable(R.drawable.ic__icobuttonless))

}
