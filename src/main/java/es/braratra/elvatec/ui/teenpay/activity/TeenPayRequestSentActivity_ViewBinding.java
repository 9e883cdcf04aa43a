/*
 * Binds the toolbar_title TextView into TeenPayRequestSentActivity's title field through
 * ButterKnife and keeps the activity in target until unbind.
 */
package es.braratra.elvatec.ui.teenpay.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Binds the views of TeenPayRequestSentActivity; unbind clears them again, and a second unbind
 * throws.
 */
public final class TeenPayRequestSentActivity_ViewBinding implements Unbinder {
  private TeenPayRequestSentActivity target;

  public TeenPayRequestSentActivity_ViewBinding(TeenPayRequestSentActivity target) {
    // The decor view is the search root, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeenPayRequestSentActivity_ViewBinding(TeenPayRequestSentActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted text appears only in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TeenPayRequestSentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
