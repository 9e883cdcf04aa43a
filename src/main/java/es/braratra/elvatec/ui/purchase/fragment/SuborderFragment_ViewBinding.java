/*
 * Binds the required product RecyclerView of a SuborderFragment, failing if the layout lacks it,
 * and clears it in unbind. unbind throws if it is called a second time.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SuborderFragment_ViewBinding implements Unbinder {
  private SuborderFragment target;

  public SuborderFragment_ViewBinding(SuborderFragment target, View source) {
    this.target = target;

    target.suborderRecycler = Utils.findRequiredViewAsType(source, R.id.suborder__list__product, "field 'suborderRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuborderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the check above.
    this.target = null;

    target.suborderRecycler = null;
  }
}
