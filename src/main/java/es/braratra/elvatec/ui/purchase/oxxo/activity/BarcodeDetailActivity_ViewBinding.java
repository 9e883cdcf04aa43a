/*
 * Connects the activity's two toolbar text views to its fields. Utils.findRequiredViewAsType
 * throws if a view is missing or has the wrong type. The one-argument constructor searches the
 * whole window through its decor view.
 */
package es.braratra.elvatec.ui.purchase.oxxo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class BarcodeDetailActivity_ViewBinding implements Unbinder {
  private BarcodeDetailActivity target;

  @UiThread
  public BarcodeDetailActivity_ViewBinding(BarcodeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarcodeDetailActivity_ViewBinding(BarcodeDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BarcodeDetailActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.title = null;
    target.toolbarSubtitle = null;
  }
}
