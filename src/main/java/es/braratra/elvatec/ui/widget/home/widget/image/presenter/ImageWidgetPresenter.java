/*
 * Presenter for the image widget view that only records the view passed to onCreateView; the link
 * methods the view calls are inherited from WidgetBasePresenter.
 */
package es.braratra.elvatec.ui.widget.home.widget.image.presenter;

import es.braratra.elvatec.ui.widget.home.widget.base.WidgetBasePresenter;
import es.braratra.elvatec.ui.widget.home.widget.image.contract.ImageWidgetContract;

import javax.inject.Inject;

public class ImageWidgetPresenter extends WidgetBasePresenter<ImageWidgetContract.View> {

	private ImageWidgetContract.View view;

	@Inject
	public ImageWidgetPresenter() {
	}

	public void onCreateView(ImageWidgetContract.View view) {
		this.view = view;
	}
}
