/*
 * Looks up the activity's toolbar title TextView, stores it in the activity's title field, and
 * clears that field again on unbind.
 */
package es.braratra.android.project.features.wishlist.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class EnterGiftlistFromSharedTokenActivity_ViewBinding implements Unbinder {
  private EnterGiftlistFromSharedTokenActivity target;

  public EnterGiftlistFromSharedTokenActivity_ViewBinding(
      EnterGiftlistFromSharedTokenActivity target) {
    // The search starts at the window's decor view, so the activity's layout must already be set.
    // If it is not, the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EnterGiftlistFromSharedTokenActivity_ViewBinding(EnterGiftlistFromSharedTokenActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterGiftlistFromSharedTokenActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
