/*
 * Builds the shipping-method list for checkout, with a title row before each group of methods and
 * a promotion line under a priced method. setData takes the raw list and inserts a title item
 * wherever the header maker reports the start of a group. getItemViewType then tells title rows
 * apart from method rows by their kind, and onCreateViewHolder inflates a layout for each type.
 * bindViewHolder fills the name, price, colours, image, promotion text and info label. Promotion
 * text comes either from the shippingInfo map or from the promotion's minimum price formatted
 * through FormatManager.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PromotionBO;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class LeftiesShippingMethodsAdapter extends ShippingMethodsAdapter{

	/**
	 * Prefix for the fallback promotion keys in shippingInfo, followed by "<country>.<dbcode>" or
	 * by "<dbcode>" alone.
	 */
	public static final String KEY_PROMOTION = "promotion.default.";

	/**
	 * Kind given to the title items that setData inserts. getItemViewType and shouldShowInfoLabel
	 * check for it.
	 */
	public final static String ADAPTER_TITLE = "adapter_title";
	public static final String PICKUP_IN_STORE = "PickupInStore";
	public final static int TITLE_VIEWTYPE = 12274;
    public final static int SHIPPING_METHOD_VIEWTYPE = 36341;

    /**
     * Decides where the title rows go and fills them in. The constructor always uses the
     * kind-checking implementation.
     */
    private final LeftiesShippingHeaderMaker leftiesShippingHeaderMaker;

	/**
	 * Lookup table for promotion text, read only when a promotion's minimum price is "0". It
	 * starts empty.
	 */
	private HashMap<String, String> shippingInfo = new HashMap<>();

    public LeftiesShippingMethodsAdapter(List<ShippingMethodBO> list) {
        super(list);
		this.leftiesShippingHeaderMaker = new LeftiesShippingHeaderMakerCheckingKind();
        DIManager.getAppComponent().inject(this);
    }

    @Override
	public void setHeaderText(String infoText) {
        // Only the emptiness of infoText is used: any non-empty text turns the header on, and the
        // text itself is not stored here.
        enableHeader(!TextUtils.isEmpty(infoText));
		notifyDataSetChanged();
    }

    @Override
	public ShippingMethodViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		View view;
		// 45784 is the header view type
		if (viewType == 45784) {
            view = inflater.inflate(R.layout.fragment_shipping_methods_header, parent, false);
		} else if (viewType == TITLE_VIEWTYPE) {
			view = inflater.inflate(R.layout.row_shipping_methods_title, parent, false);
		} else {
			view = inflater.inflate(R.layout.row_shipping_methods, parent, false);
		}
        return new ShippingMethodViewHolder(view);
	}

	@Override
	protected void bindViewHolder(ShippingMethodViewHolder holder, ShippingMethodBO item, int position) {
        // Rows are recycled, so each optional view is set or hidden on every bind, and no state
        // from a previous item is left behind.
        holder.title.setText(item.getName());
        if (holder.description != null) {
            setupDescription(holder, item);
        }
        setupPrice(holder, item);
        setItemFreeColorsIfNeeded(holder, item);
        if (holder.image != null) {
            setImage(holder, item);
        }

		if (holder.shippingMethodPromotion != null) {
			// The promotion line is hidden first, so a recycled row never shows the previous
			// item's promotion. setPromotion turns it back on only when it has text.
			holder.shippingMethodPromotion.setVisibility(View.GONE);
			// Pickup-in-store rows get no promotion, and neither do rows whose price has an
			// integer part of 0, or rows that lack a promotion or a minimum price.
			if (!PICKUP_IN_STORE.equals(item.getDbcode())
					&& item.getPrice().intValue() != 0 && item.getPromotionBO() != null
					&& item.getPromotionBO().getMinPrice() != null) {
					setPromotion(holder, item.getPromotionBO(), item.getDbcode());
			}
		}
		ViewUtils.setVisible(shouldShowInfoLabel(holder, item), holder.infoLabel);
	}

	 private void setPromotion(ShippingMethodViewHolder holder, PromotionBO promotion, String dbCode) {
		 // When the text must come from shippingInfo and there is none, there is no promotion text
		 // to look up, so the row keeps the GONE state set during binding.
		 if("0".equals(promotion.getMinPrice()) && shouldDiscardPromotion(shippingInfo)){
		 	return;
		 }
		// A minimum of "0" means the text comes from shippingInfo. Any other value is read as a
		// price threshold.
		if("0".equals(promotion.getMinPrice())) {
			String notFormattedText = getPromotionText(promotion, dbCode, shippingInfo);

			// "." is the value getPromotionText returns when no key matched, so in that case the
			// line stays hidden.
			if(!".".equals(notFormattedText)) {
				holder.shippingMethodPromotion.setVisibility(View.VISIBLE);
				holder.shippingMethodPromotion.setText(notFormattedText);
			}
		}else {
			String priceNumberFormatted = null;
			try {
				FormatManager formatManager = DIManager.getAppComponent().getFormatManager();
				// The minimum price must parse as an integer, for example "30" is formatted as the
				// price 30 inside the free_shipping_over string. A value that does not parse, or
				// any failure while formatting, leaves the text null and the line hidden.
				priceNumberFormatted = formatManager.getFormattedPrice(Integer.valueOf(promotion.getMinPrice()));
			}catch (Exception e) {
				priceNumberFormatted = null;
			}
			if (priceNumberFormatted != null) {
				holder.shippingMethodPromotion.setVisibility(View.VISIBLE);
				holder.shippingMethodPromotion.setText(ResourceUtil.getString(R.string.free_shipping_over, priceNumberFormatted));
			}
		}
	 }

	/**
	 * Tries three keys in order and returns the first non-null value: the promotion's short
	 * description, then "promotion.default.<country>.<dbcode>", then "promotion.default.<dbcode>".
	 * For store country "ES" and dbcode "STD", the second key is "promotion.default.ES.STD".
	 */
	private String getPromotionText(PromotionBO promotion, String dbCode, HashMap<String, String> shippingInfo){
		String countryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();
		String stringPromotion = ".";

		if(promotion.getShortDesc()!=null && shippingInfo.get(promotion.getShortDesc()) != null){
				stringPromotion = shippingInfo.get(promotion.getShortDesc());
			}else if (shippingInfo.get(KEY_PROMOTION + countryCode + "." + dbCode) != null) {
				stringPromotion = shippingInfo.get(KEY_PROMOTION + countryCode + "." + dbCode);
			}else if (shippingInfo.get(KEY_PROMOTION + dbCode) != null) {
				stringPromotion = shippingInfo.get(KEY_PROMOTION + dbCode);
		}

		return stringPromotion;
	}

	private boolean shouldDiscardPromotion(HashMap<String, String> shippingInfo) {
		return shippingInfo == null || shippingInfo.isEmpty();
	}

	@Override
	public int getItemViewType(int position) {
		// The base type is kept whenever it is non-zero, for example the header type. Only type 0
		// is split here into title rows and method rows.
		int viewType = super.getItemViewType(position);
		if (viewType == 0) {
			if (ADAPTER_TITLE.equals(getItem(position).getKind())) {
				viewType = TITLE_VIEWTYPE;
			} else {
                viewType = SHIPPING_METHOD_VIEWTYPE;
            }
		}
		
		return viewType;
	}

    /*
     * Inserts an extra "adapter_title" item before the first shipping method of each kind,
     * separating the different kinds of shipping methods.
     */
	@Override
    public void setData(List<ShippingMethodBO> data) {
		// For a null or empty list, super.setData is not called, so the adapter keeps the items it
		// already had.
		if (CollectionExtensions.isNotEmpty(data)) {
			List<ShippingMethodBO> newList = new LinkedList<ShippingMethodBO>();
			for (int i=0; i<data.size(); i++) {
                // If the header maker reports positions 0 and 2 of three items, the new list
                // becomes title, item0, item1, title, item2. The items that start a group are also
                // flagged on the caller's own objects.
                if (isFirstInType(i, data)) {
                    newList.add(createTitle(data.get(i)));
                    data.get(i).setFirstInType(true);
                }
				newList.add(data.get(i));
			}
			
			super.setData(newList);
		}
	}

    // determines whether the info label should be displayed or not
    private boolean shouldShowInfoLabel(final ShippingMethodViewHolder pHolder, final ShippingMethodBO pSelectedShipping) {
        // True only on title rows with group id 1, and only when the inherited
        // shouldShowWarningView flag is set.
        return pHolder.infoLabel != null
                && LeftiesShippingMethodsAdapter.ADAPTER_TITLE.equalsIgnoreCase(pSelectedShipping.getKind())
                && pSelectedShipping.getGroupId() == 1
                && shouldShowWarningView;
    }

    @Override
    protected void showPriceWithDiscount(ShippingMethodViewHolder holder, ShippingMethodBO item) {
        // The original price goes into salePrice with a strike-through, and the discounted price
        // replaces the main price. A discounted price whose integer part is 0 shows the
        // upper-cased "free" string instead.
        if (canShowPriceWithDiscount(holder, item)) {
            holder.salePrice.setText(FormatManager.getInstance().getFormattedPrice(item.getPrice()));
            StringUtils.strikeText(holder.salePrice);
            ViewUtils.setVisible(true, holder.salePrice);

            if (item.getPriceWithDiscounts().intValue() == 0) {
                holder.price.setText(ResourceUtil.getString(R.string.free).toUpperCase());
            } else {
                holder.price.setText(FormatManager.getInstance().getFormattedPrice(item.getPriceWithDiscounts()));
            }
        }
    }

    private boolean canShowPriceWithDiscount(ShippingMethodViewHolder holder, ShippingMethodBO item) {
        // Every view and price used by showPriceWithDiscount has to be non-null. Otherwise the row
        // keeps whatever price the base class already bound.
        return holder.price != null
                && holder.salePrice != null
                && item != null
                && item.getPriceWithDiscounts() != null
                && item.getPrice() != null;
    }

    private ShippingMethodBO createTitle(ShippingMethodBO shippingMethod) {
        // A fresh item with the title kind. The header maker copies whatever the title needs from
        // the first method of the group.
        ShippingMethodBO method = new ShippingMethodBO();
        method.setKind(ADAPTER_TITLE);
        leftiesShippingHeaderMaker.createTitleUsing(shippingMethod, method);
        return method;
    }

    private boolean isFirstInType(int position, List<ShippingMethodBO> data) {
		return leftiesShippingHeaderMaker.isFirstInType(position, data);
    }

    private void changePriceColorIfNeeded(ShippingMethodViewHolder holder) {

        // When the integration check passes and the row has a price view, the image gets the
        // free-price tint whether or not the method is free.
        if(cronosIntegrationManager.hasCronosIntegractionActive() && holder.price!=null){
            setImageFreeColor(holder.image);
        }
    }

    private void setItemFreeColorsIfNeeded(ShippingMethodsAdapter.ShippingMethodViewHolder holder, ShippingMethodBO shippingMethod) {
        // Free methods get the same colour on the image, title and description. Rows without a
        // price view are left alone.
        if (holder.price != null && isFree(shippingMethod)) {
            setImageFreeColor(holder.image);
            TextViewExtensions.setTextColorResource(holder.title, R.color.shipping_methods__free_price_color);
            TextViewExtensions.setTextColorResource(holder.description, R.color.shipping_methods__free_price_color);
        }
        changePriceColorIfNeeded(holder);
    }

    private void setImageFreeColor(ImageView imageView) {
        // Rows without an image view are skipped, because some layouts have no image.
        if(imageView != null) {
            imageView.setColorFilter(ResourceUtil.getColor(R.color.shipping_methods__free_price_color));
        }
    }
}
