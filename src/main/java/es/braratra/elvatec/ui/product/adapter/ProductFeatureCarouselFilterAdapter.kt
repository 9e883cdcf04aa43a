/*
 * Shows product feature filters as card rows with an image and a title, and dims every row except
 * the one the user picked. itemSelected holds the chosen adapter position, where 0 means nothing
 * is chosen. ViewHolder.onClick changes it and requests rebinds, and bindViewHolder turns it into
 * alpha values. The more-info icon appears for items whose moreInfoUrl passes isNotEmpty, and a
 * tap on it reports to onMoreInfoClick and opens WebViewWidgetActivity.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.getActivity
import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ProductFeatureFilterBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity
import es.braratra.elvatec.util.ViewUtils

import elvatec.sdos.es.imageloader.extensions.loadImage

class ProductFeatureCarouselFilterAdapter(data: List<ProductFeatureFilterBO>) : RecyclerBaseAdapter<ProductFeatureFilterBO, ProductFeatureCarouselFilterAdapter.ViewHolder>(data) {

    /**
     * Receives the more-info url and the item's attribute value, or an empty string when that
     * value is null.
     */
    var onMoreInfoClick: ((url: String, titleItem: String) -> Unit)? = null

    /**
     * Zero also means no selection, so the item at position 0 can never be the single highlighted
     * row.
     */
    var itemSelected: Int = 0

    companion object {
        const val ALPHA_ENABLED = 1.0f
        const val ALPHA_DISABLED = 0.6f
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ProductFeatureCarouselFilterAdapter.ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.row_filter_product_feature_carousel, parent, false))
    }

    override fun bindViewHolder(holder: ViewHolder, item: ProductFeatureFilterBO, position: Int) {
        holder.itemImage?.loadImage(item.imageUrl)
        holder.itemTitleLabel?.text = item.attributeBO?.value

        // Change alpha accordingly to the current selected position
        val alpha = if (itemSelected == 0 || itemSelected == position) ALPHA_ENABLED else ALPHA_DISABLED
        // With itemSelected 3, row 3 gets 1.0 and every other row, position 0 included, gets 0.6.
        // With itemSelected 0, every row gets 1.0.
        ViewUtils.setAlpha(alpha, holder.itemImage, holder.itemTitleLabel, holder.itemMoreInfoImage, holder.itemRow)

        // Show moreInfo image if it can be clicked
        val hasMoreInfo = item.moreInfoUrl.isNotEmpty()
        holder.itemMoreInfoImage.setVisible(hasMoreInfo)
    }

    inner class ViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<ProductFeatureFilterBO>(view) {

        @BindView(R.id.filter_product_feature_carousel__container__item)
        lateinit var itemRow: CardView

        @BindView(R.id.filter_product_feature_carousel__img__item)
        lateinit var itemImage: ImageView

        @BindView(R.id.filter_product_feature_carousel__label__title)
        lateinit var itemTitleLabel: TextView

        @BindView(R.id.filter_product_feature_carousel__img__more_info)
        lateinit var itemMoreInfoImage: ImageView

        init {
            ButterKnife.bind(this, view)
        }

        override fun onClick(view: View) {
            super.onClick(view)

            // Tapping the selected row or row 0 resets to no selection and redraws all rows. A
            // negative adapterPosition matches neither branch, so the selection is left as it is.
            if (itemSelected == adapterPosition || adapterPosition == 0) {
                itemSelected = 0
                notifyDataSetChanged()
            } else if (adapterPosition > 0) {
                val oldItemPosition = itemSelected
                itemSelected = adapterPosition

                // Leaving the no-selection state dims every other row, so all rows must rebind.
                // Otherwise only the old and new rows change: moving from 3 to 5 rebinds rows 3
                // and 5.
                if (oldItemPosition == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemChanged(oldItemPosition)
                    notifyItemChanged(itemSelected)
                }
            }
        }

        @OnClick(R.id.filter_product_feature_carousel__img__more_info)
        fun moreInfoOnClick() {

            val moreInfoUrl = getItem().moreInfoUrl
            if (moreInfoUrl.isNotEmpty()) {
                onMoreInfoClick?.invoke(moreInfoUrl!!, getItem().attributeBO?.value ?: "")
            }

            // Opening the page depends only on ViewUtils.canUse for the view's activity, not on
            // the url check above.
            val activity = itemView.getActivity()
            if (ViewUtils.canUse(activity)) {
                WebViewWidgetActivity.startUrl(activity, getItem().moreInfoUrl, getItem().attributeBO?.value ?: "")
            }
        }
    }
}
