package es.braratra.elvatec.ui.category.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.CategoryInformativeBlockDividerBO;
import es.braratra.elvatec.data.bo.CustomFixedCategoryMenuBO;
import es.braratra.elvatec.ui.widget.categoryfont.view.CategoryFontView;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Category tree of the menu shown as one flat list: tapping a category with subcategories expands
 * them right under it (tapping it again collapses them), and tapping a leaf selects it. Brands
 * style the rows and decide which other branches close on expanding through the protected hooks.
 */
public abstract class BaseCategoryMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_CATEGORY = 0;
    private static final int VIEW_TYPE_DIVIDER = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Rows in display order; expanded subcategories follow their parent.
     */
    protected List<CategoryBO> data = new ArrayList<>();

    protected CategoryAdapterListener listener;

    /**
     * Expanded categories with the subcategories shown under them.
     */
    protected HashMap<CategoryBO, List<CategoryBO>> categorySubcategoriesMap = new HashMap<>();

    protected boolean mTopLevelInBold = true;

    /**
     * Number of levels above the rows of the first level of this menu page.
     */
    protected int offsetParentCategory = 0;

    protected long lastSelectedCategoryId = -1;
    protected long lastSelectedSubCategoryId = -1;
    protected int lastSelectedSubCategoryPosition = -1;

    private boolean addFooter = false;
    private boolean endOfPageNotified = false;

    /**
     * Events of the menu for the screen that hosts it.
     */
    public interface CategoryAdapterListener {
        void onSelectCategory(CategoryBO category);

        /**
         * A category was expanded.
         */
        void onSelectGroupCategory(CategoryBO interfaceCategory);

        void onScrollToEndOfPage();

        void scrollItemToTop(int position);

        void onFindStoreClick();

        void onExpandClick(CategoryBO parentCategory, List<CategoryBO> categoryList, int position);

        void onCustomFixedMenuCategoryClick(CategoryBO customFixedCategoryBO);

        void onCollapseClick(CategoryBO parentCategory, List<? extends CategoryBO> categoryList, int parentPosition);
    }

    /**
     * Decides what happens to the other expanded categories when one is expanded. categories are the
     * expanded ones that are not ancestors of it; newData is the list being built, to update in place.
     */
    protected abstract void onSubcategoryItemClick(Set<CategoryBO> categories, CategoryListViewHolder holder, List<CategoryBO> newData);

    /**
     * Shows the expand arrow, or not, for the row.
     */
    protected abstract void setupExpandableUI(CategoryBO item, CategoryListViewHolder holder);

    /**
     * With addFooter, a last row leads to the store finder.
     */
    public void initialize(List<CategoryBO> data, CategoryAdapterListener listener, boolean addFooter) {
        this.data = data != null ? new ArrayList<>(data) : new ArrayList<CategoryBO>();
        this.listener = listener;
        this.addFooter = addFooter;
        categorySubcategoriesMap.clear();
        endOfPageNotified = false;
        notifyDataSetChanged();
    }

    public void setData(List<CategoryBO> data) {
        this.data = data != null ? new ArrayList<>(data) : new ArrayList<CategoryBO>();
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows and the expanded categories at once.
     */
    public void updateData(List<CategoryBO> newData, Map<CategoryBO, List<CategoryBO>> expandedCategories) {
        this.data = new ArrayList<>(newData);
        if (expandedCategories != categorySubcategoriesMap) {
            categorySubcategoriesMap = new HashMap<>(expandedCategories);
        }
        notifyDataSetChanged();
    }

    public void setOffsetParentCategory(int offsetParentCategory) {
        this.offsetParentCategory = offsetParentCategory;
    }

    public void setTopLevelInBold(boolean topLevelInBold) {
        this.mTopLevelInBold = topLevelInBold;
    }

    /**
     * Opens the menu at the category with the given id, expanding its ancestors.
     */
    public void setExpandedCategory(long categoryId) {
        expandCategory(categoryId);
    }

    /**
     * Highlights the category seen last, expanding its ancestors so it shows.
     */
    public void indicateLastSeenCategory(long categoryId) {
        lastSelectedSubCategoryPosition = expandCategory(categoryId);
        lastSelectedCategoryId = categoryId;
        notifyDataSetChanged();
    }

    // region RecyclerView.Adapter
    @Override
    public int getItemCount() {
        return data.size() + (addFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return data.get(position) instanceof CategoryInformativeBlockDividerBO ? VIEW_TYPE_DIVIDER : VIEW_TYPE_CATEGORY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_FOOTER) {
            View footer = inflater.inflate(R.layout.row_menu_footer_store, parent, false);
            footer.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFindStoreClick();
                }
            });
            return new RecyclerView.ViewHolder(footer) {
            };
        } else if (viewType == VIEW_TYPE_DIVIDER) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.row_menu_category_divider, parent, false)) {
            };
        }
        return new CategoryListViewHolder(inflater.inflate(R.layout.row_menu_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryListViewHolder) {
            final CategoryListViewHolder categoryHolder = (CategoryListViewHolder) holder;
            final CategoryBO item = data.get(position);
            setupCategoryView(position, item, categoryHolder);
            categoryHolder.itemView.setOnClickListener(v -> onRowClick(categoryHolder, item, categoryHolder.getAdapterPosition()));
        }
        if (position == getItemCount() - 1 && !endOfPageNotified && listener != null) {
            endOfPageNotified = true;
            listener.onScrollToEndOfPage();
        }
    }
    // endregion

    // region Row setup
    /**
     * Title, indentation by level, style by kind (informative or regular), height and arrow.
     */
    protected void setupCategoryView(int position, CategoryBO item, CategoryListViewHolder holder) {
        CategoryFontView title = holder.tvTitle;
        if (title != null) {
            title.setText(item.getName());
            if (item.getKey() != null) {
                title.setKey(item.getKey());
            }
            setRegularFont(title);
            int level = Math.max(0, CategoryBO.getParentCategoryCount(item) - offsetParentCategory);
            title.setPadding(level * ResourceUtil.getDimensionPixelOffset(R.dimen.normal), title.getPaddingTop(),
                    title.getPaddingRight(), title.getPaddingBottom());
        }
        if (item.isInformative()) {
            setInformativeCategoryType(item, holder);
        } else {
            setAverageCategoryType(item, holder);
        }
        setupHeaderCategoryHeight(item, holder);
        setupExpandableUI(item, holder);
        holder.showDivider(isCollapsed(item));
    }

    /**
     * Row of a category that can be opened or selected.
     */
    protected void setAverageCategoryType(CategoryBO item, CategoryListViewHolder holder) {
        holder.itemView.setClickable(true);
        if (holder.tvTitle != null && isTopLevel(item) && mTopLevelInBold) {
            setBoldFont(holder.tvTitle);
        }
    }

    /**
     * Row that only titles the block of categories under it: upper case and bold.
     */
    protected void setInformativeCategoryType(CategoryBO item, CategoryListViewHolder holder) {
        if (holder.tvTitle != null && item.getName() != null) {
            holder.tvTitle.setText(item.getName().toUpperCase());
            setBoldFont(holder.tvTitle);
        }
        ViewUtils.setInvisible(true, holder.ivArrow);
    }

    /**
     * Header tab rows are taller than the others.
     */
    protected void setupHeaderCategoryHeight(CategoryBO item, CategoryListViewHolder holder) {
        holder.itemView.setMinimumHeight(item.isHeaderTabCategory()
                ? ResourceUtil.getDimensionPixelOffset(R.dimen.menu_header_category_height) : 0);
    }

    protected void setBoldFont(CategoryFontView title) {
        TextView textView = title.getTextView();
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.BOLD));
    }

    protected void setRegularFont(CategoryFontView title) {
        TextView textView = title.getTextView();
        textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
    }

    /**
     * A key with "_ON_COLOR" carries the text colour after it, for example "SALE_ON_COLOR_FF0000".
     */
    protected void setTextColorByKey(CategoryBO category, CategoryFontView title) {
        String key = category.getKey();
        int index = key != null ? key.indexOf("_ON_COLOR") : -1;
        if (index < 0) {
            return;
        }
        String colorCode = key.substring(index + "_ON_COLOR".length()).replace("_", "");
        if (!colorCode.startsWith("#")) {
            colorCode = "#" + colorCode;
        }
        try {
            title.getTextView().setTextColor(Color.parseColor(colorCode));
        } catch (IllegalArgumentException e) {
            // Not a colour: the text keeps the colour it has.
        }
    }

    protected void animateArrowIconWhenCategoryIsExpanded(ImageView arrow) {
        Animation animation = AnimationUtils.rotate(0f, 180f);
        animation.setDuration(600L);
        arrow.startAnimation(animation);
    }

    protected void animateArrowIconWhenCategoryIsCollapsed(ImageView arrow) {
        Animation animation = AnimationUtils.rotate(180f, 360f);
        animation.setDuration(600L);
        arrow.startAnimation(animation);
    }
    // endregion

    // region Clicks
    protected void onRowClick(CategoryListViewHolder holder, CategoryBO item, int position) {
        onItemClick(item, holder, position);
    }

    /**
     * Fixed entries go to their own screen, informative rows do nothing, categories with
     * subcategories open or close and leaves are selected.
     */
    protected void onItemClick(CategoryBO item, CategoryListViewHolder holder, int position) {
        if (listener == null || item == null) {
            return;
        }
        if (item instanceof CustomFixedCategoryMenuBO) {
            listener.onCustomFixedMenuCategoryClick(item);
        } else if (item.isInformative()) {
            return;
        } else if (item.hasSubcategories()) {
            if (isCollapsed(item)) {
                expand(item, holder, position);
            } else {
                List<CategoryBO> newData = new ArrayList<>(data);
                collapse(item, holder, newData);
                updateData(newData, categorySubcategoriesMap);
                if (holder.ivArrow != null) {
                    animateArrowIconWhenCategoryIsCollapsed(holder.ivArrow);
                }
                listener.onCollapseClick(item, newData, position);
            }
        } else {
            listener.onSelectCategory(item);
        }
    }

    private void expand(CategoryBO item, CategoryListViewHolder holder, int position) {
        List<CategoryBO> newData = new ArrayList<>(data);
        Set<CategoryBO> others = new HashSet<>();
        for (CategoryBO expanded : categorySubcategoriesMap.keySet()) {
            if (!isAncestor(expanded, item)) {
                others.add(expanded);
            }
        }
        onSubcategoryItemClick(others, holder, newData);
        insertSubcategories(item, newData);
        updateData(newData, categorySubcategoriesMap);
        if (holder.ivArrow != null) {
            animateArrowIconWhenCategoryIsExpanded(holder.ivArrow);
        }
        listener.onSelectGroupCategory(item);
        listener.onExpandClick(item, newData, position);
    }

    /**
     * Closes a category and every expanded one under it, removing their rows from newData.
     */
    protected void collapse(CategoryBO item, CategoryListViewHolder holder, List<CategoryBO> newData) {
        List<CategoryBO> subcategories = categorySubcategoriesMap.remove(item);
        if (subcategories != null) {
            for (CategoryBO subcategory : subcategories) {
                if (!isCollapsed(subcategory)) {
                    collapse(subcategory, holder, newData);
                }
            }
            newData.removeAll(subcategories);
        }
    }

    private void insertSubcategories(CategoryBO item, List<CategoryBO> newData) {
        if (isCollapsed(item) && item.hasSubcategories()) {
            categorySubcategoriesMap.put(item, item.getSubcategories());
            newData.addAll(newData.indexOf(item) + 1, item.getSubcategories());
        }
    }

    /**
     * Expands the ancestors of the category so that it shows, and returns its row, or -1 when it is
     * not in this menu.
     */
    protected int expandCategory(long categoryId) {
        CategoryBO category = findCategory(data, categoryId);
        if (category == null) {
            return -1;
        }
        List<CategoryBO> ancestors = new ArrayList<>();
        for (CategoryBO parent = category.getParentCategory(); parent != null; parent = parent.getParentCategory()) {
            ancestors.add(0, parent);
        }
        List<CategoryBO> newData = new ArrayList<>(data);
        for (CategoryBO ancestor : ancestors) {
            if (newData.contains(ancestor)) {
                insertSubcategories(ancestor, newData);
            }
        }
        updateData(newData, categorySubcategoriesMap);
        return data.indexOf(category);
    }

    private CategoryBO findCategory(List<CategoryBO> categories, long categoryId) {
        if (categories == null) {
            return null;
        }
        for (CategoryBO category : categories) {
            if (category != null && category.getId() != null && category.getId() == categoryId) {
                return category;
            }
            CategoryBO found = category != null ? findCategory(category.getSubcategories(), categoryId) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private boolean isAncestor(CategoryBO candidate, CategoryBO item) {
        for (CategoryBO parent = item.getParentCategory(); parent != null; parent = parent.getParentCategory()) {
            if (parent.equals(candidate)) {
                return true;
            }
        }
        return false;
    }
    // endregion

    // region Checks
    public boolean isCollapsed(CategoryBO item) {
        return !categorySubcategoriesMap.containsKey(item);
    }

    protected boolean isSubcategory(CategoryBO item) {
        return item.getParentCategory() != null;
    }

    /**
     * First level of this menu page.
     */
    protected boolean isTopLevel(CategoryBO item) {
        return CategoryBO.getParentCategoryCount(item) <= offsetParentCategory;
    }
    // endregion

    /**
     * Row of a category: its title, the expand arrow and the divider under it.
     */
    public class CategoryListViewHolder extends RecyclerView.ViewHolder {

        public CategoryFontView tvTitle;
        public ImageView ivArrow;
        private final View divider;

        public CategoryListViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.row_menu_category__view__title);
            ivArrow = itemView.findViewById(R.id.row_menu_category__img__arrow);
            divider = itemView.findViewById(R.id.row_menu_category__view__divider);
        }

        public void showDivider(boolean show) {
            ViewUtils.setVisible(show, divider);
        }
    }
}
