/*
 * Shows one category of a category tree as a text row built in code, a FrameLayout around a
 * CMSCategoryTextView, and handles taps on it. bindWidget stores the adapter and the category
 * widget that onItemClick later reads, so a tap before any bind does nothing. An expandable
 * category is offered to the listener first and is otherwise expanded or collapsed through the
 * adapter. Any other category goes to the listener as a link that carries the widget id.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetCategoryItemBO;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.ui.widget.CMSCategoryTextView;
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;

/**
 * Row of a category tree below its header: the category name with its tags. A category with
 * subcategories expands or collapses them in place, as the header does; any other one opens.
 */
public class CMSCategoryItemHolder extends CMSBaseHolder {

    /**
     * The same FrameLayout is itemView, the tap target and the view the base holder styles.
     */
    private final FrameLayout mMainContainer;
    private final CMSCategoryTextView mCategoryTextView;

    /**
     * Both are set by bindWidget and read on each tap, so they always reflect the last bind.
     */
    private CMSWidgetCategoryItemBO mWidget;
    private CMSHomeDataAdapter mAdapter;

    public CMSCategoryItemHolder(ViewGroup parent, CMSBaseHolder.CMSBaseHolderListener listener, int recyclerWidth, int recyclerHeight) {
        // The row is built by a static helper because no instance member can be used before
        // super() returns. recyclerWidth and recyclerHeight are only handed to CMSBaseHolder.
        super(createItemView(parent.getContext()), recyclerWidth, recyclerHeight, listener);
        mMainContainer = (FrameLayout) itemView;
        // Child 0 is the CMSCategoryTextView that createItemView adds, and the cast relies on that
        // order.
        mCategoryTextView = (CMSCategoryTextView) mMainContainer.getChildAt(0);
        // The whole row, not just the text, receives the tap.
        mMainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
    }

    private static View createItemView(Context context) {
        FrameLayout container = new FrameLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(new CMSCategoryTextView(context),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    @Override
    public void bindWidget(CMSWidgetBO item, Context context, CMSHomeDataAdapter adapter) {
        // Stored before the type check. A widget of another type then returns early and leaves the
        // row's text and mWidget as they were.
        mAdapter = adapter;
        if (!(item instanceof CMSWidgetCategoryItemBO)) {
            return;
        }
        mWidget = (CMSWidgetCategoryItemBO) item;
        CMSCategoryBO category = mWidget.getCategory();
        if (category != null) {
            mCategoryTextView.setText(category.getName());
            // The expanded mark comes from the adapter's state. Without an adapter the row is
            // drawn collapsed.
            boolean expanded = adapter != null && adapter.isExpandedItem(category);
            mCategoryTextView.setKey(category.getKey(), category.getColorToMenu(), expanded);
        } else {
            // Only the text is cleared here. The key and colour from an earlier bind stay on the
            // view.
            mCategoryTextView.setText(null);
        }
    }

    private void onItemClick() {
        // Without a bound category there is nothing to open or expand.
        CMSCategoryBO category = mWidget != null ? mWidget.getCategory() : null;
        if (category == null) {
            return;
        }
        CMSBaseHolder.CMSBaseHolderListener listener = getListener();
        // A non-empty subcategory list makes the row expandable unless isIgnoreExpandSubcategories
        // is set. Such a category takes the plain link branch at the end instead.
        if (CollectionUtils.isNotEmpty(category.getSubcategories()) && !category.isIgnoreExpandSubcategories()) {
            // A listener that takes the click gets a "menuLink" link instead of the in-place
            // expand or collapse.
            if (listener != null && listener.onInterceptCategoryTreeItemClick(category)) {
                // The link type comes from mWidget.getType() here, whereas the leaf branch below
                // derives it through CMSWidgetUtils.
                CMSLinkBO linkBO = new CMSLinkBO(category, mWidget.getType());
                linkBO.setType("menuLink");
                listener.onCMSItemClick(linkBO);
            } else if (mAdapter != null && mAdapter.isExpandedItem(category)) {
                // The adapter's state, not the view's, decides between collapse and expand, so the
                // toggle stays correct after the row is recycled.
                mAdapter.collapseItem(mWidget, true);
            } else if (mAdapter != null) {
                // The header holder's helper builds the child rows inserted below this one. With
                // neither an intercepting listener nor an adapter, the tap does nothing.
                mAdapter.expandItem(mWidget, CMSCategoryHeaderHolder.getNewWidgetsList(mWidget));
            }
        } else if (listener != null) {
            // A leaf category carries the widget id, so the listener can tell which widget was
            // tapped. With no listener the tap is ignored.
            CMSLinkBO linkBO = new CMSLinkBO(category, CMSWidgetUtils.getWidgetType(mWidget));
            linkBO.setWidgetId(mWidget.getId());
            listener.onCMSItemClick(linkBO);
        }
    }

    /**
     * All three layout hooks return the same FrameLayout, so the margins, padding and background
     * applied by the base holder cover the whole row.
     */
    @Override
    public ViewGroup getViewToApplyMarginsWidget() {
        return mMainContainer;
    }

    @Override
    public ViewGroup getViewToApplyPaddingWidget() {
        return mMainContainer;
    }

    @Override
    public ViewGroup getViewToApplyBackgroundWidget() {
        return mMainContainer;
    }
}
