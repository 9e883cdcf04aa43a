/*
 * A filter widget that lists the attributes of one group as colour circles in a wrapping flexbox
 * grid. Unlike the toggle widget, its holder binds views and attaches the layout manager and
 * adapter in its constructor. After that, bindViewHolder and cleanFilters only redraw and refresh
 * the title. Previewing uses DefaultFilter.previewFilterByDefault, while applying uses
 * filterByDefault, so the two can differ.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.ui.widget.filter.adapter.NewColorCircleAdapter
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter

class ColorCircleFilterView(attributeBO: AttributeBO?) : BaseFilterWidget(attributeBO) {
    /**
     * Readable from outside but assigned only by createViewHolder; it is null until the row view
     * is created.
     */
    var holder: ColorCircleFilterViewHolder? = null
        private set

    override fun cleanFilters() {
        holder?.cleanFilters()
    }

    override fun filterProducts(currentList: MutableList<out ProductBundleBO>): MutableList<ProductBundleBO?> {
        return DefaultFilter.filterByDefault(currentList, attributeBO);
    }

    override fun previewFilterProducts(products: MutableList<out ProductBundleBO>): MutableList<ProductBundleBO?> {
        return DefaultFilter.previewFilterByDefault(products, attributeBO);
    }

    protected override fun createViewHolder(baseView: View): ColorCircleFilterViewHolder {
        holder = ColorCircleFilterViewHolder(baseView)
        return holder!!;
    }

    override fun filtersHaveBeenApplied() {
    }

    protected override fun getLayoutResource(): Int {
        return R.layout.row_filter_default;
    }

    inner class ColorCircleFilterViewHolder : FilterWidgetViewHolder {
        @BindView(R.id.product_filter_title)
        lateinit var titleView: TextView;

        @BindView(R.id.product_filter_recycler)
        lateinit var recycler: RecyclerView;

        /**
         * The bind must run first, since recycler is lateinit and is used on the next lines.
         */
        constructor(itemView: View) : super(itemView) {
            ButterKnife.bind(this, itemView);
            recycler.layoutManager = getLayoutManager(itemView.context);
            recycler.adapter = getAdapter();
        }

        override fun bindViewHolder() {
            selectedFilterGroupStyle();
        }

        /**
         * notifyDataSetChanged makes the adapter redraw every circle so each one shows its current
         * state, and then the title is recomputed.
         */
        override fun cleanFilters() {
            val recyclerView = recycler.adapter;
            recyclerView?.notifyDataSetChanged();
            selectedFilterGroupStyle();
        }

        /**
         * The items wrap onto new lines and pack toward the start. The manager is built on the
         * application context from QuaravoApplication.get().
         */
        fun getLayoutManager(context: Context?): RecyclerView.LayoutManager {
            val layoutManager = FlexboxLayoutManager(QuaravoApplication.get());
            layoutManager.flexWrap = FlexWrap.WRAP;
            layoutManager.justifyContent = JustifyContent.FLEX_START;
            return layoutManager;
        }

        fun getAdapter(): RecyclerView.Adapter<*> {
            // The adapter gets the attribute list that the filter manager returns for this
            // widget's group, once, at construction.
            val attributeList = filterManager.getAttributeListByGroup(this@ColorCircleFilterView.attributeBO)
            return NewColorCircleAdapter(attributeList)
        }

        /**
         * The title starts as the value. The name replaces it when the name is non-null and either
         * the value equals "XSECONDATTR" ignoring case or translated filter names are enabled. The
         * result is lowercased and looked up as a string resource; getIdentifier returns 0 when
         * none exists. For example, value "COLOR" with a null name looks up "color", and shows
         * "COLOR" if no such resource exists.
         */
        private fun selectedFilterGroupStyle() {
            var stringName = attributeBO.value;
            if (attributeBO.name != null && ("XSECONDATTR".equals(attributeBO.value, true) || AppConfiguration.isFilterNamesTranslatedEnabled())) {
                stringName = attributeBO.name.toString();
            }

            val idIdentifier = QuaravoApplication.get().getBaseContext().resources.getIdentifier(stringName.toLowerCase(), "string", QuaravoApplication.get().getBaseContext().packageName);
            if (idIdentifier != 0) {
                stringName = QuaravoApplication.get().getBaseContext().resources.getString(idIdentifier);
            }

            titleView.text = stringName;
            // The recycler is set visible on every bind and clean.
            recycler.visibility = View.VISIBLE
        }
    }
}
