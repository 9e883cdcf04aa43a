/*
 * Fills the three view fields of a technical detail row holder by id. It throws when a view is
 * missing or has another type, so the row layout must contain all three views. Unbinding drops the
 * holder reference once, and a second call throws.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import es.braratra.elvatec.R

class `ProductTechnicalDetailAdapter$ViewHolder_ViewBinding`(target: ProductTechnicalDetailAdapter.ViewHolder, view: View) : Unbinder {

    private var target: ProductTechnicalDetailAdapter.ViewHolder? = target

    init {
        this.target!!.iconImg = Utils.findRequiredViewAsType(view, R.id.row_technical_detail__img__icon, "field 'iconImg'", ImageView::class.java)
        this.target!!.titleLabel = Utils.findRequiredViewAsType(view, R.id.row_technical_detail__label__title, "field 'titleLabel'", TextView::class.java)
        this.target!!.descriptionLabel = Utils.findRequiredViewAsType(view, R.id.row_technical_detail__label__description, "field 'descriptionLabel'", TextView::class.java)
     }

    override fun unbind() {
        // The views stay assigned; only the reference to the holder is dropped.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

    }
}
