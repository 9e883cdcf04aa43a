/*
 * Connects the contentView field of a ViewHolderSwipable to the row's content_row view when built,
 * and drops that reference on unbind so the holder stops pointing at the view.
 */
package es.braratra.elvatec.ui.base.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of ViewHolderSwipable; unbind clears them again, and a second unbind throws.
 */
public class ViewHolderSwipable_ViewBinding implements Unbinder {
  private ViewHolderSwipable target;

  public ViewHolderSwipable_ViewBinding(ViewHolderSwipable target, View source) {
    this.target = target;

    // findRequiredView fails when the layout has no content_row view, and the description string
    // names the field in that failure.
    target.contentView = Utils.findRequiredView(source, R.id.content_row, "field 'contentView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderSwipable target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
