/*
 * Finds the colour holder's image and label views by id and assigns them to the holder. Both must
 * exist in the row layout. unbind only drops the holder reference.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `ColorSelectorAdapter$ColorSelectorViewHolder_ViewBinding`(
    private var target: ColorSelectorAdapter.ColorSelectorViewHolder?,
    view: View
) : Unbinder {

    init {
        this.target!!.colorImage = Utils.findRequiredViewAsType(
                view, R.id.row_selector_color__img__color, "field 'colorImage'", ImageView::class.java)

        this.target!!.colorLabel = Utils.findRequiredViewAsType(
                view, R.id.row_selector_color__label__color, "field 'colorLabel'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because target is already null.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
