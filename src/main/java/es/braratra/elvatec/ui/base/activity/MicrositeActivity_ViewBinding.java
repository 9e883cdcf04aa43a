/*
 * Finds the title, loader and toolbar icon in a MicrositeActivity's view tree, assigns them to its
 * fields and wires the icon to onCartIconClick; unbind clears all of these again.
 */
package es.braratra.elvatec.ui.base.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class MicrositeActivity_ViewBinding implements Unbinder {
  private MicrositeActivity target;

  private View view7f0b161b;

  @UiThread
  public MicrositeActivity_ViewBinding(MicrositeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicrositeActivity_ViewBinding(MicrositeActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup: a missing toolbar_title leaves titleView null.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    // Required lookup: a missing loading view makes binding fail with an exception naming the
    // field.
    target.loaderView = Utils.findRequiredView(source, R.id.loading, "field 'loaderView'");
    view = source.findViewById(R.id.toolbar_icon);
    if (view != null) {
      view7f0b161b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCartIconClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MicrositeActivity target = this.target;
    // Unbinding twice throws; the fields are then cleared so the activity no longer holds the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.loaderView = null;

    if (view7f0b161b != null) {
      view7f0b161b.setOnClickListener(null);
      view7f0b161b = null;
    }
  }
}
