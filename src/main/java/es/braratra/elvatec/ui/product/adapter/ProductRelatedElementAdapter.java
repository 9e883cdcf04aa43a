/*
 * Extends the related-products adapter: it can set the row width from a screen fraction, and after
 * the parent's binding it fills in price ranges and a joinLife image. Prices come from one of
 * three sources. A shared calculation is used when a resource flag is on, a scan of in-stock sizes
 * when stock is loaded, and otherwise the min and max stored on the product detail. When both
 * old-price bounds exist, the row shows the current range as the new price and the old range in
 * the price view; otherwise it shows only the current range. Items with no detail or no colors get
 * no prices and are reported as a non-fatal exception instead.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.ProductPricesBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.product.contract.OnRelatedProductAdapterListener;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.LinkedList;
import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class ProductRelatedElementAdapter extends ProductDetailSelectRelatedAdapter {

    public ProductRelatedElementAdapter(List<ProductBundleBO> list, OnRelatedProductAdapterListener listener) {
        this(list, listener, false);
    }

    /**
     * Row width is replaced only when the dimension resource holds a positive fraction; otherwise
     * the parent's width stays. For example, a fraction of 0.4 on a screen width of 1080 gives
     * width 432.
     */
    public ProductRelatedElementAdapter(List<ProductBundleBO> list, OnRelatedProductAdapterListener listener, boolean enableFooter) {
        super(list, listener);
        // Calculate width of related product row
        TypedValue outValue = new TypedValue();
        ResourceUtil.getValue(R.dimen.screen_percentage_product_row_width, outValue, true);
        float screenPercentage = outValue.getFloat();
        if (screenPercentage > 0.0f) {
            width = (int) (ScreenUtils.width() * screenPercentage);
        }
        // The footer flag is applied after the parent constructor has stored the list and
        // listener.
        this.enableFooter(enableFooter);
    }

    /**
     * Builds the adapter with a null listener and the footer disabled.
     */
    public ProductRelatedElementAdapter(List<ProductBundleBO> list) {
        this(list, null);
    }

    @Override
    protected void bindViewHolder(DetailRelatedViewHolder holder, ProductBundleBO item, int position) {
        // The parent binding runs first, so the price and joinLife settings below win over
        // anything it set on the same views.
        super.bindViewHolder(holder, item, position);

        if (item.getProductDetail() != null && item.getProductDetail().getColors() != null) {
            ProductDetailBO product = item.getProductDetail();

            Float maxPrice;
            Float maxOldPrice;
            Float minPrice;
            Float minOldPrice;
            if (ResourceUtil.getBoolean(R.bool.should_use_new_method_for_calculate_prices)) {
                ProductPricesBO prices = ProductUtils.calculatePrices(item);
                maxPrice = prices.getMaxPrice();
                maxOldPrice = prices.getMaxOldPrice();
                minPrice = prices.getMinPrice();
                minOldPrice = prices.getMinOldPrice();
            } else if (item.isStockLoaded()) {
                List<ProductBundleBO> productBundleBOS = new LinkedList<>();
                // Every bundle is scanned only when there is more than one and the resource flag
                // allows it; otherwise only this item's current color is scanned.
                if (item.getProductBundles() != null && item.getProductBundles().size() > 1
                        && ResourceUtil.getBoolean(R.bool.show_every_product_from_bundle_in_related_product_view)) {
                    productBundleBOS.addAll(item.getProductBundles());
                } else {
                    productBundleBOS.add(item);
                }
                maxPrice = null;
                maxOldPrice = null;
                minPrice = null;
                minOldPrice = null;
                // Only sizes with stock count, and each price string is parsed as an integer and
                // converted by the format manager. A bound stays null if no in-stock size has that
                // price. A price string that is not an integer makes parseInt throw out of this
                // method.
                for (ProductBundleBO productBundleBO : productBundleBOS) {
                    ColorBO color = productBundleBO.getCurrentColor();
                    if (color != null && CollectionExtensions.isNotEmpty(color.getSizes())) {
                        for (SizeBO sizeBO : color.getSizes()) {
                            if (sizeBO != null && sizeBO.hasStock()) {
                                if (sizeBO.getPrice() != null) {
                                    Float priceFloat = mFormatManager.getFloatPrice(Integer.parseInt(sizeBO.getPrice()));
                                    // Folds each value into running bounds; for converted prices
                                    // 29.95 then 19.95, max stays 29.95 and min becomes 19.95.
                                    maxPrice = maxPrice == null || maxPrice < priceFloat ? priceFloat : maxPrice;
                                    minPrice = minPrice == null || minPrice > priceFloat ? priceFloat : minPrice;
                                }
                                if (sizeBO.getOldPrice() != null) {
                                    Float priceFloat = mFormatManager.getFloatPrice(Integer.parseInt(sizeBO.getOldPrice()));
                                    maxOldPrice = maxOldPrice == null || maxOldPrice < priceFloat ? priceFloat : maxOldPrice;
                                    minOldPrice = minOldPrice == null || minOldPrice > priceFloat ? priceFloat : minOldPrice;
                                }
                            }
                        }
                    }
                }
            } else {
                maxPrice = product.getMaxPrice();
                maxOldPrice = product.getMaxOldPrice();
                minPrice = product.getMinPrice();
                minOldPrice = product.getMinOldPrice();
            }


            // The discount layout needs both old bounds; with only one of them present, the plain
            // layout is used and the old price is not shown.
            if (maxOldPrice != null && minOldPrice != null) {
                setDiscountPrices(holder, maxPrice, maxOldPrice, minPrice, minOldPrice);
            } else {
                setPrices(holder, maxPrice, minPrice);
            }

            setUpJoinLife(holder, item);
        } else {
            // The item's toString becomes the exception message, and the price views keep whatever
            // state they already had.
            TrackingHelper.trackNonFatalException(new NullPointerException(item.toString()));
        }
    }

    /**
     * Shows the current range in the price view and hides priceNew with INVISIBLE, so that view
     * keeps its space in the layout.
     */
    private void setPrices(DetailRelatedViewHolder holder, Float maxPrice, Float minPrice) {
        holder.priceNew.setVisibility(View.INVISIBLE); // hide new price
        // Clears only the strikethrough bit and keeps the other paint flags, so a recycled row
        // never shows the current price struck through.
        holder.price.setPaintFlags(holder.price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG)); // remove strikethrough from price
        // With no prices at all the price view is hidden.
        if (minPrice != null || maxPrice != null) {
            holder.price.setVisibility(View.VISIBLE); // show price
            if (minPrice != null) {
                holder.price.setText(mFormatManager.getFormattedPrice(minPrice));
            }
            // Float.equals compares values, so equal min and max show one price; min 10 and max 15
            // show as the formatted "10 - 15".
            if (maxPrice != null && !maxPrice.equals(minPrice)) {
                holder.price.setText(holder.price.getText() + " - " + mFormatManager.getFormattedPrice(maxPrice));
            }
        } else {
            holder.price.setVisibility(View.GONE); // hide price
        }
    }

    /**
     * The current range goes into priceNew and the old range into price, using the same
     * single-or-range rule as setPrices. An empty old range removes its view with GONE, while an
     * empty current range only makes priceNew INVISIBLE.
     */
    private void setDiscountPrices(DetailRelatedViewHolder holder, Float maxPrice, Float maxOldPrice, Float minPrice, Float minOldPrice) {
        if (minPrice != null || maxPrice != null) {
            holder.priceNew.setVisibility(View.VISIBLE); // show new price
            if (minPrice != null) {
                holder.priceNew.setText(mFormatManager.getFormattedPrice(minPrice));
            }
            if (maxPrice != null && !maxPrice.equals(minPrice)) {
                holder.priceNew.setText(holder.priceNew.getText() + " - " + mFormatManager.getFormattedPrice(maxPrice));
            }
        } else {
            holder.priceNew.setVisibility(View.INVISIBLE); // hide new price
        }
        if (minOldPrice != null || maxOldPrice != null) {
            holder.price.setVisibility(View.VISIBLE); // show old price
            if (minOldPrice != null) {
                holder.price.setText(mFormatManager.getFormattedPrice(minOldPrice));
            }
            if (maxOldPrice != null && !maxOldPrice.equals(minOldPrice)) {
                holder.price.setText(holder.price.getText() + " - " + mFormatManager.getFormattedPrice(maxOldPrice));
            }
        } else {
            holder.price.setVisibility(View.GONE); // hide old price
        }
    }

    /**
     * Skipped when the layout has no joinLife view. The view is visible only when the item
     * qualifies and the feature is enabled, but the image is loaded either way.
     */
    private void setUpJoinLife(DetailRelatedViewHolder holder, ProductBundleBO item) {
        if (holder.joinLifeImage != null) {
            final boolean shouldShowJoinLife = ProductUtilsKt.isJoinLife(item) && AppConfiguration.isJoinLifeEnabled();
            ViewExtensions.setVisible(holder.joinLifeImage, shouldShowJoinLife);
            ImageLoaderExtension.loadImage(holder.joinLifeImage, ProductUtilsKt.getJoinLifeImageUrl());
        }
    }

}
