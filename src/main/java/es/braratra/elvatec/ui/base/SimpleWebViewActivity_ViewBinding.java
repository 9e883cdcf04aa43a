/*
 * Looks up the webview view of a SimpleWebViewActivity and stores it in the activity's field.
 */
package es.braratra.elvatec.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.webview.SuperWebView;

/**
 * Binds the views of SimpleWebViewActivity; unbind clears them again, and a second unbind throws.
 */
public final class SimpleWebViewActivity_ViewBinding implements Unbinder {
  private SimpleWebViewActivity target;

  public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target) {
    // Searches the whole window, from its decor view down.
    this(target, target.getWindow().getDecorView());
  }

  public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not a SuperWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", SuperWebView.class);
  }

  @Override
  public void unbind() {
    SimpleWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a later unbind finds null.
    this.target = null;

    target.webView = null;
  }
}
