/*
 * Single callback for reporting that the clear-filters action was used.
 */
package es.braratra.elvatec.ui.filter.contract;

public interface FilterTrackerContract {

    void onCleanFilterClick();
}
