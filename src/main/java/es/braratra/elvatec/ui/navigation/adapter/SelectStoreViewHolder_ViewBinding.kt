/*
 * Fills SelectStoreViewHolder's views: text is required, icon optional, and a select_store_select
 * view, if found, gets a debounced listener calling onSelectStore. unbind clears the holder
 * reference, the icon and that listener.
 */
package es.braratra.elvatec.ui.navigation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `SelectStoreAdapter$SelectStoreViewHolder_ViewBinding`(target: SelectStoreAdapter.SelectStoreViewHolder, source: View) : Unbinder {
  private var target: SelectStoreAdapter.SelectStoreViewHolder? = target

  /**
   * Set only when select_store_select exists, so unbind knows whether there is a listener to
   * detach.
   */
  private var view2131432333: View? = null

  init {
    target.text = Utils.findRequiredViewAsType(source, R.id.select_store_text, "field 'text'", TextView::class.java)
    target.icon = Utils.findOptionalViewAsType(source, R.id.select_store_image, "field 'icon'", ImageView::class.java)
    val view: View? = source.findViewById(R.id.select_store_select)
    if (view != null) {
      view2131432333 = view
      // The debouncing listener ignores clicks that follow too quickly after one just handled.
      view.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(clickedView: View) {
          target.onSelectStore()
        }
      })
    }
  }

  override fun unbind() {
    // A second unbind throws; text stays set since it is non-null.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
    target.icon = null

    view2131432333?.let {
      it.setOnClickListener(null)
      view2131432333 = null
    }
  }
}
