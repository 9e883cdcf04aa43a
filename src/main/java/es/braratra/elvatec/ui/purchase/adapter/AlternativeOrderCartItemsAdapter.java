/*
 * Shows cart items in a RecyclerView, one row per CartItemBO, using the expanded cart display
 * layout. onCreateViewHolder inflates a row, and bindViewHolder fills its name, reference, color,
 * size, image and quantity with price, skipping any view the row lacks. swapItems replaces the
 * item list in place and lets DiffUtil send row-level change events, matching rows by id and
 * comparing their shown fields.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class AlternativeOrderCartItemsAdapter extends RecyclerBaseAdapter<CartItemBO, AlternativeOrderCartItemsViewHolder> {

	public AlternativeOrderCartItemsAdapter(List<CartItemBO> items) {
		super(items);
	}

	@Override
	public AlternativeOrderCartItemsViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.cv_cart_expanded_display_view, parent, false);
		return new AlternativeOrderCartItemsViewHolder(view);
	}

	@Override
	protected void onBindHeader(AlternativeOrderCartItemsViewHolder holder) {

	}

	@Override
	protected void bindViewHolder(AlternativeOrderCartItemsViewHolder holder, CartItemBO cartItemBO, int position) {
		if (holder.titleView != null) {
			holder.titleView.setText(cartItemBO.getName());
		}

		if (holder.refCodeView != null) {
			// The reference is put after the scan_ref string and one space.
			holder.refCodeView.setText(QuaravoApplication.get().getResources().getString(R.string.scan_ref) + " " + cartItemBO.getReference());
		}

		// An empty or null color clears the color view, so a recycled row does not keep the
		// color text from an item it showed earlier.
		if (holder.colorView != null) {
			if (!TextUtils.isEmpty(cartItemBO.getColor())) {
				holder.colorView.setText(ResourceUtil.getString(R.string.booking_confirmation_color_format, cartItemBO.getColor()));
			} else {
				holder.colorView.setText("");
			}
		}

		if (holder.sizeView != null) {
			// Size goes into the format string as it is, even when null or empty, unlike the color
			// handling above.
			holder.sizeView.setText(QuaravoApplication.get().getString(R.string.booking_confirmation_size_format, cartItemBO.getSize()));
		}

		if (holder.imageView != null) {
			// The multimedia manager builds the URL from the item, the checkout location and the
			// target image view.
			String urlImage = DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl(cartItemBO, XMediaLocation.CHECKOUT, holder.imageView);
			ImageLoaderExtension.loadImage(holder.imageView, urlImage);
		}

		if (holder.quantityPriceView != null) {
			// For quantity 2 the text is "2x " followed by the price as formatted by the format
			// manager.
			holder.quantityPriceView.setText(cartItemBO.getQuantity() + "x " + DIManager.getAppComponent().getFormatManager().getFormattedPrice(cartItemBO.getPrice()));
		}

		if (holder.arrowIcon != null) {
			// The arrow is hidden on every bind, so these rows never show it.
			holder.arrowIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * Sums the quantities of all items and skips null ones; a null list gives 0. For quantities 2,
	 * null and 3 it returns 5. Each Long is cut to int before adding.
	 */
	private int calculeTotalQuantity(List<CartItemBO> cartItemBOList) {
		int totalQuantity = 0;
		if (cartItemBOList != null){
			for (CartItemBO cartItemBO: cartItemBOList) {
				Long quantity = cartItemBO.getQuantity();
				if (quantity != null)
					totalQuantity = (totalQuantity + quantity.intValue());
			}
		}
		return totalQuantity;
	}

	public void swapItems(List<CartItemBO> newItems) {
		// The diff is computed before the list is cleared because DiffCallback holds the same list
		// object that getItems returns. Clearing first would make it see an empty old list.
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(getItems(), newItems));
		getItems().clear();
		getItems().addAll(newItems);
		// Dispatch comes after the list holds the new items, so rebound rows read the new data.
		diffResult.dispatchUpdatesTo(this);
	}

	/**
	 * Tells DiffUtil how the old and new item lists relate; a null list counts as empty.
	 */
	static class DiffCallback extends DiffUtil.Callback {

		private List<CartItemBO> mOldList;
		private List<CartItemBO> mNewList;

		public DiffCallback(List<CartItemBO> oldList, List<CartItemBO> newList) {
			mOldList = oldList;
			mNewList = newList;
		}

		@Override
		public int getOldListSize() {
			return mOldList != null ? mOldList.size() : 0;
		}

		@Override
		public int getNewListSize() {
			return mNewList != null ? mNewList.size() : 0;
		}

		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			// Rows are the same item when their ids are equal; a null id on the old item throws
			// here.
			return mOldList.get(oldItemPosition).getId().equals(mNewList.get(newItemPosition).getId());
		}

		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			CartItemBO oldItem = mOldList.get(oldItemPosition);
			CartItemBO newItem = mNewList.get(newItemPosition);

			// An item with the same id but a changed name, color, reference, quantity, price or
			// size is reported as changed, so DiffUtil rebinds that row.
			return equalsSafe(oldItem.getId(), newItem.getId()) &&
					equalsSafe(oldItem.getName(), newItem.getName()) &&
					equalsSafe(oldItem.getColor(), newItem.getColor()) &&
					equalsSafe(oldItem.getReference(), newItem.getReference()) &&
					equalsSafe(oldItem.getQuantity(), newItem.getQuantity()) &&
					equalsSafe(oldItem.getPrice(), newItem.getPrice()) &&
					equalsSafe(oldItem.getSize(), newItem.getSize());

		}

		/**
		 * Null-tolerant equality: two nulls are equal, null against non-null is not, and otherwise
		 * equals decides.
		 */
		private boolean equalsSafe(Object a, Object b) {
			return a == b || (a != null && a.equals(b));
		}
	}
}
