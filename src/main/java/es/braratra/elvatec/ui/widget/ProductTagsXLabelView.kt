/*
 * Shows, as a vertical list of colored labels, only the product attributes whose type is "XLABEL".
 * setData filters the attributes and, only when some remain, attaches the layout manager and the
 * lazily created adapter and hands the filtered list over. Its Boolean tells the caller whether
 * anything will be shown. The adapter keeps its own copy of the list, and each row holder splits
 * an attribute name into a text and two colors.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.android.project.common.android.util.getSafetyColor
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO

class ProductTagsXLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.product_tags_view__list__tags)
    lateinit var productTagsList: RecyclerView
    /**
     * Created on first use; the inner adapter's setUpData refreshes through this same property, so
     * it is this instance that gets notified.
     */
    private val adapter by lazy {
        ProductTagsXLabelAdapter()
    }

    init {
        View.inflate(context, R.layout.layout_product_tags_view, this)
        ButterKnife.bind(this)
    }

    private fun setUpRecycler() {
        productTagsList.layoutManager = LinearLayoutManager(context)
        productTagsList.adapter = adapter
    }

    /**
     * Returns false without touching the list when the input is empty or has no XLABEL entries;
     * for example, three attributes with one XLABEL give a one-row list and true. The layout
     * manager and adapter are set again on every call that has data.
     */
    fun setData(attrs: List<AttributeBO>): Boolean {
        if (attrs.isEmpty()) return false
        val xlabelName = getXLabelName(attrs)
        if (xlabelName.isEmpty()) return false
        setUpRecycler()
        adapter.setUpData(xlabelName)
        return true
    }

    /**
     * Keeps only exact, case-sensitive matches on the type string, in input order.
     */
    private fun getXLabelName(attrs: List<AttributeBO>): List<AttributeBO> =
        attrs.filterTo(ArrayList()) { it.type == "XLABEL" }


    inner class ProductTagsXLabelAdapter : RecyclerView.Adapter<ProductTagsXLabelAdapter.ProductTagsViewHolder>() {
        private val data: MutableList<AttributeBO>

        init {
            data = ArrayList()
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Copies the items, so later changes to the caller's list do not reach the rows until the
         * next call.
         */
        fun setUpData(data: List<AttributeBO>) {
            this.data.clear()
            this.data.addAll(data)
            adapter.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTagsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_product_list_x_tag, parent, false)
            return ProductTagsViewHolder(view)
        }

        override fun onBindViewHolder(holder: ProductTagsViewHolder, position: Int) {
            holder.bindData(data[position])
        }


        inner class ProductTagsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.row_product_list_x_tag__label__tag)
            var tagLabel: TextView? = null

            init {
                ButterKnife.bind(this, itemView)
            }

            fun bindData(item: AttributeBO) {
                loadLabelParams(tagLabel!!, item)
            }

            // The attribute name is encoded as "text;textColor;backgroundColor"
            private fun loadLabelParams(
                tagLabel: TextView,
                params: AttributeBO
            ) {
                // Missing parts come back as null from getOrNull: "Sale;c1" gives the name "Sale",
                // a text-color part "c1" and no background part.
                val nameInfo = params.name.toString().split(";")
                val name = nameInfo.getOrNull(NAME_INDEX)
                var textColor =
                    getSafetyColor(nameInfo.getOrNull(TEXT_COLOR_INDEX), noColorIfEmpty = true)
                var backgroundColor =
                    getSafetyColor(nameInfo.getOrNull(BACKGROUND_COLOR_INDEX), noColorIfEmpty = true)
                // Both colors are replaced together, giving black on white rather than a mix of
                // one parsed color and one default.
                if (backgroundColor == 0 || textColor == 0) {
                    textColor = Color.BLACK
                    backgroundColor = Color.WHITE
                }
                name?.let {
                    tagLabel.text = it
                    tagLabel.setTextColor(textColor)
                    tagLabel.setBackgroundColor(backgroundColor)
                }
            }
        }
    }
    companion object {
        const val NAME_INDEX = 0
        const val TEXT_COLOR_INDEX = 1
        const val BACKGROUND_COLOR_INDEX = 2
    }
}
