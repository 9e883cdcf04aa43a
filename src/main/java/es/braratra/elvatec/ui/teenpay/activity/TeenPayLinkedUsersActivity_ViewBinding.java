/*
 * Assigns the toolbar_title TextView to TeenPayLinkedUsersActivity's title field through
 * ButterKnife; target keeps the activity until unbind.
 */
package es.braratra.elvatec.ui.teenpay.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Binds the views of TeenPayLinkedUsersActivity; unbind clears them again, and a second unbind
 * throws.
 */
public final class TeenPayLinkedUsersActivity_ViewBinding implements Unbinder {
  private TeenPayLinkedUsersActivity target;

  public TeenPayLinkedUsersActivity_ViewBinding(TeenPayLinkedUsersActivity target) {
    // Looks views up in the decor view, which only holds the layout once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TeenPayLinkedUsersActivity_ViewBinding(TeenPayLinkedUsersActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TeenPayLinkedUsersActivity target = this.target;
    // The field is nulled before the view is cleared; the local copy taken just above still
    // reaches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
