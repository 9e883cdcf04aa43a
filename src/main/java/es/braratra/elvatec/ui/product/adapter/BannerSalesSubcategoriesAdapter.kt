/*
 * Shows a list of categories as uppercase labels, with the first row in black and the rest in
 * gray. Rows are inflated in onCreateViewHolder and filled in bindViewHolder, and each holder
 * binds its label through ButterKnife when it is built. A tap on any row after the first passes
 * that row's item to the SubcategoryClick listener supplied with the list.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil

class BannerSalesSubcategoriesAdapter(val data: List<CategoryBO>,
                                      val listener: SubcategoryClick
) : RecyclerBaseAdapter<CategoryBO, BannerSalesSubcategoriesAdapter.SubcategoriesHolder>(data){

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup,
                                    viewType: Int): SubcategoriesHolder {
        val view = layoutInflater.inflate(R.layout.row_banner_sales_subcategory, parent, false)
        return SubcategoriesHolder(view)
    }

    override fun bindViewHolder(holder: SubcategoriesHolder, item: CategoryBO, position: Int) {

        // toUpperCase uses the default locale, so the rendered text can vary with the device
        // language.
        holder.subcategoryLabel.text = item.name.toUpperCase()

        // The color depends only on position, not on any selection: position 0 gets black, and
        // position 2, for example, gets gray_unselected.
        val color = if (position == 0) R.color.black else R.color.gray_unselected
        holder.subcategoryLabel.setTextColor(ResourceUtil.getColor(color))

    }

    /**
     * Callback for row taps; only rows after the first reach it.
     */
    interface SubcategoryClick {
        fun onSubcategoryClick(category: CategoryBO)
    }

    inner class SubcategoriesHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<CategoryBO>(itemView) {

        @BindView(com.quaravo.lefties.R.id.row_subcategory_tag)
        lateinit var subcategoryLabel: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        @OnClick(com.quaravo.lefties.R.id.row_subcategory_tag)
        fun onSubcategoryClick() {
            // Clicks on the first row are ignored, as are clicks while the position is NO_POSITION (-1).
            if (adapterPosition > 0) {
                // The cast throws if the holder's item is null when the click arrives.
                listener.onSubcategoryClick(item as CategoryBO)
            }
        }
    }

}
