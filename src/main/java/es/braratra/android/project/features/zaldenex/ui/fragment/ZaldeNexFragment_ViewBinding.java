/*
 * Wires ZaldeNexFragment to its inflated layout. The constructor runs the base binding first, then
 * looks up a required TFWebView and stores it on the fragment. unbind clears that field before
 * delegating to the base unbind, and may only run once.
 */
package es.braratra.android.project.features.zaldenex.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.quaravo.lefties.R;
import com.zaldenex.sdk.android.ui.TFWebView;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

/**
 * Binds ZaldeNexFragment's web view from the inflated layout and clears it again on unbind.
 */
public final class ZaldeNexFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ZaldeNexFragment target;

  public ZaldeNexFragment_ViewBinding(ZaldeNexFragment target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType fails if the id is missing or the view is not a
    // TFWebView, and the quoted field name appears in that error.
    target.zaldenexWebView = Utils.findRequiredViewAsType(source, R.id.zaldenex__view__webview, "field 'zaldenexWebView'", TFWebView.class);
  }

  @Override
  public void unbind() {
    ZaldeNexFragment target = this.target;
    // Target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zaldenexWebView = null;

    super.unbind();
  }
}
