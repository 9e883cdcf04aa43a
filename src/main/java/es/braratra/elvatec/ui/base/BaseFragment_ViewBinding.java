/*
 * ButterKnife binding that assigns BaseFragment's loader view from the inflated layout and clears
 * it again on unbind.
 */
package es.braratra.elvatec.ui.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.mLoader = Utils.findRequiredView(source, R.id.fragment_base_loader, "field 'mLoader'");
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoader = null;
  }
}
