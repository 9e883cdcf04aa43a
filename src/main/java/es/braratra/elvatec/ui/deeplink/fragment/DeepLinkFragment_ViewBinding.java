/*
 * Looks up the loader view by id when constructed and assigns it to loadingView. findRequiredView
 * fails if the view is missing. unbind clears the field and throws on a second call.
 */
package es.braratra.elvatec.ui.deeplink.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DeepLinkFragment_ViewBinding implements Unbinder {
  private DeepLinkFragment target;

  public DeepLinkFragment_ViewBinding(DeepLinkFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loader, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    DeepLinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
  }
}
