/*
 * Gathers locally stored wallet orders and receipts into one ResponseValue and reports it through
 * the callback. executeUseCase resets the shared response and counter, then runs the two local
 * reads one after the other on the calling thread. Each read bumps requestCount and appends its
 * list. In purchase mode 1 the callback fires once, after the second read, with both lists. In any
 * other mode it fires after each read, first with only orders and then again with the same object,
 * which by then also holds the receipts.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.ReceiptBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dao.ReceiptDAO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.base.UseCase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetLocalOrderAndMovementUC extends UseCase<GetLocalOrderAndMovementUC.RequestValues, GetLocalOrderAndMovementUC.ResponseValue> {

	@Inject
	OrderWs orderWs;

	@Inject
	WalletWs walletWs;

	@Inject
	WalletManager walletManager;

	/**
	 * Counts the finished reads within one execution; it is reset to 0 on each run so that the
	 * check for 2 holds again.
	 */
	private int requestCount;
	private ResponseValue responseValue;

	@Inject
	public GetLocalOrderAndMovementUC() {

	}

	@Override
	public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) throws IOException {
		// A new ResponseValue per execution keeps an earlier run's lists out of this one.
		responseValue = new ResponseValue();
		requestCount = 0;

		requestLocalOrders(requestValues, callback);
		requestLocalMovements(requestValues, callback);
	}

	private synchronized void requestLocalOrders(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) {
		requestCount++;

		List<WalletOrderBO> walletOrderBOList = WalletOrderDAO.getOrders(false);
		// A null list from the DAO is skipped, leaving the orders list empty rather than failing
		// in addAll.
		if (walletOrderBOList != null) {
			responseValue.addWalletOrderBOs(walletOrderBOList);
		}

		// Purchase mode 1 waits until both local requests have finished
		if (requestValues.purchaseMode != 1) {
			callback.onSuccess(responseValue);
		} else if (requestCount == 2) {
			callback.onSuccess(responseValue);
		}
	}

	private synchronized void requestLocalMovements(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) {
		requestCount++;

		List<ReceiptBO> walletMovementBOList = ReceiptDAO.getReceipts();
		// Same guard as for orders: a null receipt list leaves receiptBOS empty.
		if (walletMovementBOList != null) {
			responseValue.addWalletMovementBOs(walletMovementBOList);
		}

		if (requestValues.purchaseMode != 1) {
			callback.onSuccess(responseValue);
		} else if (requestCount == 2) {
			callback.onSuccess(responseValue);
		}
	}

	public static final class RequestValues extends UseCase.RequestValues {

		int purchaseMode;

		public RequestValues(int purchaseMode) {
			this.purchaseMode = purchaseMode;
		}
	}

	public static final class ResponseValue implements UseCase.ResponseValue {

		private List<WalletOrderBO> walletOrderBOs;
		private List<ReceiptBO> receiptBOS;

		public ResponseValue() {
			walletOrderBOs = new ArrayList<>();
			receiptBOS = new ArrayList<>();
		}

		/**
		 * Returns the live list, so appends made later show up in a list a caller already holds.
		 */
		public List<WalletOrderBO> getWalletOrderBOs() {
			return walletOrderBOs;
		}

		public void addWalletOrderBOs(List<WalletOrderBO> walletOrderBOs) {
			this.walletOrderBOs.addAll(walletOrderBOs);
		}

		public List<ReceiptBO> getReceiptBOS() {
			return receiptBOS;
		}

		public void addWalletMovementBOs(List<ReceiptBO> receiptBOS) {
			this.receiptBOS.addAll(receiptBOS);
		}
	}
}
