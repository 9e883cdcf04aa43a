/*
 * Assigns BookingListActivity's title from the toolbar_title view under the given root, which
 * defaults to the window's decor view, and clears it on unbind. A repeated unbind throws
 * IllegalStateException since target is already null.
 */
package es.braratra.elvatec.ui.book.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class BookingListActivity_ViewBinding implements Unbinder {
  private BookingListActivity target;

  public BookingListActivity_ViewBinding(BookingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingListActivity_ViewBinding(BookingListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
