/*
 * Defines what the category list screen offers its presenter: loading and error display from
 * LoadingView, a method to install the list adapter, the list itself, and the parent widget view
 * that holds the artwork data.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.contract;

import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.adapter.ArtworkCategoryRecyclerAdapter;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.view.ArtworkWidgetView;

import java.util.List;

public interface WidgetCategoryContract {

    interface View extends BaseContract.LoadingView {

        void setData(List<CategoryBO> categories, ArtworkCategoryRecyclerAdapter adapter);

        RecyclerView getRecyclerView();

        ArtworkWidgetView getParentView();
    }
}
