/*
 * Binds one cart item to an image-only row. It picks the product image URL from the item's data,
 * loads it into the bound image view, and forwards image taps to the listener along with the last
 * bound item.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.CartItemBO;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class CartItemBOImageOnlyViewHolder extends CartItemBOBaseViewHolder {

	@BindView(R.id.cart_product_image)
	ImageView imageView;

	private CartItemBOImageOnlyAdapter.CartItemImageOnlyListener clickListener;
	/**
	 * Overwritten on every bind, so a tap reports the item this reused row currently shows.
	 */
	private CartItemBO cartItem;

	public CartItemBOImageOnlyViewHolder(View itemView, CartItemBOImageOnlyAdapter.CartItemImageOnlyListener clickListener) {
		super(itemView);
		this.clickListener = clickListener;
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bindData(CartItemBO data, int position) {
		cartItem = data;

		String imageUrl;
		// The two-argument lookup is used only when both image and reference are present.
		// Otherwise the URL is built from the item itself for the checkout location and its color,
		// with the image view passed along.
		if(data.getImage() != null && data.getReference() != null){
			imageUrl = getMultimediaManager().getProductGridImageUrl(data.getImage(), data.getReference());
		}else{
			imageUrl = getMultimediaManager().getProductGridImageUrl(data, XMediaLocation.CHECKOUT, data.getColorId(), imageView);
		}

		ImageLoaderExtension.loadImage(imageView, imageUrl);

		// With no name, the content description left by an earlier bind stays in place.
		if (data.getName() != null) {
			imageView.setContentDescription(data.getName());
		}
	}

	@OnClick(R.id.cart_product_image)
	public void onImageClick() {
		if(clickListener != null){
			clickListener.goToDetail(cartItem);
		}
	}
}
