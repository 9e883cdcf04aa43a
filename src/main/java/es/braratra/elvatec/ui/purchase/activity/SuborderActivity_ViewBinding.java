/*
 * Looks up the toolbar title and subtitle views and assigns them to SuborderActivity's two fields.
 * unbind nulls both and can only succeed once.
 */
package es.braratra.elvatec.ui.purchase.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class SuborderActivity_ViewBinding implements Unbinder {
  private SuborderActivity target;

  public SuborderActivity_ViewBinding(SuborderActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SuborderActivity_ViewBinding(SuborderActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is not a TextView. The title id
    // comes from one R class and the subtitle id from another.
    target.mToolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitleView'", TextView.class);
    target.mToolbarSubtitleView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'mToolbarSubtitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    SuborderActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitleView = null;
    target.mToolbarSubtitleView = null;
  }
}
