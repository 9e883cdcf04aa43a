/*
 * Binds the toolbar title TextView of a ValidateSMSCodeActivity when constructed and clears it on
 * unbind. The one-argument constructor searches the activity's whole decor view. unbind may run
 * only once: a second call finds target already null and throws IllegalStateException.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ValidateSMSCodeActivity_ViewBinding implements Unbinder {
  private ValidateSMSCodeActivity target;

  public ValidateSMSCodeActivity_ViewBinding(ValidateSMSCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ValidateSMSCodeActivity_ViewBinding(ValidateSMSCodeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ValidateSMSCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
