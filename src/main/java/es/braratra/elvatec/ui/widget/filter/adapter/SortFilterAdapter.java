package es.braratra.elvatec.ui.widget.filter.adapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.widget.filter.util.SortType;
import es.braratra.elvatec.ui.widget.filter.widgets.sort.SelectableSortType;
import es.braratra.elvatec.ui.widget.filter.widgets.sort.SortFilterDiffUtilCallback;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

/**
 * Adapter that will display the sort options to the user.
 */
public class SortFilterAdapter extends RecyclerView.Adapter<SortFilterAdapter.SortViewHolder> {

    /**
     * This list is changed in place by swapItems, so the list passed to the constructor must be
     * mutable and is shared with the caller.
     */
    private List<SelectableSortType> mBunchOfSortTypes;

    private SortTypeSelectionListener mSortTypeSelectionListener;

    /**
     * Sets whether to use row_filter_type_grid instead of row_filter_type
     */
    private boolean shouldUseRowFilterTypeGrid = false;

    public SortFilterAdapter(List<SelectableSortType> sortTypes) {
        super();
        mBunchOfSortTypes = sortTypes;
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type is a layout id, so it is inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        //Create the view holder
        final SortViewHolder sortViewHolder = new SortViewHolder(view);

        //Set the on click listener to the holder view
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //We get the position
                int position = sortViewHolder.getAdapterPosition();

                //Ignore clicks without a valid position
                if (position != RecyclerView.NO_POSITION) {

                    //We get the sort type
                    SortType sortType = mBunchOfSortTypes.get(position).getSortType();

                    //We throw the event
                    throwsSortTypeSelectionListener(sortType);
                }
            }
        };
        // The row and the check button share one listener, so tapping either reports the same sort
        // type.
        sortViewHolder.itemView.setOnClickListener(onClickListener);
        if (sortViewHolder.mSortTypeCheck != null) {
            sortViewHolder.mSortTypeCheck.setOnClickListener(onClickListener);
        }

        //Return the view holder
        return sortViewHolder;
    }

    @Override
    public void onBindViewHolder(SortViewHolder sortViewHolder, int position) {
        sortViewHolder.onBind(mBunchOfSortTypes.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout; changing the flag affects only holders created
        // afterwards unless the list is rebound.
        return shouldUseRowFilterTypeGrid ? R.layout.row_filter_type_grid : R.layout.row_filter_type;
    }

    @Override
    public int getItemCount() {
        return mBunchOfSortTypes.size();
    }


    /**
     * View holder class responsible for display the sort type
     * and mark that type when it has been selected
     */
    public class SortViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.sort_type__label__type)
        TextView mSortTypeTitleLabel;

        @Nullable
        @BindView(R.id.sort_type__check__type)
        CompoundButton mSortTypeCheck;

        @Nullable
        @BindView(R.id.sort_type__img__unselect_filter)
        View closeImage;

        public SortViewHolder(View itemView) {
            super(itemView);

            //We bind views
            ButterKnife.bind(this, itemView);
        }

        /**
         * Method that will be invoke when the ViewHolder class is binding
         * or updating the information
         */
        public void onBind(SelectableSortType sortType, int position) {

            //We get the sort type
            SortType strSortType = sortType.getSortType();

            //We are evaluating if this sort type has been selected
            if (sortType.isSelected()) {
                //We mark the item
                mark();
            } else {
                //We unmark
                unMark();
            }

            // Text is set after mark or unMark and before the content description, because
            // getSortTypeString reads the text back from the view.
            setSortTypeText(strSortType);

            String contentDescription = getContentDescription(sortType);
            itemView.setContentDescription(contentDescription);
        }

        private void setSortTypeText(SortType strSortType) {
            if (strSortType != null) {
                // A null sort type leaves the previous text, so a recycled holder may keep another
                // row's label.
                String resSortType = itemView.getContext().getString(strSortType.getSortTitle());

                // Layouts have either a label or a check button; the label is preferred when both
                // exist.
                if (mSortTypeTitleLabel != null) {
                    mSortTypeTitleLabel.setText(resSortType);
                } else if (mSortTypeCheck != null) {
                    mSortTypeCheck.setCompoundDrawablePadding(0);
                    mSortTypeCheck.setText(resSortType);
                }
            }
        }

        /**
         * method cares about accessibility and will populate the description the screen reader will read
         * Eg: "selected Ascending"
         */
        private String getContentDescription(SelectableSortType sortType) {
            // Example: a selected row labelled "Ascending" reads as the selected string, a space,
            // then "Ascending".
            return sortType.isSelected() ? ResourceUtil.getString(R.string.selected) + " " + getSortTypeString()
                    : ResourceUtil.getString(R.string.unselected) + " " + getSortTypeString();
        }

        private String getSortTypeString() {
            String sortType = "";
            if (mSortTypeTitleLabel != null) {
                sortType = String.valueOf(mSortTypeTitleLabel.getText());
            } else if (mSortTypeCheck != null) {
                sortType = String.valueOf(mSortTypeCheck.getText());
            }
            return sortType;
        }

        /**
         * Marks the row as selected
         */
        public void mark() {
            if (mSortTypeTitleLabel != null) {
                // Three styles chosen by resource flags in order: bold, semibold, or background
                // with colour. unMark must follow the same order to undo the style mark applied.
                if (ResourceUtil.getBoolean(R.bool.sortfilter_change_typeface)) {
                    mSortTypeTitleLabel.setTypeface(null, Typeface.BOLD);
                } else if (ResourceUtil.getBoolean(R.bool.display_selected_filter_in_semibold)) {
                    setUpFontSemiBold(true);
                } else {
                    mSortTypeTitleLabel.setBackground(ResourceUtil.getDrawable(R.drawable.filter_selected));
                    mSortTypeTitleLabel.setTextColor(ResourceUtil.getColor(R.color.product_list_filters_color_selected_text));
                }
            }
            if (mSortTypeCheck != null) {
                mSortTypeCheck.setChecked(true);
                // The checked button is disabled so the current sort cannot be tapped off; unMark
                // enables it again.
                mSortTypeCheck.setEnabled(false);
                setupAccessibilityActions(true);
            }

            // The close image is optional; it shows only for the selected row.
            ViewUtils.setVisible(true, closeImage);
        }

        /**
         * Marks the row as not selected
         */
        public void unMark() {
            if (mSortTypeTitleLabel != null) {
                if (ResourceUtil.getBoolean(R.bool.sortfilter_change_typeface)) {
                    mSortTypeTitleLabel.setTypeface(null, Typeface.NORMAL);
                } else if (ResourceUtil.getBoolean(R.bool.display_selected_filter_in_semibold)) {
                    setUpFontSemiBold(false);
                } else {
                    mSortTypeTitleLabel.setBackground(ResourceUtil.getDrawable(R.drawable.filter_unselected));
                    mSortTypeTitleLabel.setTextColor(ResourceUtil.getColor(R.color.black));
                }
            }
            if (mSortTypeCheck != null) {
                mSortTypeCheck.setEnabled(true);
                mSortTypeCheck.setChecked(false);
                setupAccessibilityActions(false);
            }

            ViewUtils.setVisible(false, closeImage);

        }

        private void setUpFontSemiBold(boolean isSelected) {
            if(isSelected) {
                // The semibold look comes from the roboto_medium font; unselecting restores the
                // FilterRow text appearance instead of setting a typeface.
                Typeface typeface = ResourcesCompat.getFont(mSortTypeTitleLabel.getContext(), R.font.roboto_medium);
                mSortTypeTitleLabel.setTypeface(typeface);
            } else {
                TextViewExtensions.textAppearance(mSortTypeTitleLabel, R.style.FilterRow);
            }
        }

        /**
         * set up accessibility action for associated option.
         * @param isSelected determines if option is already selected or not
         */
        public void setupAccessibilityActions(boolean isSelected) {
            // Captures the state at call time; each mark or unMark call replaces the delegate, so
            // it always matches the latest state.
            final boolean selected = isSelected;
            ViewCompat.setAccessibilityDelegate(itemView, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // The toggle action is offered only for unselected rows with a check button,
                    // in line with the disabled button on the selected one.
                    if (mSortTypeCheck != null && !selected) {
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat
                                action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.action__toggle__row, ResourceUtil.getString(R.string.action_toggle));
                        info.addAction(action);
                    }
                }

                @Override
                public boolean performAccessibilityAction(View host, int action, Bundle args) {
                    if (action == R.id.action__toggle__row) {
                        //We get the position
                        int position = getAdapterPosition();

                        //We mark
                        if (!selected) {
                            // The row is marked at once so feedback does not wait for the listener
                            // to rebind the list.
                            mark();
                        }

                        //Ignore actions without a valid position
                        if (position != RecyclerView.NO_POSITION) {
                            //We get the sort type
                            SortType sortType = mBunchOfSortTypes.get(position).getSortType();

                            //We throw the event
                            throwsSortTypeSelectionListener(sortType);
                        }
                    }
                    // Also runs the default handling after the custom action.
                    return super.performAccessibilityAction(host, action, args);
                }
            });
        }
    }

    /**
     * Replaces the current sort types and notifies the changes
     */
    public void swapItems(List<SelectableSortType> newData) {

        //We get the difference between all the sort types available and the newData
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SortFilterDiffUtilCallback(mBunchOfSortTypes, newData));

        //We clean the current data
        mBunchOfSortTypes.clear();

        //We update the current information
        mBunchOfSortTypes.addAll(newData);

        //We update the data
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Sets whether row_filter_type_grid or row_filter_type should be inflated in the onCreateViewHolder()
     */
    public void setShouldUseRowFilterTypeGrid(boolean shouldUseRowFilterTypeGrid){
        this.shouldUseRowFilterTypeGrid = shouldUseRowFilterTypeGrid;
    }

    /**
     * Interface the components using this Adapter
     * must implemented to listen the sort type selection
     */
    public interface SortTypeSelectionListener {
        void onSelectedSortType(SortType sortType);
    }

    public void setSortTypeSelectionListener(SortTypeSelectionListener sortTypeSelectionListener) {
        mSortTypeSelectionListener = sortTypeSelectionListener;
    }

    /**
     * Notifies the listener with the selected sort type
     */
    private void throwsSortTypeSelectionListener(SortType sortType) {
        if (mSortTypeSelectionListener != null) {
            mSortTypeSelectionListener.onSelectedSortType(sortType);
        }
    }
}
