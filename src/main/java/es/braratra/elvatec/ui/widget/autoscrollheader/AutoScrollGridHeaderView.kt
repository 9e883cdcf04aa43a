/*
 * Shows a horizontal row of attachment sections and turns a tap on a row into a callback with that
 * section's name. The adapter must be installed by initialize before any tap arrives, because the
 * row click lambda casts the recycler's adapter and reads its items. getAutoScrollPosition lets
 * the caller map that name to the index of a product to scroll to.
 */
package es.braratra.elvatec.ui.widget.autoscrollheader

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttachmentBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

class AutoScrollGridHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onClick(scrollName: String)
    }

    private val recycler by lazy { findViewById<RecyclerView>(R.id.auto_scroll_grid_header__recycler__sections)!! }

    var clickListener: ClickListener? = null

    init {
        inflate(context, R.layout.auto_scroll_grid_header_view, this)
    }

    fun initialize(autoScrollData: List<AttachmentBO>?) {
        // Null or empty data leaves the recycler without a layout manager or adapter, so nothing
        // is shown.
        if (!autoScrollData.isNullOrEmpty()) {
            recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = AutoScrollHeaderAdapter(autoScrollData, rowClickListener)
        }
    }

    // Index of the first product with an attribute named scrollName; null if none or if it is the first one
    fun getAutoScrollPosition(scrollName: String?, products: List<ProductBundleBO>?): Int? {
        // If the matching products sit at indexes 0 and 3, indexOfFirst gives 0 and takeIf drops
        // it. A miss gives -1, which also fails the check.
        return products.takeIf { it.isNotEmpty() }?.indexOfFirst { scrollName in it.attributes.orEmpty().map { attr -> attr.name } }?.takeIf { it > 0 }
    }

    private var rowClickListener: (Int) -> Unit = { position: Int ->
        (recycler?.adapter as AutoScrollHeaderAdapter).items.getOrNull(position)?.name?.let {
            clickListener?.onClick(it)
        }
    }
}
