/*
 * Declares the banner widget's view role, adding nothing to the shared base view contract.
 */
package es.braratra.elvatec.ui.widget.home.widget.banner.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface BannerWidgetContract {
	interface View extends BaseContract.View {
	}

}
