/*
 * Binds the map container, loading view and list of the map detail fragment from a root view, and
 * clears them again. Butter Knife's findRequiredView helpers throw if an id is missing or a view
 * has the wrong type.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BaiduMapDetailFragment_ViewBinding implements Unbinder {
  private BaiduMapDetailFragment target;

  public BaiduMapDetailFragment_ViewBinding(BaiduMapDetailFragment target, View source) {
    this.target = target;

    target.baiduMapContainerView = Utils.findRequiredViewAsType(source, R.id.baidu_map_container, "field 'baiduMapContainerView'", FrameLayout.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaiduMapDetailFragment target = this.target;
    // unbind can succeed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the old view tree.
    target.baiduMapContainerView = null;
    target.loadingView = null;
    target.recycler = null;
  }
}
