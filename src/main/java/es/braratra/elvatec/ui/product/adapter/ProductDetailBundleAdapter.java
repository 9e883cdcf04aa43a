/*
 * Binds bundle products into recycler rows that show image, name, regular and new price, a more
 * colors label, a wishlist button and, when future prices are enabled in configuration, a
 * prewarming price and description. Flags read from configuration and store state in the
 * constructor decide whether the wishlist button and the footer appear and whether prewarming is
 * filled at all. bindViewHolder loads the image first, then fills names, prices and labels, then
 * prewarming. Each step sets visibility both ways because rows are recycled. Wishlist taps reach
 * the optional listener through the holder.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.ProductPricesBO;
import es.braratra.elvatec.data.bo.product.PromotionProductBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.contract.ProductActionsListener;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.FuturePriceUtils;

import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Adapter that shows a List of ProductBundleBO as bundle product rows.
 */
public class ProductDetailBundleAdapter extends RecyclerBaseAdapter<ProductBundleBO, ProductDetailBundleAdapter.BundleViewHolder> {

	protected Long parentId;
	/**
	 * True only when configuration enables the add-to-cart-or-wishlist button and the store is
	 * open for sale; it drives both the footer and every row's wishlist button.
	 */
	private final boolean shouldShowAddToCartOrWishlistButton;
	/**
	 * May be null, as the two-argument constructor passes; wishlist taps are then ignored.
	 */
	private ProductActionsListener listener;

	/**
	 * Read once at construction; when false, setPrewarming is never called and the prewarming
	 * views keep their layout state.
	 */
	private final boolean futurePriceEnabled;

	public ProductDetailBundleAdapter(final List<ProductBundleBO> list, Long parentId, final ProductActionsListener listener) {
		super(list);

		shouldShowAddToCartOrWishlistButton = AppConfiguration.isRelatedAddToCartOrWishlistButtonEnabled() && StoreUtils.isOpenForSale();

		enableFooter(shouldShowAddToCartOrWishlistButton);

		futurePriceEnabled = AppConfiguration.isShowFuturePriceEnabled();

		this.parentId = parentId;

		this.listener = listener;
	}

	public ProductDetailBundleAdapter(List<ProductBundleBO> productBundleBOS, Long parentId) {
		this(productBundleBOS, parentId, null);
	}

	@Override
	public BundleViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		BundleViewHolder holder = new BundleViewHolder(inflater.inflate(R.layout.row_bundle_product_list, parent, false));
		boolean isRelatedAdaptation =
				ResourceUtil.getBoolean(R.bool.row_bundle_product_must_have_same_size_that_product_related);

		// When the resource flag is set, the image width becomes a fraction of the screen width.
		// Example: a 1080 px screen and a fraction of 0.4 give 432 px. Otherwise the layout's
		// width stays.
		if (isRelatedAdaptation) {
			TypedValue screenPercent = new TypedValue();
			ResourceUtil.getValue(R.dimen.screen_percentage_product_row_width, screenPercent, true);
			// The resource is read as a raw float, so it must be defined as a plain float value.
			float percentageWidth = screenPercent.getFloat();

			holder.image.getLayoutParams().width = (int) (ScreenUtils.width() * percentageWidth);
		}
		return holder;
	}

	@Override
	protected void bindViewHolder(BundleViewHolder holder, ProductBundleBO item, int adapterPosition) {
		// Each step overwrites what an earlier item left in this recycled holder; prewarming is
		// skipped when future prices are disabled.
		setupImage(item, holder);
		setupExpandedData(item, holder);
		if (futurePriceEnabled) {
			setPrewarming(item, holder);
		}
	}

	/**
	 * Loading an empty uri first clears a recycled row's previous picture, so that picture is not
	 * shown while the new url loads. The url comes from the multimedia manager for the bundle
	 * component location and this image view.
	 */
	private void setupImage(ProductBundleBO item, BundleViewHolder holder) {
		// reset old image
		ImageLoaderExtension.loadImage(holder.image, Uri.EMPTY);

		// set new image
		Uri imageUrl = Uri.parse(DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl(item, XMediaLocation.BUNDLE_COMPONENT, holder.image));

		ImageLoaderExtension.loadImage(holder.image, imageUrl);
	}

	/**
	 * A null name hides the title instead of showing empty text.
	 */
	private void setupExpandedData(ProductBundleBO product, BundleViewHolder holder) {
		// show the expanded view to setup the prices and name
		if (product.getProductBO().getName() != null) {
			holder.title.setText(product.getProductBO().getName());
			holder.title.setVisibility(View.VISIBLE);
		} else {
			holder.title.setVisibility(View.GONE);
		}

		ProductDetailBO productDetail = product.getProductDetail();
		ProductUtils.setPrices(productDetail, holder.price, holder.priceNew);


		// The current price view is shown only with a current color, when prewarming applies and
		// the future price differs; without a color it is hidden.
		if (product.getCurrentColor() != null) {
			ProductPricesBO prices = ProductUtils.calculatePrices(product);

			boolean shouldShowPrewarming = FuturePriceUtils.shouldShowPrewarming(product.getCurrentColor().getSizes());
			boolean isFuturePriceTheSameAsCurrentPrice = FuturePriceUtils.isFuturePriceTheSameAsCurrentPrice(prices);

			ViewUtils.setVisible( shouldShowPrewarming && !isFuturePriceTheSameAsCurrentPrice,
					holder.currentPrice
			);
		} else {
			ViewUtils.setVisible(false, holder.currentPrice);
		}

		// The label is optional in the layout. It shows when either the bundle colors or the
		// detail colors hold more than one entry. Example: one bundle color and three detail
		// colors show it, while one of each hides it.
		if (holder.moreColors != null) {
			if ((CollectionExtensions.isNotEmpty(product.getBundleColors()) && product.getBundleColors().size() > 1)
					|| (CollectionExtensions.isNotEmpty(productDetail.getColors()) && productDetail.getColors().size() > 1)) {
				holder.moreColors.setVisibility(View.VISIBLE);
			} else {
				holder.moreColors.setVisibility(View.GONE);
			}
		}

		// Follows the constructor flag, so every row agrees with the footer setting.
		ViewUtils.setVisible(shouldShowAddToCartOrWishlistButton, holder.addToWishlistBtn);
	}

	/**
	 * Fills the prewarming price and label from the current color's sizes; rows without a color or
	 * sizes hide both views, and layouts lacking either view are left untouched.
	 */
	private void setPrewarming(ProductBundleBO item, BundleViewHolder holder) {
		// sizes stays null when the item has no current color, which sends the row to the hiding
		// branch below.
		List<SizeBO> sizes = null;
		ColorBO currentColor = item.getCurrentColor();
		if (currentColor != null) {
			sizes = currentColor.getSizes();
		}

		if (sizes != null) {
			if (holder.prewarmingPrice != null  && holder.prewarmingDescription != null) {
				ProductPricesBO prices = ProductUtils.calculatePrices(item);
				ViewUtils.setVisible(
						FuturePriceUtils.shouldShowPrewarming(sizes)
								&& !FuturePriceUtils.isFuturePriceTheSameAsCurrentPrice(prices),
						holder.prewarmingPrice, holder.prewarmingDescription
				);
				PromotionProductBO prewarmingPromotion = FuturePriceUtils.getPrewarmingPromotion(item, sizes);
				// The layout defaults captured in the holder are restored first, so a color set by
				// a promotion on an earlier item does not carry over to this recycled row.
				holder.prewarmingPrice.setTextColor(holder.prewarmingPriceColors);
				holder.prewarmingDescription.setBackground(holder.prewarmingDescriptionBackground);
				// Text and color come from the promotion only when it has a description, and color
				// only when it also has a color; otherwise the text is cleared and layout colors apply.
				if (prewarmingPromotion != null && prewarmingPromotion.getDescription() != null) {
					holder.prewarmingDescription.setText(FuturePriceUtils.getPrewarmingDescription(prewarmingPromotion.getDescription()));
					if (prewarmingPromotion.getColor() != null) {
						int prewarmingColor = FuturePriceUtils.getPrewarmingColor(prewarmingPromotion.getColor());
						holder.prewarmingPrice.setTextColor(prewarmingColor);
						holder.prewarmingDescription.setBackgroundColor(prewarmingColor);
					}
				} else {
					holder.prewarmingDescription.setText(null);
				}
				String futurePrice = FuturePriceUtils.getPrewarmingPrice(sizes);
				// A null future price clears the text.
				if (futurePrice != null) {
					holder.prewarmingPrice.setText(futurePrice);
				} else {
					holder.prewarmingPrice.setText(null);
				}
			}
		} else {
			ViewUtils.setVisible(false, holder.prewarmingPrice, holder.prewarmingDescription);
		}
	}

	/**
	 * Holds one row's views and, as an inner class, reaches the adapter's listener for wishlist
	 * taps.
	 */
	public class BundleViewHolder extends BaseViewHolder<ProductBundleBO> {

		@Nullable
		@BindView(R.id.product_list_row__btn__add_to_wishlist)
		View addToWishlistBtn;

		@BindView(R.id.product_list_row_title)
		TextView title;

		// estas son el precio normal y el nuevo
		@BindView(R.id.product_list_row_price)
		TextView price;
		@BindView(R.id.product_list_row_price_new)
		TextView priceNew;

		// Product Image
		@BindView(R.id.product_list_row_image)
		ImageView image;

		// more colors image
		@Nullable
		@BindView(R.id.product_list__label__more_colors)
		View moreColors;

		@Nullable
		@BindView(R.id.product_list_row__label__prewarming_price)
		TextView prewarmingPrice;

		@Nullable
		@BindView(R.id.product_list_row__label__prewarming_description)
		TextView prewarmingDescription;

		@Nullable
		@BindView(R.id.product_list_row__label__current_price_new)
		TextView currentPriceNew;

		@Nullable
		@BindView(R.id.product_list_row__label__current_price)
		TextView currentPrice;

		/**
		 * Original text colors and background of the prewarming views, captured before any bind
		 * changes them and used by setPrewarming to reset recycled rows; null when the view is
		 * absent.
		 */
		private final ColorStateList prewarmingPriceColors;
		private final Drawable prewarmingDescriptionBackground;

		public BundleViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			prewarmingPriceColors = prewarmingPrice != null ? prewarmingPrice.getTextColors() : null;
			prewarmingDescriptionBackground = prewarmingDescription != null ? prewarmingDescription.getBackground() : null;
		}

		@SuppressWarnings("unused")
		@Optional
		@OnClick(R.id.product_list_row__btn__add_to_wishlist)
		public void onAddToWishlist() {
			// The tap is forwarded only when there is a listener, a bound item, a current color
			// and at least one size; in any other case it does nothing.
			ProductBundleBO product = getItem();
			if (listener != null && product != null && product.getCurrentColor() != null && CollectionExtensions.isNotEmpty(product.getCurrentColor().getSizes())) {
				listener.addProductToWishlist(product);
			}
		}
	}
}
