/*
 * Supplies cart rows that show only a product image, inflating the image-only layout and handing
 * each row holder the listener so that a tap on the image can open that item's detail.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;

import java.util.List;

public class CartItemBOImageOnlyAdapter extends CartItemBOBaseAdapter {

	public CartItemBOImageOnlyAdapter(List<CartItemBO> cartItemBOList, CartItemImageOnlyListener clickListener) {
		super(cartItemBOList);
		this.clickListener = clickListener;
	}

	/**
	 * Not final and may be null; the view holder then ignores image taps.
	 */
	private CartItemImageOnlyListener clickListener;

	@Override
	public CartItemBOBaseViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
		return new CartItemBOImageOnlyViewHolder(layoutInflater.inflate(R.layout.model_row_cart_item_bo_image_only, parent, false), clickListener);
	}

	public interface CartItemImageOnlyListener {
		void goToDetail(CartItemBO cartItem);
	}
}
