/*
 * Declares one accessor through which an implementer supplies its NestedScrollView.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.contract;

import androidx.core.widget.NestedScrollView;

public interface WidgetCategoryParentContract {

    NestedScrollView getScrollView();

}
