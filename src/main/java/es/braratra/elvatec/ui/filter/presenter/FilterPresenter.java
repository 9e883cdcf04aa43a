/*
 * Presenter for the filter screen that keeps no state of its own. Filter groups and the selected
 * filters live in the injected FilterManager, and each method reads or edits them there.
 * Confirming or clearing the selection also reports the selected list to the analytics helper.
 */
package es.braratra.elvatec.ui.filter.presenter;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.ui.filter.contract.FilterTrackerContract;
import es.braratra.elvatec.ui.product.controller.FilterManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterPresenter extends BasePresenter<FilterContract.View> implements FilterContract.Presenter, FilterTrackerContract {

    @Inject
    FilterManager filterManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Override
    public List<AttributeBO> requestFilters() {
        // Copies the map keys, which are the filter groups, into a new list so callers can change
        // it without touching the map. Order follows the map's iteration order.
        return new ArrayList<>(filterManager.getFiltersMap().keySet());
    }

    @Override
    public List<AttributeBO> getAttributeListByGroup(AttributeBO key) {
        // Raw cast returns the map's value for this group as a list of attributes.
        return (List) filterManager.getFiltersMap().get(key);
    }

    @Override
    public synchronized void addSelectedFilter(AttributeBO filter) {
        // The contains check keeps each filter at most once in the selection, going by AttributeBO
        // equality.
        if (!filterManager.getSelectedFilers().contains(filter)) {
            filterManager.getSelectedFilers().add(filter);
        }
    }

    @Override
    public synchronized void removeSelectedFilter(AttributeBO filter) {
        if (filterManager.getSelectedFilers().contains(filter)) {
            filterManager.getSelectedFilers().remove(filter);
        }
    }

    @Override
    public List<AttributeBO> getSelectedFilters() {
        return filterManager.getSelectedFilers();
    }

    @Override
    public List<AttributeBO> getSelectedFiltersByGroup(AttributeBO group) {
        return filterManager.getSelectedFiltersByGroup(group);
    }

    @Override
    public void cleanFilters() {
        // Analytics runs before the selection is replaced, so the event carries the filters being
        // cleared rather than the new empty list.
        onCleanFilterClick();
        filterManager.setSelectedFilers(new ArrayList<>());
    }

    @Override
    public void onCleanFilterClick() {
        AnalyticsHelper.INSTANCE.onProductListCleanFilterClicked(filterManager.getSelectedFilers(), null, null);
    }

    @Override
    public void onOkFilterClickEvent() {
        AnalyticsHelper.INSTANCE.onProductListAddFilterClicked(filterManager.getSelectedFilers(), null, null);
    }
}
