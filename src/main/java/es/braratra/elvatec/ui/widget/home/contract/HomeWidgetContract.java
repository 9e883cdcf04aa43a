/*
 * MVP contract for the home widget screen: the view shows loading state and receives the list of
 * widgets to display.
 */
package es.braratra.elvatec.ui.widget.home.contract;

import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.home.data.bo.IWidgetBO;

import java.util.List;

public interface HomeWidgetContract {

    /**
     * Adds the widget list setter to the loading behavior of BaseContract.LoadingView.
     */
    interface View extends BaseContract.LoadingView {

        void setWidgetList(List<IWidgetBO> widgetList);
    }
}
