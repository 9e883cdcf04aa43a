/*
 * Renders a category tree as artwork rows on top of CategoryRecyclerAdapter: top-level categories
 * get an image, title and optional footer text, and nested subcategories get a title indented by
 * depth and an arrow when they have children. A tap on any clickable part of a row runs the base
 * onItemClick, may post a scroll of the host fragment's NestedScrollView, then calls
 * selectCategoryAndExpand. An ArtworkListener must be set before rows bind, because both setup
 * methods call it without a null check.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.HomeFooterBO;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.contract.WidgetCategoryParentContract;
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView;
import es.braratra.elvatec.util.ScreenUtils;

import java.util.List;

public class ArtworkCategoryRecyclerAdapter extends CategoryRecyclerAdapter {

    private ArtworkListener listener;

    /**
     * The footer item is appended after initialize, as the last entry of data at construction
     * time.
     */
    public ArtworkCategoryRecyclerAdapter(List<CategoryBO> data, RecyclerView recyclerView, Boolean useFooter) {
        super();
        initialize(data, recyclerView, useFooter);
        if (useFooter) {
            this.data.add(new HomeFooterBO());
        }
    }

    public void setListener(ArtworkListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View view;
        RecyclerView.ViewHolder holder;
        // View type 0 gets the artwork category row, 7 the slides row, 5 the footer and 6 the
        // legal requirements row; every other type falls to the subcategory row.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_artwork_category_main, parent, false);
            holder = new ArtworkCategoryListViewHolder(view);
        } else if (viewType == 7) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_slides, parent, false);
            holder = new HomeSlidesViewHolder(view);
        } else if (viewType == 5) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_footer, parent, false);
            holder = new FooterViewHolder(view);
        } else if (viewType == 6) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_legal_requirements, parent, false);
            holder = new LegalRequirementsViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_artwork_category_child, parent, false);
            holder = new ArtworkSubcategoryListViewHolder(view);
        }

        return holder;
    }

    @Override
    protected void setupCategoryView(final int position, final CategoryBO category, RecyclerView.ViewHolder viewHolder) {
        // The cast relies on onCreateViewHolder having built an ArtworkCategoryListViewHolder for
        // this row.
        final ArtworkCategoryListViewHolder holder = ((ArtworkCategoryListViewHolder) viewHolder);
        holder.title.setText(category.getName());

        listener.onCategoryBind(category, holder);

        holder.image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onCategoryItemClick(view, category, position);
                selectCategoryAndExpand(category);
            }
        });

        // Row and title share one listener that repeats the image's action, so a tap anywhere on
        // the row behaves the same.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCategoryItemClick(view, category, position);
                selectCategoryAndExpand(category);
            }
        };
        holder.itemView.setOnClickListener(onClickListener);
        holder.title.setOnClickListener(onClickListener);

        //footer
        if (TextUtils.isEmpty(category.getMspotFooter())) {
            // TextUtils.isEmpty also treats null as empty, so a category without a footer hides
            // the view; both branches set visibility because holders are reused for other rows.
            holder.tvFooter.setVisibility(View.GONE);
        } else {
            holder.tvFooter.setVisibility(View.VISIBLE);
            holder.tvFooter.setText(category.getMspotFooter());
        }
    }

    @Override
    protected void setupSubcategoryView(final int position, final CategoryBO category, RecyclerView.ViewHolder viewHolder) {
        final ArtworkSubcategoryListViewHolder holder = ((ArtworkSubcategoryListViewHolder) viewHolder);
        holder.title.setText(category.getName());

        // Example: in root → A → B, row B has two ancestors, so getParentsCount gives 1 and the
        // title is padded by one 20dp step; A gets no padding.
        int parentsCount = getParentsCount(category);
        int padding = parentsCount * ScreenUtils.dpToPx(20);
        holder.title.setPadding(padding, holder.title.getPaddingTop(), holder.title.getPaddingRight(), holder.title.getPaddingBottom());

        listener.onSubcategoriesBind(category, holder);

        boolean hasSubCategories = category.hasSubcategories();
        // INVISIBLE keeps the arrow's space, so titles line up whether or not a row has children.
        if (hasSubCategories) {
            holder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.INVISIBLE);
        }
        // Keys ending in _INFORMATIVE make the row inert: listeners and background are removed and
        // the arrow hidden. The other branch restores background and listeners, which a reused
        // holder needs after it has shown an informative row.
        if (category.getKey().endsWith("_INFORMATIVE")) {
            holder.getView().setOnClickListener(null);
            holder.title.setOnClickListener(null);
            holder.getView().setBackground(null);
            holder.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.getView().setBackgroundResource(R.drawable.selector_white_background);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The arrow animates before the click is handled and the category expanded.
                    animateArrow(category, holder.ivArrow);
                    onCategoryItemClick(view, category, position);
                    selectCategoryAndExpand(category);
                }
            };

            holder.itemView.setOnClickListener(onClickListener);
            holder.title.setOnClickListener(onClickListener);
        }
    }

    /**
     * Counts ancestors, leaving out the root. Starting at -1, each non-null parent adds one; a
     * top-level category with no parent ends at -1 and is clamped to 0.
     */
    private int getParentsCount(CategoryBO category) {
        int count = -1; // the root ancestor is not counted
        CategoryBO currParent = category.getParentCategory();
        while (currParent != null) {
            count++;
            currParent = currParent.getParentCategory();
        }
        return Math.max(0, count);
    }

    private void onCategoryItemClick(final View view, CategoryBO category, int position) {
        onItemClick(view, category, position, false);

        // Scrolling is tried only for a category with a non-empty subcategory list that is also a
        // key of categorySubcategoriesMap, and only when the current activity is a QuaravoActivity
        // whose fragment implements WidgetCategoryParentContract with a scroll view.
        if (category.getSubcategories() != null && !category.getSubcategories().isEmpty() && categorySubcategoriesMap.containsKey(category)) {
            Activity activity = QuaravoApplication.get().getCurrentActivity();
            if (activity instanceof QuaravoActivity) {

                QuaravoActivity quaravoActivity = (QuaravoActivity) activity;
                if (quaravoActivity.getFragment() instanceof WidgetCategoryParentContract
                        && ((WidgetCategoryParentContract) quaravoActivity.getFragment()).getScrollView() != null) {
                    final NestedScrollView parentView = ((WidgetCategoryParentContract) quaravoActivity.getFragment()).getScrollView();
                    // Posting defers the measurement until the click handler, including
                    // selectCategoryAndExpand, has finished, so the view's location is read after
                    // the expansion.
                    parentView.post(new Runnable() {
                        @Override
                        public void run() {
                            int[] coordinates = new int[2];
                            view.getLocationInWindow(coordinates);
                            // Non-image views are scrolled to 96dp below the window top, image
                            // views to the top. Example: if dpToPx(96) is 288 and the title sits
                            // at window y 1000, the scroll moves by 712px.
                            int top = 0;
                            if (!(view instanceof SimpleDraweeView)) {
                                top = ScreenUtils.dpToPx(96);
                            }
                            parentView.scrollBy(0, coordinates[1] - top);
                        }
                    });
                }
            }
        }
    }

    /**
     * Always false here, so no row reports itself as expanded to the base adapter.
     */
    @Override
    public boolean isExpandedItem(CategoryBO category) {
        return false;
    }

    @Override
    public void openSubcategories(CategoryBO category, boolean selectSubcategory) {

    }

    @Override
    public void scrollPositionToItemCategory(CategoryBO category, boolean withAnimation) {

    }

    /**
     * Binds its own fields with ButterKnife and keeps the root cast to ViewGroup; a row layout
     * whose root is not a ViewGroup fails with ClassCastException.
     */
    public class ArtworkCategoryListViewHolder extends CategoryListViewHolder {

        @BindView(R.id.category_list_title)
        public TextWidgetView title;

        @BindView(R.id.category_list_image)
        public ImageWidgetView image;

        ViewGroup view;

        public ArtworkCategoryListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = (ViewGroup) view;
        }

        @Override
        public ViewGroup getView() {
            return view;
        }
    }

    /**
     * Keeps the row root as a ViewGroup for getView, which setupSubcategoryView uses to set the
     * background and click listener.
     */
    public class ArtworkSubcategoryListViewHolder extends SubcategoryListViewHolder {

        @BindView(R.id.category_list_title)
        public TextWidgetView title;

        ViewGroup view;

        public ArtworkSubcategoryListViewHolder(View view) {
            super(view);
            this.view = (ViewGroup) view;
        }

        @Override
        public ViewGroup getView() {
            return view;
        }
    }

    /**
     * Callbacks to the adapter's owner, run for each bound row after its title is set and before
     * click handling is wired.
     */
    public interface ArtworkListener {
        void onCategoryBind(CategoryBO category, ArtworkCategoryListViewHolder holder);

        void onSubcategoriesBind(CategoryBO category, ArtworkSubcategoryListViewHolder holder);
    }
}
