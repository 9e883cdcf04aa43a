package es.braratra.elvatec.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the toolbar title and the loader shared by the web view screens. Both are optional, as in
 * WebViewBaseActivity's own lookups: some toolbars show a logo instead of a title.
 */
public class WebViewBaseActivity_ViewBinding implements Unbinder {
  private WebViewBaseActivity target;

  @UiThread
  public WebViewBaseActivity_ViewBinding(WebViewBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewBaseActivity_ViewBinding(WebViewBaseActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.loaderView = Utils.findOptionalViewAsType(source, R.id.loading, "field 'loaderView'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.loaderView = null;
  }
}
