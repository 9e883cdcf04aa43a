/*
 * Binds the language row's select_language_title TextView onto the holder's text field and fails
 * if the layout lacks it.
 */
package es.braratra.elvatec.ui.navigation.adapter

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import es.braratra.elvatec.R

class `SelectLanguageAdapter$SelectLanguageViewHolder_ViewBinding`(target: SelectLanguageAdapter.SelectLanguageViewHolder, source: View) : Unbinder {
  private var target: SelectLanguageAdapter.SelectLanguageViewHolder? = target

  init {
    target.text = Utils.findRequiredViewAsType(source, R.id.select_language_title, "field 'text'", TextView::class.java)
  }

  override fun unbind() {
    // A second unbind throws, because the first one cleared target.
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

  }
}
