/*
 * Wires MSpotDialog to its layout: it stores the web view that shows the content and routes taps
 * on the close button to onCloseClick. unbind releases both.
 */
package es.braratra.elvatec.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.MspotHtmlWebView;

/**
 * Binds the views and click handlers of MSpotDialog; unbind clears them again, and a second unbind
 * throws.
 */
public final class MSpotDialog_ViewBinding implements Unbinder {
  private MSpotDialog target;

  private View closeView;

  public MSpotDialog_ViewBinding(final MSpotDialog target, View source) {
    this.target = target;

    View view;
    // Required lookup and cast. A missing view, or one that is not a MspotHtmlWebView, throws at
    // bind time.
    target.mspotHtmlWebView = Utils.findRequiredViewAsType(source, R.id.msppot_dialog__container__mspot, "field 'mspotHtmlWebView'", MspotHtmlWebView.class);
    view = Utils.findRequiredView(source, R.id.mspot_dialog__button__close, "method 'onCloseClick'");
    closeView = view;
    // Debounced, so quick double taps do not reach onCloseClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    MSpotDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mspotHtmlWebView = null;

    // The constructor always sets closeView, so no null check is needed before clearing its
    // listener.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
