/*
 * Shows look images from URL strings, each sized from the screen width and a configured aspect
 * ratio. The holder only finds the image view. bindViewHolder sets the URI, loads the image with
 * matching size options and fixes the view's dimensions so rows share one size.
 */
package es.braratra.elvatec.ui.product.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils

import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class ProductBundleLookListAdapter(data: List<String>) : RecyclerBaseAdapter<String,ProductBundleLookListAdapter.LookImageViewHolder>(data){

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LookImageViewHolder {
         return layoutInflater.inflate(R.layout.row_bundle_look_product, parent, false).let { LookImageViewHolder(it) }
    }

    override fun bindViewHolder(holder: LookImageViewHolder, item: String?, position: Int) {
        holder.image.setImageURI(item)
        // Width is 60% of the screen and height is width divided by the image_ratio dimension. For
        // a 1080-pixel screen and ratio 0.75, width is 648 and height is 864.
        TypedValue().also { typedValue ->
            ResourceUtil.getValue(R.dimen.image_ratio, typedValue, true)
            (ScreenUtils.width()*0.6f).also { imageWidth ->
               (imageWidth/typedValue.float).also { imageHeight ->
                   ImageManager.Options(imageWidth, imageHeight).let { options ->
                       item?.let { holder.image.loadImage(it, options) }
                       // toInt drops any fraction. The new params carry none of the constraints or
                       // margins the layout had set on the image.
                       ConstraintLayout.LayoutParams(imageWidth.toInt(), imageHeight.toInt()).let { params ->
                           holder.image.layoutParams = params
                       }
                   }
               }
            }
        }
    }

    inner class LookImageViewHolder (itemView: View) : BaseViewHolder<String>(itemView){
        var image : SimpleDraweeView

        init {
            // The !! throws when the row layout lacks this id.
            image = itemView.findViewById<SimpleDraweeView>(R.id.product_list_row__image__product)!!
        }
    }

}
