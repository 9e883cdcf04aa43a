/*
 * Butter Knife binder for the section-header holder: it finds the required header title view in
 * the row and stores it in the holder, and unbind sets it back to null.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DefaultDropDownFilterChildAdapter$FilterSectionViewHolder_ViewBinding implements Unbinder {
  private DefaultDropDownFilterChildAdapter.FilterSectionViewHolder target;

  public DefaultDropDownFilterChildAdapter$FilterSectionViewHolder_ViewBinding(DefaultDropDownFilterChildAdapter.FilterSectionViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.filter_section_header__label__title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultDropDownFilterChildAdapter.FilterSectionViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
