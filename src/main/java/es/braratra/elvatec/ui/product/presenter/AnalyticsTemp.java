/*
 * Sends product-detail, search and product-grid analytics events. The constructor injects its
 * managers through the app component. After that, each public method maps a UI action to a fixed
 * category, action and label event on AnalyticsManager, or to a search conversion on
 * SearchManager. Methods that build identifiers or read nested product data wrap the work in
 * try/catch and only log failures. Some calls share state: notifyTrackEventColorSelectet records
 * the colour that notifyTrackerSizeComming later sends, and onScrollEvent keeps a send flag and
 * the last position so that grid impressions go out once per scroll stop.
 */
package es.braratra.elvatec.ui.product.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.AnalyticsTracker;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorContract;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.PartNumberUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnalyticsTemp implements ProductDetailNavigatorContract{

	@Inject
	FormatManager mFormatManager;

	@Inject
	CategoryRepository mCategoryRepository;

	@Inject
	AnalyticsManager mAnalyticsManager;

	@Inject
	AppsFlyerManager mAppsFlyerManager;

	@Inject
	CartManager mCartManager;

    @Inject
    SearchManager mSearchManager;

    @Inject
    SessionData mSessionData;

	private boolean checkIsSended = true;
	/**
	 * Colour id sent with each size selection; it starts as "0" and is replaced each time a colour
	 * selection is tracked.
	 */
	private String colorIdSelectedTrack = "0";

    public AnalyticsTemp() {
        // Fields are filled here, so the app component must exist before any AnalyticsTemp is
        // created.
        DIManager.getAppComponent().inject(this);
    }

    @Override
	public void infoBuyGuideSelectedAndNavigateToInfoBuyGuideList(String reference,String colorId) {
		try {
			// The identifier built from reference and colour becomes the event label; if building
			// it throws, the event is skipped and the error is only logged.
			String moca = PartNumberUtils.getMocacoca(reference,colorId);
			mAnalyticsManager.trackEvent("ayuda", "ficha_producto", "ver_guia_compra", moca);
		} catch (Exception e) {
			AppUtils.log(e);
		}
	}

	@Override
	public void productDetailSelected(ProductBO productBO) {

	}

	@Override
	public void productStockAvailabilitySelectedAndNavigateToSelectSize(SizeBO sizeBO) {

	}

	@Override
	public void shareProductSelectedAndShowSocialNetworks(String ref,String colorId) {
		try {
			// A throwaway ProductBO that holds only the reference gives the product event
			// something to describe.
			ProductBO productBO = new ProductBO();
			ProductDetailBO mParentProductDetail = new ProductDetailBO();
			mParentProductDetail.setReference(ref);
			productBO.setProductDetail(mParentProductDetail);
			String moca = PartNumberUtils.getMocacoca(ref,colorId);
			mAnalyticsManager.trackEventProduct("social", "ficha_producto", "compartir_", moca, AnalyticsTracker.PRODUCT_AVIABILITY,productBO);

		} catch (Exception e) {
			AppUtils.log(e);
		}
	}

	public void infoGuideSizeSelected() {
		mAnalyticsManager.trackEvent("ayuda", "ficha_producto", "ver_guia_tallas", null);
	}

	public void onCaresAndCompositionClick(ProductBundleBO productBundleBO, String seasonPreview) {
		mAnalyticsManager.trackProductCares(productBundleBO, seasonPreview);
	}

	@Override
	public void trackEventProductRelatedImpressions() {

	}

	public void onInfoClick(ProductBundleBO productBundleBO, String seasonPrewiew) {
		mAnalyticsManager.trackOnInfo(productBundleBO,seasonPrewiew);
	}

	public void doPurchaseClick(Long productId) {
		// The id is set on the manager before trackDoPuchase runs, and isSameProduct later
		// compares against this stored id.
		mAnalyticsManager.setProductId(productId);
		mAnalyticsManager.trackDoPuchase();
	}

	public void notifyTrackerSizeComming(SizeBO sizeBOSelected) {
		// Uses the colour id from the last notifyTrackEventColorSelectet call, or "0" if no colour
		// was tracked.
		mAnalyticsManager.trackSizeSelected(sizeBOSelected, colorIdSelectedTrack);
	}

	public void trackColbensonConversion(ProductBundleBO productBundleBO) {
		if (productBundleBO != null) {
			try{
				// The tagged id is the product id only when both the tagging-endpoints resource
				// flag and NEW_COLBENSON are off; otherwise it is the add-to-cart value from the
				// tagging DTO, and a null DTO throws and is logged.
				mSearchManager.trackingConversionProductsByColbenson(mSearchManager.getSearchTerm(), productBundleBO.getName(), (!(ResourceUtil.getBoolean(R.bool.use_colbenson_tagging_endpoints)) && !BrandConstants.NEW_COLBENSON)?productBundleBO.getId().toString():productBundleBO.getEbTaggingDTO().getAdd2cart(), "0");
			}catch(Exception e){
				AppUtils.log(e);
			}

		}
	}

	public void trackEventAddToWish(ProductBundleBO product, SizeBO mSizeBOSelected) {
		try {
			mAnalyticsManager.trackEventProduct("wishlist", "ficha_producto", "anadir_producto_wishlist", PartNumberUtils.getMocacoca(product), AnalyticsTracker.PRODUCT_AVIABILITY,product);
		} catch (Exception e) {
			AppUtils.log(e);
		}
	}

	public void trackColbensonWishCart(ProductBundleBO productBundleBO) {
		 try{
            // A conversion is sent only for a product that is in the current search results and
            // only when a search endpoint is configured.
            if (mSearchManager.getProducts() != null) {
                 if(productBundleBO!=null && mSearchManager.getProducts().contains(productBundleBO)) {
                     if (!TextUtils.isEmpty(StoreUtils.getColbensonEndpoint())) {
                         // Only NEW_COLBENSON picks the wishlist tagging value here; the resource
                         // flag used in trackColbensonConversion is not consulted.
                         mSearchManager.trackingConversionProductsByColbenson(mSearchManager.getSearchTerm(), productBundleBO.getName(), (BrandConstants.NEW_COLBENSON)?productBundleBO.getEbTaggingDTO().getWishlist():productBundleBO.getId().toString(),
                                 "0");
                     }
                 }
            }
		}catch(Exception e){
			AppUtils.log(e);
		}
	}

	public void onIsCommingClick(ProductBundleBO productBundleBO) {
		mAnalyticsManager.trackPageViewProduct(productBundleBO,false);

	}

	public void onIsBackClick(ProductBundleBO productBundleBO) {
		mAnalyticsManager.trackPageViewProduct(productBundleBO,true);
	}

	public void notifyTrackEventColorSelectet(ColorBO colorBO, ProductBO productBO) {
		if (productBO != null){
			try{
				// The colour is set on the object returned by ProductBO.clone, and that clone is
				// what gets tracked; the identifier is built from the original ProductBO plus the
				// ColorBO.
				ProductBO productBOClone = (ProductBO)productBO.clone();
				productBOClone.setColorIdSelected(colorBO.getId());
				// The stored colour is updated before the event is built, so later size events use
				// it even when building the identifier throws; a null colorBO throws earlier and
				// leaves it unchanged.
				colorIdSelectedTrack = colorBO.getId();
				mAnalyticsManager.trackEventProduct("catalogo", "ficha_producto", "seleccionar_color", PartNumberUtils.getMocacocaco(productBO, colorBO), AnalyticsTracker.PRODUCT_SELECT_COLOR,productBOClone);
			}catch(Exception e){
				AppUtils.log(e);
			}
		}
	}

	public void notifyTrackerCartItemClick() {
		trackCartItemClickAndNavigateToCart();
		// The stored ref is reset to "none" after the cart event; checkIsSended compares incoming
		// refs against this value.
		mAnalyticsManager.setRef("none");
	}

	private void trackCartItemClickAndNavigateToCart(){
		mAnalyticsManager.trackEvent("checkout", "header", "ir_a_cesta", null);
	}

	public void notifyTrackEndOfPage() {
		if (mAnalyticsManager != null){
			// Search mode is switched on by notifiyTrackPageViewSearch; otherwise the end-of-page
			// event is filed under the grid.
			if (mAnalyticsManager.isSearchMode()){
				mAnalyticsManager.trackEvent("navegacion", "buscador"
						, "final_pagina", null);
			}else{
				mAnalyticsManager.trackEvent("navegacion", "parrilla"
						, "final_pagina", null);
			}
		}
	}

	public void notifyOnFilterButtonClick() {
		mAnalyticsManager.trackEvent("catalogo", "parrilla", "abrir_filtro", null);
	}

	/**
	 * rollinDx holds the first visible position when impressions were last sent at an idle state;
	 * send is true when the next idle state should send.
	 */
	int rollinDx = 0;
	private boolean send = true;

	/**
	 * Trace: idle at position 4 with send true stores 4, clears send and tracks items 4 to 7. A
	 * drag event at position 6 differs from 4 with send false, so it tracks 6 to 9 and sets send.
	 * Further drags send nothing, and the next idle at 9 sends again. An idle state at the
	 * unchanged position 4 does nothing.
	 */
	public void onScrollEvent(final int newState, int firstVisiblePosition, final List<ProductBundleBO> items){
		try {
			// Scroll states: 0 = idle, 1 = dragging
			if (newState == 0 && send) {
				this.rollinDx = firstVisiblePosition;
				send = false;
				trackImpressionData(firstVisiblePosition, items);
			} else if ((newState == 1 || newState == 0)
					&& this.rollinDx != firstVisiblePosition) {
				if (!send) {
					trackImpressionData(firstVisiblePosition, items);
				}
				send = true;

			}
		} catch (Exception e) {
			AppUtils.log(e);
		}
	}

	private void trackImpressionData(final int firstVisibleItemPosition, final List<ProductBundleBO> items){
		// The list is read on AsyncTask's background executor, so changes the caller makes to
		// items in the meantime may be seen.
		AsyncTask.execute(new Runnable() {

			@Override
			public void run() {
				try {
					if (firstVisibleItemPosition > -1){
						List<ProductBO> productList = new ArrayList();
						// The window covers four positions, from the first visible one to three
						// past it. Positions past the end are skipped, and a position of -1 sends
						// nothing.
						for (int i = firstVisibleItemPosition; i <= firstVisibleItemPosition + 3; i++) {
							if (!items.isEmpty() && i < items.size()) {
								if (items.get(i).getProductBO() != null) {
									ProductBO productBO = items.get(i).getProductBO();
									// The grid position comes from indexOf, which returns the
									// first equal item, so equal bundles listed twice share the
									// lower index.
									productBO.setGridPosition(items.indexOf(items.get(i)));
									productList.add(productBO);
								}
							}
						}
						mAnalyticsManager.trackEventImpressions(AnalyticsTracker.PRODUCT_SCROLL_GRID, productList, firstVisibleItemPosition);
					}
				} catch (Exception e) {
					AppUtils.log(e);
				}
			}
		});

	}

	public void onSortPriceAscClick() {
		mAnalyticsManager.trackEventCD79("catalogo", "parrilla", "ordenar_por", "ascendiente");
	}

	public void onSortPriceDescClick() {
		mAnalyticsManager.trackEventCD79("catalogo", "parrilla", "ordenar_por", "descendiente");
	}

	public void onSortNewsClick() {
		mAnalyticsManager.trackEventCD79("catalogo", "parrilla", "ordenar_por", "nuevos");
	}

	public void onSortPriceNoneClick() {
		mAnalyticsManager.trackEventCD79("catalogo", "parrilla", "ordenar_por", "ninguno");
	}

	public void notifiyTrackPageViewSearch(String searchTerm, List<ProductBundleBO> products) {
		try {
			mAnalyticsManager.setSearchMode(true);
			List<ProductBO> productBundles = new ArrayList();
			int productSize = products.size();
			// The same four-item window starts at 0; productSize sends the full result count,
			// while at most four products are described.
			for (int i = 0; i <= 3; i++) {
				if (productSize != 0 && i < productSize) {
					if (products.get(i) != null && products.get(i).getProductBO() != null) {
						ProductBO productBO = products.get(i).getProductBO();
						productBO.setColorIdSelected(products.get(i).getDefaultColorId());
						productBO.setGridPosition(products.indexOf(products.get(i)));
						productBundles.add(productBO);
					}
				}
			}
			AnalyticsHelper.INSTANCE.pushSection("catalogo");
			AnalyticsHelper.INSTANCE.pushPageType("buscador");
			mAnalyticsManager.pushSection("catalogo");
			mAnalyticsManager.pushPageType("buscador");
			mAnalyticsManager.trackScreenProductListSearch("resultados/lista?q=" + searchTerm,
					productSize, productBundles,
					searchTerm, mSearchManager.getFacetProductListMap().get(ProductUtils.buildFacetAll()).size());
		} catch (Exception e) {
			AppUtils.log(e);
		}
	}

	public void notifyTrackSearch(String searchTerm, List<ProductBundleBO> products) {
		try {
			// Header searches skip the search event here, and the header flag is then cleared so
			// the next search is tracked.
			if (!mAnalyticsManager.isHeaderSearch()){
				mAnalyticsManager.trackEventSearchProduct("catalogo", "buscador"
						, "buscar", searchTerm,searchTerm, products.size());
			}
			mAnalyticsManager.cleanCategories();
			mAnalyticsManager.setHeaderSearch(false);
		} catch (Exception e) {
			AppUtils.log(e);
		}
	}

	public boolean isSameProduct(Long productIdSelected) {
		return mAnalyticsManager.getProductId() == productIdSelected;
	}

	/**
	 * Returns true when ref differs from the stored ref, ignoring case, and stores ref either way;
	 * without a manager it returns false.
	 */
	private boolean checkIsSended(String ref) {
		boolean returnValue = false;
		if (mAnalyticsManager != null){
			returnValue = !ref.equalsIgnoreCase(mAnalyticsManager.getRef());
			mAnalyticsManager.setRef(ref);
		}
		return returnValue;
	}

	public void trackImpressionsRelated(ProductBundleBO productRelatedSelected) {
		try {
			if (productRelatedSelected!=null &&productRelatedSelected.getProductDetail() !=null
							&& CollectionExtensions.isNotEmpty(productRelatedSelected.getProductDetail().getRelatedProducts())) {

					// Related products are sent with a starting position of 0.
					mAnalyticsManager.trackEventImpressions(AnalyticsTracker.PRODUCT_RELATED, productRelatedSelected.getProductDetail().getRelatedProducts(), 0);
			}

		} catch (Exception e) {
			AppUtils.log(e);
		}
	}

	private String getFirstColorSizePrice(ProductDetailBO productDetailBO) {
		String price = null;
		try {
			// Returns the price of the first size of the first colour, or null when any level is
			// null; an empty list throws IndexOutOfBoundsException, which is not caught here.
			price = productDetailBO.getColors().get(0).getSizes().get(0).getPrice();
		} catch (NullPointerException e) { }
		return price;
	}
}
