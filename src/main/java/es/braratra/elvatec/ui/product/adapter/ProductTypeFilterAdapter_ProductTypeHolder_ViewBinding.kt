/*
 * Assigns the product type row's single label from the layout by id, and throws if the label is
 * missing or is not a TextView. Unbinding only drops the holder reference, and a second call
 * throws.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.quaravo.lefties.R

class `ProductTypeFilterAdapter$ProductTypeHolder_ViewBinding`(target: ProductTypeFilterAdapter.ProductTypeHolder, view: View) : Unbinder {

    private var target: ProductTypeFilterAdapter.ProductTypeHolder? = target

    init {
        this.target!!.titleLabel = Utils.findRequiredViewAsType(view, R.id.row_subcategory_tag, "field 'titleLabel'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

    }
}
