/*
 * Shows product entries as carousel rows and turns a tap on a row into a product link for the
 * listener. Each row is created at the fixed width horizontalSizeColumn, then filled with an
 * image, a name and an optional price. The ViewHolder's views are looked up lazily, but its init
 * block reads containerView, so that lookup runs when the holder is built.
 */
package es.braratra.elvatec.inditexcms.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSProductBO
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSBaseHolder
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper

class CMSRecentProductCarouselAdapter(
    private val horizontalSizeColumn: Int,
    val data: List<CMSProductBO>,
    val listener: CMSBaseHolder.CMSBaseHolderListener?
) : RecyclerView.Adapter<CMSRecentProductCarouselAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cms_row_recent_item_carousel, parent, false)!!
        // Inflating with the parent and false gives the view layout params from the parent without
        // attaching it, so they can be set here; every row gets the same width whatever the layout
        // says.
        itemView.layoutParams.width = horizontalSizeColumn

        return ViewHolder(itemView)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].run {
            // A null or empty URL skips loading, so a recycled row keeps the image it showed
            // before.
            this.carouselImageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
                CMSImageHelper.loadImage(holder.itemView.context, imageUrl, holder.productImageView)
            }

            holder.productNameView.text = this.name
            // The price is shown only when it is non-null and non-empty; otherwise the label is
            // set to GONE so it takes no space.
            this.price?.takeIf { it.isNotEmpty() }?.let {
                holder.productPriceView.text = this.price
                holder.productPriceView.visibility = View.VISIBLE
            } ?: run {
                holder.productPriceView.visibility = View.GONE
            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImageView: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.cms_item__image__product)!!
        }
        val containerView: ConstraintLayout by lazy {
            itemView.findViewById<ConstraintLayout>(R.id.cms_item__container__parent)!!
        }

        val productNameView: TextView by lazy {
            itemView.findViewById<TextView>(R.id.cms_item__label__product_name)!!
        }
        val productPriceView: TextView by lazy {
            // The view is looked up as IndiTextView but exposed as a plain TextView.
            itemView.findViewById<IndiTextView>(R.id.cms_item__label__product_price)!!
        }

        init {
            containerView.setOnClickListener {
                val position = adapterPosition
                // During removal or before layout the position is NO_POSITION, and the tap is
                // dropped rather than reading data at -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val id = data[position].id
                // For example, a product with id 42 yields a link of type "productLink" with
                // productId "42".
                val link = CMSLinkBO("productCarousel").apply {
                    type = "productLink"
                    productId = id.toString()
                }
                listener?.onCMSItemClick(link)
            }

        }
    }
}
