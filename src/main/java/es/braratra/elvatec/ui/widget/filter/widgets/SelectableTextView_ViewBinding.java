/*
 * Finds the title and check mark views of a SelectableTextView, by default inside the view itself,
 * and clears them on unbind.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SelectableTextView_ViewBinding implements Unbinder {
  private SelectableTextView target;

  public SelectableTextView_ViewBinding(SelectableTextView target) {
    // The view serves as both the target and the lookup root.
    this(target, target);
  }

  public SelectableTextView_ViewBinding(SelectableTextView target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails at bind time.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.selectablable_textview__label__title, "field 'mTitleView'", TextView.class);
    target.mCheckMarkView = Utils.findRequiredViewAsType(source, R.id.selectablable_textview__check__checked_element, "field 'mCheckMarkView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectableTextView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCheckMarkView = null;
  }
}
