/*
 * Binds InfoReturnTypeFragment's return type list and buy guide button on top of the base fragment
 * bindings, and attaches no listeners. Both views are required, so construction fails if either id
 * is missing. unbind nulls the two fields before it hands over to super.unbind, and it throws if
 * it is called a second time.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class InfoReturnTypeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InfoReturnTypeFragment target;

  public InfoReturnTypeFragment_ViewBinding(InfoReturnTypeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.returnTypeRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_return_type_selector__list__types, "field 'returnTypeRecycler'", RecyclerView.class);
    // This class attaches no click listener to the button; it only stores the view.
    target.btnBuyGuide = Utils.findRequiredViewAsType(source, R.id.fragment_return_type_selector__btn__buy_guide, "field 'btnBuyGuide'", Button.class);
  }

  @Override
  public void unbind() {
    InfoReturnTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTypeRecycler = null;
    target.btnBuyGuide = null;

    super.unbind();
  }
}
