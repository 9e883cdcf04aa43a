/*
 * Presenter for the slide-product widget. It loads a category's products from ProductRepository
 * and hands them to the view, or reports an error. It also resolves the category named by an id to
 * set up the title. onCreateView must run first, because both flows call methods on the stored
 * view. The resolved category is cached in currentCategory. The view reads it back to open the
 * category's product list on a title click.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.contract.SlideProductWidgetContract;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.NumberUtils;

import java.util.List;

import javax.inject.Inject;

public class SlideProductWidgetPresenter extends BasePresenter<SlideProductWidgetContract.View> {

    @Inject SessionData sessionData;
    @Inject ProductRepository productRepository;
    @Inject DashboardManager categoryManager;

    /**
     * Set by the first onShowCategoryTitle call that finds a match; it is never reset, so later
     * calls reuse it.
     */
    private CategoryBO currentCategory = null;

    @Inject
    public SlideProductWidgetPresenter(){
    }

    /**
     * Must be called before the other methods, which all use the stored view.
     */
    public void onCreateView(SlideProductWidgetContract.View view) {
        this.view = view;
    }

    public void onCategoryIdReceived(String categoryId) {
        // 0 is passed as the default value for an id that cannot be read as a number.
        long currentCategoryId = NumberUtils.asLong(categoryId, 0);

        productRepository.getCategoryProducts(currentCategoryId, new RepositoryCallback<List<ProductBundleBO>>() {

            @Override
            public void onChange(Resource<List<ProductBundleBO>> resource) {
                // Results that arrive after the presenter has finished are dropped, so a view that
                // is gone is never touched. The repository reports from its job thread; the views
                // are changed on the UI thread, once the request has ended.
                if (!SlideProductWidgetPresenter.this.isFinished() && resource.status != Status.LOADING) {
                    LooperUtils.runOnUi(() -> {
                        // A success that carries no products counts as a failure, so the view
                        // hides itself.
                        if (resource.status == Status.SUCCESS && CollectionExtensions.isNotEmpty(resource.data)){
                            view.onSlideProductReceived(resource.data);
                        }else{
                            view.onErrorLoadingProduct();
                        }
                    });
                }
            }
        });
    }

    /**
     * Either shows the cached category's name or hides the title with empty text.
     */
    public void onShowCategoryTitle(String categoryId) {
        // The lookup runs only while nothing is cached. For example, once id "12" has resolved, a
        // later call with "34" still shows category 12's name.
        if (currentCategory == null && canGetCategoryForId(categoryId)) {
            // canGetCategoryForId has already checked that the id has only digits; an id with no
            // matching category leaves the cache null.
            currentCategory = CategoryUtils.getCategoryById(Long.valueOf(categoryId), categoryManager.getCategories());
        }
        if (currentCategory != null) {
            view.setupTitleView(true, currentCategory.getName());
        } else {
            view.setupTitleView(false, "");
        }
    }

    private boolean canGetCategoryForId(String categoryId) {
        // All checks must pass; for example "12a" fails on digits, and an empty category list
        // blocks any lookup.
        return categoryId != null && !TextUtils.isEmpty(categoryId) && TextUtils.isDigitsOnly(categoryId) && CollectionExtensions.isNotEmpty(categoryManager.getCategories());
    }

    /**
     * Null until a title lookup succeeds; the view checks for this before opening the product
     * list.
     */
    public CategoryBO getCurrentCategory(){
        return currentCategory;
    }

}
