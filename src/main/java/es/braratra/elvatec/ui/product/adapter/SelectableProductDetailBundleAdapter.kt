/*
 * Shows the components of a product bundle, each with an image and a check icon. The selection
 * state lives in a shared MutableLiveData list of real product ids. bind reads that list to choose
 * the icon. Tapping the icon toggles the id in the same list instance, redraws only that icon and
 * posts the list so observers see the change. If the LiveData value is null, every icon shows as
 * unchecked and taps do nothing.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import es.braratra.elvatec.inditexextensions.view.inflate
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.checkIndex
import es.braratra.elvatec.util.GlideApp
import es.braratra.elvatec.util.ResourceUtil

class SelectableProductDetailBundleAdapter(private val data: List<ProductBundleBO>, private val selectedSubproducts: MutableLiveData<MutableList<Long>?>) : RecyclerView.Adapter<SelectableProductDetailBundleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.row__selectable_product_detail_bundle))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.selectable_product_bundle__image__product)
        lateinit var productImage: ImageView

        @BindView(R.id.selectable_product_bundle__check__selection)
        lateinit var selectedIcon: ImageView

        init {
            ButterKnife.bind(this@ViewHolder, itemView)
            selectedIcon.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is not
                // tied to an item. The position is checked with checkIndex before data is indexed.
                with(adapterPosition) {
                    if (data.checkIndex(this)) {
                        onProductSelectedChange(data[this].realProductId)
                    }
                }
            }
        }

        fun bind(item: ProductBundleBO) {
            bindSelectableCheck(selectedSubproducts.value?.contains(item.realProductId) ?: false)
            // The URL comes from the multimedia manager for the BUNDLE_COMPONENT location. It is
            // loaded center-cropped, with corners rounded by R.dimen.min, and cross-faded in.
            DIManager.getAppComponent().multimediaManager
                    .getProductGridImageUrl(item, XMediaLocation.BUNDLE_COMPONENT, productImage).let { image ->
                        GlideApp.with(productImage)
                                .load(image)
                                .transform(CenterCrop(), RoundedCorners(ResourceUtil.getDimensionPixelSize(R.dimen.min)))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(productImage)
                    }
        }

        private fun bindSelectableCheck(selected: Boolean) {
            selectedIcon.setImageResource(
                    if (selected) R.drawable.ic__wishlist__selection_on
                    else R.drawable.ic__wishlist__selection_off)
        }

        fun onProductSelectedChange(id: Long) {
            selectedSubproducts.value?.let { selectedSubproducts ->
                val isRemoved = selectedSubproducts.remove(id)
                if (!isRemoved) selectedSubproducts.add(id)
                bindSelectableCheck(!isRemoved)
                // The list was already changed in place, so reads of value see it at once.
                // postValue still hands the same instance to observers on the main thread so they
                // react.
                this@SelectableProductDetailBundleAdapter.selectedSubproducts.postValue(selectedSubproducts)
            }
        }
    }
}
