/*
 * Shows subcategories as tappable tags in a RecyclerView and reports taps to a listener. Selection
 * is not stored here. Each bind reads the selected subcategories from the injected filter manager,
 * so injection in the init block must finish before any bind. A click gets through only while the
 * adapter is enabled and no other tap has passed in the last 800 ms.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil

import javax.inject.Inject

class SubcategoriesAdapter @JvmOverloads constructor(
        val data: List<CategoryBO>,
        val listener: SubcategoryClick,
        val multipleActive: Boolean,
        var enabled: Boolean = true)
    : RecyclerBaseAdapter<CategoryBO, SubcategoriesAdapter.SubcategoriesHolder>(data) {

    @Inject
    lateinit var filterManager: ModularFilterManager

    private var isClickActionAllowed: Boolean = false

    interface SubcategoryClick {

        fun onSubcategoryClick(category: CategoryBO)
    }

    init {
        DIManager.getAppComponent().inject(this)
        isClickActionAllowed = true
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int)
            : SubcategoriesAdapter.SubcategoriesHolder {
        val itemView = layoutInflater.inflate(R.layout.row_subcategory, parent, false)
        return SubcategoriesHolder(itemView)
    }

    override fun bindViewHolder(holder: SubcategoriesHolder, item: CategoryBO, position: Int) {
        holder.labelTag?.text = item.name
        val selected = filterManager.subcategoriesSelected

        if (shouldSelectCategory(selected, item, position)) {
            holder.labelTag?.background = ResourceUtil.getDrawable(R.drawable.bg_subcategory_select)
            holder.labelTag?.setTextColor(ResourceUtil.getColor(R.color.black))
        } else if (multipleActive) {
            holder.labelTag?.background = null
            holder.labelTag?.setTextColor(ResourceUtil.getColor(R.color.gray_text_d2))
        } else {
            holder.labelTag?.background = ResourceUtil.getDrawable(R.drawable.bg_subcategory_unselect)
            holder.labelTag?.setTextColor(ResourceUtil.getColor(R.color.gray_unselected))
        }
    }

    private fun shouldSelectCategory(selected: List<CategoryBO>, item: CategoryBO, position: Int): Boolean {
        // A tag is highlighted if it is selected. In single mode the first row is also highlighted
        // when nothing is selected or when the first selected category has subcategories. For
        // example, in single mode with an empty selection, position 0 gets the selected style and
        // position 1 gets the unselected drawable.
        return selected.contains(item) || !multipleActive && position == 0 && (selected.isEmpty() || !selected.isEmpty() && selected[0].hasSubcategories())
    }

    fun enableClick(canClick: Boolean) {
        enabled = canClick
    }

    inner class SubcategoriesHolder(itemView: View) : BaseViewHolder<CategoryBO>(itemView) {
        var labelTag: TextView? = null

        init {
            itemView.setOnClickListener {
                if (enabled && isClickActionAllowed) {
                    resetClickActionAllowed()
                    // The position is read at click time. getOrNull drops a click whose position
                    // falls outside data, such as NO_POSITION (-1) while the holder is detached.
                    data.getOrNull(adapterPosition)?.let { listener.onSubcategoryClick(it) }
                }
            }
            labelTag = itemView.findViewById<View>(R.id.row_subcategory_tag) as IndiTextView
        }

        // Blocks further clicks for a short time to avoid repeated taps
        private fun resetClickActionAllowed() {
            isClickActionAllowed = false
            // The flag belongs to the adapter, so one tap blocks every row until this delayed
            // reset runs.
            LooperUtils.runOnUiDelayed(Runnable { isClickActionAllowed = true }, 800)
        }
    }
}
