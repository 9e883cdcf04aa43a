/*
 * Builds and runs the filters for a product grid, for a category or a search. initialize gathers
 * filter groups from a parsed XML definition and from the products' own attributes into
 * typeAttributesMap, which maps each group attribute to the values a user can pick in it.
 * createFilterWidgetList turns the groups allowed for the current category or search mode into
 * sorted widgets. The filter screen edits selectedFilters, and the apply and restore methods copy
 * between it and appliedFilters so an unconfirmed edit can be dropped. filterProducts passes a
 * copy of the products through every widget in turn, sorts with the selected sort type and can
 * narrow the result to chosen subcategories.
 */
package es.braratra.elvatec.ui.widget.filter.manager;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.AssetDimension;
import es.braratra.elvatec.constants.enums.SizeType;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AttachmentBO;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.RangeBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.composition.CompositionBO;
import es.braratra.elvatec.data.bo.composition.CompositionDataBO;
import es.braratra.elvatec.data.bo.logic.SizeByProductAttributeEqualsLogic;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.task.usecases.ExecuteRunnableUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.filter.controller.XMLFilterParserPull;
import es.braratra.elvatec.ui.product.controller.ProductBundleComparatorAvailabilityDate;
import es.braratra.elvatec.ui.product.controller.ProductBundleComparatorNews;
import es.braratra.elvatec.ui.product.controller.ProductBundleComparatorPercentDiscount;
import es.braratra.elvatec.ui.product.controller.ProductBundleComparatorPrice;
import es.braratra.elvatec.ui.widget.filter.base.IFilterWidget;
import es.braratra.elvatec.ui.widget.filter.util.ModularFilterWidgetFactory;
import es.braratra.elvatec.ui.widget.filter.util.SortType;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.common.Callback;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jsoup.helper.StringUtil;

public class ModularFilterManager {

    /**
     * True only when three things hold: the resource flag prefers the tempe filter, the dimension
     * is F_DIMENSION, and at least one attachment is named exactly F_DIMENSION_TEMPE.
     * isFilterInCategoryAssets uses it to replace a matched filter's value with the size string
     * resource id.
     */
    public static boolean mustRenameDimensionAttributeToSize(List<AttachmentBO> attachmentBOList,AssetDimension assetDimension){
        boolean isValidFlow = ResourceUtil.getBoolean(R.bool.must_use_tempe_filter_over_dimension_filter)
                && (assetDimension == AssetDimension.F_DIMENSION)
                &&  CollectionsKt.any(attachmentBOList, attachmentBO -> attachmentBO.getName().equals("F_DIMENSION_TEMPE"));
        return  isValidFlow;
    }

    /**
     * Id of the group that addPreFiltersSize looks up to preselect sizes.
     */
    private static final String SIZE = "SIZE";
    /**
     * Value written onto a dimension filter when mustRenameDimensionAttributeToSize holds.
     */
    private static final String SIZE_STRING_RESOURCE_ID = "size";

    /**
     * Category type of the root; a subcategory selection whose first entry has this type does not
     * count as a subcategory filter.
     */
    private static final String ROOT_CATEGORY = "1";

    /**
     * Assigned inside initialize's Runnable; createFilterWidgetList dereferences it, so initialize
     * must have run before setCurrentCategory, or before filterProducts builds the widget list.
     */
    ModularFilterWidgetFactory filterWidgetFactory;

    /**
     * Key is a filter group, value is the list of values selectable in it. Keys come from the XML
     * definition, the local filters and the store price configuration; values come from product
     * data.
     */
    private ConcurrentHashMap<AttributeBO, List<AttributeBO>> typeAttributesMap = new ConcurrentHashMap<>();
    /**
     * Snapshot of the map's keys taken right after the XML groups are registered.
     * addFiltersFromXML iterates it, so groups added later, such as the local filters, are not
     * filled from products.
     */
    private List<AttributeBO> filtersGroup = new ArrayList<>();
    private List<AttributeBO> appliedFilters = new ArrayList<>();
    private List<AttributeBO> selectedFilters = new ArrayList<>();

    /**
     * Subcategories chosen in the horizontal menu; filterSubcategorySelected keeps the products
     * related to any of them.
     */
    private List<CategoryBO> subcategoriesSelected = new ArrayList<>();

    /**
     * Applied sort versus sort chosen on the filter screen; they are copied into each other at the
     * same points as the two filter lists.
     */
    private SortType mAppliedSortType = SortType.NONE;
    private SortType mSelectedSortType = SortType.NONE;

    /**
     * Null until createFilterWidgetList runs; resetFilters empties it instead of setting it back
     * to null.
     */
    private List<IFilterWidget> filterWidgetList;

    private CategoryBO mCurrentCategory;

    /**
     * When category-specific filtering is on, makes canCreateFilterWidget use the fixed
     * search-mode whitelist.
     */
    private boolean isInSearchMode;

    /**
     * Only stored and returned here; nothing else in this class reads it.
     */
    private boolean mIsPriceFilterSetted;

    /**
     * Listeners are held weakly so registering does not keep them alive; notifyCallbacks drops the
     * ones that have been cleared.
     */
    private List<WeakReference<Callback>> loadedFiltersListenerCallbacks = new LinkedList<>();

    @Inject
    UseCaseHandler mUseCaseHandler;
    @Inject
    ExecuteRunnableUC mExecuteRunnableUC;

    @Inject
    MSpotsManager mSpotsManager;
    @Inject
    FormatManager formatManager;


    /**
     * Field injection happens first, because every later step reads injected fields.
     */
    public ModularFilterManager(){
       DIManager.getAppComponent().inject(this);
    }

    /**
     * Builds all filter data inside a Runnable run through the use case handler. Both callbacks
     * are empty, so callers learn that loading finished only through addOnLoadedFiltersListener.
     */
    public void initialize(final List<ProductBundleBO> products) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                filterWidgetFactory = DIManager.getAppComponent().getFilterWidgetFactory();

                // XML groups are registered first so their keys exist when addFilterGroupsFromList
                // attaches product attributes; an attribute whose type has no matching group is
                // dropped.
                List<AttributeBO> attributesList = XMLFilterParserPull.parse(QuaravoApplication.get());

                if(!attributesList.isEmpty()){
                    addFilterGroupsFromXML(attributesList,products);
                }
                Set<AttributeBO> attrSet = parse(products);

                if(!attrSet.isEmpty()){
                    addFilterGroupsFromList(attrSet);
                }

                if (ResourceUtil.getBoolean(R.bool.should_add_local_filters)) {
                    addLocalFilter(products);
                }

                // Widgets are built only after every group is filled, because
                // canCreateFilterWidget and the category checks read group sizes.
                createFilterWidgetList();

                // Listeners run before the sort type is reset to NONE, so a listener that reads
                // the selected sort here still sees the earlier value.
                notifyCallbacks();

                setSelectedSortType(SortType.NONE);
            }
        };
        ExecuteRunnableUC.RequestValues requestValues = new ExecuteRunnableUC.RequestValues(runnable);
                    mUseCaseHandler.execute(mExecuteRunnableUC, requestValues, new UseCase.UseCaseCallback<ExecuteRunnableUC.ResponseValue>() {
            @Override
            public void onSuccess(ExecuteRunnableUC.ResponseValue response) {

            }

            @Override
            public void onError(UseCaseErrorBO useCaseErrorBO) {

            }
        });
    }

    /**
     * Adds up to three single-value local groups to the map through the overload below.
     */
    private void addLocalFilter(List<ProductBundleBO> products){
        // The sales group is skipped inside a promo category or when no product has a promotion;
        // the news group follows the same rule for novelties.
        if (!CategoryUtils.isPromoCategory(mCurrentCategory) && ProductUtilsKt.hasAnyProductPromotion(products)) {
            addLocalFilter(typeAttributesMap, "423123123", "sales");
        }

        if (!CategoryUtils.isNoveltyCategory(mCurrentCategory) && ProductUtilsKt.hasAnyNovelty(products)) {
            addLocalFilter(typeAttributesMap, "123123123", "news");
        }

        // Added unconditionally, whatever the products contain.
        addLocalFilter(typeAttributesMap, "523123123", "joinLife");


    }


    /**
     * Iterates a copy of the map, so groups added meanwhile do not affect this pass. The factory
     * may return null for a group, and that group is then left out. Spot ordering is applied
     * before Collections.sort, which uses the widgets' natural ordering.
     */
    protected void createFilterWidgetList() {
        List<IFilterWidget> filterWidgets = new LinkedList<>();

        ConcurrentHashMap<AttributeBO, List<AttributeBO>> auxTypeAttributesMap = new ConcurrentHashMap<>(typeAttributesMap);

        Set<AttributeBO> filterAttributes = auxTypeAttributesMap.keySet();
        for (AttributeBO attributeBO : filterAttributes) {
            if (canCreateFilterWidget(attributeBO)) {
                IFilterWidget filterWidget = filterWidgetFactory.createFilterWidget(attributeBO);
                if (filterWidget != null) {
                    filterWidgets.add(filterWidget);
                }
            }
        }

        if (ResourceUtil.getBoolean(R.bool.has_filter_sort_by_spot)) {
            applySortOrderFromSpot(filterWidgets);
        }

        Collections.sort(filterWidgets);
        // The field is assigned only once the list is complete and sorted.
        filterWidgetList = new LinkedList<>(filterWidgets);
    }

    /**
     * A new FilterSortBySpotManager is created on each call. It orders the widgets for the current
     * category and separately reorders the map's content.
     */
    private void applySortOrderFromSpot(List<IFilterWidget> filterWidgets) {
        FilterSortBySpotManager filterSortBySpotManager = new FilterSortBySpotManager();
        filterSortBySpotManager.applySortOrderToFilterCategories(mCurrentCategory, filterWidgets);
        filterSortBySpotManager.applySortOrderToFilterCategories(typeAttributesMap);
    }

    /**
     * With category-specific filtering off, a group needs at least one value, except SORTFILTER,
     * which is kept anyway. With it on, search mode takes the whitelist even when a category is
     * set; no category and no search mode gives false.
     */
    private boolean canCreateFilterWidget(AttributeBO attributeBO) {
        boolean canCreate;
        if (ResourceUtil.getBoolean(R.bool.product_filter__distint_by_category)) {
            canCreate = false;
            if (mCurrentCategory != null && !isInSearchMode) {
                canCreate = isFilterEnabledForCurrentCategory(attributeBO);
            } else if (isInSearchMode) {
                canCreate = isFilterEnabledInSearchMode(attributeBO);
            }
        } else {
            canCreate = CollectionExtensions.isNotEmpty(typeAttributesMap.get(attributeBO)) ||
                    attributeBO.getId().equalsIgnoreCase("SORTFILTER");
        }
        return canCreate;
    }

    /**
     * Only called with a non-null category. If any asset dimension is active on it, a group passes
     * when an asset enables it and it has more than one value, or when it is the price range or
     * sort group (&& binds before ||). Example: a colour group enabled by an asset but holding a
     * single value is hidden. Categories without active assets use the type table in
     * isAttributeEnableForCategoryType.
     */
    private boolean isFilterEnabledForCurrentCategory(AttributeBO attributeBO) {
        boolean isFilterInCategoryAssets;
        if (hasAnyAssetFilter(mCurrentCategory)) {
            List<AttachmentBO> assets = CategoryUtils.filterDimensionAttachmentsIfNecessary(mCurrentCategory);
            // isFilterInCategoryAssets may rename the group as a side effect, even when the size
            // check then fails.
            isFilterInCategoryAssets = isFilterInCategoryAssets(attributeBO, assets)
                    && getAttributeListByGroup(attributeBO).size() > 1 ||
                    "APP_PRICERANGEFILTER".equalsIgnoreCase(attributeBO.getId()) ||
                    "SORTFILTER".equalsIgnoreCase(attributeBO.getId());

        } else {
            isFilterInCategoryAssets = isAttributeEnableForCategoryType(mCurrentCategory.getType(), attributeBO);
        }
        return isFilterInCategoryAssets;
    }

    /**
     * Fixed whitelist compared case-sensitively, unlike the category checks, which ignore case.
     */
    private boolean isFilterEnabledInSearchMode(AttributeBO attributeBO) {
        String attrId = attributeBO.getId();
        return "SORTFILTER".equals(attrId)
                || "APP_PRODUCT_TYPE".equals(attrId)
                || "APP_COLORGROUPEDFILTER".equals(attrId)
                || "APP_COMPOSITION".equals(attrId)
                || "APP_PRICERANGEFILTER".equals(attrId);
    }

    /**
     * Maps the filter id to an asset dimension and stops at the first attachment that activates
     * it. On a match it also changes the filter: the name is taken from the attachment when
     * translated names are enabled, and always for F_XSECONDATTR, and the value may become
     * SIZE_STRING_RESOURCE_ID. An unknown id (null dimension) or an empty attachment list gives
     * false and changes nothing.
     */
    private boolean isFilterInCategoryAssets(AttributeBO filter, List<AttachmentBO> attachmentList) {
        AssetDimension assetDimension = AssetDimension.Companion.getDimmensionFromFilter(filter.getId());
        boolean filterInCategoryAssets = false;
        if (assetDimension != null && CollectionExtensions.isNotEmpty(attachmentList)) {
            for (AttachmentBO attachmentBO : attachmentList) {
                if (assetDimension.isActive(attachmentBO)) {
                    filterInCategoryAssets = true;
                    if(AppConfiguration.isFilterNamesTranslatedEnabled()){
                        filter.setName(attachmentBO.getName());
                    }else{
                        if(AssetDimension.F_XSECONDATTR.equals(assetDimension)){
                            filter.setName(attachmentBO.getName());
                        }
                    }
                    if(mustRenameDimensionAttributeToSize(attachmentList,assetDimension)){
                        filter.setValue(SIZE_STRING_RESOURCE_ID);
                    }
                    break;
                }
            }
        }
        return filterInCategoryAssets;
    }

    /**
     * True as soon as any attachment activates any AssetDimension value; a null category or no
     * attachments give false.
     */
    private boolean hasAnyAssetFilter(CategoryBO category) {
        if (category != null) {
            List<AttachmentBO> attachments = category.getAttachments();

            if (CollectionExtensions.isNotEmpty(attachments)) {
                for (AttachmentBO attachment : attachments) {
                    AssetDimension[] assetDimensions = AssetDimension.values();
                    for (AssetDimension assetDimension : assetDimensions) {
                        if (assetDimension.isActive(attachment)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The first parameter receives the category type, not an id. Each known type has its own set
     * of allowed group ids, compared without case. APP_PRODUCT_TYPE is also allowed for the first
     * four kinds of type, but only when its group holds at least three values. Any other type
     * enables nothing.
     */
    private boolean isAttributeEnableForCategoryType(String categoryId, AttributeBO attributeBO) {
        boolean isAttributeEnabled;
        // getAttributeListByGroup returns an empty list for an unknown group, so a missing group
        // counts as zero values here.
        boolean attributeWithMultipleColor = attributeBO.getId().equalsIgnoreCase("APP_PRODUCT_TYPE") && getAttributeListByGroup(attributeBO).size() >= 3;
        if ("20".equalsIgnoreCase(categoryId)) {
            isAttributeEnabled = attributeBO.getId().equalsIgnoreCase("APP_SIZEFILTER")
                                 || attributeBO.getId().equalsIgnoreCase("APP_COLORGROUPEDFILTER")
                                 || attributeWithMultipleColor
                                 || attributeBO.getId().equalsIgnoreCase("APP_PRICERANGEFILTER")
                                 || attributeBO.getId().equalsIgnoreCase("store.configuration.priceRange")
                                 || attributeBO.getId().equalsIgnoreCase("SORTFILTER");
        } else if ("21".equalsIgnoreCase(categoryId)) {
            isAttributeEnabled = attributeBO.getId().equalsIgnoreCase("APP_SIZEADVANCEDFILTER")
                    || attributeBO.getId().equalsIgnoreCase("APP_COMPOSITION")
                    || attributeBO.getId().equalsIgnoreCase("APP_COLORGROUPEDFILTER")
            || attributeBO.getId().equalsIgnoreCase("store.configuration.priceRange")
                    || attributeWithMultipleColor
                    || attributeBO.getId().equalsIgnoreCase("APP_PRICERANGEFILTER")
                    || attributeBO.getId().equalsIgnoreCase("SORTFILTER");
        } else if ("39".equalsIgnoreCase(categoryId)
                || "22".equalsIgnoreCase(categoryId)
                ) {
            isAttributeEnabled = attributeBO.getId().equalsIgnoreCase("APP_COMPOSITION")
                    || attributeBO.getId().equalsIgnoreCase("APP_COLORGROUPEDFILTER")
                    || attributeBO.getId().equalsIgnoreCase("store.configuration.priceRange")
                    || attributeWithMultipleColor
                    || attributeBO.getId().equalsIgnoreCase("APP_PRICERANGEFILTER")
                    || attributeBO.getId().equalsIgnoreCase("SORTFILTER");
        } else if ("23".equalsIgnoreCase(categoryId)) {
            isAttributeEnabled = attributeBO.getId().equalsIgnoreCase("APP_SIZEFILTER")
                    || attributeBO.getId().equalsIgnoreCase("APP_COMPOSITION")
                    || attributeBO.getId().equalsIgnoreCase("APP_COLORGROUPEDFILTER")
                    || attributeBO.getId().equalsIgnoreCase("store.configuration.priceRange")
                    || attributeWithMultipleColor
                    || attributeBO.getId().equalsIgnoreCase("APP_PRICERANGEFILTER")
                    || attributeBO.getId().equalsIgnoreCase("SORTFILTER");
        } else if ("24".equalsIgnoreCase(categoryId)) {
            isAttributeEnabled = attributeBO.getId().equalsIgnoreCase("APP_PRICERANGEFILTER")
                    || attributeBO.getId().equalsIgnoreCase("store.configuration.priceRange")
                    || attributeBO.getId().equalsIgnoreCase("SORTFILTER");
        } else {
            isAttributeEnabled = false;
        }

        return isAttributeEnabled;
    }

    /**
     * Collects every attribute of the products and, recursively, of their nested bundles. The
     * HashSet drops duplicates by AttributeBO equality, and products with null or empty lists add
     * nothing.
     */
    protected static Set<AttributeBO> parse(List<ProductBundleBO> products) {
        Set<AttributeBO> results = new HashSet<>();

        //look for all attributes
        for (ProductBundleBO product : products) {
            List<AttributeBO> attributesBO = product.getAttributes();
            if (CollectionExtensions.isNotEmpty(attributesBO)) {
                results.addAll(attributesBO);
            }
            List<ProductBundleBO> productBundleBOs = product.getProductBundles();
            if (CollectionExtensions.isNotEmpty(productBundleBOs)) {
                results.addAll(parse(productBundleBOs));
            }
        }

        return results;
    }

    /**
     * Registers each XML group with an empty value list, then fills all groups from the products.
     */
    protected void addFilterGroupsFromXML(List<AttributeBO> attributes, List<ProductBundleBO> listProducts) {
        for (AttributeBO attribute : attributes) {
            // Removing before putting swaps the XML instance in as the key; a plain put would keep
            // the existing key object and replace only the value.
            if (typeAttributesMap.containsKey(attribute)) {
                typeAttributesMap.remove(attribute);
                typeAttributesMap.put(attribute, new ArrayList<AttributeBO>());//replacing key by xml
            } else {
                typeAttributesMap.put(attribute, new ArrayList<AttributeBO>());
            }
        }
        // Rebuilt from all current keys, including any that were in the map before this call.
        filtersGroup = new ArrayList<>(typeAttributesMap.keySet());
        addFiltersFromXML(listProducts);
    }

    /**
     * Each product attribute is looked up through a group key built from its type. Only when such
     * a key exists is the attribute linked to that group and added, and the list is re-sorted
     * after every addition. Duplicate checks are not needed here because the input is a Set.
     */
    protected void addFilterGroupsFromList(Set<AttributeBO> attributes) {
        for (AttributeBO attribute : attributes) {
            AttributeBO attributeGroup = createAttributeGroupByType(attribute);

            if (typeAttributesMap.containsKey(attributeGroup)) {
                attribute.setGroupFilter(attributeGroup);
                List<AttributeBO> attributeList = typeAttributesMap.get(attributeGroup);
                attributeList.add(attribute);

                Collections.sort(attributeList);
            }
        }
    }

    /**
     * Builds a key whose id, name and value all equal the attribute's type; it is used only for
     * map lookups and linking.
     */
    private AttributeBO createAttributeGroupByType(AttributeBO attribute) {
        AttributeBO attributeGroup = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
        attributeGroup.setId(attribute.getType());
        attributeGroup.setName(attribute.getType());
        attributeGroup.setValue(attribute.getType());
        return attributeGroup;
    }

    /**
     * Commits the chosen sort without touching the filters.
     */
    public void applySelectedSort() {
        mAppliedSortType = mSelectedSortType;
    }

    // We manage here two list of selected and applied filters.
    // Selected filters are all of the filter selected in filter screen.
    // Applies filters are selected filters that were applied to products and now they are showing in screen.
    // When user open filter screen, all filters are comming from applied filters.
    // This two lists act as a back up, when user selects some of them, if then press btn back we just have to
    // restore the last applied filters so it's something easy to manage.

    public void applySelectedFilters() {
        // Sobreescribimos los appliedFilters con los selectedFilters
        appliedFilters.clear();
        appliedFilters.addAll(selectedFilters);
        addFilterToApply(selectedFilters);

        mAppliedSortType = mSelectedSortType;

        // Widgets are notified through a copy of the list, so a widget that changes
        // filterWidgetList during the callback does not disturb the loop.
        if (filterWidgetList != null) {
            List<IFilterWidget> filterWidgetCopy = new LinkedList<>(filterWidgetList);

            for (IFilterWidget iFilterWidget : filterWidgetCopy) {
                iFilterWidget.filtersHaveBeenApplied();
            }
        }
    }

    /**
     * Keeps only the applied filters that CategoryUtils reports as non-XType, then adds each
     * selected filter not already applied. XType entries are therefore taken from the selection,
     * and the others are kept and extended.
     */
    public void applySelectedXTypeFilters() {
        appliedFilters = CategoryUtils.getNonXTypeSelectedFilters(appliedFilters);
        addFilterToApply(selectedFilters);

        mAppliedSortType = mSelectedSortType;

        if (filterWidgetList != null) {
            List<IFilterWidget> filterWidgetCopy = new LinkedList<>(filterWidgetList);

            for (IFilterWidget iFilterWidget : filterWidgetCopy) {
                iFilterWidget.filtersHaveBeenApplied();
            }
        }
    }

    /**
     * Same steps as applySelectedXTypeFilters, but the applied filters kept are those returned by
     * getNonXCatTypeSelectedFilters.
     */
    public void applySelectedXCatFilters() {
        appliedFilters = CategoryUtils.getNonXCatTypeSelectedFilters(appliedFilters);
        addFilterToApply(selectedFilters);

        mAppliedSortType = mSelectedSortType;

        if (filterWidgetList != null) {
            List<IFilterWidget> filterWidgetCopy = new LinkedList<>(filterWidgetList);

            for (IFilterWidget iFilterWidget : filterWidgetCopy) {
                iFilterWidget.filtersHaveBeenApplied();
            }
        }
    }

    // This two lists act as a back up. If we go into filters section and we select some of them, if
    // then press btn back we just have to
    // restore the last applied filters so it's something easy to manage.
    public void restoreSelectedFilters() {
        // The selection becomes a copy of the applied filters, and every widget is asked to clear
        // its own state.
        selectedFilters.clear();
        selectedFilters.addAll(appliedFilters);

        mSelectedSortType = mAppliedSortType;

        if (filterWidgetList != null) {
            List<IFilterWidget> filterWidgetCopy = new LinkedList<>(filterWidgetList);

            for (IFilterWidget iFilterWidget : filterWidgetCopy) {
                iFilterWidget.cleanFilters();
            }
        }
    }

    /**
     * Get all selected filters by group
     */
    public List<AttributeBO> getSelectedFiltersByGroup(AttributeBO attributeBOGroup) {
        // Matches by group equality; filters with no group never match.
        List<AttributeBO> filters = new ArrayList<>();
        for (AttributeBO attributeBO : selectedFilters) {
            if (attributeBO.getGroupFilter() != null &&
                attributeBO.getGroupFilter().equals(attributeBOGroup)) {
                filters.add(attributeBO);
            }
        }
        return filters;
    }

    /**
     * Get all applied filters by group
     */
    public List<AttributeBO> getAppliedFiltersByGroup(AttributeBO attributeBOGroup) {
        // Same rule as getSelectedFiltersByGroup, applied to the applied filters.
        List<AttributeBO> filters = new ArrayList<>();
        for (AttributeBO attributeBO : appliedFilters) {
            if (attributeBO.getGroupFilter() != null &&
                attributeBO.getGroupFilter().equals(attributeBOGroup)) {
                filters.add(attributeBO);
            }
        }
        return filters;
    }

    /**
     * Builds the widget list on first use, and each widget receives the previous widget's output.
     * The caller's list is copied first, but sortProducts then sorts that copy in place using the
     * selected sort type, not the applied one.
     */
    public List<ProductBundleBO> filterProducts(List<ProductBundleBO> products) {
        if (filterWidgetList == null) {
            createFilterWidgetList();
        }

        List<ProductBundleBO> filteredProducts = new ArrayList<>(products);

        if (filterWidgetList != null) {
            List<IFilterWidget> filterWidgetCopy = new LinkedList<>(filterWidgetList);
            for (IFilterWidget iFilterWidget : filterWidgetCopy) {
                filteredProducts = iFilterWidget.filterProducts(filteredProducts);
            }
        }

        List<ProductBundleBO> productsSorted = sortProducts(mSelectedSortType, filteredProducts);

        // With the horizontal category menu on, the subcategory narrowing runs after sorting, and
        // the result is then reordered in place for the store's xmedia layout.
        if (ResourceUtil.getBoolean(R.bool.enable_horizontal_category_menu)) {
            productsSorted = filterSubcategorySelected(productsSorted);
            ProductUtils.reorderProductListToAdjustXmedia(productsSorted, StoreUtils.getStore());
        }

        return productsSorted;

    }

    /**
     * With no subcategory chosen, returns a copy of all products. Otherwise it keeps, in input
     * order, each product whose related categories contain at least one chosen subcategory, and
     * drops products without related categories. Example: with {A, B} chosen, a product related to
     * {B, C} is kept once, because the inner loop breaks after the first match.
     */
    public List<ProductBundleBO> filterSubcategorySelected(List<ProductBundleBO> products) {
        List<ProductBundleBO> productsSorted = new ArrayList<>();
        if (CollectionExtensions.isNotEmpty(subcategoriesSelected)) {
            for (ProductBundleBO productBundleBO : products) {
                if (CollectionExtensions.isNotEmpty(productBundleBO.getRelatedCategories())) {
                    for (CategoryBO categoryBO : subcategoriesSelected) {
                        if (productBundleBO.getRelatedCategories().contains(categoryBO)) {
                            productsSorted.add(productBundleBO);
                            break;
                        }
                    }
                }
            }
        } else {
            productsSorted.addAll(products);
        }
        return productsSorted;
    }

    /**
     * Sorts the given list in place and returns that same list; NONE and any other type without a
     * case leave the order unchanged.
     */
    public List<ProductBundleBO> sortProducts(SortType sortType, List<ProductBundleBO> products) {
        Comparator<ProductBundleBO> comparator = null;
        switch (sortType) {
            case NEWEST:
                comparator = new ProductBundleComparatorNews();
                break;
            case NOVELTY:
            	comparator = new ProductBundleComparatorAvailabilityDate();
            	break;
            case PRICE_ASC:
                comparator = new ProductBundleComparatorPrice(true);
                break;
            case PRICE_DESC:
                comparator = new ProductBundleComparatorPrice(false);
                break;
            case PERCENT_DISCOUNT:
                comparator = new ProductBundleComparatorPercentDiscount();
                break;
            default:
                break;
        }
        if (comparator != null) {
            Collections.sort(products, comparator);
        }
        return products;
    }

    /**
     * This method restrict the amount of products to be shown when applying  the selected filters (when
     * trying to apply filters).
     */
    public List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> products) {

        // Unlike filterProducts, this returns null for null input, calls each widget's preview
        // variant, and does not sort or reorder for xmedia.
        if (products == null) {
            return null;
        }

        if (filterWidgetList == null) {
            createFilterWidgetList();
        }

        List<ProductBundleBO> filteredProducts = new ArrayList<>(products);

        if (filterWidgetList != null) {
            List<IFilterWidget> filterWidgetCopy = new LinkedList<>(filterWidgetList);

            for (IFilterWidget iFilterWidget : filterWidgetCopy) {
                filteredProducts = iFilterWidget.previewFilterProducts(filteredProducts);
            }
        }

        if (ResourceUtil.getBoolean(R.bool.enable_horizontal_category_menu)) {
            filteredProducts = filterSubcategorySelected(filteredProducts);
        }

        return filteredProducts;
    }

    /**
     * For every product and every registered group, switches on the group's property path to a
     * builder that reads candidate values, then merges them into the group's list. Groups with a
     * null or unlisted property get nothing here. Afterwards, if a store-configured price range
     * group exists, its values are replaced by ranges parsed from configuration.
     */
    private void addFiltersFromXML(final List<ProductBundleBO> listProducts) {
        for (final ProductBundleBO product : listProducts) {
            for (AttributeBO filter : filtersGroup) {
                // A new Set per product and group drops duplicate candidates before merging.
                Set<AttributeBO> result = new HashSet<>();
                String property = filter.getProperty();

                if (property == null) {
                    continue;
                }

                switch (property) {
                    case "detail.colors.sizes.name":
                        result.addAll(addSizeFilters(product, filter));
                        addNewFiltersToMap(filter, new ArrayList<>(result));
                        break;

                    case "detail.colors.sizes.name.productType":
                        result.addAll(addSizeFiltersByProductType(product, filter));
                        addNewFiltersToMap(filter, new ArrayList<>(result));
                        break;

                    case "detail.colors.sizes.sizeType":
                        result.addAll(addSizeTypeFilters(product, filter));
                        addNewFiltersToMap(filter, new ArrayList<>(result));
                        break;

                    case "detail.colors.name":
                        result.addAll(addColorFilters(product, filter));
                        addNewFiltersToMap(filter, new ArrayList<>(result));
                        break;

                    case "detail.colors.name.group":
                        result.addAll(addColorGroupFilters(product, filter));
                        addNewFiltersToMap(filter, new ArrayList<>(result));
                        break;

                    case "product.detail.displayReference":
                        result.addAll(addProductTypeFilters(product, filter));
                        addNewFiltersToMap(filter, new ArrayList<>(result));
                        break;
                    case "product.detail.composition.name":
                        result.addAll(addCompositionFilters(product, filter));
                        addNewFiltersToMap(filter, new ArrayList<>(result));
                        break;

                    case "detail.colors.sizes.price":
                        List<AttributeBO> priceFiltersList = null;
                        List<RangeBO> ranges = filter.getRanges();

                        // Ranges defined in the XML take priority over prices read from the
                        // product sizes.
                        if ((ranges != null) && !ranges.isEmpty()) {
                            result.addAll(convertRangesToFilters(ranges, filter));
                            priceFiltersList = addNewFiltersToMap(filter, new ArrayList<>(result));
                            typeAttributesMap.put(filter, priceFiltersList);
                        } else {
                            result.addAll(addPriceFilters(product, filter));
                            priceFiltersList = addNewFiltersToMap(filter, new ArrayList<>(result));
                            typeAttributesMap.put(filter, priceFiltersList);
                        }
                        break;

                    case "detail.colors.sizes.price.range":

                        result.addAll(addPriceRangeFilters(product, filter));

                        List<AttributeBO> priceRangeFilterList = addNewFiltersToMap(filter, new ArrayList<>(result));
                        typeAttributesMap.put(filter, priceRangeFilterList);

                        break;
                }
            }

        }

        AttributeBO filter = getFilterSizeByStoreConfiguration();
        if(filter!=null) {
            List<AttributeBO> priceFiltersList = addPriceFilterByConfigurations(filter);
            typeAttributesMap.put(filter, priceFiltersList);
        }

        new HashSet<AttributeBO>().addAll(typeAttributesMap.keySet());
    }

    /**
     * Entries are separated by '#', and each must hold two numeric parts joined by '-'; entries of
     * any other shape are skipped. Example '0-20#20-0': the first gives min 0 and max 20 with the
     * label 'price(0) - price(20)'. In the second, max is not above min, so max becomes
     * Integer.MAX_VALUE+0.1f and the label uses the 'from' string. Non-breaking spaces are removed
     * from formatted prices.
     */
    private List<AttributeBO> addPriceFilterByConfigurations(AttributeBO filter) {
        FormatManager formatManager = DIManager.getAppComponent().getFormatManager();
        List<AttributeBO> listAttr = new ArrayList<>();
        final String filterConfiguration = AppConfiguration.getFilterConfigurationPriceRangeValue();
        if (StringUtils.isNotEmpty(filterConfiguration)) {
            int min, max;
            String[] group = filterConfiguration.split("#");
            for (String fil : group) {
                String[] values = fil.split("-");
                AttributeBO attributeBO = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                if (values.length == 2 && StringUtil.isNumeric(values[0]) && StringUtil.isNumeric(values[1])) {
                    min = Integer.parseInt(values[0]) ;
                    max =  Integer.parseInt(values[1]);;
                    attributeBO.setMinValue(formatManager.getFloatPrice(min));
                    if(formatManager.getFloatPrice(max)>formatManager.getFloatPrice(min)){
                    attributeBO.setMaxValue(formatManager.getFloatPrice(max));
                    }else{
                        attributeBO.setMaxValue(Integer.MAX_VALUE+0.1f);
                    }
                    // The id joins the group property with min and max to two decimals, so equal
                    // ranges get equal ids; %.2f uses the default locale's decimal separator.
                    attributeBO.setId(String.format("%s%.2f%.2f", filter.getProperty(), attributeBO.getMinValue(), attributeBO.getMaxValue()));
                    attributeBO.setType(filter.getId());
                    String value;
                    if(max>min) {
                        value = String.format("%s - %s",
                                formatManager.getFormattedPrice(min).replaceAll("\u00A0", ""),
                                formatManager.getFormattedPrice(max).replaceAll("\u00A0", ""));
                    }else{
                        value= ResourceUtil.getString(R.string.cronos_price_from,
                                formatManager.getFormattedPrice(min).replaceAll("\u00A0", ""));

                    }
                    attributeBO.setValue(value);
                    attributeBO.setName(value);
                    attributeBO.setGroupFilter(filter);
                    attributeBO.setProperty(filter.getProperty());
                    listAttr.add(attributeBO);
                }
            }
        }
        return listAttr;
    }

    /**
     * Returns the first group whose property equals the store price range key, or null.
     */
    private AttributeBO getFilterSizeByStoreConfiguration() {
        AttributeBO filter;
        for (int i = 0; i < filtersGroup.size(); i++) {
            filter = filtersGroup.get(i);
            if(("store.configuration.priceRange").equals(filter.getProperty())){
                return filter;
            }

        }
        return null;
    }

    /**
     * Merges the new values into the group's list and writes the list back. In colour groups, a
     * value already present gets the new value's ids added to the entry with the same id instead
     * of a second entry. If the group has no list yet, the new values are discarded and an empty
     * list is stored.
     */
    private List<AttributeBO> addNewFiltersToMap(AttributeBO filter, List<AttributeBO> newFilters) {
        List<AttributeBO> filters = typeAttributesMap.get(filter);
        if (filters != null) {
            for (AttributeBO filterbo : newFilters) {
                if ("detail.colors.name.group".equals(filter.getProperty()) && filters.contains(filterbo)) {
                    for (AttributeBO aux : filters) {
                        if (aux.getId().equals(filterbo.getId())) {
                            aux.getIds().addAll(filterbo.getIds());
                        }
                    }
                } else if (!filters.contains(filterbo)) {
                    filters.add(filterbo);
                }
            }
            // Relies on AttributeBO's natural ordering.
            Collections.sort(filters);
        } else {
            filters = new ArrayList<>();
        }

        typeAttributesMap.put(filter, filters);

        return filters;
    }

    /**
     * Builds one value per range, labelled with its bounds and the store currency symbol. Example
     * with start 10, end 20 and symbol €: '10 - 20 €'; start only gives ' > 10 €'; end only gives
     * ' < 20 €'. With neither bound the label is empty and the id is just the property.
     */
    private List<AttributeBO> convertRangesToFilters(List<RangeBO> ranges, AttributeBO attribute) {
        AttributeBO attributeBO;

        List<AttributeBO> filters = new ArrayList<>();

        for (RangeBO rangeBO : ranges) {
            attributeBO = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
            String value = "";

            SessionData sesionData = DIManager.getAppComponent().getSessionData();
            if (rangeBO.getStart() != null && rangeBO.getEnd() != null) {
                value = rangeBO.getStart() + " - " + rangeBO.getEnd() + " " + sesionData.getStore().getLocale().getCurrencySymbol();
            } else if (rangeBO.getStart() != null && rangeBO.getEnd() == null) {
                value = " > " + rangeBO.getStart() + " " + sesionData.getStore().getLocale().getCurrencySymbol();
            } else if (rangeBO.getStart() == null && rangeBO.getEnd() != null) {
                value = " < " + rangeBO.getEnd() + " " + sesionData.getStore().getLocale().getCurrencySymbol();
            }

            attributeBO.setId(attribute.getProperty() + value);
            attributeBO.setType(attribute.getId());
            attributeBO.setName(value);
            attributeBO.setValue(value);
            attributeBO.setGroupFilter(attribute);
            attributeBO.setProperty(attribute.getProperty());
            attributeBO.setSelectedRange(rangeBO);

            filters.add(attributeBO);
        }
        return filters;
    }

    /**
     * Builds one value for each non-empty size name in every colour, with an id made of the
     * property and the size name. For APP_SIZEADVANCEDFILTER the size description becomes the
     * value, and sizes without a description are skipped.
     */
    private List<AttributeBO> addSizeFilters(ProductBundleBO product, AttributeBO attribute) {
        AttributeBO filter;
        List<AttributeBO> attributeList = new ArrayList<>();
        ProductDetailBO productDetail = product.getProductDetail();

        if (productDetail != null && productDetail.getColors() != null) {
            //Bucle para recorrer todos los colores de un producto
            for (ColorBO color : productDetail.getColors()) {
                //Bucle para recorrer las tallas de cada color
                for (SizeBO size : color.getSizes()) {
                    if (size != null && StringUtils.isNotEmpty(size.getName())) {
                        //Rellenamos el Attributo correspondiente
                        filter = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                        filter.setId(attribute.getProperty() + size.getName());
                        filter.setType(attribute.getId());
                        filter.setName(size.getName());

                        if("APP_SIZEADVANCEDFILTER".equalsIgnoreCase(attribute.getId())) {
                            if (StringUtils.isNotEmpty(size.getDescription())) {
                                filter.setValue(size.getDescription());
                                filter.setGroupFilter(attribute);
                                filter.setProperty(attribute.getProperty());

                                attributeList.add(filter);
                            } else {
                                continue;
                            }
                        }
                        else{
                            filter.setValue(size.getName());
                        }

                        filter.setGroupFilter(attribute);
                        filter.setProperty(attribute.getProperty());
                            attributeList.add(filter);
                    }
                }
            }
        }
        return attributeList;
    }

    /**
     * Like addSizeFilters, but tags each value with the product type derived from its size and
     * matches through SizeByProductAttributeEqualsLogic. The id includes the size type's value, so
     * 'M' under two product types gives two distinct entries.
     */
    private List<AttributeBO> addSizeFiltersByProductType(ProductBundleBO product, AttributeBO attribute) {
        AttributeBO filter;
        SizeType sizeType;
        String sizeName;
        List<AttributeBO> attributeList = new ArrayList<>();
        ProductDetailBO productDetail = product.getProductDetail();

        if (productDetail != null && productDetail.getColors() != null) {
            //Bucle para recorrer todos los colores de un producto
            for (ColorBO color : productDetail.getColors()) {
                //Bucle para recorrer las tallas de cada color
                for (SizeBO size : color.getSizes()) {
                    if (size != null && StringUtils.isNotEmpty(size.getName())) {
                        //Rellenamos el Attributo correspondiente
                        filter = new AttributeBO(new SizeByProductAttributeEqualsLogic());
                        sizeName = size.getName();
                        sizeType = ProductUtils.getProductTypeBySize(productDetail, sizeName);
                        filter.setId(attribute.getProperty() + size.getName() + sizeType.getValue());
                        filter.setType(attribute.getId());
                        filter.setName(sizeName);
                        filter.setSizeType(sizeType);
                        filter.setValue(sizeName);
                        filter.setGroupFilter(attribute);
                        filter.setProperty(attribute.getProperty());
                        attributeList.add(filter);
                    }
                }
            }
        }
        return attributeList;
    }



    /**
     * Looks only at sizes that have stock and for which
     * ProductUtils.hasDifferentsSizeTypesAtRegular holds. From their associated sizes it takes
     * every non-empty size type other than 'regular', one value per type.
     */
    private List<AttributeBO> addSizeTypeFilters(ProductBundleBO product, AttributeBO attribute) {
        AttributeBO filter;
        List<AttributeBO> attributeList = new ArrayList<>();
        ProductDetailBO productDetail = product.getProductDetail();

        if (productDetail != null && productDetail.getColors() != null) {
            //Bucle para recorrer todos los colores de un producto
            for (ColorBO color : productDetail.getColors()) {
                //Bucle para recorrer las tallas de cada color
                for (SizeBO size : color.getSizes()) {
                    if (size != null && StringUtils.isNotEmpty(size.getSizeType())) {
                        if (ProductUtils.hasDifferentsSizeTypesAtRegular(size) && size.hasStock()) {

                            List<SizeBO.AssociatedSize> relatedSizes = size.getAssociatedSizes();

                            for (SizeBO.AssociatedSize relatedSize : relatedSizes) {

                                if ((StringUtils.isNotEmpty(relatedSize.getSizeType()))
                                        && (!"regular".equals(relatedSize.getSizeType()))) {
                                    //Rellenamos el Attributo correspondiente
                                    filter = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                                    filter.setId(attribute.getProperty() + relatedSize.getSizeType());
                                    filter.setType(attribute.getId());
                                    filter.setName(relatedSize.getSizeType());
                                    filter.setValue(relatedSize.getSizeType());
                                    filter.setGroupFilter(attribute);
                                    filter.setProperty(attribute.getProperty());
                                    attributeList.add(filter);
                                }
                            }
                        }
                    }
                }
            }
        }
        return attributeList;
    }

    /**
     * Appends to appliedFilters only the filters not already present; null input does nothing.
     */
    private void addFilterToApply(List<AttributeBO> filters) {
        if (filters != null) {
            for (AttributeBO attributeBO : filters) {
                if (!appliedFilters.contains(attributeBO)) {
                    appliedFilters.add(attributeBO);
                }
            }
        }
    }

    /**
     * Builds one value per named colour, with an id made of the group property and the colour
     * name.
     */
    protected List<AttributeBO> addColorFilters(ProductBundleBO product, AttributeBO filterBO) {
        AttributeBO attributeBO;
        List<AttributeBO> filters = new ArrayList<>();
        ProductDetailBO productDetail = product.getProductDetail();
        if (productDetail != null && productDetail.getColors() != null) {
            for (ColorBO item : productDetail.getColors()) {
                if (StringUtils.isNotEmpty(item.getName())) {
                    attributeBO = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                    attributeBO.setId(filterBO.getProperty() + item.getName());
                    attributeBO.setType(filterBO.getId());
                    attributeBO.setName(item.getName());
                    attributeBO.setValue(item.getName());
                    attributeBO.setGroupFilter(filterBO);
                    attributeBO.setProperty(filterBO.getProperty());
                    filters.add(attributeBO);
                }
            }
        }
        return filters;
    }


    /**
     * Takes the second '/'-separated part of the display reference and drops leading zeros,
     * keeping at least one character. Example '1234/005/6': '005' becomes '5', and the label comes
     * from string resource product_type_5. If no such resource exists, a single 'other' value with
     * the upper-cased 'others' label is used; references without '/' add nothing.
     */
    protected List<AttributeBO> addProductTypeFilters(ProductBundleBO product, AttributeBO filterBO) {
        AttributeBO attributeBO;
        List<AttributeBO> filters = new ArrayList<>();
        ProductDetailBO productDetail = product.getProductDetail();
        if (productDetail != null && productDetail.getDisplayReference() != null && productDetail.getDisplayReference().contains("/")) {
            String[] parts = productDetail.getDisplayReference().split("/");
            String option = parts[1];
            while (option.length() > 1 && option.startsWith("0")) {
                option = option.substring(1);
            }
            String resourceId = "product_type_" + option;
            int stringId = ResourceUtil.getStringResourceByName(resourceId);
            if (stringId > 0) {
                String value = ResourceUtil.getString(stringId);
                if (StringUtils.isNotEmpty(value)) {
                    attributeBO = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                    attributeBO.setId(option);
                    attributeBO.setType(filterBO.getId());
                    attributeBO.setName(value);
                    attributeBO.setValue(value);
                    attributeBO.setGroupFilter(filterBO);
                    attributeBO.setProperty(filterBO.getProperty());
                    attributeBO.setImageCode(option);
                    filters.add(attributeBO);
                }
            } else {
                String value = ResourceUtil.getString(R.string.others).toUpperCase(Locale.getDefault());
                if (StringUtils.isNotEmpty(value)) {
                    attributeBO = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                    attributeBO.setId("other");
                    attributeBO.setType(filterBO.getId());
                    attributeBO.setName(value);
                    attributeBO.setValue(value);
                    attributeBO.setGroupFilter(filterBO);
                    attributeBO.setProperty(filterBO.getProperty());
                    filters.add(attributeBO);
                }
            }
        }

        return filters;
    }

    /**
     * Example: a product with 60% cotton and 35% polyester yields only the cotton value. Ids come
     * from the composition, not from the group property.
     */
    protected List<AttributeBO> addCompositionFilters(ProductBundleBO product, AttributeBO filterBO) {
        AttributeBO attributeBO;
        List<AttributeBO> filters = new ArrayList<>();
        int percentage;

        ProductDetailBO productDetail = product.getProductDetail();
        if (productDetail != null && productDetail.getCompositionData() != null) {
            for (CompositionDataBO compositionDataBO : productDetail.getCompositionData()) {
                if (compositionDataBO.getComposition() != null) {
                    for (CompositionBO compositionBO : compositionDataBO.getComposition()) {
                        if (StringUtils.isNotEmpty(compositionBO.getName())) {
                            // Compositions of at least 40% are shown in the filters
                            percentage = NumberUtils.asInteger(compositionBO.getPercentage(), 0);
                            if (percentage >= 40) {
                                attributeBO = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                                attributeBO.setId(compositionBO.getId());
                                attributeBO.setType(filterBO.getId());
                                attributeBO.setName(compositionBO.getName());
                                attributeBO.setValue(compositionBO.getName());

                                attributeBO.setGroupFilter(filterBO);
                                attributeBO.setProperty(filterBO.getProperty());
                                filters.add(attributeBO);
                            }
                        }
                    }
                }
            }
        }
        return filters;
    }

    /**
     * For each colour, picks the precomputed colour group whose ids contain the colour id, and
     * falls back to the last group. The brand id is the first character of the product reference;
     * for example, a reference starting with '3' looks up the groups for 3. The group objects
     * returned by ProductUtils get this group filter and property set before being added.
     */
    protected List<AttributeBO> addColorGroupFilters(ProductBundleBO product, AttributeBO filterBO) {
        AttributeBO attributeBO;
        List<AttributeBO> filters = new ArrayList<>();
        ProductDetailBO productDetail = product.getProductDetail();
        if (productDetail != null && productDetail.getColors() != null && productDetail.getReference() != null && !productDetail.getReference().isEmpty()) {
            for (ColorBO item : productDetail.getColors()) {
                // There is a control to check if there is a precalculate group for the item color
                // if not, let us get the last group
                attributeBO = null;
                long brandId = Long.parseLong(productDetail.getReference().substring(0, 1));
                List<AttributeBO> typeAttributes = ProductUtils.getFilterColorGroups(brandId);
                for (AttributeBO ab : typeAttributes) {
                    if (ab.getIds().contains(item.getId())) {
                        attributeBO = ab;
                        break;
                    }
                }
                if (attributeBO == null) {
                    attributeBO = CollectionExtensions.getLastSafe(typeAttributes);
                }

                if (attributeBO != null) {
                    attributeBO.setGroupFilter(filterBO);
                    attributeBO.setProperty(filterBO.getProperty());
                    filters.add(attributeBO);
                }
            }
        }
        return filters;
    }

    /**
     * Builds one value per priced size: the price goes through FormatManager's float conversion
     * and is then formatted, and the group's min and max are widened to include it. Sizes without
     * a price are logged through TrackingHelper and skipped.
     */
    private List<AttributeBO> addPriceFilters(ProductBundleBO product, AttributeBO filterBO) {
        AttributeBO attributeBO;
        List<AttributeBO> filters = new ArrayList<>();
        Float value;
        String price;
        ProductDetailBO productDetail = product.getProductDetail();
        if (productDetail != null && productDetail.getColors() != null) {
            for (ColorBO color : productDetail.getColors()) {
                for (SizeBO size : color.getSizes()) {
                    if (size != null && StringUtils.isNotEmpty(size.getPrice())) {
                        attributeBO = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
                        value = DIManager.getAppComponent()
                                .getFormatManager().getFloatPrice(Float.valueOf(size.getPrice()));
                        price = formatManager.getFormattedPrice(value);

                        attributeBO.setId(filterBO.getProperty() + price);
                        attributeBO.setType(filterBO.getId());
                        attributeBO.setName(value);
                        attributeBO.setValue(price);
                        attributeBO.setGroupFilter(filterBO);
                        attributeBO.setProperty(filterBO.getProperty());
                        filters.add(attributeBO);

                        //Actualizamos el pvp maximo y minimo del filter
                        if (value > filterBO.getMaxValue()) {
                            filterBO.setMaxValue(value);
                        }
                        if (value < filterBO.getMinValue()) {
                            filterBO.setMinValue(value);
                        }
                    } else {
                        //No existe el campo precio, error.
                        TrackingHelper.trackCustomLog(5
                                , QuaravoApplication.get().getString(R.string.track_error_title, "63114")
                                , QuaravoApplication.get().getString(R.string.track_error_product_ref, product.getProductReference()));
                    }
                }
            }
        }

        return filters;
    }

    /**
     * Same steps as addPriceFilters, but it skips colours whose size list is null, uses the
     * formatted price as name and keeps the raw price string as value.
     */
    private List<AttributeBO> addPriceRangeFilters(ProductBundleBO product, AttributeBO filterBO) {
        AttributeBO attributeBO;

        List<AttributeBO> filters = new ArrayList<>();
        Float value;
        String price;
        ProductDetailBO productDetail = product.getProductDetail();
        if (productDetail != null && productDetail.getColors() != null) {

            for (ColorBO colorItem : productDetail.getColors()) {

                if (colorItem.getSizes() == null) {
                    continue;
                }

                for (SizeBO sizeItem : colorItem.getSizes()) {
                    if (sizeItem != null && StringUtils.isNotEmpty(sizeItem.getPrice())) {

                        value = DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.valueOf(sizeItem.getPrice()));
                        price = formatManager.getFormattedPrice(value);

                        attributeBO = new AttributeBO(ProductUtils.getAttributeEqualsLogic());

                        attributeBO.setId(filterBO.getProperty() + price);
                        attributeBO.setType(filterBO.getId());
                        attributeBO.setName(price);

                        attributeBO.setValue(sizeItem.getPrice());
                        attributeBO.setGroupFilter(filterBO);
                        attributeBO.setProperty(filterBO.getProperty());
                        filters.add(attributeBO);

                        //Actualizamos el pvp maximo y minimo del filter
                        if (value > filterBO.getMaxValue()) {
                            filterBO.setMaxValue(value);
                        }
                        if (value < filterBO.getMinValue()) {
                            filterBO.setMinValue(value);
                        }
                    } else {
                        //No existe el campo precio, error.
                        TrackingHelper.trackCustomLog(5
                                , QuaravoApplication.get().getString(R.string.track_error_title, "63114")
                                , QuaravoApplication.get().getString(R.string.track_error_product_ref, product.getProductReference()));
                    }
                }
            }
        }
        return filters;
    }

    public boolean isFilterSelected(AttributeBO filter) {
        return selectedFilters.contains(filter);
    }

    public void removeSelectedFilter(AttributeBO filter) {
        selectedFilters.remove(filter);
    }

    public void removeAllSelectedFilter(Collection<AttributeBO> filter) {
        selectedFilters.removeAll(filter);
    }

    /**
     * Ignores null and filters already selected.
     */
    public void addSelectedFilter(AttributeBO filter) {
        if (filter != null && !selectedFilters.contains(filter)) {
            selectedFilters.add(filter);
        }
    }

    /**
     * Replaces the contents but keeps the same list instance.
     */
    public void setSelectedFilters(List<AttributeBO> filters) {
        selectedFilters.clear();
        selectedFilters.addAll(filters);
    }

    /**
     * True when any filter is selected or a non-root subcategory is chosen.
     */
    public boolean isAnyFilterSelectedOnGrid() {
        return CollectionExtensions.isNotEmpty(selectedFilters) || isAnySubcategoriesFilterSelected();
    }

    public boolean isAnyFilterSelected() {
        // isSelectedFiltersEmpty returns true when its list is non-empty, so this is true when
        // relevant filters are selected or a non-root subcategory is chosen.
        return isSelectedFiltersEmpty() || isAnySubcategoriesFilterSelected();
    }


    /**
     * The key and the value's group filter are separate instances with the same id and name, so
     * any later match between them goes through AttributeBO equality.
     */
    private void addLocalFilter(ConcurrentHashMap<AttributeBO, List<AttributeBO>> attributeBOs, String id, String filterName) {
        List<AttributeBO> filters = new ArrayList<>();
        AttributeBO attribute = new AttributeBO(id, filterName);
        AttributeBO filter = new AttributeBO(id, filterName);
        filter.setName(filterName);
        filter.setType(filterName);
        filters.add(filter);
        filter.setGroupFilter(new AttributeBO(id, filterName));
        attributeBOs.put(attribute, filters);
    }

    /**
     * Only the first chosen entry is checked: a list that starts with the root type counts as no
     * subcategory filter.
     */
    private boolean isAnySubcategoriesFilterSelected() {
        return CollectionExtensions.isNotEmpty(subcategoriesSelected) && !ROOT_CATEGORY.equals(subcategoriesSelected.get(0).getType());
    }

    /**
     * True when the non-XCat selected filters are non-empty; when the category has no product
     * feature filter type, the whole selection is checked instead.
     */
    public boolean isSelectedFiltersEmpty() {
        return isAnySelectedFilterWithProductFeatureFilter(CategoryUtils.getNonXCatTypeSelectedFilters(selectedFilters));
    }

    /**
     * Same rule, applied to the XCat-type selected filters.
     */
    public boolean hasAnyFilterToScrollTop() {
        return isAnySelectedFilterWithProductFeatureFilter(CategoryUtils.getXCatTypeSelectedFilters(selectedFilters));
    }

    private boolean isAnySelectedFilterWithProductFeatureFilter(List<AttributeBO> currentSelectedFilters) {
        // The argument is used only when the current category has a product feature filter type;
        // otherwise the full selection replaces it.
        currentSelectedFilters = !isProductFeatureFilter() ? selectedFilters : currentSelectedFilters;
        return CollectionExtensions.isNotEmpty(currentSelectedFilters);
    }

    private boolean isProductFeatureFilter() {
        return mCurrentCategory != null && CategoryUtils.hasProductFeatureFilterType(mCurrentCategory);
    }

    /**
     * APP_PRICE values count once, and not at all when the selection contains both the group's
     * formatted max and min. Other filters count one each. A filter is subtracted again when the
     * category shows type filters and the filter is an XType attribute, or when the category uses
     * product feature filtering and the filter is a feature attribute. Example: two APP_PRICE
     * values matching max and min plus one colour gives 1.
     */
    public int getSelectedFiltersCount() {
        if (isAnyFilterSelected()) {
            Set<AttributeBO> filters = typeAttributesMap.keySet();

            AttributeBO attPrice = null;

            for (AttributeBO filter : filters) {
                // If several groups have this id, the last one found is used.
                if ("APP_PRICE".equals(filter.getId())) {
                    attPrice = filter;
                }
            }

            boolean isLastPrice = false;
            boolean isBestPrice = false;
            for (AttributeBO attributeBO : selectedFilters) {
                if ("APP_PRICE".equals(attributeBO.getType())) {
                    String currencyFormat = (DIManager.getAppComponent().getSessionData()
                            .getStore().getLocale().getCurrencyFormatPos());
                    DecimalFormat formatter = new DecimalFormat(currencyFormat);

                    if (attPrice != null) {
                        String maxVale = formatManager.getFormattedPrice(attPrice.getMaxValue());
                        String minValue = formatManager.getFormattedPrice(attPrice.getMinValue());

                        if (maxVale.equals(attributeBO.getValue())) {
                            isLastPrice = true;
                        }
                        if (minValue.equals(attributeBO.getValue())) {
                            isBestPrice = true;
                        }
                    }
                }
            }


            int count = 0;
            boolean findPriceFilter = (isLastPrice && isBestPrice);
            // price filters are counted only once
            boolean isPriceCounted = false;
            String priceType = "APP_PRICE";
            for (AttributeBO attributeBO : selectedFilters) {
                if (priceType.equals(attributeBO.getType()) && !isPriceCounted && !findPriceFilter) {
                    ++count;
                    isPriceCounted = true;
                } else if (!priceType.equals(attributeBO.getType())) {
                    ++count;
                }
                // The count > 0 guard keeps the total from going below zero.
                if (count > 0 && mCurrentCategory != null &&
                    (((CategoryUtils.hasShowTypeFilter(mCurrentCategory) && CategoryUtils.isXtypeAttribute(attributeBO))
                    ||
                            (CategoryUtils.hasProductFeatureFilterType(mCurrentCategory) && CategoryUtils.isAFeatureAttribute(attributeBO))))) {
                    --count;
                }
            }
            return count;
        } else {
            return 0;
        }
    }

    /**
     * Returns the live list stored in the map, so changes to it change the group; a null or
     * unknown group gets a new empty list.
     */
    public List<AttributeBO> getAttributeListByGroup(AttributeBO attributeBO) {
        List<AttributeBO> list = new ArrayList<>();
        if (attributeBO != null) {
            List<AttributeBO> groupList = typeAttributesMap.get(attributeBO);
            if (groupList != null) {
                list = groupList;
            }
        }
        return list;
    }

    public List<IFilterWidget> getFilterWidgetList() {
        return filterWidgetList;
    }

    public void cleanFilters() {
        // Feature attributes are captured before clearing so they can be restored for categories
        // that use product feature filtering.
        List<AttributeBO> productFeatureFilters = CollectionsKt.filter(selectedFilters,CategoryUtils::isAFeatureAttribute);

        selectedFilters.clear();

        if (getCurrentCategory() != null && CategoryUtils.hasProductFeatureFilterType(getCurrentCategory())) {
            selectedFilters.addAll(productFeatureFilters);
        }

        appliedFilters.clear();
        // The selected sort is reset unless the BrandsUtils brand check holds.
        if (!BrandsUtils.isStradivarius()) {
            mSelectedSortType = SortType.NONE;
        }

        if (filterWidgetList != null) {
            List<IFilterWidget> filterWidgetCopy = new LinkedList<>(filterWidgetList);

            for (IFilterWidget iFilterWidget : filterWidgetCopy) {
                iFilterWidget.cleanFilters();
            }
        }

        // Copies what remains selected into appliedFilters and notifies the widgets, so applied
        // and selected match afterwards.
        applySelectedFilters();
    }

    public void cleanNonProducTypeNotFilters() {
        // Assigns a new list, so a list obtained earlier from getSelectedFilters no longer follows
        // the selection; only widgets whose group id is XTYPEFILTER are cleared.
        selectedFilters = CategoryUtils.getNonXTypeSelectedFilters(selectedFilters);

        if (filterWidgetList != null) {
            List<IFilterWidget> filterWidgetCopy = new LinkedList<>(filterWidgetList);

            for (IFilterWidget iFilterWidget : filterWidgetCopy) {
                if ("XTYPEFILTER".equals(iFilterWidget.getAttributeBO().getId())) {
                    iFilterWidget.cleanFilters();
                }
            }
        }
    }

    public void cleanNonXCatTypeNotFilters() {
        // Same steps as cleanNonProducTypeNotFilters, keeping the non-XCat-type entries.
        selectedFilters = CategoryUtils.getNonXCatTypeSelectedFilters(selectedFilters);

        if (filterWidgetList != null) {
            List<IFilterWidget> filterWidgetCopy = new LinkedList<>(filterWidgetList);

            for (IFilterWidget iFilterWidget : filterWidgetCopy) {
                if ("XTYPEFILTER".equals(iFilterWidget.getAttributeBO().getId())) {
                    iFilterWidget.cleanFilters();
                }
            }
        }
    }

    /**
     * Clears sorts, selections, widgets and groups. filterWidgetList is emptied rather than set to
     * null, so filterProducts does not rebuild it and its widget stage leaves products unchanged
     * until setCurrentCategory or initialize builds it again.
     */
    public void resetFilters() {

        mSelectedSortType = SortType.NONE;
        mAppliedSortType = SortType.NONE;

        if (selectedFilters != null) {
            selectedFilters.clear();
        }

        if (appliedFilters != null) {
            appliedFilters.clear();
        }

        if (filterWidgetList != null) {
            filterWidgetList.clear();
        }

        KotlinCompat.cleanConcurrentHashMapSafely(typeAttributesMap);
    }


    /**
     * Returns the live list, so changes made by callers change the manager's selection.
     */
    public List<AttributeBO> getSelectedFilters() {
        return selectedFilters;
    }

    public List<CategoryBO> getSubcategoriesSelected() {
        return subcategoriesSelected;
    }

    public void setSubcategoriesSelected(List<CategoryBO> subcategoriesSelected) {
        // Keeps the caller's list itself; clickSubcategoriesMultiSelected then modifies that same
        // list.
        this.subcategoriesSelected = subcategoriesSelected;
    }

    public void clickSubcategoriesMultiSelected(CategoryBO subcategoriesClicked) {
        // Toggles membership: a subcategory already present is removed, otherwise it is added.
        if (subcategoriesSelected.contains(subcategoriesClicked)) {
            subcategoriesSelected.remove(subcategoriesClicked);
        } else if (!subcategoriesSelected.contains(subcategoriesClicked)) {
            subcategoriesSelected.add(subcategoriesClicked);
        }
    }

    public boolean isPriceFilterSetted() {
        return mIsPriceFilterSetted;
    }

    public void setPriceFilterSetted(boolean mIsPriceFilterSetted) {
        this.mIsPriceFilterSetted = mIsPriceFilterSetted;
    }

    public void setSelectedSortType(SortType mSelectedSortType) {
        this.mSelectedSortType = mSelectedSortType;
    }

    public SortType getSelectedSortType() {
        return mSelectedSortType;
    }

    public boolean isAnySortTypeSelected() {
        return mSelectedSortType != SortType.NONE;
    }

    public SortType getAppliedSortType() {
        return mAppliedSortType;
    }

    public List<AttributeBO> getFiltersGroup() {
        return this.filtersGroup;
    }

    public List<AttributeBO> getAppliedFilters() {
        return this.appliedFilters;
    }

    /**
     * Rebuilds the widget list at once under the new category's rules, which needs the factory
     * assigned by initialize.
     */
    public void setCurrentCategory(CategoryBO categoryBO) {
        mCurrentCategory = categoryBO;
        createFilterWidgetList();
    }

    public CategoryBO getCurrentCategory() {
        return mCurrentCategory;
    }

    public void addOnLoadedFiltersListener(Callback callback) {
        loadedFiltersListenerCallbacks.add(new WeakReference<>(callback));
    }

    /**
     * Removes listeners whose referent has been collected and calls the rest in registration
     * order.
     */
    private void notifyCallbacks() {
        Iterator<WeakReference<Callback>> iterator = loadedFiltersListenerCallbacks.iterator();
        while (iterator.hasNext()) {
            WeakReference<Callback> weakReference = iterator.next();

            if (weakReference == null || weakReference.get() == null){
                iterator.remove();
            }else {
                weakReference.get().call();
            }
        }
    }

    public void setSearchMode(boolean isInSearchMode) {
        // Takes effect on the next build of the widget list.
        this.isInSearchMode = isInSearchMode;
    }

    /**
     * Finds the group with id SIZE, selects its values whose names match the requested sizes, and
     * applies them.
     */
    public void addPreFiltersSize(List<String> sizes) {
        //Obtener filtro por tallas, si hay filtros para tallas entonces se añaden los filtros por la categoria
        AttributeBO sizeAttribute = CollectionsKt.firstOrNull(typeAttributesMap.keySet(), (attribute) -> attribute != null && SIZE.equals(attribute.getId()));

        List<String> auxSizes = new ArrayList<>(sizes);
        if (ResourceUtil.getBoolean(R.bool.should_prefilter_the_products_using_the_subfamily)) {
            // each entry holds two parts separated by ':'; only the second one is used to look for filters

            List<String> sizesWitOutSubfamily = KotlinCompat.map(sizes, aux -> {
                // Example: 'X:M' gives 'M'; an entry without ':' becomes null and matches no name.
                String[] split = aux.split(":");
                return CollectionExtensions.checkIndex(split,1) ? split[1] : null;
            });


            auxSizes.clear();
            auxSizes.addAll(sizesWitOutSubfamily);
        }

        if (sizeAttribute != null && CollectionExtensions.isNotEmpty(auxSizes)) {
            //Obtener filtros y filtrarlos por los mandados al abrir la pantalla
            List<AttributeBO> filters = typeAttributesMap.get(sizeAttribute);

            if (CollectionExtensions.isNotEmpty(filters)) {
                //select preFilters
                List<AttributeBO> selectedFilters = CollectionsKt.filter(filters, (item) -> {
                    // A value is kept when its name equals any requested size exactly, with case
                    // counting.
                    return CollectionsKt.any(auxSizes, (size) -> item != null && item.getName() != null && item.getName().equals(size));
                });

                // When no size matches, nothing changes and existing selections remain.
                if (CollectionExtensions.isNotEmpty(selectedFilters)) {
                    //select preFilter
                    setSelectedFilters(selectedFilters);
                    // The preceding setSelectedFilters replaced every earlier selection with the
                    // matched sizes; applying copies them into appliedFilters and notifies the
                    // widgets.
                    applySelectedFilters();

                }
            }

        }
    }
}
