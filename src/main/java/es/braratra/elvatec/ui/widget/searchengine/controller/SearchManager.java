/*
 * Runs product searches through two paths: a paged colbenson search through the repository, and a
 * simple search through a use case. Results are kept in facet-keyed maps for later reads. A
 * colbenson success replaces facetProductListMap, hands the response to the caller, appends each
 * list to colbensonProductListMap, and can then send a tracking event. Tracking reads a session
 * that createPingColbenson stores under "USER_COLBENSON". Conversion tracking matches cart items
 * against products registered through addProductBundleBOSColbenson. Every search and tracking
 * method overwrites the shared searchTerm, and reset clears it along with the current facet map.
 */
package es.braratra.elvatec.ui.widget.searchengine.controller;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.data.SearchTerm;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.MapExtensions;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.SearchWsProductListUC;
import es.braratra.elvatec.task.usecases.TrackingClickProductSearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingConversionProductWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingSearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ProductUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchManager {

	/**
	 * Page value sent with every search tracking request and with the conversions that
	 * trackColbensonConversion raises; searches take their page from the caller instead.
	 */
	private static final String COLBENSON_PAGE = "0";

	@Inject
	protected CreatePingWsColbensonUC createPingWsColbensonUC;

	/**
	 * Sent as the last field of every conversion tracking request.
	 */
	public static final Integer TYPE_RESULT_SEARCH_CLICK = 4;
	@Inject
	protected SearchWsProductListUC searchWsProductListUC;

	@Inject
	protected SearchWsColbensonListUC searchWsColbensonListUC;

	@Inject
	TrackingSearchWsColbensonListUC trackingSearchWsColbensonListUC;
	@Inject
	TrackingClickProductSearchWsColbensonListUC trackingClickProductSearchWsColbensonListUC;
	@Inject
	TrackingConversionProductWsColbensonListUC trackingConversionProductWsColbensonListUC;

	@Inject
	protected UseCaseHandler useCaseHandler;

	/**
	 * Holds only the latest colbenson response's map, replaced rather than merged on each success;
	 * getProducts, getFacetList and getFacetProductListMap read it, and reset swaps in an empty
	 * map.
	 */
	protected Map<FacetBO, List<ProductBundleBO>> facetProductListMap = new HashMap<>();

	/**
	 * searchProductsByColbenson compares a new term against this value to tell a different term
	 * from another page of the same one.
	 */
	protected String searchTerm;
	@Inject
	protected SessionData sessionData;
	private Map<FacetBO, List<ProductBundleBO>> colbensonProductListMap = new HashMap<>();
	/**
	 * Cart items' parent ids are matched against these products' ids in trackColbensonConversion;
	 * nothing shown ever removes entries, so the list grows for the life of the instance.
	 */
	private List<ProductBundleBO> mProductBundleBOSColbenson = new ArrayList<>();

	/**
	 * A null or blank term returns without calling the callback. The callback runs only for
	 * SUCCESS or ERROR, so a null response or any other status leaves it uncalled. Example:
	 * "shirt" page 0 then "shirt" page 1 keeps the page-0 lists, while "shoe" after that clears
	 * them.
	 */
	public void searchProductsByColbenson(String searchTerm, final String page , final UseCase.UseCaseCallback<SearchWsColbensonListUC.ResponseValue> UseCaseCallback, final boolean track) {
		if (searchTerm != null && !TextUtils.isEmpty(searchTerm.trim())) {
			// Must come before searchTerm is reassigned below; otherwise the two would always
			// match and lists from earlier terms would never be cleared.
			if (!searchTerm.equals(this.searchTerm)) {
				colbensonProductListMap.clear();
			}
			this.searchTerm = searchTerm;
			SearchTerm searchTERM = new SearchTerm();
			searchTERM.setTermSearch(searchTerm);
			DIManager.getAppComponent().getSearchRepository().searchColbensonWithLinks(searchTERM, page, serverResponse -> {

				if (serverResponse != null && serverResponse.status == Status.SUCCESS) {
					// Defaults to an empty map, so a success with no data or no facets still
					// reaches the caller with a non-null map.
					Map<FacetBO, List<ProductBundleBO>> facetProductMap = new HashMap<>();
					if(serverResponse.data != null && MapExtensions.isNotEmpty(serverResponse.data.getFacetProductsMaps())){
						facetProductMap = serverResponse.data.getFacetProductsMaps();
					}
					SearchWsColbensonListUC.ResponseValue responseValue = new SearchWsColbensonListUC.ResponseValue(facetProductMap, page);
					onSearchSuccess(searchTerm, responseValue, UseCaseCallback, track);
				}else if(serverResponse != null && serverResponse.status == Status.ERROR){
					// Errors go straight to the caller and leave both stored maps untouched.
					UseCaseCallback.onError(serverResponse.error);
				}

			});
		}
	}


	/**
	 * A null response does nothing. The callback runs after facetProductListMap is replaced but
	 * before this page is appended to colbensonProductListMap. maxProduct ends as the largest list
	 * size: facets with 12 and 30 products give 30. tagging is the non-null urlEbTagging of
	 * whichever key HashMap iteration reaches last, so with several differing values the pick is
	 * not fixed.
	 */
	public void onSearchSuccess(String searchTerm, SearchWsColbensonListUC.ResponseValue responseValue , UseCase.UseCaseCallback<SearchWsColbensonListUC.ResponseValue> UseCaseCallback, boolean track) {
		if (responseValue != null) {
			int maxProduct = 0;
			String tagging = "";
		   this.facetProductListMap = responseValue.getFacetProductsMaps();
			// A null callback is allowed; the lists are still stored and tracking still runs.
			if (UseCaseCallback != null) {
				UseCaseCallback.onSuccess(responseValue);
			}

			if (facetProductListMap != null) {
				for (FacetBO key : facetProductListMap.keySet()) {
					// Each result list gets stored under a new facet with a random value, so
					// colbensonProductListMap grows with every page of the same term. A new term
					// clears it, and reset does not.
					FacetBO facetBO = new FacetBO();
					facetBO.setValue(String.valueOf(Math.random()));
					colbensonProductListMap.put(facetBO, facetProductListMap.get(key));
					if (key.getUrlEbTagging() != null)
						tagging = key.getUrlEbTagging();

					if (facetProductListMap.get(key).size() > maxProduct) {
						maxProduct = facetProductListMap.get(key).size();
					}
				}
			}
			if (track) {
				trackingSearchProductsByColbenson(searchTerm, maxProduct, tagging);
			}
		}
	}
	/**
	 * Records the term and forwards the use case's result or error unchanged; neither map is
	 * touched. A null or blank term returns without calling the callback.
	 */
	public void searchProductsBySimple(String searchTerm, String searchType, final UseCase.UseCaseCallback<SearchWsProductListUC.ResponseValue> UseCaseCallback) {
		if (searchTerm != null && !TextUtils.isEmpty(searchTerm.trim())) {
		   this.searchTerm = searchTerm;
			SearchWsProductListUC.RequestValues requestValue;
			requestValue = new SearchWsProductListUC.RequestValues(searchTerm);
			useCaseHandler.execute(searchWsProductListUC, requestValue, new UseCase.UseCaseCallback<SearchWsProductListUC.ResponseValue>() {
				@Override
				public void onSuccess(SearchWsProductListUC.ResponseValue responseValue) {
					UseCaseCallback.onSuccess(responseValue);
				}

				@Override
				public void onError(UseCaseErrorBO useCaseErrorBO) {
					UseCaseCallback.onError(useCaseErrorBO);
				}
			});
		}
	}


	/**
	 * @return the products of the facet that groups all results
	 */
	public List<ProductBundleBO> getProducts(){
		// Finds a list only if the facet built by ProductUtils equals a stored key under FacetBO's
		// equals and hashCode; otherwise it returns null, as it does after reset.
		return this.facetProductListMap.get(ProductUtils.buildFacetAll());
	}
	public Map<FacetBO, List<ProductBundleBO>> getFacetProductListMap() {
		return facetProductListMap;
	}
	/**
	 * Returns a copy of the keys, in HashMap order.
	 */
	public List<FacetBO> getFacetList() {
		return new ArrayList<>(facetProductListMap.keySet());
	}
	public String getSearchTerm() {
		return searchTerm;
	}
	/**
	 * Registered colbenson products are kept as well; only the term and the current facet map are
	 * dropped.
	 */
	public void reset(){
		this.searchTerm = null;
		this.facetProductListMap = new HashMap<>();
	}
	public void addProductBundleBOSColbenson(ProductBundleBO productBundleBOSColbenson) {
		this.mProductBundleBOSColbenson.add(productBundleBOSColbenson);
	}

	 public void setSearchTerm(String searchTerm) {
		this.searchTerm = searchTerm;
	}

	public void setFacetProductListMap(Map<FacetBO, List<ProductBundleBO>> facetProductListMap) {
		this.facetProductListMap = facetProductListMap;
	}

	/**
	 * onSearchSuccess passes its tagging value as searchType. When no session is stored, or its
	 * ids are empty, the user and session ids go out as empty strings. The use case's outcome is
	 * ignored, and a null or blank term sends nothing.
	 */
	public void trackingSearchProductsByColbenson(String searchTerm, Integer resultSizeSearch, String searchType) {
		if (searchTerm != null && !TextUtils.isEmpty(searchTerm.trim())) {
			this.searchTerm = searchTerm;
			ColbensonUserSessionDTO colbensonUserSession = sessionData.getData("USER_COLBENSON", ColbensonUserSessionDTO.class);

			String idUserV = "";
			String idSession ="";

			if(colbensonUserSession != null){
				idUserV = !TextUtils.isEmpty(colbensonUserSession.getUserId()) ? colbensonUserSession.getUserId() : "";
				idSession = !TextUtils.isEmpty(colbensonUserSession.getSessionId()) ? colbensonUserSession.getSessionId() : "";
			}

			TrackingSearchWsColbensonListUC.RequestValues requestValue;
			requestValue = new TrackingSearchWsColbensonListUC.RequestValues(searchTerm, resultSizeSearch, "", idUserV, idSession, COLBENSON_PAGE, searchType);
			useCaseHandler.execute(trackingSearchWsColbensonListUC, requestValue,new UseCase.UseCaseCallback<TrackingSearchWsColbensonListUC.ResponseValue>() {
				@Override
				public void onSuccess(TrackingSearchWsColbensonListUC.ResponseValue responseValue) {
				}

				@Override
				public void onError(UseCaseErrorBO useCaseErrorBO) {
				}
			});
		}
	}

	/**
	 * Uses the same session handling and term check as trackingSearchProductsByColbenson, but the
	 * page comes from the caller; success and failure are both ignored.
	 */
	public void trackingConversionProductsByColbenson(String searchTerm, String ProductName, String conversion, String PAGE) {
		if (searchTerm != null && !TextUtils.isEmpty(searchTerm.trim())) {
			this.searchTerm = searchTerm;

			ColbensonUserSessionDTO colbensonUserSession = sessionData.getData("USER_COLBENSON", ColbensonUserSessionDTO.class);

			String idUserV = "";
			String idSession ="";

			if(colbensonUserSession != null){
				idUserV = !TextUtils.isEmpty(colbensonUserSession.getUserId()) ? colbensonUserSession.getUserId() : "";
				idSession = !TextUtils.isEmpty(colbensonUserSession.getSessionId()) ? colbensonUserSession.getSessionId() : "";
			}

			TrackingConversionProductWsColbensonListUC.RequestValues requestValue;
			requestValue = new TrackingConversionProductWsColbensonListUC.RequestValues(searchTerm, ProductName, conversion, idUserV, idSession, PAGE, TYPE_RESULT_SEARCH_CLICK);
			useCaseHandler.execute(trackingConversionProductWsColbensonListUC, requestValue,new UseCase.UseCaseCallback<TrackingConversionProductWsColbensonListUC.ResponseValue>() {
				@Override
				public void onSuccess(TrackingConversionProductWsColbensonListUC.ResponseValue responseValue) {
				}

				@Override
				public void onError(UseCaseErrorBO useCaseErrorBO) {
				}
			});
		}
	}

	/**
	 * Both tracking methods read the session this stores, so they send empty ids until a ping has
	 * succeeded. On error, any earlier session stays in place.
	 */
	public void createPingColbenson(final UseCase.UseCaseCallback<CreatePingWsColbensonUC.ResponseValue> UseCaseCallback){

		CreatePingWsColbensonUC.RequestValues  requestValues;
		requestValues = new CreatePingWsColbensonUC.RequestValues();
		useCaseHandler.execute(createPingWsColbensonUC, requestValues, new UseCase.UseCaseCallback<CreatePingWsColbensonUC.ResponseValue>() {
			@Override
			public void onSuccess(CreatePingWsColbensonUC.ResponseValue response) {
				// The session is stored first, so a tracking call the caller starts from onSuccess
				// reads the new session.
				sessionData.setData("USER_COLBENSON", response.getColbensonUserSessionDTO());
				UseCaseCallback.onSuccess(response);

			}

			@Override
			public void onError(UseCaseErrorBO errorBO) {
				UseCaseCallback.onError(errorBO);
			}
		});
	}

	/**
	 * Merges the lists from every page loaded for the current colbenson search term, with
	 * duplicates kept.
	 */
	public List<ProductBundleBO> getProductsColbenson(){
		// Empty lists are skipped; each non-empty list is appended whole, in HashMap key order.
		List<ProductBundleBO> data = new ArrayList<>();
		List<ProductBundleBO> response = new ArrayList<>();
	   for(FacetBO key: colbensonProductListMap.keySet()){
			if (colbensonProductListMap.get(key).size() > 0){
			   data.addAll( colbensonProductListMap.get(key));
			}
		}
		return data;
	}

	/**
	 * Does nothing unless the term is non-blank. For each cart item, the registered products are
	 * scanned in order; a conversion is tracked only for the first product whose id equals the
	 * item's parent id, and each mismatch before it is logged. Example: items A and B against
	 * registered X (id A), then Y (id B), give two conversions and one logged mismatch, B against
	 * X. Any exception is logged and skips the reset below.
	 */
	public void trackColbensonConversion(ShopCartBO shopCartData   ) {
		try {
			if (getSearchTerm() != null && !TextUtils.isEmpty(getSearchTerm().trim())) {
				if (shopCartData != null ) {
					for (int j = 0; j < shopCartData.getItems().size(); j++) {
						for (int i = 0; i < mProductBundleBOSColbenson.size(); i++) {
							if (shopCartData.getItems().get(j).getParentId().equals(mProductBundleBOSColbenson.get(i).getId())) {
								trackingConversionProductsByColbenson(getSearchTerm(), mProductBundleBOSColbenson.get(i).getName() , mProductBundleBOSColbenson.get(i).getEbTaggingDTO().getConversion(), COLBENSON_PAGE);
								// stop scanning the tracked products once a match is found
								i = mProductBundleBOSColbenson.size();
							} else {
								Log.e(shopCartData.getItems().get(j).getParentId().toString(), mProductBundleBOSColbenson.get(i).getId().toString());
							}
						}
					}
				}
				// Runs even when the cart is null. It clears the term, so a second call does
				// nothing until a search sets the term again. Conversion requests already built
				// keep the term they were given.
				this.reset();
			}
		}catch (Exception e){
			AppUtils.log(e);
		}
	}
}
