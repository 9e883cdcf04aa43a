/*
 * Finds two map containers under a source view, one for Google Maps and one for Baidu, and stores
 * them on UniversalMapView. unbind clears both fields and throws if it is called twice.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class UniversalMapView_ViewBinding implements Unbinder {
  private UniversalMapView target;

  public UniversalMapView_ViewBinding(UniversalMapView target) {
    this(target, target);
  }

  public UniversalMapView_ViewBinding(UniversalMapView target, View source) {
    this.target = target;

    // Both ids are required, so a layout that lacks either container fails at bind time. Only the
    // Baidu container is type-checked, as a FrameLayout.
    target.googleMapContainer = Utils.findRequiredView(source, R.id.store_list__container__google_map, "field 'googleMapContainer'");
    target.baiduContainer = Utils.findRequiredViewAsType(source, R.id.store_list__container__baidu_map, "field 'baiduContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UniversalMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.googleMapContainer = null;
    target.baiduContainer = null;
  }
}
