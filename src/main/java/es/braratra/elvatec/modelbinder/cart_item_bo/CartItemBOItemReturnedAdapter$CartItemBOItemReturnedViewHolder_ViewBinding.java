/*
 * Extends the detail row binding for the returned-items holder. After the parent binds its own
 * views, it finds the returned-count label and its container, both required. On unbind it clears
 * them before letting the parent clear the rest.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class CartItemBOItemReturnedAdapter$CartItemBOItemReturnedViewHolder_ViewBinding extends CartItemBODetailViewHolder_ViewBinding {
	private CartItemBOItemReturnedAdapter.CartItemBOItemReturnedViewHolder target;

	public CartItemBOItemReturnedAdapter$CartItemBOItemReturnedViewHolder_ViewBinding(CartItemBOItemReturnedAdapter.CartItemBOItemReturnedViewHolder target, View source) {
		super(target, source);

		this.target = target;

		target.itemReturned = Utils.findRequiredViewAsType(source, R.id.cart_item_returned, "field 'itemReturned'", TextView.class);
		target.itemReturnedContainer = Utils.findRequiredView(source, R.id.cart_item_returned_container, "field 'itemReturnedContainer'");
	}

	@Override
	public void unbind() {
		CartItemBOItemReturnedAdapter.CartItemBOItemReturnedViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.itemReturned = null;
		target.itemReturnedContainer = null;

		// The parent runs last, after this binding's own target is cleared, so a repeated unbind
		// throws here before reaching it.
		super.unbind();
	}
}
