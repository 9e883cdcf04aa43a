/*
 * Connects ColorChooserDialog to its inflated layout. The constructor finds the list, the loading
 * view and the error label in the given source view, stores them on the dialog, and sends taps on
 * the close button to closePanel. unbind reverses this: it nulls the three fields and removes the
 * close listener.
 */
package es.braratra.elvatec.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of ColorChooserDialog; unbind clears them again, and a second
 * unbind throws.
 */
public final class ColorChooserDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind has run; unbind checks it to reject a repeated call.
   */
  private ColorChooserDialog target;

  private View closePanelView;

  public ColorChooserDialog_ViewBinding(final ColorChooserDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the message names the
    // field. A layout without these views therefore fails at bind time rather than later on use.
    target.colorRecyclerView = Utils.findRequiredViewAsType(source, R.id.color_chooser__list__quantity, "field 'colorRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.errorLabel = Utils.findRequiredViewAsType(source, R.id.color_chooser__label__error, "field 'errorLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.color_chooser__button__close_panel, "method 'closePanel'");
    closePanelView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks does not call
    // closePanel several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePanel();
      }
    });
  }

  @Override
  public void unbind() {
    ColorChooserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorRecyclerView = null;
    target.loadingView = null;
    target.errorLabel = null;

    // Only the listener needs clearing here, because the close button was never stored on the
    // dialog.
    closePanelView.setOnClickListener(null);
    closePanelView = null;
  }
}
