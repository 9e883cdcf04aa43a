/*
 * Wires the activity's toolbar title TextView into its title field and clears it again on unbind.
 * The one-argument constructor searches the window's decor view. The lookup is required, so a
 * layout without toolbar_title fails at binding time rather than leaving title null.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ReturnSumaryActivity_ViewBinding implements Unbinder {
  private ReturnSumaryActivity target;

  @UiThread
  public ReturnSumaryActivity_ViewBinding(ReturnSumaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnSumaryActivity_ViewBinding(ReturnSumaryActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnSumaryActivity target = this.target;
    // target is set to null below, so a second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
