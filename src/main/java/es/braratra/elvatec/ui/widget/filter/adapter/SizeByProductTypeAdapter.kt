/*
 * Lists size filters grouped by SizeType. Each row holds a title and a nested, wrapping
 * RecyclerView whose items are shown by a SimpleTextBoldSelectedAdapter. Rows follow the iteration
 * order of the data map's keys. Every nested adapter receives the same attributeBO as its group,
 * which decides how its labels are formatted.
 */
package es.braratra.elvatec.ui.widget.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.SizeType
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil

class SizeByProductTypeAdapter(
    var data: Map<SizeType, List<AttributeBO>>,
    val attributeBO: AttributeBO
) : RecyclerView.Adapter<SizeByProductTypeAdapter.ViewHolder>() {


    inner class ViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<AttributeBO>(view) {

        @BindView(R.id.row_filter_product_type__recycler__filters)
        lateinit var recyclerView: RecyclerView

        @BindView(R.id.row_filter_product_type__label__title)
        lateinit var titleLabel: TextView

        init {
            ButterKnife.bind(this, itemView)
            val context = itemView.context
            // With wrap, row direction and start justification, the size buttons run left to right
            // and break onto new lines when a line is full, instead of forming one scrolling
            // strip.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.setFlexWrap(FlexWrap.WRAP)
            layoutManager.setJustifyContent(JustifyContent.FLEX_START)
            layoutManager.setFlexDirection(FlexDirection.ROW)
            recyclerView.layoutManager = layoutManager
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row__filter__size_by_product_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The keys are copied into a list on every bind to turn a position into a key, e.g.
        // position 1 picks the map's second key.
        val type = this.data.keys.toList()[position]
        type?.let {
            val data = this.data[type]
            setUpTitle(it, holder)
            // Setup row with children
            holder.recyclerView.adapter =
                data?.let { SimpleTextBoldSelectedAdapter(attributeBO, it) }
        }
    }

    private fun setUpTitle(it: SizeType, holder: ViewHolder) {
        val titleId = when (it) {
            SizeType.CLOTHES_LETTER -> R.string.clothes_and_accessories
            SizeType.BELTS -> R.string.sizeguide_belts
            SizeType.SHOES -> R.string.shoes
            else -> null
        }
        // Any SizeType other than the three listed has no title, so the label is set to GONE and
        // takes no space.
        holder.titleLabel.visibility = if (titleId != null) View.VISIBLE else View.GONE
        titleId?.let { holder.titleLabel.text = ResourceUtil.getString(it) }
    }
}
