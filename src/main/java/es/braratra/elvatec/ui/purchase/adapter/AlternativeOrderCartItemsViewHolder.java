/*
 * Row holder for the alternative order cart list; ButterKnife injects views from the inflated row
 * into the annotated fields. A view missing from the layout leaves its field null, and the adapter
 * checks for that before each use.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;

public class AlternativeOrderCartItemsViewHolder extends RecyclerBaseAdapter.BaseViewHolder<CartItemBO> {

	@BindView(R.id.cv_cart_expanded_display_product_title) TextView titleView;
	@BindView(R.id.cv_cart_expanded_display_ref_code) TextView refCodeView;
	@BindView(R.id.cv_cart_expanded_display_color) TextView colorView;
	@BindView(R.id.cv_cart_expanded_display_size) TextView sizeView;
	@BindView(R.id.cv_cart_expanded_display_quantity_and_price) TextView quantityPriceView;
	@BindView(R.id.cv_cart_expanded_display_product_image) ImageView imageView;
	@BindView(R.id.cv_cart_expanded_display_row_arrow) ImageView arrowIcon;

	public AlternativeOrderCartItemsViewHolder(View v) {
		super(v);
		// Binding runs in the constructor, so every field is set before the adapter first binds
		// the row.
		ButterKnife.bind(this, v);
	}
}
