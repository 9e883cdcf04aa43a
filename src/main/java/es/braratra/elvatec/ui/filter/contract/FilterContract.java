/*
 * Declares the view and presenter pair for the filter screen. The view adds nothing to the base
 * view. The presenter lists filter groups and their attributes, and reads and edits the current
 * selection.
 */
package es.braratra.elvatec.ui.filter.contract;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface FilterContract {
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {
        void cleanFilters();
        void addSelectedFilter(AttributeBO item);
        void removeSelectedFilter(AttributeBO item);
        List<AttributeBO> requestFilters();
        List<AttributeBO> getAttributeListByGroup(AttributeBO key);
        List<AttributeBO> getSelectedFilters();
        List<AttributeBO> getSelectedFiltersByGroup(AttributeBO key);
        /**
         * Called when the selection is confirmed; the presenter reports the selected filters to
         * analytics.
         */
        void onOkFilterClickEvent();
    }
}
