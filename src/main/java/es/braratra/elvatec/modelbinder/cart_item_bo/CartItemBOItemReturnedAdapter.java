/*
 * Shows purchase detail rows that also report how many units of the item have a return request.
 * The inner holder reuses the detail binding and then toggles a block based on that count.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

/**
 * This CartItemBOAdapter adds a returned-items label, which is not displayed if no item has been returned.
 */
public class CartItemBOItemReturnedAdapter extends CartItemBODetailAdapter{

	public CartItemBOItemReturnedAdapter(List<CartItemBO> cartItemBOList) {
		super(cartItemBOList);
	}

	@Override
	public CartItemBOBaseViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
		return new CartItemBOItemReturnedViewHolder(layoutInflater.inflate(R.layout.model_row_cart_item_bo_return_quantity, parent, false));
	}

	/**
	 * A non-static inner class, so each holder keeps a reference to the adapter instance that
	 * created it.
	 */
	public class CartItemBOItemReturnedViewHolder extends CartItemBODetailViewHolder {

		@BindView(R.id.cart_item_returned)
		TextView itemReturned;

		@BindView(R.id.cart_item_returned_container)
		View itemReturnedContainer;

		CartItemBOItemReturnedViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void bindData(CartItemBO data, int position) {
			// The parent binds the shared detail fields first; this method only adds the returned
			// block.
			super.bindData(data, position);

			int itemsReturned = data.getReturnableRequestQuantity();
			// A count of zero or below hides the container. For example, a count of 2 shows it,
			// with the label formatted from 2.
			boolean returnable = itemsReturned > 0;
			ViewExtensions.setVisible(itemReturnedContainer, returnable);

			// Text is set only when the block is shown, so a hidden row keeps whatever text it had
			// before.
			if (returnable) {
				itemReturned.setText(ResourceUtil.getString(R.string.my_purchases_item_returned, itemsReturned));
			}
		}
	}
}
