/*
 * Declares the view side of the image widget, which only receives the widget data to show through
 * setImageWidget.
 */
package es.braratra.elvatec.ui.widget.home.widget.image.contract;

import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.home.data.bo.ImageVideoWidgetBO;

public interface ImageWidgetContract {

	interface View extends BaseContract.View{

		void setImageWidget(ImageVideoWidgetBO imageWidget);
	}
}
