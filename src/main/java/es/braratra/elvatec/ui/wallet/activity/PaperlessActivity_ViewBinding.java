/*
 * Binds PaperlessActivity's toolbar title as a required view and nulls it on unbind. Construction
 * throws if the layout lacks that view, and a second unbind throws IllegalStateException.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class PaperlessActivity_ViewBinding implements Unbinder {
  private PaperlessActivity target;

  public PaperlessActivity_ViewBinding(PaperlessActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaperlessActivity_ViewBinding(PaperlessActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PaperlessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
  }
}
