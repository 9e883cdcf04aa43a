/*
 * A filter widget that lists an attribute group's values in a wrapping, left-aligned flexbox under
 * a title. Filtering and preview filtering go to DefaultFilter with attributeBO. createViewHolder
 * builds the inner holder and records it so that the widget's cleanFilters can pass the call on.
 * The holder sets its layout manager and DefaultDropDownFilterChildAdapter once in init. Binding
 * and cleaning both rerun the title step, which picks a display name and replaces it with a
 * matching string resource when one exists.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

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
import es.braratra.elvatec.ui.widget.filter.adapter.DefaultDropDownFilterChildAdapter
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter

class DefaultFilterView(attributeBO: AttributeBO?) : BaseFilterWidget(attributeBO) {

  /**
   * Readable from outside but set only by createViewHolder, so cleanFilters does nothing until
   * then.
   */
  var holder: DefaultViewHolder? = null
    private set

  override fun cleanFilters() {
    holder?.cleanFilters()
  }

  override fun filterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
    return DefaultFilter.filterByDefault(products, attributeBO)
  }

  override fun previewFilterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
    return DefaultFilter.previewFilterByDefault(products, attributeBO)
  }

  override fun getLayoutResource(): Int {
    return R.layout.row_filter_default
  }

  override fun createViewHolder(view: View): FilterWidgetViewHolder {
    holder = DefaultViewHolder(view)
    return holder as DefaultViewHolder
  }

  override fun filtersHaveBeenApplied() {}

  inner class DefaultViewHolder(itemView: View) : FilterWidgetViewHolder(itemView) {

    @BindView(R.id.product_filter_recycler)
    lateinit var recycler: RecyclerView

    @BindView(R.id.product_filter_title)
    lateinit var titleView: TextView

    init {
      ButterKnife.bind(this, itemView)

      recycler.layoutManager = getLayoutManager()
      recycler.adapter = getAdapter()
    }

    override fun bindViewHolder() {
      selectedFilterGroupStyle()
    }

    override fun cleanFilters() {
      // Rebinds every item after the filters are cleared, then reruns the title step.
      recycler.adapter?.notifyDataSetChanged()
      selectedFilterGroupStyle()
    }

    fun getLayoutManager(): RecyclerView.LayoutManager {
      val layoutManager = FlexboxLayoutManager(QuaravoApplication.get())
      // Items flow left to right and wrap onto new lines, so options of different widths pack
      // together.
      layoutManager.flexWrap = FlexWrap.WRAP
      layoutManager.justifyContent = JustifyContent.FLEX_START

      return layoutManager
    }

    fun getAdapter(): RecyclerView.Adapter<*> {
      // The group's attribute list is fetched once, when the holder is created; cleanFilters only
      // notifies this same adapter.
      return DefaultDropDownFilterChildAdapter(attributeBO, filterManager.getAttributeListByGroup(attributeBO))
    }

    private fun selectedFilterGroupStyle() {
      // Starts from the attribute's value. The name replaces it only when the name is present and
      // either the value is XSECONDATTR in any case or AppConfiguration enables translated filter
      // names.
      var attributeName = attributeBO.value
      if (attributeBO.name != null) {
        if ("XSECONDATTR".equals(attributeBO.value, ignoreCase = true)) {
          attributeName = attributeBO.name.toString()
        } else if (AppConfiguration.isFilterNamesTranslatedEnabled()) {
          attributeName = attributeBO.name.toString()
        }
      }
      // Looks up a string resource named after the lowercased display name, so "Size" finds a
      // string called size if the app has one. getIdentifier returns 0 when there is none, which
      // leaves the name unchanged.
      val resourceAttributeName = QuaravoApplication.get().baseContext.resources
              .getIdentifier(attributeName.toLowerCase(), "string", QuaravoApplication.get().baseContext.packageName)
      if (resourceAttributeName != 0) {
        attributeName = QuaravoApplication.get().baseContext.resources.getString(resourceAttributeName)
      }
      titleView.text = attributeName
      // The list is made visible again on every bind and every clean.
      recycler.visibility = View.VISIBLE
    }
  }
}
