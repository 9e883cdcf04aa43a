/*
 * Lists the articles of a purchase receipt, one row per ReceiptArticleBO, in the
 * model_row_cart_item_bo_return_quantity layout. bindViewHolder first hides the returned marker,
 * the color image and the description spacer. It then builds the title, reference line, size,
 * color, image URL, quantity and price texts and hands them to the holder's setters. Image URLs
 * and placeholders come from the store in the session data taken at construction, and boolean
 * resources choose between text and placeholder variants. swapItems replaces the list in place and
 * dispatches DiffUtil changes, matching rows by reference.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CustomizationBO;
import es.braratra.elvatec.data.bo.ReceiptArticleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.widget.CustomizationDetailWidget;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.Collections;
import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class MovementItemsAdapter extends RecyclerBaseAdapter<ReceiptArticleBO, MovementItemsAdapter.MovementItemsViewHolder> {

	/**
	 * These placeholder paths are relative to the store's static URL. They are used when an
	 * article has no image URL and the product-type placeholder setting is on.
	 */
	private static final String URL_IMAGE_PLACEHOLDER_PRODUCT_CLOTHING = "/itxwebresponsive/eticket/product_clothing.jpg";
	private static final String URL_IMAGE_PLACEHOLDER_PRODUCT_SHOES = "/itxwebresponsive/eticket/product_shoes.jpg";
	/**
	 * This product type value selects the shoes placeholder; any other type gets the clothing one.
	 */
	private static final int PRODUCT_TYPE_SHOES = 1;

	/**
	 * Read once in the constructor; the store inside it is fetched again each time an image URL is
	 * built.
	 */
	private SessionData sessionData;

	public MovementItemsAdapter(List<ReceiptArticleBO> items) {
		super(items);
		this.sessionData = DIManager.getAppComponent().getSessionData();
	}

	@Override
	public MovementItemsViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.model_row_cart_item_bo_return_quantity, parent, false);
		return new MovementItemsViewHolder(view);
	}

	@Override
	protected void bindViewHolder(MovementItemsViewHolder holder, ReceiptArticleBO receiptArticleBO, int position) {
		// These views are hidden on every bind before anything else is set.
		ViewUtils.setVisible(false,
				holder.itemReturnedContainer,
				holder.colorImageView,
				holder.descriptionSpaceView);

		// An empty or null description is shown as "-" by formatDescription, so setTitle never
		// gets null.
		holder.setTitle(formatDescription(receiptArticleBO.getDescription()));
		String articleDescription = "";
		// With the show-color setting on and a color of "Red", model 1234 and quality 567, the
		// line is "Red - " plus scan_ref and " 1234/567", and the description spacer is shown.
		// Otherwise the color part and the spacer are left out.
		if (ResourceUtil.getBoolean(R.bool.show_color_name_in_movement_item_description) && !TextUtils.isEmpty(receiptArticleBO.getColor())) {
			articleDescription = receiptArticleBO.getColor() + " - " +
					ResourceUtil.getString(R.string.scan_ref) + " " + receiptArticleBO.getModel() + "/" + receiptArticleBO.getQuality();
			ViewUtils.setVisible(true, holder.descriptionSpaceView);
		} else {
			articleDescription = ResourceUtil.getString(R.string.scan_ref) + " " + receiptArticleBO.getModel() + "/" + receiptArticleBO.getQuality();
		}
		holder.setDescription(articleDescription);
		// An empty size leaves the size text empty; otherwise the size goes through the
		// cart_product_size_formatted string.
		holder.setSize(!TextUtils.isEmpty(receiptArticleBO.getSize())
			? ResourceUtil.getString(R.string.cart_product_size_formatted, receiptArticleBO.getSize())
			: "");
		// For color "Red" the label reads "Red" when the show-only-color-name setting is on.
		// Otherwise it is the color string, then ": ", then "Red". An empty color gives "", and
		// setColor then hides the label.
		holder.setColor(!TextUtils.isEmpty(receiptArticleBO.getColor())
			? ResourceUtil.getBoolean(R.bool.movement_items_adapter_show_only_color_name) ? receiptArticleBO.getColor() : String.format("%s: %s", ResourceUtil.getString(R.string.color), receiptArticleBO.getColor())
			: "");

		String urlImage = generateImageUrl(receiptArticleBO);

		// The URL goes through StoreUtils.addStoreTimestampToUrl before loading, and placeholder
		// URLs do too.
		ImageLoaderExtension.loadImage(holder.imageView, StoreUtils.addStoreTimestampToUrl(urlImage));

		// The quantity-and-price text is filled only for quantities above 1. The bare quantity
		// goes to its own view when it exists. A null quantity throws on unboxing. The two field
		// names are swapped against their ids: quantityPriceView is cart_product_quantity_result
		// (the bare quantity, as in CartItemBODetailViewHolder) and quantityView is
		// cart_product_quantityprice.
		holder.setQuantityPrice((receiptArticleBO.getQuantity() > 1)
				? receiptArticleBO.getQuantity() + "x " + formatAmount(receiptArticleBO.getAmount())
				: "");

		if (holder.quantityPriceView != null) {
			holder.quantityPriceView.setText(receiptArticleBO.getQuantity().toString());
		}
		holder.setPrice(formatAmount(receiptArticleBO.getAmount()));

		// Passing an empty list hides the customization widget on every bind.
		holder.setUpCustomizations(Collections.emptyList());
	}

	/**
	 * Picks the image URL in this order: first, the article's own image path under the store's
	 * image base URL with "_1_1_3.jpg" appended. Failing that, when the product-type placeholder
	 * setting is on, the shoes or clothing placeholder under the static URL. Otherwise, the
	 * placeholder path from resources under the static URL. For image path "a/b" and base URL B
	 * the result is B followed by "a/b_1_1_3.jpg".
	 */
	private String generateImageUrl(ReceiptArticleBO article) {
		String urlImage;
		if (!TextUtils.isEmpty(article.getImageUrl())) {
			urlImage = sessionData
					.getStore().getImageBaseUrl()
					+ article.getImageUrl() + "_1_1_3.jpg";
		} else if (ResourceUtil.getBoolean(R.bool.ticketless__show_path_image_not_found_placeholder_depending_on_product_type)) {
			if (article.getProductType() == PRODUCT_TYPE_SHOES) {
				urlImage = sessionData.getStore().getStaticUrl() + URL_IMAGE_PLACEHOLDER_PRODUCT_SHOES;
			} else {
				urlImage = sessionData.getStore().getStaticUrl() + URL_IMAGE_PLACEHOLDER_PRODUCT_CLOTHING;
			}
		} else {
			urlImage = sessionData.getStore().getStaticUrl() + ResourceUtil.getString(R.string.ticketless__path_image_not_found_placeholder);
		}
		return urlImage;
	}

	private String formatDescription(String description) {
		return TextUtils.isEmpty(description) ? "-" : description;
	}

	private String formatAmount(Double amount) {
		// The Double is narrowed to float before formatting, and a null amount throws on unboxing.
		return FormatManager.getInstance().getFormattedPrice(amount.floatValue());
	}

	public void swapItems(List<ReceiptArticleBO> newItems) {
		// The diff runs before clear because DiffCallback keeps the very list returned by
		// getItems; computing it afterwards would compare against an empty list.
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(getItems(), newItems));
		getItems().clear();
		getItems().addAll(newItems);
		diffResult.dispatchUpdatesTo(this);
	}

	static class DiffCallback extends DiffUtil.Callback {

		private List<ReceiptArticleBO> oldList;
		private List<ReceiptArticleBO> newList;

		public DiffCallback(List<ReceiptArticleBO> oldList, List<ReceiptArticleBO> newList) {
			this.oldList = oldList;
			this.newList = newList;
		}

		@Override
		public int getOldListSize() {
			return oldList != null ? oldList.size() : 0;
		}

		@Override
		public int getNewListSize() {
			return newList != null ? newList.size() : 0;
		}

		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			// Rows match by reference, so an article with an unchanged reference is updated in
			// place rather than removed and re-added; a null old reference throws.
			return oldList.get(oldItemPosition).getReference().equals(newList.get(newItemPosition).getReference());
		}

		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			ReceiptArticleBO oldItem = oldList.get(oldItemPosition);
			ReceiptArticleBO newItem = newList.get(newItemPosition);

			// Description, reference, amount, quantity, size and color are compared. A null
			// description, reference, amount or quantity throws.
			return  oldItem.getDescription().equals(newItem.getDescription()) &&
					oldItem.getReference().equals(newItem.getReference()) &&
					oldItem.getAmount().equals(newItem.getAmount()) &&
					oldItem.getQuantity().equals(newItem.getQuantity()) &&
					TextUtils.equals(oldItem.getSize(), newItem.getSize()) &&
					TextUtils.equals(oldItem.getColor(), newItem.getColor());
		}
	}

	public static class MovementItemsViewHolder extends RecyclerBaseAdapter.BaseViewHolder<ReceiptArticleBO> {

		@Nullable
		@BindView(R.id.cart_product_title) TextView titleView;

		@Nullable
		@BindView(R.id.cart_product_description) TextView descriptionView;

		@Nullable
		@BindView(R.id.cart_product_size) TextView sizeView;

		@Nullable
		@BindView(R.id.cart_product__label__color) TextView colorLabel;

		@Nullable
		@BindView(R.id.cart_product_quantity_result) TextView quantityPriceView;

		@Nullable
		@BindView(R.id.cart_product_price) TextView priceView;

		@Nullable
		@BindView(R.id.cart_product_quantityprice) TextView quantityView;

		@Nullable
		@BindView(R.id.cart_product_image) ImageView imageView;

		@Nullable
		@BindView(R.id.cart_with_actions__container__customizations_content) CustomizationDetailWidget customizationWidget;

		@Nullable
		@BindView(R.id.cart_item_returned_container) View itemReturnedContainer;

		@Nullable
		@BindView(R.id.cart_product_color_image) SimpleDraweeView colorImageView;

		@Nullable
		@BindView(R.id.cart_product__space__description) View descriptionSpaceView;

		public MovementItemsViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}

		/**
		 * Shows the widget only for a non-empty list and then fills it with the first
		 * customization alone; a null widget skips all of this.
		 */
		private void setUpCustomizations(List<CustomizationBO> customizationBOList) {
			if (customizationWidget != null) {
				boolean customizationExist = CollectionExtensions.isNotEmpty(customizationBOList);
				ViewExtensions.setVisible(customizationWidget, customizationExist);

				if (customizationExist && CollectionExtensions.checkIndex(customizationBOList, 0)) {
					CustomizationBO customizationBO = customizationBOList.get(0);
					customizationWidget.setData(customizationBO);
				}
			}
		}

		private void setTitle(final CharSequence text) {
			// Calls toString on the text, so a null argument throws; the adapter passes the result
			// of formatDescription, which is never null.
			KotlinCompat.setTextSafely(titleView, text.toString());
		}

		private void setDescription(final CharSequence text) {
			KotlinCompat.setTextSafely(descriptionView, text);
		}

		private void setSize(final CharSequence text) {
			KotlinCompat.setTextSafely(sizeView, text);
		}

		private void setColor(final String text) {
			// The label is hidden for empty text and shown otherwise, before its text is set.
			ViewUtils.setVisible(StringUtils.isNotEmpty(text), colorLabel);
			KotlinCompat.setTextSafely(colorLabel, text);
		}

		private void setQuantityPrice(final CharSequence text) {
			KotlinCompat.setTextSafely(quantityView, text);
		}

		private void setPrice(final CharSequence text) {
			KotlinCompat.setTextSafely(priceView, text);
		}
	}
}
