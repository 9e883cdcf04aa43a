/*
 * Binds QRPayActivity's toolbar title as required and its subtitle as optional, then nulls both on
 * unbind. The title lookup throws when the view is missing, while the subtitle field is simply
 * left null for toolbar layouts without one.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class QRPayActivity_ViewBinding implements Unbinder {
  private QRPayActivity target;

  public QRPayActivity_ViewBinding(QRPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRPayActivity_ViewBinding(QRPayActivity target, View source) {
    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleView'", TextView.class);
    target.toolbarSubtitleView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'toolbarSubtitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    QRPayActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarSubtitleView = null;
  }
}
