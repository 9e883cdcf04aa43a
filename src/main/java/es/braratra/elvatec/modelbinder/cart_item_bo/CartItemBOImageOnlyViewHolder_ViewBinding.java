/*
 * Attaches the image-only view holder to its layout. It finds the required product image view,
 * stores it in the holder's field and adds a debounced click listener that calls the holder's
 * image-click method; unbind reverses both steps.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class CartItemBOImageOnlyViewHolder_ViewBinding implements Unbinder {
	private CartItemBOImageOnlyViewHolder target;

	private View view2131428120;

	public CartItemBOImageOnlyViewHolder_ViewBinding(final CartItemBOImageOnlyViewHolder target, View source) {
		this.target = target;

		View view;
		// Required lookup: if the layout lacks this view, construction throws with a message
		// naming the field and the method.
		view = Utils.findRequiredView(source, R.id.cart_product_image, "field 'imageView' and method 'onImageClick'");
		target.imageView = Utils.castView(view, R.id.cart_product_image, "field 'imageView'", ImageView.class);
		view2131428120 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onImageClick();
			}
		});
	}

	@Override
	public void unbind() {
		CartItemBOImageOnlyViewHolder target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageView = null;

		view2131428120.setOnClickListener(null);
		view2131428120 = null;
	}
}
