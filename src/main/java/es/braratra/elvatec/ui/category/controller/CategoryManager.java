/*
 * Turns the web-service category response into a flat list of leaf categories and tracks a current
 * category with its previous and next neighbours, for paging between catalogue grids. setCategory
 * rebuilds the list and computes both neighbours. The find methods also fire grid-load analytics
 * through this class's own navigator callbacks. A first-load flag held by the analytics manager
 * gates those events: setCategory raises it and nextCategoryAndScroll lowers it. Both injected
 * fields must be set before setCategory, because it dereferences analyticsManager directly.
 */
package es.braratra.elvatec.ui.category.controller;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.ui.category.contract.CategoryManagerNavigatorContract;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class CategoryManager implements CategoryManagerNavigatorContract {

    @Inject GetWsCategoryListUC getWsCategoryListUC;

    @Inject AnalyticsManager analyticsManager;

    /**
     * Searched by setCurrentCategoryByIdIfLoaded and replaced with a new empty list by reset.
     */
    private List<CategoryBO> loadedCategories = new ArrayList<>();

    /**
     * Raw, unflattened response list, filled lazily by getUnfilteredCategories. It starts empty
     * rather than null.
     */
    private List<CategoryBO> unfilteredCategories = Collections.emptyList();

    /**
     * Flattened leaf list. It stays null until setCategory or initializeCategoryListIfNeeds builds
     * it, and that null is what the lazy build checks for.
     */
    private List<CategoryBO> categories;

    private CategoryBO categoryPrevious;

    private CategoryBO categoryNext;

    private CategoryBO currentCategory;

    public CategoryManager() {
        reset();
    }

    public void reset() {
        categoryPrevious = null;
        categoryNext = null;
        loadedCategories = new ArrayList<>();
        unfilteredCategories = Collections.emptyList();
        categories = null;
        currentCategory = null;
    }

    /**
     * The order matters. Raising the flag first means the find calls below emit no grid-load
     * events for this initial load. findNextCategory then lowers the flag, but only when the
     * category is in the list.
     */
    public void setCategory(CategoryBO category) {

        analyticsManager.setFirtCategoryCharge(true);
        TrackingHelper.trackingCategoryView(category, false);

        // With no use case or no response, an empty list is flattened instead, so the neighbours
        // come out null.
        categories = buildCategoryList(getWsCategoryListUC != null && getWsCategoryListUC.getResponseValue() != null ? getWsCategoryListUC.getResponseValue().getCategories() : new ArrayList<CategoryBO>());

        categoryPrevious = findPreviousCategory(category);
        categoryNext = findNextCategory(category);

        currentCategory = category;
    }

    /**
     * Skips neighbours whose key is null or ends in "_INFORMATIVE", walking backwards recursively
     * and tracking each step. For example, with [A, B_INFORMATIVE, C] and C's previous set to
     * B_INFORMATIVE, this returns A.
     */
    public CategoryBO getPreviousCategory() {
        if (categoryPrevious != null && (categoryPrevious.getKey() == null || categoryPrevious.getKey().endsWith("_INFORMATIVE"))) {

            categoryPrevious = findPreviousCategory(categoryPrevious);

            TrackingHelper.trackingCategoryView(categoryPrevious, false);

            return getPreviousCategory();
        } else {
            TrackingHelper.trackingCategoryView(categoryPrevious, false);
        }
        return categoryPrevious;
    }

    /**
     * Mirror of getPreviousCategory going forwards. It stops when a neighbour is null or has a
     * normal key.
     */
    public CategoryBO getNextCategory() {
        if (categoryNext != null && (categoryNext.getKey() == null || categoryNext.getKey().endsWith("_INFORMATIVE"))) {

            categoryNext = findNextCategory(categoryNext);

            TrackingHelper.trackingCategoryView(categoryNext, false);

            return getNextCategory();
        } else {
            TrackingHelper.trackingCategoryView(categoryNext, false);
        }
        return categoryNext;
    }

    public CategoryBO getCurrentCategory() {
        return currentCategory;
    }

    /**
     * Returns null when there is no current category, when the id already matches it, or when no
     * loaded category has that active id. Only a match changes currentCategory.
     */
    public CategoryBO setCurrentCategoryByIdIfLoaded(Long selectedCategoryId) {
        if (currentCategory != null && !currentCategory.getActiveCategoryId().equals(selectedCategoryId)) {
            for (CategoryBO loadedCategory : loadedCategories) {
                if (loadedCategory.getActiveCategoryId().equals(selectedCategoryId)) {
                    currentCategory = loadedCategory;
                    return currentCategory;
                }
            }
        }
        return null;
    }

    /**
     * Recursively flattens the tree to its leaves, dropping lookbook and gift-card
     * activate/balance categories together with their subtrees. For example, [A(lookbook), B{B1,
     * B2}, C] becomes [B1, B2, C]. A null input gives null.
     */
    private List<CategoryBO> buildCategoryList(List<CategoryBO> allCategories) {
        List<CategoryBO> categoryList = null;
        if (allCategories != null) {
            categoryList = new ArrayList<>();

            for (CategoryBO oCategory : allCategories) {
                if (!oCategory.isLookbook() && !oCategory.isActivateGiftCard() && !oCategory.isBalanceGiftCard()) {

                    if (oCategory.getSubcategories() != null && !oCategory.getSubcategories().isEmpty()) {
                        categoryList.addAll(buildCategoryList(oCategory.getSubcategories()));
                    } else {
                        categoryList.add((oCategory));
                    }
                }
            }
        }
        return categoryList;
    }

    /**
     * Returns null for the first element or for a category not in the list. Even then,
     * prevCategoryAndScroll is called with that null whenever the list has entries.
     */
    public CategoryBO findPreviousCategory(CategoryBO category) {
        CategoryBO categoryPrevious = null;

        if (CollectionExtensions.isNotEmpty(categories)) {

            int position = categories.indexOf(category);

            if (position > 0) {
                categoryPrevious = categories.get(position - 1);
            }

            prevCategoryAndScroll(categoryPrevious);
        }
        return categoryPrevious;
    }

    /**
     * With [X, Y, Z], Y gives Z and reports Y as the grid just left. Z, at the last position,
     * gives null and reports null. A category not found (position -1) returns the first element
     * and sends no report.
     */
    public CategoryBO findNextCategory(CategoryBO category) {

        CategoryBO previousCategory = null;
        CategoryBO nextCategory = null;

        int position = categories.indexOf(category);

        if (position < (categories.size() - 1)) {
            nextCategory = categories.get(position + 1);
            previousCategory = (position == -1) ? categories.get(0) : categories.get(position);
        }

        if (position != -1) {
            nextCategoryAndScroll(previousCategory);
        }

        return nextCategory;
    }

    public List<CategoryBO> getLoadedCategories() {
        return loadedCategories;
    }

    /**
     * Find a category through its id
     *
     * @param category_id Id of the CategoryBO
     * @return CategoryBO with this id
     */
    public CategoryBO getCategoryById(Long category_id) {
        // Lookup runs against the flattened leaf list and compares getId, not the active category
        // id.
        initializeCategoryListIfNeeds();

        if (category_id == null || CollectionExtensions.isNullOrEmpty(categories)) {
            return null;
        }

        for (CategoryBO category : categories) {
            if (category != null && category.getId() != null) {
                if (category.getId().equals(category_id)) {
                    return category;
                }
            }
        }

        return null;
    }

    /**
     * The list is built only when it is still null and the response holds at least one category;
     * otherwise it stays null.
     */
    private void initializeCategoryListIfNeeds() {
        if (categories == null) {
            if (getWsCategoryListUC != null &&
                getWsCategoryListUC.getResponseValue() != null &&
                getWsCategoryListUC.getResponseValue().getCategories() != null &&
                getWsCategoryListUC.getResponseValue().getCategories().size() > 0) {
                categories = buildCategoryList(getWsCategoryListUC.getResponseValue().getCategories());
            }
        }
    }

    public void setCategoryPrevious(CategoryBO categoryPrevious) {
        this.categoryPrevious = categoryPrevious;
    }

    public void setCategoryNext(CategoryBO categoryNext) {
        this.categoryNext = categoryNext;
    }

    /**
     * The argument is the category just left. On the first load this only clears the flag, so
     * later moves are tracked.
     */
    @Override
    public void nextCategoryAndScroll(CategoryBO previousCategory) {

        if(!analyticsManager.isFirtCategoryCharge()){
            // ANALYTICS_SC - parrilla_siguiente
            analyticsManager.trackEvent("catalogo", "parrilla", "cargar_parrilla_siguiente",
                    analyticsManager.getCategoryPathSlash(previousCategory));
            // ANALYTICS_SC - navegacion_parrilla_fin
            analyticsManager.trackEvent("navegacion", "parrilla", "final_pagina", null);
        }
        else {
            analyticsManager.setFirtCategoryCharge(false);
        }
    }

    /**
     * Unlike nextCategoryAndScroll, this never clears the first-load flag.
     */
    @Override
    public void prevCategoryAndScroll(CategoryBO nextCategory) {

        if(!analyticsManager.isFirtCategoryCharge()){
            // ANALYTICS_SC - parrilla_anterior
            analyticsManager.trackEvent("catalogo", "parrilla", "cargar_parrilla_anterior",
                    analyticsManager.getCategoryPathSlash(nextCategory));
        }
    }

    /**
     * Any gender other than MALE searches the women's key. The already-flattened list is flattened
     * again, which leaves it unchanged. The first matching key wins, and null is returned when
     * there is none.
     */
    public CategoryBO getCategoryNewsByGender(Gender gender) {

        if (CollectionExtensions.isNullOrEmpty(categories)) {
            initializeCategoryListIfNeeds();
        }

        CategoryBO news = null;
        List<CategoryBO> newList = buildCategoryList(categories);

        if (CollectionExtensions.isNotEmpty(newList)) {

            if (gender.equals(Gender.MALE)) {
                for (CategoryBO categoryBO : newList) {
                    if (categoryBO != null && "PULL_HOMBRE_NOVEDADES_NEW".equals(categoryBO.getKey())) {
                        news = categoryBO;
                        break;
                    }
                }
            } else {
                for (CategoryBO categoryBO : newList) {
                    if (categoryBO != null && "PULL_MUJER_NOVEDADES_NEW".equals(categoryBO.getKey())) {
                        news = categoryBO;
                        break;
                    }
                }
            }
        }
        return news;
    }

    public List<CategoryBO> getCategories() {
        return categories;
    }

    public List<CategoryBO> getUnfilteredCategories() {
        // Stores the response's own list reference the first time it is non-empty. Until then the
        // empty list is returned.
        if (CollectionExtensions.isNullOrEmpty(unfilteredCategories) && getWsCategoryListUC.getResponseValue() != null && CollectionExtensions.isNotEmpty(getWsCategoryListUC.getResponseValue().getCategories())) {
            unfilteredCategories = getWsCategoryListUC.getResponseValue().getCategories();
        }

        return unfilteredCategories;
    }
}
