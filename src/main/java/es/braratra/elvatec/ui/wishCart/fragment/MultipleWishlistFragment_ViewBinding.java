package es.braratra.elvatec.ui.wishCart.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

/**
 * Binds the views of MultipleWishlistFragment; unbind clears them again, and a second unbind
 * throws.
 */
public final class MultipleWishlistFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MultipleWishlistFragment target;

  public MultipleWishlistFragment_ViewBinding(MultipleWishlistFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_multiple_wishlist__recycler, "field 'recyclerView'", RecyclerView.class);
    target.createButton = Utils.findRequiredView(source, R.id.create_wishlist__button__create, "field 'createButton'");
  }

  @Override
  public void unbind() {
    MultipleWishlistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.createButton = null;

    super.unbind();
  }
}
