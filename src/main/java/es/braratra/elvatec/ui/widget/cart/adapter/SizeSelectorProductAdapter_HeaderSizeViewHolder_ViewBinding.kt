/*
 * Looks up the header row's views in an inflated layout, stores them in a HeaderSizeViewHolder,
 * and releases them on unbind. The size-guide button, close button and additional-info label are
 * required, so a layout lacking any of them fails in the constructor with an error naming the
 * field. The model-size label is optional and may stay null. unbind may run once, and a second
 * call throws.
 */
package es.braratra.elvatec.ui.widget.cart.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `SizeSelectorProductAdapter$HeaderSizeViewHolder_ViewBinding` : Unbinder {
  private var target: SizeSelectorProductAdapter.HeaderSizeViewHolder? = null

  constructor(target: SizeSelectorProductAdapter.HeaderSizeViewHolder, view: View) {
    this.target = target

    target.btnSizeGuide = Utils.findRequiredViewAsType<Button>(view, R.id.row_detail_size_selector_product_header__btn__size_guide, "field 'btnSizeGuide'", Button::class.java)
    target.btnClose = Utils.findRequiredViewAsType<ImageButton>(view, R.id.row_detail_size_selector_product_header__btn__close, "field 'btnClose'", ImageButton::class.java)
    target.labelAdditionalInfo = Utils.findRequiredViewAsType<TextView>(view, R.id.row_detail_size_selector_product_header__label__additional_info, "field 'labelAdditionalInfo'", TextView::class.java)
    target.labelModelSizes = Utils.findOptionalViewAsType<TextView>(view, R.id.row_detail_size_selector_product_header__label__model_sizes, "field 'labelModelSizes'", TextView::class.java)
  }

  override fun unbind() {
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.");

    this.target = null

    // lateinit views cannot be reset to null from Kotlin
    target.labelModelSizes = null
  }
}
