/*
 * Custom layout that inflates the bundle info widget and, once setup is called, shows a product
 * bundle's name and the number of items it contains.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.util.ResourceUtil

class BundleInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.bundle_info__label__items) lateinit var itemsLabel: TextView
    @BindView(R.id.bundle_info__label__title) lateinit var titleLabel: TextView

    init {
        inflate(context, R.layout.widget_bundle_info, this)
        // Binding must follow inflation, since the annotated labels are looked up among the
        // children just added to this layout.
        ButterKnife.bind(this)
    }

    /**
     * initialize information from product
     */
    fun setup(product: ProductBundleBO?) {
        titleLabel.text = product?.name
        itemsLabel.text = ResourceUtil.getString(R.string.order_summary_items, product?.productBundles?.size.toString())
    }
}
