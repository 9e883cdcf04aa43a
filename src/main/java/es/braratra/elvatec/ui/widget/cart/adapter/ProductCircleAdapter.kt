/*
 * Displays a list of image address strings as circle-cropped pictures in a RecyclerView. Each row
 * inflates the circle row layout, and binding parses the string at that position as a Uri and
 * passes it to the image loader with a circular crop option.
 */
package es.braratra.elvatec.ui.widget.cart.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * Adapter that shows product images cropped as circles.
 */
class ProductCircleAdapter(data: List<String>) : RecyclerView.Adapter<ProductCircleViewHolder>() {

    private var circleItems = mutableListOf<String>()

    init {
        // toMutableList builds a new list, so later changes to the caller's list are not seen
        // here, and item count and positions come from this copy.
        this.circleItems = data.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ProductCircleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_product_circle_adapter, parent, false)
        return ProductCircleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductCircleViewHolder, position: Int) {
        val circleItem = circleItems[position]
        holder.imageView.loadImage(Uri.parse(circleItem), ImageManager.Options(cropType = ImageLoader.CropType.Circle()))
    }

    override fun getItemCount(): Int = circleItems.size
}
