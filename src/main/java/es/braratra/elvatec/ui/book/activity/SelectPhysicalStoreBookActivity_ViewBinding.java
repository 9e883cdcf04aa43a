/*
 * Binds SelectPhysicalStoreBookActivity's title to the toolbar_title view under the given root,
 * which defaults to the window's decor view, and nulls it again on unbind. A repeated unbind
 * throws IllegalStateException because target has already been cleared.
 */
package es.braratra.elvatec.ui.book.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class SelectPhysicalStoreBookActivity_ViewBinding implements Unbinder {
  private SelectPhysicalStoreBookActivity target;

  public SelectPhysicalStoreBookActivity_ViewBinding(SelectPhysicalStoreBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPhysicalStoreBookActivity_ViewBinding(SelectPhysicalStoreBookActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPhysicalStoreBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
