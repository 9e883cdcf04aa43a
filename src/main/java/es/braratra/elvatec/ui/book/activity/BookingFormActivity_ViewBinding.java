/*
 * Assigns BookingFormActivity's title from the toolbar_title view under the given root, defaulting
 * to the window's decor view, and nulls it on unbind. Calling unbind twice throws because target
 * is cleared on the first call.
 */
package es.braratra.elvatec.ui.book.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class BookingFormActivity_ViewBinding implements Unbinder {
  private BookingFormActivity target;

  public BookingFormActivity_ViewBinding(BookingFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookingFormActivity_ViewBinding(BookingFormActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
