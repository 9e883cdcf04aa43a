/*
 * Binds the list and empty-placeholder views of RecentlyScannedFragment to its layout and clears
 * them again. The constructor looks up both ids as required views, so binding fails if the layout
 * lacks either one or has it as the wrong type. unbind clears the fields and drops the target;
 * calling it a second time throws IllegalStateException.
 */
package es.braratra.elvatec.ui.scan.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class RecentlyScannedFragment_ViewBinding implements Unbinder {
  private RecentlyScannedFragment target;

  public RecentlyScannedFragment_ViewBinding(RecentlyScannedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recently_scanned_recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.recently_scanned_empty, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecentlyScannedFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
