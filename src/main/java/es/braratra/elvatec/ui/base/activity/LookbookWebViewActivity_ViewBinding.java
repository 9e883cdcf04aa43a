/*
 * Wires the toolbar icon of a LookbookWebViewActivity to its onCartIconClick handler, on top of
 * the bindings made by WebViewBaseActivity_ViewBinding, and removes that listener again on unbind.
 */
package es.braratra.elvatec.ui.base.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.WebViewBaseActivity_ViewBinding;

public class LookbookWebViewActivity_ViewBinding extends WebViewBaseActivity_ViewBinding {
  private LookbookWebViewActivity target;

  private View view7f0b161b;

  @UiThread
  public LookbookWebViewActivity_ViewBinding(LookbookWebViewActivity target) {
    // The window's decor view is the search root, so views anywhere in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookbookWebViewActivity_ViewBinding(LookbookWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = source.findViewById(R.id.toolbar_icon);
    // The icon is optional: without it no listener is set and unbind has nothing to clear here.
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
  public void unbind() {
    // A second unbind throws; target is cleared before this listener and then the parent bindings
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (view7f0b161b != null) {
      view7f0b161b.setOnClickListener(null);
      view7f0b161b = null;
    }

    super.unbind();
  }
}
