/*
 * A filter widget that shows a single on/off switch for one attribute and filters products with
 * DefaultFilter by the widget's attributeBO; previewing gives the same result as applying.
 * createViewHolder keeps the holder so that cleanFilters can reach it. When bindViewHolder runs,
 * it binds the views, sets the texts, gives the attribute a group copy of itself and wires up the
 * switch. Each change of the switch adds or removes the attribute in the filter manager, throws
 * the selected-filter event and then applies the selection.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter
import es.braratra.elvatec.util.ResourceUtil

import java.util.Locale

class BaseToggleButtonFilterView(groupAttribute: AttributeBO) : BaseFilterWidget(groupAttribute) {
    /**
     * Set only by createViewHolder, so it stays null until the row view exists, and cleanFilters
     * does nothing before then.
     */
    private var holder: BaseCollapseViewHolder? = null

    override fun previewFilterProducts(products: MutableList<out ProductBundleBO>?): MutableList<ProductBundleBO> {
        // Goes through filterProducts rather than a separate preview path, so the preview count
        // always equals what applying the filter would return.
        return filterProducts(products);
    }

    override fun filterProducts(currentList: MutableList<out ProductBundleBO>?): MutableList<ProductBundleBO> {
        return DefaultFilter.filterByDefault(currentList, attributeBO);
    }

    protected override fun createViewHolder(baseView: View): FilterWidgetViewHolder {
        holder = BaseCollapseViewHolder(baseView);
        return holder!!;
    }

    override fun cleanFilters() {
        holder?.cleanFilters()
    }

    override fun filtersHaveBeenApplied() {
    }

    protected override fun getLayoutResource(): Int {
        return R.layout.row_filter_toggle;
    }

    /**
     * Holds the title, subtitle and switch of row_filter_toggle. These lateinit fields are filled
     * only when bindViewHolder calls ButterKnife.bind, so nothing may read them before that.
     */
    inner class BaseCollapseViewHolder : FilterWidgetViewHolder {
        @BindView(R.id.toggle_filter__label__title)
        lateinit var titleLabel: TextView;

        @BindView(R.id.toggle_filter__label__subtitle)
        lateinit var messageLabel: TextView;

        @BindView(R.id.toggle_filter__switch)
        lateinit var toggleCompound: CompoundButton;

        constructor(itemView: View) : super(itemView) {}

        override fun bindViewHolder() {
            // This must come before setUpTexts and the listener setup, because reading an unbound
            // lateinit view would throw.
            ButterKnife.bind(this, itemView);

            setUpTexts(attributeBO.value);
            // The group entry takes the same id and value, and uses the value as its name. The
            // widget's own attribute is renamed the same way, so for value "sales" both names
            // become "sales".
            val groupFilterAttr = AttributeBO(this@BaseToggleButtonFilterView.attributeBO.id, this@BaseToggleButtonFilterView.attributeBO.value);
            groupFilterAttr.name = this@BaseToggleButtonFilterView.attributeBO.value;
            this@BaseToggleButtonFilterView.attributeBO.name = this@BaseToggleButtonFilterView.attributeBO.value;
            this@BaseToggleButtonFilterView.attributeBO.groupFilter = groupFilterAttr;

            // Captured once here, so every later toggle reports to this manager instance.
            val filterManager = this@BaseToggleButtonFilterView.filterManager
            toggleCompound.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // The order is to update the selection, announce it, then apply it, so
                    // listeners of the event see the new selection before the products are
                    // refiltered.
                    if (isChecked) {
                        filterManager.addSelectedFilter(this@BaseToggleButtonFilterView.attributeBO)
                    } else {
                        filterManager.removeSelectedFilter(this@BaseToggleButtonFilterView.attributeBO)
                    }
                    this@BaseToggleButtonFilterView.throwSelectedFilterEvent()
                    filterManager.applySelectedFilters()
                }

            })
        }

        /**
         * Only the exact keys "news", "joinLife" and "sales" are handled. Any other value,
         * including null, leaves both labels as the layout defines them. Titles are uppercased
         * with the device's default locale.
         */
        private fun setUpTexts(filterType: String?) {
            when (filterType) {
                "news" -> {
                    titleLabel.text = ResourceUtil.getString(es.braratra.elvatec.R.string.novelty).toUpperCase(Locale.getDefault());
                    messageLabel.text = ResourceUtil.getString(es.braratra.elvatec.R.string.show_only_novelty_products);
                }
                "joinLife" -> {
                    titleLabel.text = ResourceUtil.getString(es.braratra.elvatec.R.string.joinlife).toUpperCase(Locale.getDefault());
                    messageLabel.text = ResourceUtil.getString(es.braratra.elvatec.R.string.products_join_life);
                }
                "sales" -> {
                    titleLabel.text = ResourceUtil.getString(es.braratra.elvatec.R.string.promotion).toUpperCase(Locale.getDefault());
                    messageLabel.text = ResourceUtil.getString(es.braratra.elvatec.R.string.products_on_sale);
                }
            }
        }

        override fun cleanFilters() {
        }
    }
}
