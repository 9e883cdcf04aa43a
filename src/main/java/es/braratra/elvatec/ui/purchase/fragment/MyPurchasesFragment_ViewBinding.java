/*
 * Binds the four view fields of MyPurchasesFragment from an inflated view, and clears them again
 * on unbind. The constructor throws if a required view is missing or has the wrong type, while
 * emptyLabel is optional and may stay null. unbind clears the fields and the target, so a second
 * call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MyPurchasesFragment_ViewBinding implements Unbinder {
  private MyPurchasesFragment target;

  public MyPurchasesFragment_ViewBinding(MyPurchasesFragment target, View source) {
    this.target = target;

    target.emptyPanel = Utils.findRequiredViewAsType(source, R.id.my_purchases_empty_panel, "field 'emptyPanel'", ViewGroup.class);
    target.emptyLabel = Utils.findOptionalViewAsType(source, R.id.my_purchases__label__empty, "field 'emptyLabel'", TextView.class);
    target.myPurchasesRecycler = Utils.findRequiredViewAsType(source, R.id.my_purchases_recycler, "field 'myPurchasesRecycler'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    MyPurchasesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyPanel = null;
    target.emptyLabel = null;
    target.myPurchasesRecycler = null;
    target.loading = null;
  }
}
