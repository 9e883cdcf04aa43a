package es.braratra.elvatec.ui.navigation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of SelectLanguageViewHolder; unbind clears them again, and a second unbind
 * throws.
 */
public final class SelectLanguageAdapter$SelectLanguageViewHolder_ViewBinding implements Unbinder {
  private SelectLanguageAdapter.SelectLanguageViewHolder target;

  public SelectLanguageAdapter$SelectLanguageViewHolder_ViewBinding(
      SelectLanguageAdapter.SelectLanguageViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.select_language_title, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectLanguageAdapter.SelectLanguageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
