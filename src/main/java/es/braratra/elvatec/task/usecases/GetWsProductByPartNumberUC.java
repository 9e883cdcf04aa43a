/*
 * Loads one product bundle by part number and applies its stock before handing it back. createCall
 * asks the product service using the store and catalog ids that RequestValues inherits, plus its
 * part number. onSuccess maps the body to a ProductBundleBO. When stock is not yet loaded, it runs
 * the stock-list use case synchronously on the current thread, filters the product against the
 * returned stocks and marks it loaded. An IOException from that step reports an error instead of a
 * result.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.object.ProductBundleDTO;
import es.braratra.elvatec.data.mapper.ProductBundleMapper;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.ui.product.controller.ProductStockFilter;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsProductByPartNumberUC extends UltimateUseCaseWS<GetWsProductByPartNumberUC.RequestValues, GetWsProductByPartNumberUC.ResponseValue, ProductBundleDTO> {

	private static final String TAG = "GetWsProductDetailUC";
	// =========================================================================
	// Constructors
	// =========================================================================
	
	@Inject
	public GetWsProductByPartNumberUC() {
	    // required emtpy constructor
	}

	@Inject
	ProductWs productWs;
	@Inject
	GetWsProductStockListUC getWsProductStockListUC;

	@Override
	public Call createCall(RequestValues values) {
		return productWs.getProductDetailByPartnumber(values.storeId, values.catalogId, values.partNumber);
	}

	@Override
	public void onSuccess(RequestValues values, Response<ProductBundleDTO> response, UseCaseCallback<ResponseValue> callback) {
		ProductBundleBO product = ProductBundleMapper.dtoToBO(response.body());
		if (!product.isStockLoaded()) {
			GetWsProductStockListUC.RequestValues requestValues = new GetWsProductStockListUC.RequestValues(product);
			try {
				// Blocks until the stock use case finishes. A null response leaves stock
				// unapplied, and the product is still delivered with stockLoaded false.
				UseCaseSynchronousCallback<GetWsProductStockListUC.ResponseValue> synchronousCallback = getWsProductStockListUC.executeSynchronous(requestValues);
				if (synchronousCallback.getResponse() != null) {
					GetWsProductStockListUC.ResponseValue stockProduct = synchronousCallback.getResponse();
					// The filter works on lists, so the single product is wrapped in a one-element
					// list that the filter updates.
					List<ProductBundleBO> productList = new LinkedList<>();
					productList.add(product);
					ProductStockFilter.filterByStock(stockProduct.getStocks(), productList, false, false);
					product.setStockLoaded(true);
				}

			} catch (IOException e) {
				// After an IOException onError is reported and the flow ends here.
				onError(values, callback, null);
				return;
			}

		}
		// Reached in every path except a stock error, including after a null stock response.
		callback.onSuccess(new ResponseValue(product));

	}

	// =========================================================================
	// Subclasses
	// =========================================================================

	public static final class RequestValues extends UseCase.RequestValues {

		/**
		 * The only request field this class adds; the store and catalog ids come from the base
		 * RequestValues.
		 */
		private String partNumber;

		public RequestValues(String partNumber) {
			super();
			this.partNumber = partNumber;
		}

	}

	public static final class ResponseValue implements UseCase.ResponseValue {

		ProductBundleBO response;

		public ResponseValue(ProductBundleBO response) {
			super();
			this.response = response;
		}

		public ProductBundleBO getProduct() {
			return response;
		}
	}

}
