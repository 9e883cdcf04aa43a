/*
 * Looks up a size row's views in an inflated layout and assigns them to a SizeViewHolder. The size
 * label, state label, state image and highlight background are required, and a missing one fails
 * with an error naming the field. The big-size label and tick image may be absent and then stay
 * null, so code using them must allow for null. unbind drops the holder reference and nulls the
 * two nullable views, and throws if called again.
 */
package es.braratra.elvatec.ui.widget.cart.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `SizeSelectorProductAdapter$SizeViewHolder_ViewBinding` : Unbinder {
    private var target: SizeSelectorProductAdapter.SizeViewHolder? = null

    constructor(target: SizeSelectorProductAdapter.SizeViewHolder, view: View) {
        this.target = target

        target.labelSize = Utils.findRequiredViewAsType<TextView>(view, R.id.row_detail_size_selector_product__label__size, "field 'labelSize'", TextView::class.java)
        target.labelState = Utils.findRequiredViewAsType<TextView>(view, R.id.row_detail_size_selector_product__label__state, "field 'labelState'", TextView::class.java)
        target.imageState = Utils.findRequiredViewAsType<ImageView>(view, R.id.row_detail_size_selector_product__img__state, "field 'imageState'", ImageView::class.java)
        target.fitAnalyticsRecommendedView = Utils.findRequiredView(view, R.id.row_detail_size_selector_product__view__background, "field 'fitAnalyticsRecommendedView'")
        // This plain lookup has no type check, so a view of any type with this id is accepted.
        target.bigSizeLabel = view.findViewById(R.id.row_detail_size_selector_product__label__big_size)
        target.tickLabel = Utils.findOptionalViewAsType<ImageView>(view, R.id.row_detail_size_selector_product__img__tick, "field 'tickLabel'", ImageView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.");
        this.target = null

        // lateinit views cannot be reset to null from Kotlin
        target.bigSizeLabel = null
        target.tickLabel = null
    }
}
