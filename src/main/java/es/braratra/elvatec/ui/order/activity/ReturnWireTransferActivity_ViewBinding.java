/*
 * Wires the activity's toolbar title TextView into titleView and clears the field on unbind. By
 * default it searches the window's decor view.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ReturnWireTransferActivity_ViewBinding implements Unbinder {
  private ReturnWireTransferActivity target;

  @UiThread
  public ReturnWireTransferActivity_ViewBinding(ReturnWireTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnWireTransferActivity_ViewBinding(ReturnWireTransferActivity target, View source) {
    this.target = target;

    // This is a required lookup, so a missing toolbar_title view fails here. That lets
    // onPostCreate call setText on titleView without a null check.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnWireTransferActivity target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
