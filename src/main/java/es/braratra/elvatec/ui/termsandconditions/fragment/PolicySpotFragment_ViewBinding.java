/*
 * Finds the fragment's web view and loader in the inflated view and writes them into its fields;
 * both lookups are required, so a missing id fails at bind time. unbind nulls them together with
 * the target, which makes a second unbind throw.
 */
package es.braratra.elvatec.ui.termsandconditions.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PolicySpotFragment_ViewBinding implements Unbinder {
  private PolicySpotFragment target;

  @UiThread
  public PolicySpotFragment_ViewBinding(PolicySpotFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.policy_spot__web__content, "field 'webView'", WebView.class);
    // Looked up as a plain View, with no type check.
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    PolicySpotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loading = null;
  }
}
