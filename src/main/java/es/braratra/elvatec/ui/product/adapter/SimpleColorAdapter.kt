/*
 * Shows color swatches for one bundle product. getItemViewType returns a layout id, which
 * onCreateViewHolder inflates directly. Binding first clears the image. It then loads a shape
 * image only when both the color's image and the product reference are present. Finally it stores
 * the color id on the holder. Image clicks report that id through SimpleColorAdapterLister.
 */
package es.braratra.elvatec.ui.product.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.facebook.drawee.view.SimpleDraweeView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import elvatec.sdos.es.imageloader.extensions.loadImage

class SimpleColorAdapter(data: List<ColorBO>, private val mProduct: ProductBundleBO, private val selectedColorListener: SimpleColorAdapterLister) : RecyclerBaseAdapter<ColorBO, SimpleColorAdapter.SimpleColorViewHolder>(data) {

    init {
        DIManager.getAppComponent().inject(this)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): SimpleColorViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated as
        // it is.
        val view = layoutInflater.inflate(viewType, parent, false)
        return SimpleColorViewHolder(view, selectedColorListener)
    }

    override fun bindViewHolder(holder: SimpleColorViewHolder, item: ColorBO?, position: Int) {
        // Clearing first keeps a recycled holder from showing the previous color's image when no
        // path is built below.
        holder.image.loadImage(Uri.EMPTY)
        var path: String? = null
        if (item?.image != null && mProduct.productDetail?.reference != null) {
            path = DIManager.getAppComponent().multimediaManager.getColorImageTypeShapeUrl(item.image, mProduct.productDetail?.reference, 4)
        }
        // When path stays null, the cleared image is left in place.
        path?.let {
            holder.image.loadImage(it)
        }
        holder.setProductColorId(item!!.id)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.row_color_simple
    }

    // region => ViewHolder
    open class SimpleColorViewHolder(itemView: View, private val selectedColorListener: SimpleColorAdapterLister) : RecyclerBaseAdapter.BaseViewHolder<ColorBO>(itemView) {

        @BindView(R.id.row_plain__image)
        lateinit var image: SimpleDraweeView

        /**
         * Stays null until setProductColorId runs. Before then, clicks are ignored.
         */
        private var mProductColorId: String? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.row_plain__image)
        fun onImageClick() {
            mProductColorId?.let {
                selectedColorListener.onColorClick(it)
            }
        }

        fun setProductColorId(productColorId: String) {
            mProductColorId = productColorId
        }

    }
    // endregion

    interface SimpleColorAdapterLister {
        /**
         * Receives the id of the tapped color, taken from ColorBO.id.
         */
        fun onColorClick(color: String)
    }
}
