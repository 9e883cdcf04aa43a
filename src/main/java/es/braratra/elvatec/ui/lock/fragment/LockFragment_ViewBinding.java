/*
 * Binds LockFragment's views from an inflated layout and connects the ignore button to
 * onIgnoreButtonClick. The constructor looks up both views and fails if either is missing. It
 * keeps the button so unbind can remove the listener, and unbind may run only once.
 */
package es.braratra.elvatec.ui.lock.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class LockFragment_ViewBinding implements Unbinder {
  private LockFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view7f0b0760;

  public LockFragment_ViewBinding(final LockFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.lock_webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fragment_lock_ignore_button, "field 'ignoreLockButton' and method 'onIgnoreButtonClick'");
    target.ignoreLockButton = view;
    view7f0b0760 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start the launch
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIgnoreButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    LockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ignoreLockButton = null;

    view7f0b0760.setOnClickListener(null);
    view7f0b0760 = null;
  }
}
