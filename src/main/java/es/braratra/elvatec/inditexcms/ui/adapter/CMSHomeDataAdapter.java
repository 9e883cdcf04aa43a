/*
 * Shows a filtered list of CMS widgets in a RecyclerView and manages an accordion-style category
 * tree by inserting and removing subcategory widgets in mData. The constructor drops widgets that
 * the holder factory maps to a negative view type, widgets that are empty, and no-home categories.
 * expandItem and collapseItem build a new list, diff it against mData with CMSHomeDiffUtil, refill
 * mData in place and dispatch the changes. expandedWidgetCategory records the open header;
 * applyExpandedStyles and isExpandedItem expose it to holders, which receive this adapter in
 * bindViewHolder. Clicks pass through mCMSBaseListener, which may retype a category link before
 * forwarding it, and recentProducts is pushed into last-seen carousels.
 */
package es.braratra.elvatec.inditexcms.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSProductBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetCategoryItemBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO;
import es.braratra.elvatec.inditexcms.initializer.CMS;
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSBaseHolder;
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSCategoryHeaderHolder;
import es.braratra.elvatec.inditexcms.util.CategoryCmsUtilsKt;
import es.braratra.elvatec.inditexcms.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CMSHomeDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both dimensions are passed unchanged to every holder the factory creates.
     */
    private final int mRecyclerWidth;
    private final int mRecyclerHeight;

    /**
     * The click and end-of-scroll paths check for null before using this listener.
     */
    private CMSHomeDataAdapterListener mListener;
    /**
     * Header widget whose subcategories are currently inserted below it, or null when none is
     * open; expandItem sets it and collapseItem clears it or moves it to a parent header.
     */
    private CMSWidgetCategoryItemBO expandedWidgetCategory;
    /**
     * Expand and collapse refill this list in place, so the reference never changes after
     * construction.
     */
    private List<CMSWidgetBO> mData;
    /**
     * Stays the same instance; it is cleared and refilled, and on bind it is handed directly to
     * last-seen carousels, which therefore share it.
     */
    private final List<CMSProductBO> recentProducts = new ArrayList<>();

    /**
     * Single listener given to every holder built in onCreateViewHolder.
     */
    private final CMSBaseHolder.CMSBaseHolderListener mCMSBaseListener = new CMSBaseHolder.CMSBaseHolderListener() {
        @Override
        public void onCMSItemClick(CMSLinkBO link) {
            // Must run before forwarding, because it may change the link type to "menuLink" and
            // the host listener should see the rewritten link.
            checkIfCategoryLinkMustOpenLateralMenu(link, mData);
            if (mListener != null && link != null) {
                mListener.onItemClick(link);
            }
        }

        @Override
        public void onCarouselChangeVisiblePositions(int visibleItemCount, int totalItemCount, int pastVisibleItems, List<?> list, String holderTitle) {
            mListener.onCarouselChangeVisiblePositions(visibleItemCount, totalItemCount, pastVisibleItems, list, holderTitle);
        }

        @Override
        public void onCarouselBound(List<?> list) {
            mListener.onCarouselBound(list);
        }

        // The host's boolean goes back to the holder unchanged.
        @Override
        public boolean onInterceptCategoryTreeHeaderClick(CMSCategoryBO category) {
            return mListener.onInterceptCategoryTreeHeaderClick(category);
        }

        @Override
        public boolean onInterceptCategoryTreeItemClick(CMSCategoryBO category) {
            return mListener.onInterceptCategoryTreeItemClick(category);
        }
    };

    public CMSHomeDataAdapter(List<CMSWidgetBO> data,
                              CMSHomeDataAdapterListener listener,
                              int recyclerWidth,
                              int recyclerHeight,
                              List<CMSProductBO> recentProductList) {
        // Filtering iterates a copy of the caller's list, and data must be non-null because the
        // ArrayList copy constructor rejects null.
        mData = removeWidgetsNotPermitted(new ArrayList <>(data));
        mListener = listener;
        mRecyclerWidth = recyclerWidth;
        mRecyclerHeight = recyclerHeight;
        // recentProductList must be non-null; when it is empty nothing is stored and no carousel
        // is touched.
        if(recentProductList.size() > 0){
            recentProducts.addAll(recentProductList);
            // setRecentProductList clears and refills recentProducts again, then pushes the list
            // into the matching carousels.
            setRecentProductList(recentProductList);
        }

    }

    /**
     * This function updates all previously viewed product carousels with the new list of recent products
     *
     * @param list new recent products
     */
    public void setRecentProductList(List<CMSProductBO> list) {

        recentProducts.clear();
        recentProducts.addAll(list);
        // Index i in this copy equals the adapter position, because the copy keeps mData's order.
        List <CMSWidgetBO> widgets = new ArrayList <>(mData);
        int widgetCount = widgets.size();

        for (int i = 0; i < widgetCount; i++) {
            CMSWidgetBO widgetCarousel = widgets.get(i);
            // The helper resolves the product carousel from the widget's children, so a container
            // widget at position i is updated through its inner carousel.
            CMSWidgetBO firstWdgetContainer = CategoryCmsUtilsKt.getProductCarouselWidgetFromChildrenWidget(widgetCarousel);
            if (firstWdgetContainer instanceof CMSWidgetProductCarouselBO) {
                CMSWidgetProductCarouselBO carousel = (CMSWidgetProductCarouselBO) firstWdgetContainer;
                if (carousel.isCarouselTypeLastSeen()) {
                    carousel.setProductList(list);

                    // The reload flag is set on the outer widget at position i, not on the
                    // carousel, before the change notification rebinds that position.
                    widgetCarousel.setNecessaryReloadWidget(true);
                    notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only CMSBaseHolder instances receive the attach hook; other holder types are ignored.
        if (holder instanceof CMSBaseHolder) {
            ((CMSBaseHolder) holder).onHolderAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Mirrors the attach hook for detach.
        if (holder instanceof CMSBaseHolder) {
            ((CMSBaseHolder) holder).onHolderDetachedFromWindow();
        }
    }

    /**
     * Retypes a "categoryLink" as "menuLink" when the CMS flag allows it and the list holds a
     * different categoryTreeHeader widget whose category is top-level, has subcategories and has
     * the link's id. Example: link categoryId "12" from widget "w1"; header "w2" holds category 12
     * with no parent and 3 subcategories, so the type becomes "menuLink". If "w1" were that
     * header, it would be skipped.
     */
    private void checkIfCategoryLinkMustOpenLateralMenu(CMSLinkBO link, List<CMSWidgetBO> widgetList) {
        CMSWidgetCategoryItemBO alertCategory = null;
        if (CMS.openLateralMenuFromSliderCategory() && link != null && "categoryLink".equals(link.getType()) && !TextUtils.isEmpty(link
                .getCategoryId()) && widgetList != null) {
            List <CMSWidgetBO> widgets = new ArrayList <>(widgetList);
            // The loop stops at the first qualifying header because alertCategory becomes
            // non-null.
            for (int i = 0, modelsSize = widgets.size(); i < modelsSize && alertCategory == null; i++) {
                CMSWidgetBO widget = widgets.get(i);
                CMSWidgetBO firstWidgetContainer = CategoryCmsUtilsKt.getFirstWidgetFromWidgetContainer(widget);

                if ("categoryTreeHeader".equals(firstWidgetContainer.getType()) && firstWidgetContainer instanceof CMSWidgetCategoryItemBO) {
                    CMSWidgetCategoryItemBO item = (CMSWidgetCategoryItemBO) firstWidgetContainer;

                    // Skips the header that is the link's own source widget.
                    if (link.getWidgetId() == null || !link.getWidgetId().equals(item.getId())) {
                        CMSCategoryBO category = item.getCategory();
                        if (category != null) {
                            // The numeric category id is turned into a string because the link
                            // carries its category id as a string.
                            String parentCategoryId = category.getId() != null ? category.getId().toString() : null;
                            if (category.getSubcategories() != null && category.getSubcategories().size() > 0 && category.getParentCategory() == null
                                    && link.getCategoryId().equals(parentCategoryId)) {
                                alertCategory = item;
                            }
                        }
                    }
                }
            }
        }

        // alertCategory is set only inside the guard above, so link is non-null here.
        if (alertCategory != null) {
            link.setType("menuLink");
        }
    }

    /**
     * Keeps list order; a null input yields an empty list rather than null.
     */
    private List<CMSWidgetBO> removeWidgetsNotPermitted(List<CMSWidgetBO> widgets) {
        List<CMSWidgetBO> result = new ArrayList<>();
        if (widgets != null) {
            for (int i = 0, widgetsSize = widgets.size(); i < widgetsSize; i++) {
                CMSWidgetBO widget = widgets.get(i);
                // A negative view type from the factory, or an empty widget, excludes the widget.
                if (CMS.getHolderFactory().getItemViewType(widget) >= 0 && !widget.isEmpty()) {
                    result.add(widget);
                }
            }
            /*CMS no home categories must not be displayed*/
            result = CategoryCmsUtilsKt.filterNoHomeCmsCategories(result);
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType may be position-offset by getItemViewType, and the factory receives it
        // unchanged.
        return CMS.getHolderFactory().getViewHolder(parent, viewType, mCMSBaseListener, mRecyclerWidth, mRecyclerHeight);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A non-CMS holder gets no binding, but it still takes part in the end-of-scroll check
        // below.
        if (holder instanceof CMSBaseHolder) {
            CMSWidgetBO model = mData.get(position);

            // Only container widgets are unwrapped, and a last-seen carousel gets the shared
            // recentProducts list on every bind.
            if (model.isContainerWidget()) {
                CMSWidgetBO firstWidget = CategoryCmsUtilsKt.getFirstWidgetFromWidgetContainer(model);
                if (firstWidget instanceof CMSWidgetProductCarouselBO) {
                    CMSWidgetProductCarouselBO carousel = (CMSWidgetProductCarouselBO) firstWidget;
                    // Any Throwable from the carousel calls is logged so the holder is still
                    // bound.
                    try{
                        if (carousel.isCarouselTypeLastSeen()) {
                            carousel.setProductList(recentProducts);
                        }
                    }catch (Throwable t){
                        LogUtils.log(t);
                    }
                }
            }

            ((CMSBaseHolder) holder).bindViewHolder(model, holder.itemView.getContext(), this);
        }
        // Fires each time the last position is bound, so it can fire more than once for the same
        // list.
        if (position == (mData.size() - 1) && mListener != null) {
            mListener.onEndOfScroll();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Types 1000 and 5000 are offset by position, so type 1000 at position 3 returns 1003;
        // such holders are never reused for another position.
        int type = CMS.getHolderFactory().getItemViewType(mData.get(position));
        // These view types are made unique per position
        return type == 1000 || type == 5000 ? type + position : type;
    }

    @Override
    public int getItemCount() {
        return this.mData != null ? mData.size() : 0;
    }

    public CMSWidgetBO getItem(int position) {
        // An out-of-range position throws from List.get.
        return mData != null ? mData.get(position) : null;
    }

    public void collapseCategories() {
        // Does nothing when no category is expanded, because collapseItem ignores null.
        collapseItem(expandedWidgetCategory, true);
    }

    /**
     * Removes the header's trailing descendants from a copy: with the header at 2 and descendants
     * at 3..5, subList(3, 6) is cleared. With updateList false, mData is left untouched and the
     * shortened copy is returned for the caller to continue editing. Returns null when nothing was
     * removed.
     */
    public List <CMSWidgetBO> collapseItem(CMSWidgetCategoryItemBO widgetCategoryItem, boolean updateList) {
        List <CMSWidgetBO> items = null;
        if (widgetCategoryItem != null) {
            int position = getCategoryPosition(mData, widgetCategoryItem);
            if (position >= 0) {
                CMSCategoryBO category = widgetCategoryItem.getCategory();
                // The search starts just after the header, so the header itself is never removed.
                int categoryChildLastPosition = getCategoryChildLastPosition(category, position + 1);
                if (categoryChildLastPosition > position) {
                    items = new ArrayList <>(mData);
                    items.subList(position + 1, categoryChildLastPosition + 1).clear();

                    if (updateList) {
                        // The diff must be calculated before mData is refilled, because
                        // CMSHomeDiffUtil holds mData itself, not a copy.
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CMSHomeDiffUtil(mData, items));
                        mData.clear();
                        mData.addAll(items);

                        diffResult.dispatchUpdatesTo(this);
                    }
                }
            }

            // Reset automatically expanded category
            CMSWidgetCategoryItemBO widgetAutoExpandedCategory = expandedWidgetCategory;
            // Cleared even when nothing was removed, so the expanded state is always reset by a
            // collapse.
            expandedWidgetCategory = null;

            // This holds when the collapsed widget is the expanded one, or its category is an
            // ancestor of the expanded category.
            if (widgetCategoryItem.equals(widgetAutoExpandedCategory) || (widgetAutoExpandedCategory != null && widgetCategoryItem.getCategory() != null
                    && widgetCategoryItem.getCategory().getId() != null
                    && isCategoryChild(widgetCategoryItem.getCategory().getId(), widgetAutoExpandedCategory.getCategory()))) {
                // The expanded mark then moves to the expanded widget's parent header, but only if
                // that header is still in mData.
                if (widgetAutoExpandedCategory.getParentWidgetId() != null) {
                    CMSWidgetCategoryItemBO categoryItem = getWidget(widgetAutoExpandedCategory.getParentWidgetId());
                    if (categoryItem != null) {
                        expandedWidgetCategory = categoryItem; // Handle automatic collapsed category
                    }
                }
            }
        }

        return items;
    }

    /**
     * Linear search by id over each entry's first inner widget; the first match wins, and null is
     * returned when none matches.
     */
    private CMSWidgetCategoryItemBO getWidget(String id) {
        List <CMSWidgetBO> items = new ArrayList <>(mData);
        boolean interrupt = false;
        CMSWidgetCategoryItemBO result = null;

        for (int position = 0, size = items.size(); position < size && !interrupt; position++) {
            CMSWidgetBO widget = CategoryCmsUtilsKt.getFirstWidgetFromWidgetContainer(items.get(position));
            if (widget instanceof CMSWidgetCategoryItemBO) {
                if (((CMSWidgetCategoryItemBO) widget).getId() != null && ((CMSWidgetCategoryItemBO) widget).getId().equals(id)) {
                    result = (CMSWidgetCategoryItemBO) widget;
                    interrupt = true;
                }
            }
        }

        return result;
    }

    public void expandItem(CMSWidgetCategoryItemBO widgetToExpand, List <CMSWidgetBO> subCategories) {
        // Does nothing unless there are subcategories to insert and a widget with a category to
        // expand.
        if (subCategories != null && subCategories.size() > 0 && widgetToExpand != null && widgetToExpand.getCategory() != null) {
            List <CMSWidgetBO> items = null;

            CMSWidgetCategoryItemBO expandedWidgetCategory = this.expandedWidgetCategory;
            // A collapse is needed only when the new widget is not a descendant of the currently
            // expanded category.
            if (expandedWidgetCategory != null && expandedWidgetCategory.getCategory() != null && !isCategoryChild(expandedWidgetCategory.getCategory()
                    .getId(), widgetToExpand.getCategory())) {

                CMSWidgetCategoryItemBO widgetBoToCollapse = expandedWidgetCategory;
                CMSWidgetCategoryItemBO parent1 = getTopParentWidgetCategory(widgetBoToCollapse);
                CMSWidgetCategoryItemBO parent2 = getTopParentWidgetCategory(widgetToExpand);
                // When the two widgets sit under different top-level headers, the whole previous
                // tree is collapsed from its top header.
                if (!parent1.getId().equals(parent2.getId())) {
                    widgetBoToCollapse = parent1;
                }

                int position = getCategoryPosition(this.mData, widgetBoToCollapse);
                // Collapses without dispatching, so one diff below covers both the removal and the
                // insertion.
                items = collapseItem(widgetBoToCollapse, false);
                this.expandedWidgetCategory = null;

                if (position != -1) {
                    // The position was taken before the collapse, and it stays valid because only
                    // rows after the header are removed; the header rebinds with
                    // expandedWidgetCategory cleared.
                    notifyItemChanged(position);
                }
            }

            // Without a prior collapse, the edit starts from a fresh copy of mData.
            items = items != null ? items : new ArrayList <>(mData);
            int position = getCategoryPosition(items, widgetToExpand);
            if (position >= 0) {
                position = position + 1;
                // Insertion goes directly after the header, and the index is capped at the
                // adapter's current count.
                position = Math.min(position, getItemCount());

                // Modifies the caller's subCategories list in place before it is inserted.
                expandAutoExpendedCategories(subCategories);
                items.addAll(position, subCategories);

                DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new CMSHomeDiffUtil(this.mData, items));
                this.mData.clear();
                this.mData.addAll(items);

                diff.dispatchUpdatesTo(this);
                // Recorded after dispatching; the listener then receives the first inserted index.
                this.expandedWidgetCategory = widgetToExpand;
                if (mListener != null) {
                    mListener.relocateScrollNeeded(position);
                }
            }
        }
    }

    /**
     * Walks backwards so that inserting children after index i never shifts entries still to be
     * visited; inserted children are not checked, so only one level opens automatically. Each
     * category must be non-null.
     */
    private void expandAutoExpendedCategories(List <CMSWidgetBO> subcategories) {
        for (int i = subcategories.size() - 1; i >= 0; i--) {
            CMSWidgetBO widgetBo = subcategories.get(i);

            if (widgetBo instanceof CMSWidgetCategoryItemBO) {
                CMSWidgetCategoryItemBO widgetCategoryItem = (CMSWidgetCategoryItemBO) widgetBo;
                CMSCategoryBO category = widgetCategoryItem.getCategory();
                boolean hasChildren = category.getSubcategories() != null && category.getSubcategories().size() > 0;

                if (hasChildren && category.isAutoExpandedCategory()) {
                    List <CMSWidgetBO> subItems = CMSCategoryHeaderHolder.getNewWidgetsList(widgetCategoryItem);
                    subcategories.addAll(i + 1, subItems);
                }
            }
        }
    }

    /**
     * Returns the first widget in list order whose category is an ancestor of the given one, which
     * is the outermost ancestor when headers come before their inserted children, as expandItem
     * arranges. Returns the input when no ancestor is found.
     */
    private CMSWidgetCategoryItemBO getTopParentWidgetCategory(CMSWidgetCategoryItemBO widgetCategoryItemBo) {
        List <CMSWidgetBO> items = new ArrayList <>(mData);
        boolean interrupt = false;
        CMSWidgetCategoryItemBO result = widgetCategoryItemBo;

        for (int position = 0, size = items.size(); position < size && !interrupt; position++) {
            CMSWidgetBO widgetBo = CategoryCmsUtilsKt.getFirstWidgetFromWidgetContainer(items.get(position));
            if (widgetBo instanceof CMSWidgetCategoryItemBO) {
                CMSWidgetCategoryItemBO widgetCategoryItem = (CMSWidgetCategoryItemBO) widgetBo;

                if (widgetCategoryItem.getCategory() != null && isCategoryChild(widgetCategoryItem.getCategory().getId(),
                        widgetCategoryItemBo.getCategory())) {
                    result = widgetCategoryItem;  // Get top parent category
                    interrupt = true;
                }
            }
        }

        return result;
    }

    /**
     * True when the category equals the expanded category or any descendant in its own subcategory
     * tree does; the search is depth-first and stops at the first hit. The category must be
     * non-null.
     */
    private boolean isExpandedCategory(CMSCategoryBO category) {
        CMSWidgetCategoryItemBO widgetAutoExpandedCategory = expandedWidgetCategory;

        boolean result = false;
        if (widgetAutoExpandedCategory != null) {
            result = category.equals(widgetAutoExpandedCategory.getCategory());

            if (!result) {
                List <CMSCategoryBO> subcategories = category.getSubcategories();
                if (subcategories != null && subcategories.size() > 0) {
                    for (int i = 0, size = subcategories.size(); i < size && !result; i++) {
                        result = isExpandedCategory(subcategories.get(i));
                    }
                }
            }
        }

        return result;
    }

    /**
     * Matching uses the id of each entry's unwrapped first widget; widget.getId() is dereferenced,
     * so it must be non-null. Returns -1 for a null widget or no match.
     */
    private int getCategoryPosition(List <CMSWidgetBO> items, CMSWidgetCategoryItemBO widget) {    // Finds the position of the widget by its id
        int result = -1;
        if (widget != null) {
            List <CMSWidgetBO> copy = new ArrayList <>(items);
            boolean interrupt = false;
            for (int position = 0, size = copy.size(); position < size && !interrupt; position++) {
                CMSWidgetBO currentWidget = CategoryCmsUtilsKt.getFirstWidgetFromWidgetContainer(copy.get(position));
                if (currentWidget instanceof CMSWidgetCategoryItemBO) {
                    CMSWidgetCategoryItemBO currentWidgetItem = (CMSWidgetCategoryItemBO) currentWidget;
                    if (widget.getId().equals(currentWidgetItem.getId())) {
                        result = position;
                        interrupt = true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Scans backwards from the end down to from, returning the last index whose widget, not
     * unwrapped, is a descendant category item; everything between the header and that index is
     * later removed. Example: size 10, from 3, descendants at 3..5 gives 5. Returns -1 when from
     * is outside (0, size) or nothing matches.
     */
    private int getCategoryChildLastPosition(CMSCategoryBO category, int from) {
        int result = -1;

        if (category != null && category.getId() != null && (from > 0 && from < mData.size())) {
            List <CMSWidgetBO> items = new ArrayList <>(mData);
            boolean interrupt = false;
            for (int position = items.size() - 1; position >= 0 && position >= from && !interrupt; position--) {    // Find last position of the category children
                CMSWidgetBO currentWidget = items.get(position);
                if (currentWidget instanceof CMSWidgetCategoryItemBO) {
                    CMSWidgetCategoryItemBO currentCategoryWidget = (CMSWidgetCategoryItemBO) currentWidget;
                    if (currentCategoryWidget.getCategory() != null) {
                        if (isCategoryChild(category.getId(), currentCategoryWidget.getCategory())) {
                            result = position;
                            interrupt = true;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Walks up the parent chain recursively, so the category itself never counts. Example: chain
     * 30→20→10 gives isCategoryChild(10, cat30) true and isCategoryChild(30, cat30) false. Callers
     * passing a Long id have it unboxed here, so a null id throws.
     */
    private boolean isCategoryChild(long parentCategoryId, CMSCategoryBO child) {
        boolean result = false;

        if (child != null) {
            if (child.getParentCategory() != null) {
                CMSCategoryBO parentCategory = child.getParentCategory();
                result = (parentCategory.getId() != null && parentCategoryId == parentCategory.getId()) || isCategoryChild(parentCategoryId, parentCategory);
            }
        }

        return result;
    }

    public interface CMSHomeDataAdapterListener {
        void onEndOfScroll();

        void onItemClick(CMSLinkBO item);

        void onCarouselChangeVisiblePositions(int visibleItemCount, int totalItemCount, int pastVisibleItems, List<?> productList, String holderTitle);

        void onCarouselBound(List<?> productList);

        /**
         * Receives the index of the first inserted subcategory row.
         */
        void relocateScrollNeeded(int position);

        boolean onInterceptCategoryTreeHeaderClick(CMSCategoryBO category);

        boolean onInterceptCategoryTreeItemClick(CMSCategoryBO category);
    }

    /**
     * True for the expanded category itself or for any of its ancestors, so the whole header path
     * down to the open category is styled; false when nothing is expanded.
     */
    public boolean applyExpandedStyles(CMSCategoryBO category) {
        CMSWidgetCategoryItemBO widgetAutoExpandedCategory = expandedWidgetCategory;
        boolean result = (widgetAutoExpandedCategory != null) && category.equals(widgetAutoExpandedCategory.getCategory());
        if (!result && widgetAutoExpandedCategory != null) {
            result = isCategoryChild(category.getId(), widgetAutoExpandedCategory.getCategory());
        }

        return result;
    }

    public boolean isExpandedItem(CMSCategoryBO category) {
        // Unlike applyExpandedStyles, this searches downward through the category's own
        // subcategories.
        return isExpandedCategory(category);
    }
}
