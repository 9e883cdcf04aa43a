/*
 * Feeds a RecyclerView with the child options of one filter group. When the group holds more
 * options than a limit, it shows only a slice of them plus a trailing "see more" or "see less"
 * row. The adapter keeps the full option list and a separate shown list. View types are layout
 * ids, so getItemViewType decides each position's layout and holder, and onBindViewHolder fills it
 * from the shown list. Tapping an option row toggles it in the shared filter manager, restyles the
 * row and fires the selection event to the optional listener. The footer rows and
 * prepareDataToShow rebuild the shown list, and updateData swaps it in and lets DiffUtil animate
 * the change.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.FilterColorUrlImageGenerator;
import es.braratra.elvatec.util.ImageUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.jsoup.helper.StringUtil;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class DefaultDropDownFilterChildAdapter
        extends BaseWidgetContentFilterAdapter<AttributeBO, DefaultDropDownFilterChildAdapter.BaseDefaultDropDownFilterChildViewHolder> {

    /**
     * View types are these layout ids themselves, so onCreateViewHolder can inflate the type
     * directly and switch on it.
     */
    private final static int FILTER_SEE_LESS_LAYOUT = R.layout.row_filter_child_see_less;
    private final static int FILTER_SEE_MORE_LAYOUT = R.layout.row_filter_child_see_more;
    public final static int FILTER_ORDER_HEADER_LAYOUT = R.layout.row_filter_order_header;
    private final static int FILTER_ROW_LAYOUT = R.layout.row_filter_child;

    /**
     * The group these options belong to; it is used to ask the filter manager for the group's
     * applied filters when collapsing.
     */
    private final AttributeBO attributeGroup;
    /**
     * Every option of the group, copied at construction. The shown list is a subset or reordering
     * of it, or all of it when expanded.
     */
    private final List<AttributeBO> originalData;
    /**
     * Rows currently backing option positions. updateData replaces its contents in place, so this
     * one instance is what every holder reads.
     */
    private final List<AttributeBO> shownData;
    /**
     * Collapse limit: whenever the full list is longer than this, getItemCount adds one footer
     * row.
     */
    private int amountOfFiltersToShow;

    /**
     * Compared with the color_filter_shape integer resource to choose which swatch drawables
     * onBind uses.
     */
    private final int FILTER_ROUND = 0;
    private final int FILTER_SQUARE = 1;

    /**
     * Shared selection state. The constructor assigns it from the app component, and the members
     * injector can also set it.
     */
    @Inject
    ModularFilterManager filterManager;

    private SelectionFilterListener selectionFilterListener;

    public DefaultDropDownFilterChildAdapter(AttributeBO groupFilter,
                                             List<AttributeBO> items) {
        // Using the full size as the limit means the full list is never longer than it, so no
        // footer row appears.
        this(groupFilter, items, items.size());
    }

    public DefaultDropDownFilterChildAdapter(AttributeBO groupFilter, List<AttributeBO> items,
                     int amountOfFiltersToShow) {
        super();
        this.attributeGroup = groupFilter;
        this.originalData = new ArrayList<>(items);
        // Clamped so that a limit above the list size does not make subList throw; for example, 3
        // items with a limit of 5 show all 3.
        this.shownData = new ArrayList<>(originalData.subList(0, Math.min(amountOfFiltersToShow, originalData.size())));

        filterManager = DIManager.getAppComponent().getModularFilterManager();
        this.amountOfFiltersToShow = amountOfFiltersToShow;
    }

    @Override
    public DefaultDropDownFilterChildAdapter.BaseDefaultDropDownFilterChildViewHolder
        onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // viewType is a layout id from getItemViewType, so it is inflated as is. Any id not listed
        // falls through to the option-row holder.
        View v = layoutInflater.inflate(viewType, parent, false);
        BaseDefaultDropDownFilterChildViewHolder holder;

        switch (viewType) {
            case FILTER_ORDER_HEADER_LAYOUT:
                holder = new FilterSectionViewHolder(v);
                break;
            case FILTER_SEE_MORE_LAYOUT:
                holder = new SeeMoreViewHolder(v);
                // Creating a footer holder removes all padding from the parent RecyclerView
                // itself, not only from the row.
                parent.setPadding(0, 0, 0, 0);
                break;
            case FILTER_SEE_LESS_LAYOUT:
                holder = new SeeLessViewHolder(v);
                parent.setPadding(0, 0, 0, 0);
                break;
            case FILTER_ROW_LAYOUT:
            default:
                holder = new DefaultDropDownFilterChildViewHolder(v);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(DefaultDropDownFilterChildAdapter.BaseDefaultDropDownFilterChildViewHolder holder, int position) {
        // Footer positions lie past the end of shownData, so they are bound with null instead of
        // indexing the list. Their onBind ignores it.
        if(holder instanceof SeeMoreViewHolder || holder instanceof SeeLessViewHolder) {
            holder.onBind(null);
        } else if(holder instanceof FilterSectionViewHolder)  {
            holder.onBind(shownData.get(position));
        } else {
            holder.onBind(shownData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 8 options, limit 5 and 5 shown give 6 rows, the last one being the footer. With
        // no more options than the limit, there is no footer.
        return originalData.size() > amountOfFiltersToShow
                ? shownData.size() + 1
                : shownData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // The footer sits at index shownData.size(): it is "see less" when every option is shown
        // and "see more" otherwise. With 8 options and a limit of 5, showing 5 puts "see more" at
        // position 5, and showing 8 puts "see less" at position 8.
        if (originalData.size() > amountOfFiltersToShow) {
            if (originalData.size() == shownData.size()
                    && position == shownData.size()) {
                viewType = R.layout.row_filter_child_see_less;
            } else if (position == shownData.size()) {
                viewType = R.layout.row_filter_child_see_more;
            } else {
                viewType = R.layout.row_filter_child;
            }
        } else {
            viewType = R.layout.row_filter_child;
        }

        // An item whose id is FILTER_HEADER turns its row into a section header. The index check
        // keeps the footer position from reading past the list.
        if (CollectionExtensions.checkIndex(shownData, position)
                && "FILTER_HEADER".equals(shownData.get(position).getId())) {
            viewType = FILTER_ORDER_HEADER_LAYOUT;
        }

        return viewType;
    }

    @Override
    public void throwSelectedFilterEvent() {
        // The base event runs first, then the listener, which is optional and skipped while unset.
        super.throwSelectedFilterEvent();

        if(selectionFilterListener != null){
            selectionFilterListener.onFilterSelected();
        }
    }

    public void setSelectionFilterListener(SelectionFilterListener listener){
        selectionFilterListener = listener;
    }

    public static class BaseDefaultDropDownFilterChildViewHolder extends BaseFilterViewHolder<AttributeBO> {

        BaseDefaultDropDownFilterChildViewHolder(View v){
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void onBind(AttributeBO item) {}
    }

    /**
     * Holder for one option row. It shows the label, the checkbox or highlighted background, an
     * optional color swatch and the unselect icon, and toggles the option on tap.
     */
    public class DefaultDropDownFilterChildViewHolder extends BaseDefaultDropDownFilterChildViewHolder {

        @BindView(R.id.product_filter_title)
        TextView titleView;
        @BindView(R.id.product_filter_check)
        CheckBox tickView;
        @BindView(R.id.product_filter__image__color)
        ImageView colorView;
        @BindView(R.id.product_filter__img__unselect_filter)
        ImageView closeView;

        private ViewGroup view;

        public DefaultDropDownFilterChildViewHolder(View v) {
            super(v);
            view = ((ViewGroup) v);

            v.setOnClickListener(view -> {
                // Reads the live adapter position, since the holder may since have been rebound to
                // another item. NO_POSITION means the row is being removed or a layout is pending,
                // so the tap is ignored.
                final int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;

                AttributeBO attribute = shownData.get(position);
                // isSelected is the state before this tap. The UI is flipped first, then the
                // manager is updated to match.
                boolean isSelected = filterManager.isFilterSelected(attribute);
                setTextSelected(!isSelected);

                if (isSelected) {
                    filterManager.removeSelectedFilter(attribute);
                } else {
                    filterManager.addSelectedFilter(attribute);
                }

                // setUpFontStyle takes the previous state, so passing isSelected emphasizes the
                // row when it has just been selected. The unselect icon shows only when the row is
                // now selected.
                setUpFontStyle(isSelected);
                ViewUtils.setVisible(!isSelected, closeView);
                throwSelectedFilterEvent();
            });
        }

        public void onBind(AttributeBO item) {
            // Lowercases in the default locale, then capitalizes only the first letter; for
            // example, DARK BLUE becomes Dark blue.
            titleView.setText(StringsKt.capitalize(item.getValue().toLowerCase(Locale.getDefault()), Locale.getDefault()));

            if (tickView != null) {
                // The checkbox only mirrors state; taps reach the row's click listener instead.
                tickView.setClickable(false);

                // Swatch styling replaces the checkbox look only when the resource flag is on and
                // the group id is APP_COLORGROUPEDFILTER. Shape values other than the two
                // constants leave the checkbox as it is.
                if (ResourceUtil.getBoolean(R.bool.should_show_colors_in_filter)
                        && item.getGroupFilter().getId().equals("APP_COLORGROUPEDFILTER")) {

                    switch (ResourceUtil.getInteger(R.integer.color_filter_shape)) {
                        case FILTER_ROUND:
                            tintCheckboxBackground(item.getId(),
                                    R.drawable.shape_circle_checkbox_background,
                                    R.drawable.checkbox_rounded_toggle_no_background_white,
                                    R.drawable.checkbox_rounded_toggle_no_background);
                            break;
                        case FILTER_SQUARE:
                            tintCheckboxBackground(item.getId(),
                                    R.drawable.ic_checkbox_background_coloured,
                                    R.drawable.checkbox_bg_selector_dark,
                                    R.drawable.checkbox_bg_selector_light);
                            break;
                    }

                }
            }

            // The title text must already be set here, because setTextSelected builds the content
            // description from it. setUpFontStyle gets !selected because its parameter means the
            // row is not selected now.
            boolean selected = filterManager.isFilterSelected(item);
            setTextSelected(selected);
            setUpFontStyle(!selected);
            ViewUtils.setVisible(selected, closeView);

            // Only XCOLFILTER rows whose layout has a swatch view load a circular color image.
            if (shouldShowColor(item)) {
                ViewUtils.setVisible(true, colorView);
                bindColor(item);
            }
        }

        /**
         * Tints the checkbox background with a color picked by the numeric id, counted from 1, in
         * the filter_colors array, and chooses the tick drawable to go with it.
         */
        private void tintCheckboxBackground(String colorId, int shapeResource, int darkBgResource, int lightBgResource) {
            // Do nothing unless colorId is a number
            if (!StringUtil.isNumeric(colorId)) return;

            // mutate() gives this row its own drawable state, so tinting it does not change other
            // users of the same resource.
            Drawable drawable = ResourceUtil.getDrawable(shapeResource).mutate();
            int[] colors = ResourceUtil.getIntegerArray(R.array.filter_colors);
            int i = StringUtil.isNumeric(colorId) ? Integer.parseInt(colorId) : -1;
            int tickResource = darkBgResource;

            // Example: id 3 with ten colors passes the checks, becomes index 2, and tints with
            // colors[2]. An id above the array length, or not below 15, instead gets the
            // color_palette drawable and darkBgResource.
            if (i != -1 && i <= colors.length && i < Integer.parseInt("15")) {
                // i - 1 (gets color position from array)
                i--;

                // lightBgResource is used for a color that ImageUtils does not judge dark, and
                // darkBgResource otherwise.
                tickResource = colors.length < i
                        // If white or any light color
                        || !ImageUtils.isDarkColor(colors[i])
                            ? lightBgResource
                            : darkBgResource;

                // Tint background with the color
                drawable.setTint(colors[i]);
            } else {
                drawable = ResourceUtil.getDrawable(R.drawable.color_palette);
            }

            tickView.setButtonDrawable(tickResource);
            tickView.setBackground(drawable);
        }

        /**
         * With the checkbox hidden, selection is shown by swapping the title's background; with it
         * visible, by its checked state. Without a checkbox neither happens, but the content
         * description and accessibility actions are still refreshed.
         */
        public void setTextSelected(boolean selected) {
            if (tickView != null) {
                if (!ViewUtils.isVisible(tickView)) {
                    titleView.setBackground(ResourceUtil.getDrawable(selected
                            ? R.drawable.bg_sizetype_select
                            : R.drawable.bg_sizetype_unselect));
                } else {
                    tickView.setChecked(selected);
                }
            }

            getView().setContentDescription(getContentDescription(selected));
            setupAccessibility(itemView, selected);
        }

        /**
         * alreadySelected is true when the row will not be selected after this call. The bold flag
         * takes precedence over the semibold flag, and with neither flag set the font is left
         * untouched.
         */
        private void setUpFontStyle(boolean alreadySelected) {
            if (ResourceUtil.getBoolean(R.bool.display_selected_filter_in_bold)) {
                // Set font as bold only if it was not selected
                TextViewExtensions.boldText(titleView, !alreadySelected);
            } else
            if (ResourceUtil.getBoolean(R.bool.display_selected_filter_in_semibold)) {
                if (!alreadySelected) {
                    // If it is not selected yet, let's show at new font weight
                    Typeface font = ResourcesCompat.getFont(titleView.getContext(), R.font.roboto_medium);
                    titleView.setTypeface(font);
                } else {
                    // If it is selected already, set default style
                    // From style, we can get default font size and default text color
                    TextViewExtensions.textAppearance(titleView, R.style.FilterRow);
                }
            }
        }

        private boolean shouldShowColor(AttributeBO item) {
            return colorView != null && "XCOLFILTER".equalsIgnoreCase(item.getGroupFilter().getId());
        }

        private void bindColor(AttributeBO item) {
            ImageManager.Options options = new ImageManager.Options();
            options.setCropType(new ImageLoader.CropType.Circle());
            FilterColorUrlImageGenerator colorUrlGenerator = DIManager.getAppComponent().getFilterColorUrlImageGenerator();
            ImageLoaderExtension.loadImage(colorView, colorUrlGenerator.generateImageUrl(item), options);
        }

        /**
         * Replaces the row's delegate on each call so it offers only the action that matches the
         * current state: unselect when checked, select when not, and neither without a checkbox.
         */
        private void setupAccessibility(View view, boolean isChecked) {
            ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);

                    if(tickView != null) {
                        if (isChecked) {
                            info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.action__unselect__row,
                                    ResourceUtil.getString(R.string.action_unselect)));
                        } else {
                            info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.action__select__row,
                                    ResourceUtil.getString(R.string.action_select)));
                        }
                    }
                }

                @Override
                public boolean performAccessibilityAction(View host, int action, Bundle args) {
                    switch (action) {
                        case R.id.action__select__row:
                            // Accessibility actions go through the row's click, which adds or
                            // removes the filter in the manager and updates the row.
                            host.performClick();
                            break;
                        case R.id.action__unselect__row:
                            host.performClick();
                            break;
                    }
                    // The superclass result is returned even for the two custom actions handled
                    // above.
                    return super.performAccessibilityAction(host, action, args);
                }
            });
        }

        /**
         * Prefixes the title with the selected or unselected string and a space.
         */
        private String getContentDescription(boolean isChecked) {
            return isChecked ? ResourceUtil.getString(R.string.selected) + " " + titleView.getText() :
                    ResourceUtil.getString(R.string.unselected) + " " + titleView.getText();
        }

        public ViewGroup getView() {
            return view;
        }
    }

    public class SeeMoreViewHolder extends BaseDefaultDropDownFilterChildViewHolder {

        SeeMoreViewHolder(View v) {
            super(v);

            v.setOnClickListener(view -> {
                // Expands by showing every option in its original order. The copy keeps shownData
                // from sharing storage with originalData.
                ArrayList<AttributeBO> attributes = new ArrayList<>(originalData);
                updateData(attributes, false);
            });
        }
    }

    public class SeeLessViewHolder extends BaseDefaultDropDownFilterChildViewHolder {

        SeeLessViewHolder(View v) {
            super(v);

            v.setOnClickListener(view -> {
                // Collapses to the group's applied filters, sorted unless spot sorting is on, then
                // topped up from the full list until the limit is reached.
                List<AttributeBO> attributes = getAttributesWhenCollapsed(filterManager.getAppliedFiltersByGroup(attributeGroup));
                updateData(attributes, false);
            });
        }
    }

    public class FilterSectionViewHolder extends BaseDefaultDropDownFilterChildViewHolder {

        @BindView(R.id.filter_section_header__label__title)
        TextView titleView;

        FilterSectionViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBind(AttributeBO item) {
            String value = item.getValue();
            // A string resource named after the lowercased value localizes the header. When the
            // lookup returns 0 there is no such resource, and the raw value is shown.
            int resource = ResourceUtil.getStringIdentifier(value.toLowerCase());
            if (resource != 0) {
                value = ResourceUtil.getString(resource);
            }
            titleView.setText(value);
        }
    }

    /**
     * Copies the old rows before overwriting shownData, because the diff needs both lists.
     * forceRedraw makes every row count as new, so all of them are rebound. The footer row is in
     * neither list.
     */
    public void updateData(List<AttributeBO> newAttributes, boolean forceRedraw) {
        final List<AttributeBO> oldList = new ArrayList<>(shownData);

        shownData.clear();
        shownData.addAll(newAttributes);

        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DropDownFilterDiffUtil(oldList, shownData, forceRedraw));
        diffResult.dispatchUpdatesTo(DefaultDropDownFilterChildAdapter.this);
    }

    /**
     * Returns what to display after the filters change: the full option list while expanded,
     * otherwise the applied filters sorted and padded from the full list up to the limit.
     */
    public List<AttributeBO> prepareDataToShow(List<AttributeBO> appliedFilters) {

        List<AttributeBO> attributes = new ArrayList<>(appliedFilters);

        // If shownData size is bigger than maximum old data (from filterGroup) it means user extended
        // the view of child filters, so if he's using the slice filter, we should return the whole
        // original data to show intersected in slice afterwards
        if (shownData.size() > amountOfFiltersToShow) {
            return new ArrayList<>(originalData);
        } else {
            attributes = getAttributesWhenCollapsed(attributes);
        }
        return attributes;
    }

    private List<AttributeBO> getAttributesWhenCollapsed(List<AttributeBO> appliedFilters) {
        List<AttributeBO> alphabeticallyOrderedAndMaxFiltersShownAttributes = orderAttributesByName(appliedFilters);

        alphabeticallyOrderedAndMaxFiltersShownAttributes = fillShownAttributesIfNeeded(
                alphabeticallyOrderedAndMaxFiltersShownAttributes
        );

        return alphabeticallyOrderedAndMaxFiltersShownAttributes;
    }

    /**
     * Sorts the given list in place by value using String.compareTo, which is case-sensitive,
     * unless has_filter_sort_by_spot is set. It then returns a copy.
     */
    private List<AttributeBO> orderAttributesByName(List<AttributeBO> attributes) {

        if (!ResourceUtil.getBoolean(R.bool.has_filter_sort_by_spot)) {
            Collections.sort(attributes, (attribute1, attribute2) -> attribute1.getValue().compareTo(attribute2.getValue()));
        }

        return new ArrayList<>(attributes);
    }

    /**
     * After applying a filter, shown filters could be less than default filters shown. In this method
     * we are filling shown attributes to show the default filters amount.
     *
     * For example, if amountOfFiltersToShow is 5 and a user selects "Velvet" (that comes from
     * attribute list) and "Holographic" (that does not come from the slice and then it's not
     * shown on attribute list), both are considered shown but the other 3 attributes are not.
     *
     * So, we need to iterate original data and add those attributes that are not already in
     * alphabeticallyOrderedAndMaxFiltersShownAttributes and we stop if we reach the maximum shown.
     *
     * @param filtersToShowToBeCompleted A list of attributes that possibly don't have the minimum
     *                                   filters size
     * @return A list of attributes that gets the minimum default attributes size (if possible)
     */
    private List<AttributeBO> fillShownAttributesIfNeeded(
            final List<AttributeBO> filtersToShowToBeCompleted) {

        List<AttributeBO> shownAttributes = new ArrayList<>(filtersToShowToBeCompleted);

        // Breaks before each add, so a list already at or over the limit comes back unchanged.
        // Duplicates are skipped through contains, which relies on AttributeBO.equals.
        for (int i = 0, size = originalData.size(); i < size; i++) {

            if (shownAttributes.size() >= amountOfFiltersToShow) break;

            AttributeBO attribute = originalData.get(i);

            if (!shownAttributes.contains(attribute)) {
                shownAttributes.add(attribute);
            }
        }
        return shownAttributes;
    }

    public interface SelectionFilterListener{
        void onFilterSelected();
    }

    /**
     * Diff callback that matches rows by id alone; forceRedraw makes every pair differ.
     */
    static class DropDownFilterDiffUtil extends DiffUtil.Callback {

        private List<AttributeBO> oldAttributeList;
        private List<AttributeBO> newAttributeList;
        private boolean forceRedraw = false;

        public DropDownFilterDiffUtil(List<AttributeBO> oldAttributeList,
                                      List<AttributeBO> newAttributeList, boolean forceRedraw) {

            this.oldAttributeList = oldAttributeList;
            this.newAttributeList = newAttributeList;
            this.forceRedraw = forceRedraw;
        }

        @Override
        public int getOldListSize() {
            // The size counts as 0 whenever isNotEmpty rejects the list.
            return CollectionExtensions.isNotEmpty(oldAttributeList)
                    ? oldAttributeList.size()
                    : 0;
        }

        @Override
        public int getNewListSize() {
            return CollectionExtensions.isNotEmpty(newAttributeList)
                    ? newAttributeList.size()
                    : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            // An out-of-range position yields null, which makes the pair differ.
            AttributeBO oldAttributeItem = CollectionExtensions.checkIndex(oldAttributeList, oldItemPosition)
                    ? oldAttributeList.get(oldItemPosition)
                    : null;

            AttributeBO newAttributeItem = CollectionExtensions.checkIndex(newAttributeList, newItemPosition)
                    ? newAttributeList.get(newItemPosition)
                    : null;

            boolean areItemsTheSame = oldAttributeItem != null
                    && newAttributeItem != null
                    && Objects.equals(oldAttributeItem.getId(), newAttributeItem.getId())
                    && !forceRedraw;

            return areItemsTheSame;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents are judged by id as well, so a matched row keeps its bound views. Only
            // forceRedraw makes such rows rebind after their selection changes.
            return areItemsTheSame(oldItemPosition, newItemPosition);
        }
    }
}
