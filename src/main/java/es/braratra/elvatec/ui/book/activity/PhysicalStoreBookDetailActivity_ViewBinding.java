/*
 * Extends the parent binding for SelectPhysicalStoreActivity: the constructor first lets the
 * parent bind its views, then assigns title and toolbarSubtitle from the given root. unbind clears
 * these two fields before delegating to the parent's unbind, and throws IllegalStateException on a
 * second call because target is nulled on the first.
 */
package es.braratra.elvatec.ui.book.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity_ViewBinding;

public class PhysicalStoreBookDetailActivity_ViewBinding extends SelectPhysicalStoreActivity_ViewBinding {
  private PhysicalStoreBookDetailActivity target;

  public PhysicalStoreBookDetailActivity_ViewBinding(PhysicalStoreBookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalStoreBookDetailActivity_ViewBinding(PhysicalStoreBookDetailActivity target,
      View source) {
    // The parent binding runs first, so inherited view fields are set before these two.
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalStoreBookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbarSubtitle = null;

    super.unbind();
  }
}
