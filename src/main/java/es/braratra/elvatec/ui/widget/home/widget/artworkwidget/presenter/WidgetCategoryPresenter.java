/*
 * Loads the category list, using the copy cached in DashboardManager when there is one, and
 * otherwise fetching it with GetWsCategoryListUC run by UseCaseHandler. It then builds an
 * ArtworkCategoryRecyclerAdapter and hands it to the view. The presenter is also that adapter's
 * listener: as category and subcategory rows bind, it looks up matching artwork in the parent
 * ArtworkWidgetView and fills the row's image and title. The load starts from initializeView, so
 * every injected field must be set before then.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.widget.home.data.bo.CategoryArtworkBO;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.adapter.ArtworkCategoryRecyclerAdapter;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.contract.WidgetCategoryContract;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.view.ArtworkWidgetView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WidgetCategoryPresenter extends BasePresenter<WidgetCategoryContract.View> implements ArtworkCategoryRecyclerAdapter.ArtworkListener {

    @Inject
    protected DashboardManager categoryManager;

    @Inject
    GetWsCategoryListUC getWsCategoryListUC;

    @Inject
    UseCaseHandler useCaseHandler;

    /**
     * Replaced on every notifyData call; it holds the adapter most recently given to the view.
     */
    private ArtworkCategoryRecyclerAdapter adapter;
    /**
     * Set after a successful fetch, even one that arrives after the presenter has finished, and
     * reset on error.
     */
    protected boolean dataLoaded = false;
    /**
     * True only while a network fetch is pending; the cached path never sets it.
     */
    protected boolean dataLoading = false;

    @Inject
    public WidgetCategoryPresenter() {

    }

    @Override
    public void initializeView(WidgetCategoryContract.View view) {
        super.initializeView(view);
        requestCategoryListData();
    }

    protected void requestCategoryListData() {
        // A null list in the manager means nothing is cached yet. An empty but non-null list
        // counts as cached and is shown without a fetch.
        if (categoryManager.getCategories() == null) {
            dataLoading = true;
            view.setLoading(true);
            useCaseHandler.execute(getWsCategoryListUC, new GetWsCategoryListUC.RequestValues(),
                    new UseCaseUiCallback<GetWsCategoryListUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetWsCategoryListUC.ResponseValue responseValue) {
                            // Copies the response into a new ArrayList before caching and showing
                            // it, so later changes to the response's list do not reach the
                            // manager.
                            List<CategoryBO> categories = new ArrayList<>(responseValue.getCategories());
                            // Skips caching and view updates once isFinished reports true, but the
                            // flags below are updated either way.
                            if (!isFinished()) {
                                categoryManager.setCategories(categories);
                                notifyData(categories);
                            }
                            dataLoaded = true;
                            dataLoading = false;
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO useCaseErrorBO) {
                            if (!isFinished()) {
                                view.setLoading(false);
                                // Shows the app's generic default_error string rather than any
                                // detail from the use case error.
                                view.showErrorMessage(QuaravoApplication.get().getString(es.braratra.elvatec.R.string.default_error));
                            }
                            dataLoaded = false;
                            dataLoading = false;
                        }
                    });
        }
        else {
            view.setLoading(true);
            // Passes the cached list without copying it, so the adapter and the manager share one
            // list instance.
            notifyData(categoryManager.getCategories());
        }
    }

    private void notifyData(List<CategoryBO> categories) {
        // A fresh adapter per call means a repeated request replaces the previous adapter and its
        // listener.
        adapter = new ArtworkCategoryRecyclerAdapter(categories,  view.getRecyclerView(), false);
        // Registers this presenter as the adapter's ArtworkListener, whose onCategoryBind and
        // onSubcategoriesBind are implemented below.
        adapter.setListener(this);
        view.setData(categories, adapter);
    }

    @Override
    public void onCategoryBind(CategoryBO categoryBO, ArtworkCategoryRecyclerAdapter.ArtworkCategoryListViewHolder viewHolder) {

        ArtworkWidgetView parentView = view.getParentView();

        // Leaves the row untouched when the category, its id or the parent view is missing, or
        // when isNotEmpty finds no artwork in the parent.
        if (categoryBO != null && categoryBO.getId() != null && parentView != null) {
            if (CollectionExtensions.isNotEmpty(parentView.getCategoryArtworkList())) {
                for (CategoryArtworkBO artwork : parentView.getCategoryArtworkList()) {
                    if (artwork != null && artwork.getCategoryId() != null) {
                        // The category id is compared in its toString form against the artwork's
                        // string id: an id whose text is 42 matches "42" but not "042". Every
                        // match is applied in list order, so with duplicates the last matching
                        // artwork is applied last.
                        if (artwork.getCategoryId().equals(categoryBO.getId().toString())) {
                            setCategoryArtwork(artwork, viewHolder);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSubcategoriesBind(CategoryBO categoryBO, ArtworkCategoryRecyclerAdapter.ArtworkSubcategoryListViewHolder viewHolder) {

        if (categoryBO != null && categoryBO.getId() != null) {
            ArtworkWidgetView parentView = view.getParentView();

            if (parentView != null && CollectionExtensions.isNotEmpty(parentView.getCategoryArtworkList())) {
                for (CategoryArtworkBO artwork : parentView.getCategoryArtworkList()) {
                    if (artwork != null && artwork.getCategoryId() != null) {
                        // Uses the same matching rule as onCategoryBind, but subcategory rows only
                        // get their title filled.
                        if (artwork.getCategoryId().equals(categoryBO.getId().toString())) {
                            setSubcategoryArtwork(artwork, viewHolder);
                        }
                    }
                }
            }
        }
    }


    private void setCategoryArtwork(CategoryArtworkBO categoryArtworkBO, ArtworkCategoryRecyclerAdapter.ArtworkCategoryListViewHolder viewHolder) {

        // Sets the image view's measures from the cover image's width and height first, then hands
        // it the image path and timestamp; the title takes the cover texts.
        viewHolder.image.setupImageViewMeasures(categoryArtworkBO.getCoverImage().getWidth(), categoryArtworkBO.getCoverImage().getHeight());
        viewHolder.image.setupImageUrl(categoryArtworkBO.getCoverImage().getPath(), categoryArtworkBO.getCoverImage().getTimestamp());
        viewHolder.title.setupText(categoryArtworkBO.getCoverTexts());
    }

    private void setSubcategoryArtwork(CategoryArtworkBO categoryArtworkBO, ArtworkCategoryRecyclerAdapter.ArtworkSubcategoryListViewHolder viewHolder) {
        viewHolder.title.setupText(categoryArtworkBO.getCoverTexts());
    }
}
