/*
 * A filter widget for one attribute group, shown as a header with a title. While collapsed, the
 * header also shows a comma-joined summary of the selected values; while expanded, it shows a
 * wrapping flex list of all the group's values. Product filtering and previews go to DefaultFilter
 * with the widget's attribute. The open flag lives on the outer widget and is shared with the
 * inner holder, which flips it on each header click, tells the dropdown listener and restyles the
 * header. When the show_always_open_filters resource is true, the header gets no click listener
 * and the arrow and bottom divider are hidden.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.ui.widget.filter.adapter.DefaultDropDownFilterChildAdapter;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.base.IDropdownFilterWidget;
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class SelectedBottomDropDownFilterView extends BaseFilterWidget implements IDropdownFilterWidget {

    /**
     * Starts from the always-open resource, so in that mode the widget starts expanded and
     * isDropdownOpen reports true.
     */
    boolean open = ResourceUtil.getBoolean(R.bool.show_always_open_filters);
    private DefaultDropDownViewHolder holder;
    private DropdownStatusListener dropdownStatusListener;
    /**
     * Passed on to the base holder; stays null when the one-argument constructor is used.
     */
    private Drawable[] mDropDownIcons;

    public SelectedBottomDropDownFilterView(AttributeBO attributeBO) {
        super(attributeBO);
    }

    public SelectedBottomDropDownFilterView(AttributeBO attributeBO, Drawable[] dropDownIcons) {
        super(attributeBO);
        this.mDropDownIcons = dropDownIcons;
    }


    @Override
    public void cleanFilters() {
        // Does nothing until createViewHolder has built the holder; the same holds for
        // filtersHaveBeenApplied and closeDropdown.
        if (holder != null) {
            holder.cleanFilters();
        }
    }

    @Override
    public void filtersHaveBeenApplied() {
        if (holder != null) {
            // Rebuilds the header summary and redraws the value list after filters are applied.
            holder.updateFilterView();
        }
    }

    @Override
    public List<ProductBundleBO> filterProducts(List<ProductBundleBO> dataToFilter) {
        return DefaultFilter.filterByDefault(dataToFilter, attributeBO);
    }

    @Override
    public List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> dataToFilter) {
        return DefaultFilter.previewFilterByDefault(dataToFilter, attributeBO);
    }

    public DefaultDropDownViewHolder getHolder() {
        return holder;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.row_filter_group_selected_bottom;
    }

    @Override
    protected FilterWidgetViewHolder createViewHolder(View view) {
        // The holder is kept so the widget-level methods above can reach it later.
        holder = getHolder(view);
        return holder;
    }


    /**
     * Subclasses can override this factory; it passes the icons from the two-argument constructor,
     * or null.
     */
    public DefaultDropDownViewHolder getHolder(View itemView) {
        return new DefaultDropDownViewHolder(itemView, getDropDownIcons());
    }

    public Drawable[] getDropDownIcons() {
        return mDropDownIcons;
    }

    @Override
    public void setDropdownStatusListener(DropdownStatusListener listener) {
        this.dropdownStatusListener = listener;
    }

    @Override
    public void closeDropdown() {
        // Closes by simulating a header click, so the toggle, the listener call and the restyle
        // all go through the click handler. In always-open mode no click listener is set, so open
        // stays true.
        if (isDropdownOpen()) {
            if (holder != null) {
                if (holder.getView() != null) {
                    holder.getView().performClick();
                }
            }
        }
    }

    @Override
    public boolean isDropdownOpen() {
        return open;
    }

    /**
     * The constructor uses recycler straight after super, so the bound views must already be set
     * once the base constructor returns.
     */
    public class DefaultDropDownViewHolder extends BaseDropdownFilterWidgetViewHolder {

        @BindView(R.id.product_filter_divider_bottom)
        View bottomDivider;
        @BindView(R.id.product_filter_selected)
        TextView productFilterSelected;
        @BindView(R.id.product_filter_divider_recycler)
        View productFilterDividerRecycler;
        @BindView(R.id.product_filter__divider__aux)
        View mDividerAux;

        @BindView(R.id.product_filter_title)
        TextView titleView;
        @BindView(R.id.product_filter_group_arrow)
        ImageView arrowView;
        @BindView(R.id.product_filter_recycler)
        RecyclerView recycler;

        public DefaultDropDownViewHolder(View view) {
            // Passes null icons and sets no layout manager or adapter on the recycler.
            super(view, null);
        }

        public DefaultDropDownViewHolder(View view, Drawable[] dropDownIcons) {
            super(view, dropDownIcons);
            recycler.setLayoutManager(getLayoutManager(view.getContext()));
            recycler.setAdapter(getAdapter());
        }

        public RecyclerView getRecycler() {
            return recycler;
        }

        @Override
        public void bindViewHolder() {
            // Styles the header for the current open state before the click handler is attached.
            selectedFilterGroupStyle();
            ViewUtils.setVisible(!ResourceUtil.getBoolean(R.bool.show_always_open_filters), bottomDivider, arrowView);

            if (!ResourceUtil.getBoolean(R.bool.show_always_open_filters)) {
                getView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Receives the state from before the toggle, because onItemClick flips
                        // open right after; the restyle that follows then uses the new state.
                        setupDropDownIcon(arrowView, open);
                        onItemClick(v);
                        selectedFilterGroupStyle();
                        updateLastClickedWidgetPosition();
                    }
                });
            }

        }

        private void onItemClick(View v) {
            // The listener gets the new state together with the outer widget, not the holder.
            open = !open;
            if (dropdownStatusListener != null) {
                dropdownStatusListener.onDropdownChange(open, SelectedBottomDropDownFilterView.this);
            }
            // The auxiliary divider appears and hides along with the list and its divider.
            ViewUtils.setVisible(open, recycler, productFilterDividerRecycler, mDividerAux);
        }

        @Override
        public void cleanFilters() {
            // Resets the arrow only when expanded, using the state from before the reset below.
            if (open) {
                setupDropDownIcon(arrowView, open);
            }
            open = ResourceUtil.getBoolean(R.bool.show_always_open_filters);
            // The adapter comes from the two-argument constructor and is dereferenced here without
            // a null check.
            recycler.getAdapter().notifyDataSetChanged();
            ViewUtils.setVisible(false, recycler, productFilterDividerRecycler, mDividerAux);
            selectedFilterGroupStyle();
        }

        public RecyclerView.LayoutManager getLayoutManager(Context context) {
            // WRAP with FLEX_START makes the value chips flow from the start edge and wrap onto
            // new lines. The application context is used here, not the context parameter.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(QuaravoApplication.get());
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            return flexboxLayoutManager;
        }

        public RecyclerView.Adapter getAdapter() {
            // The adapter gets the attribute together with every value in its group, as returned
            // by the filter manager.
            return new DefaultDropDownFilterChildAdapter(attributeBO, getFilterManager().getAttributeListByGroup(attributeBO));
        }


        private void updateFilterView() {
            selectedFilterGroupStyle();
            if (recycler.getAdapter() != null) {
                recycler.getAdapter().notifyDataSetChanged();
            }
        }

        private void selectedFilterGroupStyle() {
            // Defaults to the raw attribute value. It switches to the name when the name is
            // non-null and either the value is XSECONDATTR (ignoring case) or translated filter
            // names are enabled. For example, a value of Color with no name stays Color, and the
            // resource looked up below is color.
            String attributeIdentifier = attributeBO.getValue();

            if (attributeBO.getName() != null) {

                if ("XSECONDATTR".equalsIgnoreCase(attributeBO.getValue()) || AppConfiguration.isFilterNamesTranslatedEnabled()) {
                    attributeIdentifier = attributeBO.getName().toString();
                }
            }

            // Use a translated string resource named after the attribute when one exists
            int idAttributeValue = QuaravoApplication.get().getBaseContext().getResources().getIdentifier(attributeIdentifier.toLowerCase(),
                    "string",
                    QuaravoApplication.get().getBaseContext().getPackageName());

            // getIdentifier returns 0 when no string resource has that lowercased name; the
            // identifier is then shown in its original case.
            String valueText = attributeIdentifier;
            if (idAttributeValue != 0) {
                valueText = QuaravoApplication.get().getBaseContext().getResources().getString(idAttributeValue);
            }
            titleView.setText(valueText);

            // Expanded: the summary is hidden, the header takes the opened colour and the full
            // list is shown.
            if (open) {
                productFilterSelected.setVisibility(View.GONE);
                getView().setBackgroundResource(getHeaderColorWhenIsOpened());
                recycler.setVisibility(View.VISIBLE);

            } else {
                recycler.setVisibility(View.GONE);
                getView().setBackgroundResource(getHeaderColorWhenIsClosed());

                // Collapsed: each selected AttributeBO is joined through its toString with ", ".
                // For example, two selections A and B show "A, B", and no selections leave the
                // summary hidden.
                String textFilter = "";
                List<AttributeBO> attributeBOList = getFilterManager().getSelectedFiltersByGroup(attributeBO);

                if (!attributeBOList.isEmpty()) {
                    textFilter += TextUtils.join(", ", attributeBOList);
                }

                if (TextUtils.isEmpty(textFilter)) {
                    productFilterSelected.setVisibility(View.GONE);
                } else {
                    productFilterSelected.setVisibility(View.VISIBLE);
                    productFilterSelected.setText(textFilter);
                }
            }

        }

        /**
         * Subclasses can override the closed and opened header colours.
         */
        protected int getHeaderColorWhenIsClosed() {
            return R.color.white;
        }

        protected int getHeaderColorWhenIsOpened() {
            return R.color.filters_active_bg_color;
        }
    }
}
