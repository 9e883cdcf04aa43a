/*
 * Attaches the cart row holder with actions to its layout, on top of the detail row binding. It
 * fills the holder's view fields and adds debounced click listeners that call holder methods for
 * buy-later, delete, quantity, add and subtract, color, size, wishlist and whole-row taps. Lookups
 * through findRequiredView or findRequiredViewAsType must succeed. Plain findViewById or
 * findOptionalViewAsType lookups may yield null, so one binding serves layouts that omit those
 * views. Each clicked view is also kept in a private field so that unbind can detach its listener.
 */
package es.braratra.elvatec.modelbinder.cart_item_bo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CartItemBOWithActionsViewHolder_ViewBinding extends CartItemBODetailViewHolder_ViewBinding {
	private CartItemBOWithActionsViewHolder target;

	/**
	 * Each of these private fields holds one view that received a click listener. It stays null
	 * when that optional view was not found.
	 */
	private View view7f0b035a;

	private View view7f0b035d;

	private View view7f0b035f;

	private View view7f0b036f;

	private View view7f0b033c;

	private View view7f0b02e3;

	private View view7f0b0309;

	private View view7f0b0308;

	private View view7f0b0320;

	private View view7f0b0291;

	private View view7f0b0362;

	private View view7f0b0277;

	public CartItemBOWithActionsViewHolder_ViewBinding(final CartItemBOWithActionsViewHolder target, View source) {
		// The parent binding runs first, so its views are set before these.
		super(target, source);

		this.target = target;

		View view;
		target.buyLaterLabel = Utils.findOptionalViewAsType(source, R.id.cart_with_actions__label__buy_later, "field 'buyLaterLabel'", TextView.class);
		// Optional lookup: the holder field may end up null, and the listener is attached only
		// when the view exists.
		view = source.findViewById(R.id.cart_with_actions__container__buy_later);
		target.buyLaterContainerView = view;
		if (view != null) {
			view7f0b035a = view;
			// The debouncing listener drops a click that follows another too closely, so a double
			// tap runs the holder method once.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.changeItemToCartOrBuyLater();
				}
			});
		}
		// Required lookup: a missing delete container makes construction throw, with a message
		// naming the field and the method.
		view = Utils.findRequiredView(source, R.id.cart_with_actions__container__delete, "field 'deleteContainerView' and method 'deleteItem'");
		target.deleteContainerView = view;
		view7f0b035d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.deleteItem();
			}
		});
		// Stays null when the layout lacks this view; no listener is attached.
		target.buttonsDecorationView = source.findViewById(R.id.cart_with_actions__view__buttons_decoration);
		// Required ViewGroup lookup: a missing view, or one that is not a ViewGroup, makes
		// construction throw.
		target.sliderViewGroup = Utils.findRequiredViewAsType(source, R.id.cart_with_actions__container__slider, "field 'sliderViewGroup'", ViewGroup.class);
		target.statusLabel = Utils.findOptionalViewAsType(source, R.id.cart_with_actions__label__status, "field 'statusLabel'", TextView.class);
		view = source.findViewById(R.id.cart_with_actions__container__out_of_stock);
		target.outOfStockContainer = view;
		if (view != null) {
			view7f0b035f = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.deleteItemFromStatusLabel();
				}
			});
		}
		// The view is required and then cast to TextView; the cast check throws if the view has
		// another type.
		view = Utils.findRequiredView(source, R.id.cart_with_actions__selector__quantity, "field 'quantitySelectorView' and method 'chooseQuantity'");
		target.quantitySelectorView = Utils.castView(view, R.id.cart_with_actions__selector__quantity, "field 'quantitySelectorView'", TextView.class);
		view7f0b036f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.chooseQuantity();
			}
		});
		// The subtract and add controls are optional; when present they call the holder's amount
		// methods.
		view = source.findViewById(R.id.cart_subtract_amount);
		target.subtractLabel = view;
		if (view != null) {
			view7f0b033c = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClickSubstractAmount();
				}
			});
		}
		view = source.findViewById(R.id.cart_add_amount);
		target.addLabel = view;
		if (view != null) {
			view7f0b02e3 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClickAddAmount();
				}
			});
		}
		target.deleteProductView = Utils.findRequiredView(source, R.id.cart_with_actions__container__delete_item, "field 'deleteProductView'");
		target.addProductBuyLaterView = source.findViewById(R.id.cart_with_actions__container__buy_later_or_cart);
		target.separatorVerticalView = source.findViewById(R.id.cart_with_actions__view__separator_vertical);
		// The color label and the color image both call chooseColor, so either one opens the same
		// choice.
		view = Utils.findRequiredView(source, R.id.cart_product__label__color, "field 'colorProductLabel' and method 'chooseColor'");
		target.colorProductLabel = Utils.castView(view, R.id.cart_product__label__color, "field 'colorProductLabel'", TextView.class);
		view7f0b0309 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.chooseColor();
			}
		});
		view = Utils.findRequiredView(source, R.id.cart_product__img__color, "field 'colorProductImageView' and method 'chooseColor'");
		target.colorProductImageView = Utils.castView(view, R.id.cart_product__img__color, "field 'colorProductImageView'", ImageView.class);
		view7f0b0308 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.chooseColor();
			}
		});
		target.configurableMessageLabel = Utils.findRequiredViewAsType(source, R.id.cart_with_actions__label__configurable_message, "field 'configurableMessageLabel'", TextView.class);
		target.transparentSwipeOverlay = source.findViewById(R.id.cart_product__view__transparent_overlay);
		target.colorSelectorGroup = source.findViewById(R.id.cart_with_actions__selector__color);
		target.noReturnLabel = source.findViewById(R.id.cart_with_actions__label__no_returns);
		// This size control and the change-size button further down both call onSizeButtonClick;
		// each is optional.
		view = source.findViewById(R.id.cart_product_size);
		target.sizeSelector = view;
		if (view != null) {
			view7f0b0320 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onSizeButtonClick();
				}
			});
		}
		target.addToWishListButton = source.findViewById(R.id.cart_with_actions__container__add_to_wishlist);
		// A method binding only: the content container gets a listener for clickItem but fills no
		// holder field.
		view = Utils.findRequiredView(source, R.id.cart__container__content, "method 'clickItem'");
		view7f0b0291 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickItem();
			}
		});
		// This wishlist container is bound only to a method, unlike the add-to-wishlist view
		// above, which only fills a field.
		view = source.findViewById(R.id.cart_with_actions__container__wishlist);
		if (view != null) {
			view7f0b0362 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.addItemtoWishlist();
				}
			});
		}
		view = source.findViewById(R.id.cart__btn__change_size);
		if (view != null) {
			view7f0b0277 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onSizeButtonClick();
				}
			});
		}
	}

	@Override
	public void unbind() {
		CartItemBOWithActionsViewHolder target = this.target;
		// A second unbind throws, because the first one nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the holder's fields releases its references to the row's views.
		target.buyLaterLabel = null;
		target.buyLaterContainerView = null;
		target.deleteContainerView = null;
		target.buttonsDecorationView = null;
		target.sliderViewGroup = null;
		target.statusLabel = null;
		target.outOfStockContainer = null;
		target.quantitySelectorView = null;
		target.subtractLabel = null;
		target.addLabel = null;
		target.deleteProductView = null;
		target.addProductBuyLaterView = null;
		target.separatorVerticalView = null;
		target.colorProductLabel = null;
		target.colorProductImageView = null;
		target.configurableMessageLabel = null;
		target.transparentSwipeOverlay = null;
		target.colorSelectorGroup = null;
		target.noReturnLabel = null;
		target.sizeSelector = null;
		target.addToWishListButton = null;

		// Optional views need null checks. Required ones were set once the constructor finished,
		// so they are cleared directly.
		if (view7f0b035a != null) {
			view7f0b035a.setOnClickListener(null);
			view7f0b035a = null;
		}
		view7f0b035d.setOnClickListener(null);
		view7f0b035d = null;
		if (view7f0b035f != null) {
			view7f0b035f.setOnClickListener(null);
			view7f0b035f = null;
		}
		view7f0b036f.setOnClickListener(null);
		view7f0b036f = null;
		if (view7f0b033c != null) {
			view7f0b033c.setOnClickListener(null);
			view7f0b033c = null;
		}
		if (view7f0b02e3 != null) {
			view7f0b02e3.setOnClickListener(null);
			view7f0b02e3 = null;
		}
		view7f0b0309.setOnClickListener(null);
		view7f0b0309 = null;
		view7f0b0308.setOnClickListener(null);
		view7f0b0308 = null;
		if (view7f0b0320 != null) {
			view7f0b0320.setOnClickListener(null);
			view7f0b0320 = null;
		}
		view7f0b0291.setOnClickListener(null);
		view7f0b0291 = null;
		if (view7f0b0362 != null) {
			view7f0b0362.setOnClickListener(null);
			view7f0b0362 = null;
		}
		if (view7f0b0277 != null) {
			view7f0b0277.setOnClickListener(null);
			view7f0b0277 = null;
		}

		// The parent clears its own fields last.
		super.unbind();
	}
}
