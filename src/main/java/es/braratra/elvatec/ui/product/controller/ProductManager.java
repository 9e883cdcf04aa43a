package es.braratra.elvatec.ui.product.controller;

import android.util.Log;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StockBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.task.usecases.GetWsCategoryStockListUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductListUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import javax.inject.Inject;

/**
 * Class in charge of the products of a category, the related products and the navigation
 * between product details (go back / go forward).
 */
@Deprecated
public class ProductManager {
	/**
	 * Related products of the current detail; nulled by reset() and by getSingleProduct() when the
	 * related stack is empty.
	 */
	private List<ProductBundleBO> relatedList;

	private ProductBundleBO singleProduct;
	/**
	 * Used to recover recently viewed single products
	 */
	private Stack<ProductBundleBO> singleProductStack;

	// This stack will only be use to builds the navigation path
	private Stack<ProductBundleBO> mRelatedProductStack;

	private ProductBundleBO giftCardProduct;
	private ProductBundleBO virtualGiftCardProduct;

	/**
	 * Accumulated category products; requestProductList replaces the list with a copy before
	 * appending, so a list handed out earlier by getProducts() is not changed by later loads.
	 */
	private List<ProductBundleBO> products;

	private boolean mIsSearch;

	private int relatedSelected;
	private String mColorId;
	// Current related product
	private Long pageSelectedProductId;
	// Map of first related products (only the last 5 first visualized products)
	private Map<Long, ProductBundleBO> firstRelatedProductsMap;

	@Inject
	GetWsCategoryStockListUC getWsCategoryStockListUC;
    @Inject
    GetWsProductListUC getWsProductListUC;
    @Inject
    GetWsProductByPartNumberUC getWsProductByPartNumberUC;
	@Inject
    SessionData sessionData;
    @Inject
    UseCaseHandler useCaseHandler;

	/**
	 * The injected use cases and handler are not set here; members injection must run before any
	 * request method is called.
	 */
	public ProductManager() {
		super();
		products = new ArrayList<>();

		singleProductStack = new Stack<>();
		mRelatedProductStack = new Stack<>();
		mIsSearch = false;
	}

	/**
	 * Reset of the attributes of the manager
	 */
	public void reset() {
		mIsSearch = false;

		products = new ArrayList<>();
		relatedList = null;

		singleProduct = null;
		singleProductStack.clear();
		mRelatedProductStack.clear();
	}

	/**
	 * A non-numeric id reports a NumberFormatException error to the callback and makes no request;
	 * a null id throws from Long.valueOf and is not caught here.
	 */
	public void requestProductList(final Boolean previousCategory, String categoryId, final UseCase.UseCaseCallback<List<ProductBundleBO>> callback) {
		Long categoryIdLong = null;
		try {
			categoryIdLong = Long.valueOf(categoryId);
		} catch (NumberFormatException exception) {
			UseCaseErrorBO error = new UseCaseErrorBO();
			error.setCode(UseCaseErrorBO.NumberFormatException);
			error.setDescription(exception.getMessage());
			callback.onError(error);
		}
		if (categoryIdLong != null) {
			requestProductList(previousCategory, categoryIdLong, callback);
		}
	}


	/**
	 * Defaults to filtering out products with empty colors.
	 */
	public void requestProductList(final Boolean previousCategory, final Long categoryId, final UseCase.UseCaseCallback<List<ProductBundleBO>> callback) {
		requestProductList(previousCategory, categoryId, true, callback);
	}

	/**
	 * Method that recover the list of products from a category
	 *
	 * @param previousCategory            if is true we add the category we have obtained at the beginning of the list
	 * @param categoryId                  of the category to obtain
	 * @param currentCategoryIsThreatType whether products with empty colors are filtered out
	 * @param callback                    notified with the result
	 */
	public void requestProductList(final Boolean previousCategory, final Long categoryId, final boolean currentCategoryIsThreatType, final UseCase.UseCaseCallback<List<ProductBundleBO>> callback) {

		final GetWsProductListUC.RequestValues requestValues = new GetWsProductListUC.RequestValues(categoryId, currentCategoryIsThreatType);
		useCaseHandler.execute(getWsProductListUC, requestValues, new UseCase.UseCaseCallback<GetWsProductListUC.ResponseValue>() {
			@Override
			public void onSuccess(GetWsProductListUC.ResponseValue response) {

				// Copy of the response list, so filtering, sorting and reordering below never
				// touch the use case's own list.
				final List<ProductBundleBO> productBundleBOs = new ArrayList<>(response.getProducts());
				GetWsCategoryStockListUC.RequestValues requestValues = new GetWsCategoryStockListUC.RequestValues(categoryId);
				useCaseHandler.execute(getWsCategoryStockListUC, requestValues, new UseCase.UseCaseCallback<GetWsCategoryStockListUC.ResponseValue>() {
					@Override
					public void onSuccess(GetWsCategoryStockListUC.ResponseValue response) {

						// A null stock response skips filtering and sorting; products are still
						// reordered and appended.
						if (response != null) {
							Map<Long, StockBO> productsStock = response.getStocks();

							ProductStockFilter.filterByStock(productsStock, productBundleBOs, currentCategoryIsThreatType);

							if (AppConfiguration.isSortByStockSequenceEnabled()) {
								ProductStockFilter.sortByStockSequence(productsStock, productBundleBOs);
							}
						}

						// A failure while reordering is only logged, so the list is still
						// delivered in whatever order it reached.
						try {
							reorderProductListToAdjustXmedia(productBundleBOs);
						}catch (Exception exception) {
							Log.e(ProductManager.this.getClass().getSimpleName(),exception.getMessage());
						}

						// Reassign to a fresh copy first so that callers holding the old list do
						// not see the additions.
						products = new ArrayList<>(products);
						// Prepend only when there are already products; with an empty list both
						// branches give the same result. previousCategory is unboxed here and
						// throws if null.
						if (previousCategory && !products.isEmpty()) {
							products.addAll(0, productBundleBOs);
						} else {
							products.addAll(productBundleBOs);
						}
						// The callback receives only this category's products, not the accumulated
						// list.
						callback.onSuccess(productBundleBOs);
					}

					@Override
					public void onError(UseCaseErrorBO useCaseError) {
						callback.onError(useCaseError);
					}
				});
			}

			@Override
			public void onError(UseCaseErrorBO useCaseError) {
				callback.onError(useCaseError);
			}
		});
	}

	/**
	 * This method reorder the products of a category in order to adjust the XMedia products (the next product to this must be noDouble)
	 * Use case: when a product is double and the next product isn't noDouble, we should do a swap of this product with the next noDouble product {@link ProductUtils#isDoubleWidth}
	 */
	public void reorderProductListToAdjustXmedia(final List<ProductBundleBO> listProducts) {

		// Iterates over a snapshot while listProducts itself is reordered, so the loop never fails
		// on concurrent modification; newProductIndex still points into the changed list.
		List<ProductBundleBO> newProductsList=new ArrayList<>();
		newProductsList.addAll(listProducts);

		int newProductIndex=0;
		for (ProductBundleBO productIterator  : newProductsList) {
			if (ProductUtils.isDoubleWidth(productIterator, sessionData.getStore())){

				// Width taken by the products placed before the current one
				int widthSum=0;
				// Sums the widths of items before the current one in the current order:
				// single-width counts 1, double-width counts 2. Example: single, double, single
				// before it gives 1+2+1 = 4, which is even, so the current one starts a row.
				for (ProductBundleBO productIteratorInternal  : listProducts) {
					if (productIteratorInternal.equals(productIterator)) {
						break;
					}else{
						// An earlier item that is double by image type also counts as 2.
						if (ProductUtils.isDoubleWidthByImageType(productIteratorInternal) || ProductUtils.isDoubleWidth(productIteratorInternal, sessionData.getStore())) {
								widthSum = widthSum + 2;
						}else {
							widthSum++;
						}
					}
				}

				// An odd sum means the double item would start mid-row; it is moved only when it
				// is not the last element.
				if ((widthSum % 2!=0 && newProductsList.size()!=newProductIndex+1)){ //there a product to swap or empty the horizontal line

					Integer positionOfPutingLexiconProduct = getNextProductNoDoubleIndex(newProductIndex+1,listProducts);

					// A single-width product was found further on: it takes the double item's
					// place and the double item goes to that later index.
					if (positionOfPutingLexiconProduct>newProductIndex+1) {//put it below horizontally

						Collections.swap(listProducts, newProductIndex, positionOfPutingLexiconProduct);
					}
					else
					{
						// No later single-width product: the index returned is the next position,
						// so the double item simply shifts forward by one.
						ProductBundleBO xProduct= listProducts.remove(newProductIndex);
						listProducts.add(positionOfPutingLexiconProduct.intValue(),xProduct);
					}
				}
				else
				{
					// Last element on an odd offset: look backwards from the previous position
					// instead.
					if (widthSum % 2!=0 && newProductsList.size()==newProductIndex+1) { //there a product to swap or empty the horizontal line
						// Searches backwards from index-1 for the nearest single-width product;
						// the "<" branch below swaps the double item with it.
						Integer positionOfPutingLexiconProduct = getPreviousProductNoDoubleIndex(newProductIndex - 1, listProducts);

						if (positionOfPutingLexiconProduct<newProductIndex-1) {//put it above horizontally

							Collections.swap(listProducts, newProductIndex, positionOfPutingLexiconProduct);
						}
						else
						{
							ProductBundleBO xProduct= listProducts.remove(newProductIndex);
							listProducts.add(positionOfPutingLexiconProduct.intValue(),xProduct);
						}
					}
				}
			}
			newProductIndex++;
		}
	}

	/**
	 * Lookup order is the current single product, then the related list, then the category
	 * products; the first match wins, and a null id gives null.
	 */
	public ProductBundleBO findProduct(Long partnumber) {
		ProductBundleBO selectedProduct = null;

		if (partnumber != null) {
			// Find by single product
			ProductBundleBO sProduct = getSingleProduct();
			if (sProduct != null && partnumber.equals(sProduct.getId())) {
				selectedProduct = sProduct;
			}

			// Find in related products
			if (selectedProduct == null && relatedList != null && relatedList.size() > 0) {
				selectedProduct = findProductInList(relatedList, partnumber);
			}

			// Find in current category products
			if (selectedProduct == null && products != null && products.size() > 0) {
				selectedProduct = findProductInList(products, partnumber);
			}
		}
		return selectedProduct;
	}

	/**
	 * Helper method to find a product in a given list by its id
	 *
	 * @param list       list to search in
	 * @param partnumber id of the product
	 * @return the first matching product, or null
	 */
	private ProductBundleBO findProductInList(List<ProductBundleBO> list, Long partnumber) {
		// Linear scan by id; items with a null id never match.
		if (list != null && partnumber != null) {
			int n = list.size();
			ProductBundleBO tmpProduct;
			for (int i = 0; i < n; i++) {
				tmpProduct = list.get(i);
				if (partnumber.equals(tmpProduct.getId())) {
					return tmpProduct;
				}
			}
		}
		return null;
	}

	/**
	 * Recursive method to find the next no double product Integer in the product list
	 * @param position The position in the list to query
	 * @return Integer
	 */
	 private Integer getNextProductNoDoubleIndex(final int position, List<ProductBundleBO> products){

		 // Returns the first index from position on whose product is not double-width; if all of
		 // them are, it returns the last index. A position equal to the size is returned
		 // unchanged.
		 if(products.size()!=position && ProductUtils.isDoubleWidth(products.get(position), sessionData.getStore())) {

			 if (position + 1 <= (products.size() - 1)) {

				 return getNextProductNoDoubleIndex(position + 1,products);
			 }
		 }
		 return position;
	}
	/**
	 * Recursive method to find the previous no double product Integer in the product list
	 * @param position The position in the list to query
	 * @return Integer
	 */
	 private Integer getPreviousProductNoDoubleIndex(final int position, List<ProductBundleBO> products){

		 // Walks backwards with no lower bound: if no single-width product is found it reaches -1
		 // and products.get throws.
		 if(products.size()!=position && !ProductUtils.isDoubleWidth(products.get(position), sessionData.getStore())) {
				return position;
		 }
		 return getPreviousProductNoDoubleIndex(position-1,products);
	}

	/**
	 * Method that recover the detail of a product from the server by his partnumber
	 *
	 * @param partnumber partnumber of the product
	 * @param callback   notified with the result
	 */
	public void requestProductDetailByPartnumber(final String partnumber, final UseCase.UseCaseCallback<GetWsProductByPartNumberUC.ResponseValue> callback) {

		GetWsProductByPartNumberUC.RequestValues requestValues = new GetWsProductByPartNumberUC.RequestValues(partnumber);
		useCaseHandler.execute(getWsProductByPartNumberUC, requestValues, new UseCase.UseCaseCallback<GetWsProductByPartNumberUC.ResponseValue>() {
			@Override
			public void onSuccess(GetWsProductByPartNumberUC.ResponseValue response) {
				callback.onSuccess(response);
			}

			@Override
			public void onError(UseCaseErrorBO useCaseError) {
				callback.onError(useCaseError);
			}
		});
	}

	public Stack<ProductBundleBO> getRelatedProductStack() {
		return mRelatedProductStack;
	}


	/**
	 * Color selected from Cart or Wish
	 */
	public String getColorSelectedFromCartOrWish() {
		return mColorId;
	}

	public void setColorSelectedFromCartOrWish(String colorSelected) {
		this.mColorId = colorSelected;
	}

	/**
	 * Update the active product with new one values
	 *
	 * @param productBO product updated
	 */
	public void updateSingleProduct(ProductBundleBO productBO) {
		// With one of the stack modes enabled, the top entry is replaced only if the stack is
		// non-empty; otherwise the update is dropped.
		if (productBO != null) {
			// Track last single product updated
			trackSelectedProduct(productBO);

			// The recent-products flag takes precedence over infinite-related; the field
			// singleProduct is used only when both are off. getSingleProduct and setSingleProduct
			// follow the same order.
			if (ResourceUtil.getBoolean(R.bool.product_detail_enable_recent_products)) {
				if (singleProductStack.size() > 0) {
					singleProductStack.pop();
					singleProductStack.push(productBO);
				}
			} else if (ResourceUtil.getBoolean(R.bool.show_infinite_related_product)) {
				if (mRelatedProductStack.size() > 0) {
					mRelatedProductStack.pop();
					mRelatedProductStack.push(productBO);
				}
			} else {
				singleProduct = productBO;
			}
		}
	}

	public ProductBundleBO getSingleProduct() {
		ProductBundleBO singleProduct = null;
		if (ResourceUtil.getBoolean(R.bool.product_detail_enable_recent_products)) {
			singleProduct = singleProductStack.size() != 0 ? singleProductStack.peek() : null;
		} else {
			if (ResourceUtil.getBoolean(R.bool.show_infinite_related_product)) {
				// Reading with an empty related stack has a side effect: it clears relatedList.
				if (mRelatedProductStack.size() == 0) {
					// No product in the stack: reset the related list
					relatedList = null;
				} else {
					singleProduct = mRelatedProductStack.peek();
				}
			} else {
				singleProduct = this.singleProduct;
			}
		}
		return singleProduct;
	}

	public void setSingleProduct(ProductBundleBO product) {
		// Track selected product
		trackSelectedProduct(product);

		if (ResourceUtil.getBoolean(R.bool.product_detail_enable_recent_products)) {
			// Passing null pops the top entry (going back); a null passed to an empty stack is
			// pushed as an entry.
			if (product == null && singleProductStack.size() > 0) {
				singleProductStack.pop();
			} else {
				singleProductStack.push(product);
			}
		} else {
			if (ResourceUtil.getBoolean(R.bool.show_infinite_related_product)) {
				if (product == null && mRelatedProductStack.size() > 0) {
					mRelatedProductStack.pop();
				} else {
					mRelatedProductStack.push(product);
				}
			} else {
				singleProduct = product;
			}
		}
	}

	/**
	 * Records the last selected product for tracking; any failure is logged and never propagates
	 * to the caller.
	 */
	public static void trackSelectedProduct(ProductBundleBO productBO) {
		// Track last single product updated
		if (productBO != null) {
			try {
				ProductBO productDetail = productBO.getProductBO();
				StringBuilder content = new StringBuilder();
				if (productDetail != null) {
					long id = -1;
					String name = "No name";
					if (productDetail.getId() != null) {
						// The id is read from the bundle although the null check is on the detail;
						// a bundle with a null id throws on unboxing and the catch logs it.
						id = productBO.getId();
					}
					if (productDetail.getName() != null) {
						name = productDetail.getName();
					}

					content.append(String.format(Locale.getDefault(), "id: %d --> %s", id, name));
				} else {
					long id = -1;
					String name = "No name";
					if (productBO.getId() != null) {
						id = productBO.getId();
					}
					if (productBO.getName() != null) {
						name = productBO.getName();
					}
					content.append(String.format(Locale.getDefault(), "id: %d --> %s", id, name));
				}
				TrackingHelper.setEnvironmentData("LAST SELECTED PRODUCT", content.toString());
			} catch (Throwable e) {
				AppUtils.log(e);
			}
		}
	}

	public List<ProductBundleBO> getProducts() {
		return products;
	}

	public void setProducts(List<ProductBundleBO> products) {
		this.products = products;
	}

	public boolean isSearch() {
		return mIsSearch;
	}

	public void setSearch(boolean isSearch) {
		this.mIsSearch = isSearch;
	}

	public List<ProductBundleBO> getRelatedList() {
		return relatedList;
	}

	public void setRelatedList(List<ProductBundleBO> relatedList) {
		this.relatedList = relatedList;
	}

	public int getRelatedSelected() {
		return relatedSelected;
	}

	public void setRelatedSelected(int relatedSelected) {
		this.relatedSelected = relatedSelected;
	}

	public void setFirstRelatedProduct(Long currentProductPartNumber, ProductBundleBO firstRelatedProduct) {
		if (firstRelatedProductsMap == null) {
			// Created lazily and capped at 5 entries, so older products' first related entries
			// drop out.
			firstRelatedProductsMap = ObjectUtils.createLRUMap(5);
		}
		firstRelatedProductsMap.put(currentProductPartNumber, firstRelatedProduct);
	}

	public ProductBundleBO getFirstRelatedProduct() {
		// Null until both a map entry exists and a page product id has been set.
		return firstRelatedProductsMap != null && pageSelectedProductId != null ? firstRelatedProductsMap.get(pageSelectedProductId) : null;
	}

	public Long getPageSelectedProductId() {
		return pageSelectedProductId;
	}

	public void setPageSelectedProductId(Long pageSelectedProductId) {
		this.pageSelectedProductId = pageSelectedProductId;
	}

	public ProductBundleBO getGiftCardProduct() {
		return giftCardProduct;
	}

	public void setGiftCardProduct(ProductBundleBO giftCardProduct) {
		this.giftCardProduct = giftCardProduct;
	}

	/**
	 * getSingleProduct is evaluated up to three times; in infinite-related mode with an empty
	 * stack each call clears relatedList.
	 */
	public Boolean isGiftProduct() {
		return getSingleProduct() != null
				&& (getSingleProduct().equals(giftCardProduct) || getSingleProduct().equals(virtualGiftCardProduct));
	}

	public ProductBundleBO getVirtualGiftCardProduct() {
		return virtualGiftCardProduct;
	}

	public void setVirtualGiftCardProduct(ProductBundleBO virtualGiftCardProduct) {
		this.virtualGiftCardProduct = virtualGiftCardProduct;
	}
}
