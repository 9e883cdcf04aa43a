/*
 * Declares the presenter and view halves of a search widget: the presenter receives its view
 * through initializeView and takes filter events and search requests, and the view is given back
 * text, trend topics, loading state and search results.
 */
package es.braratra.elvatec.ui.widget.searchengine.contract;

import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;

import java.util.List;

public interface SearchContract {
    interface Presenter {
        void initializeView(View view);

        void notifyEventItemsFilter(String searchTerm);

        void notifyEventCleanFilter(String searchTerm);

        void notifyEventPutFilter(String searchTerm);

        void clearSearchInputFocus();

        void hideSuggestions();

        void searchProductByTerm(String searchTerm, String searchFromDetail, boolean fromWidget);

        void searchEmpathize(String searchTerm);

        List<FacetBO> getFacets();

        String getSearchTerm();

        void setSearchTerm(String searchTerm);

        void trackPageViewEmptySearch();

        void resetData();
    }

    interface View {
        void setEngineText(String engineText);

        void clearSearchInputFocus();

        void setSearchSuggestionTerm(String searchSuggestionTerm);

        void showTrendTopics(List<String> trendTopics);

        void loading(Boolean isShowing);

        /**
         * Receives the same ResponseValue type that SearchManager builds from a facet map and page
         * number, together with the text that was searched.
         */
        void onProductSearchReceived(SearchWsColbensonListUC.ResponseValue searchResponse, String searchText);

        void hideSuggestionAdapter();
    }
}
