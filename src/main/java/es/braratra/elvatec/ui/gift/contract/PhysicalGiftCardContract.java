/*
 * Declares a loading-capable view that receives a physical gift card's name, product id and sizes,
 * and is told when the card has been added.
 */
package es.braratra.elvatec.ui.gift.contract;

import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface PhysicalGiftCardContract {

	interface View extends BaseContract.LoadingView {

		void setupDefaultValues(String name, Long productId, List<SizeBO> sizeList);

		void onGiftCardAdded();
	}

}
