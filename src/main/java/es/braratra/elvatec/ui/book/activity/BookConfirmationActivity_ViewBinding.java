/*
 * Assigns BookConfirmationActivity's title from the toolbar_title view found under the given root,
 * which by default is the window's decor view, and nulls it on unbind. A second unbind throws
 * IllegalStateException because the first call clears target.
 */
package es.braratra.elvatec.ui.book.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class BookConfirmationActivity_ViewBinding implements Unbinder {
  private BookConfirmationActivity target;

  public BookConfirmationActivity_ViewBinding(BookConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookConfirmationActivity_ViewBinding(BookConfirmationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BookConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
