/*
 * Presenter for the banner widget whose only own step is storing the view given to onCreateView in
 * the inherited view field.
 */
package es.braratra.elvatec.ui.widget.home.widget.banner.presenter;

import es.braratra.elvatec.ui.widget.home.widget.banner.contract.BannerWidgetContract;
import es.braratra.elvatec.ui.widget.home.widget.base.WidgetBasePresenter;

import javax.inject.Inject;

public class BannerWidgetPresenter extends WidgetBasePresenter<BannerWidgetContract.View> {

    @Inject
	public BannerWidgetPresenter() {
    }

	public void onCreateView(BannerWidgetContract.View view) {
		this.view = view;
	}

}
