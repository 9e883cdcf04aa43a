/*
 * Drives a RecyclerView over one flat list in which rows with a null type are group headers and
 * the other rows are child filter values. Clicking a header asks the presenter for that group's
 * children, inserts them just below it, and records them in groupAttributesMap. Clicking it again
 * removes them. If another group is open, it is collapsed first, so after any click the map holds
 * at most one group. Clicking a child toggles its checkbox and adds or removes it from the
 * presenter's selection. Collapsed headers show that selection next to their name. The presenter
 * is injected from the constructor.
 */
package es.braratra.elvatec.ui.filter.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.ui.widget.filter.util.AttributeBOExtensions;
import es.braratra.elvatec.util.AnimationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FilterRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants returned by getItemViewType and tested in onCreateViewHolder to choose
     * the row layout.
     */
    private static final int ITEM_GROUP = 0;
    private static final int ITEM = 1;

    /**
     * Maps the expanded group to the exact child list inserted after it. The arrow direction, the
     * header background and the rows to remove on collapse all depend on this map.
     */
    private HashMap<AttributeBO, List<AttributeBO>> groupAttributesMap = new HashMap<AttributeBO, List<AttributeBO>>();

    private List<AttributeBO> data;

    private RecyclerView ownRecyclerView;

    @Inject
    FilterContract.Presenter presenter;

    public FilterRecyclerAdapter(List<AttributeBO> data, RecyclerView ownRecyclerView){
        DIManager.getAppComponent().inject(this);
        // The list is copied, so inserting and removing children here does not touch the caller's
        // list.
        this.data = new ArrayList<>(data);
        this.ownRecyclerView = ownRecyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        int result = ITEM;
        if(data.get(position).getType() == null){
            result = ITEM_GROUP;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == ITEM_GROUP){
            View  group = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_group, parent, false);
            return new FilterGroupViewHolder(group);
        } else {
            View child = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_child, parent, false);
            return new FilterChildViewHolder(child);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AttributeBO item = data.get(position);

        if(holder instanceof FilterGroupViewHolder){
            setupGroupView(position, item, holder);
        } else if(holder instanceof FilterChildViewHolder){
            setupChildView(position, item, holder);
        }
    }

    private void setupGroupView(int position, AttributeBO item, RecyclerView.ViewHolder holder){

        final FilterGroupViewHolder itemHolder = (FilterGroupViewHolder) holder;

        // This text is overwritten straight away by selectedFilterGroupStyle, which adds the
        // current selection.
        itemHolder.titleView.setText(item.getValue());

        selectedFilterGroupStyle(item, itemHolder);

        setupUpperGroupDivider(itemHolder.dividerUpView, position);

        // Even with zero delay, the divider check is posted to the Handler and runs after this
        // bind returns, not inline.
        setupBottomGroupDivider(itemHolder.dividerBottomView, position, 0);

        itemHolder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow animates before onItemClick changes the map, so it reads the old
                // expanded state. The style is reapplied afterwards, so it shows the new state.
                animateArrow(item, itemHolder.arrowView);
                onItemClick(((FilterGroupViewHolder) holder).dividerBottomView, item, position);

                selectedFilterGroupStyle(item, itemHolder);
            }
        });
    }

    private void setupUpperGroupDivider(View upperDivider, int position){

        // The first row has no header above it, so its upper divider is hidden but still takes up
        // space.
        if(position == 0){
            upperDivider.setVisibility(View.INVISIBLE);
        } else {
            upperDivider.setVisibility(View.VISIBLE);
        }
    }

    private void setupBottomGroupDivider(final View bottomDivider, final int position, final int time) {

        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            public void run() {
                // The bottom divider shows when the next row has a non-null group filter, or when
                // this is the last row. With 5 rows, position 4 always shows it. Position 2 shows
                // it only if row 3 has a group filter.
                if(position < (data.size() - 1) && data.get(position + 1).getGroupFilter() != null
                        || (position == (data.size() - 1))){
                    bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    bottomDivider.setVisibility(View.INVISIBLE);
                }
            }
        }, time);
    }

    private void setupChildView(int position, AttributeBO item, RecyclerView.ViewHolder holder){

        final FilterChildViewHolder itemHolder = (FilterChildViewHolder) holder;
        itemHolder.titleView.setText(item.getValue());
        // The checkbox does not take taps itself. Every toggle goes through the row listener,
        // which keeps the box and the presenter's selection in step.
        itemHolder.tickView.setClickable(false);

        if(presenter.getSelectedFilters().contains(item)){
            itemHolder.tickView.setChecked(true);
        } else {
            itemHolder.tickView.setChecked(false);
        }

        itemHolder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the opposite of what the checkbox currently shows, so the
                // visible tick is the source of truth for the toggle.
                Boolean isChecked = !itemHolder.tickView.isChecked();
                itemHolder.tickView.setChecked(isChecked);
                if(isChecked){
                    presenter.addSelectedFilter(item);
                } else {
                    presenter.removeSelectedFilter(item);
                }
            }
        });
    }

    private void animateArrow(AttributeBO item, View arrow){

        // A group not yet in the map is about to expand, so the arrow turns 0 to 180 degrees. When
        // collapsing it turns 180 to 360 degrees, ending where it started. Both take 600 ms.
        if(!groupAttributesMap.containsKey(item)){
            Animation rotate = AnimationUtils.rotate(0f, 180f);
            rotate.setDuration(600);
            arrow.startAnimation(rotate);
        }else {
            Animation rotate = AnimationUtils.rotate(180f, 360f);
            rotate.setDuration(600);
            arrow.startAnimation(rotate);
        }
    }

    private void selectedFilterGroupStyle(AttributeBO group, FilterGroupViewHolder itemHolder){

        String textWithoutSelection = AttributeBOExtensions.getNameById(group);

        // An expanded group gets a light gray background and its bare name.
        if(groupAttributesMap.containsKey(group)){
            itemHolder.getView().setBackgroundResource(R.color.gray_ultra_light);
            itemHolder.titleView.setText(textWithoutSelection);
        }else{
            itemHolder.getView().setBackgroundResource(R.color.white);

            // A collapsed group shows its selected filters, for example a name followed by " (A,
            // B)". With nothing selected it shows only the name.
            String textWithSelection = !presenter.getSelectedFiltersByGroup(group).isEmpty() ? " (" + (TextUtils.join(", ", presenter.getSelectedFiltersByGroup(group))) + ")" : "";

            itemHolder.titleView.setText(textWithoutSelection + textWithSelection);
        }
    }

    private void onItemClick(View bottomDivider, AttributeBO item, int position) {

        if(item.getType() == null){

            // A different group is open, so its children are removed before this one opens.
            if(!(groupAttributesMap.isEmpty()) && !groupAttributesMap.containsKey(item)){

                int index = -1, size = 0;

                // Since the map holds at most one group, index and size end up describing that
                // single open group.
                for(AttributeBO attributeBO : groupAttributesMap.keySet()){
                    if(data.contains(attributeBO)){
                        index = data.indexOf(attributeBO);
                        size = groupAttributesMap.get(attributeBO).size();
                        data.removeAll(groupAttributesMap.get(attributeBO));
                    }
                }

                groupAttributesMap = new HashMap<>();

                // For example, an open group at index 2 with 3 children removes rows 3 to 5. Row 2
                // is then rebound, so it restyles as collapsed.
                notifyItemRangeRemoved(index + 1, size);
                notifyItemChanged(index);

            }

            if(!groupAttributesMap.containsKey(item)){

                List<AttributeBO> attributes = presenter.getAttributeListByGroup(item);

                groupAttributesMap.put(item, attributes);

                // The header's index is looked up again here, because the collapse above may have
                // moved it up.
                data.addAll(data.indexOf(item) + 1, attributes);
                notifyItemRangeInserted(data.indexOf(item) + 1, attributes.size());

                setupBottomGroupDivider(bottomDivider, data.indexOf(item), 0);
            } else {

                int index = data.indexOf(item) + 1;
                int number = groupAttributesMap.get(item).size();

                if(data.contains(item)){
                    // removeAll matches by equals, so every row equal to one of the group's
                    // children is removed.
                    data.removeAll(groupAttributesMap.get(item));
                }

                groupAttributesMap.remove(item);

                notifyItemRangeRemoved(index, number);

                // On collapse the divider is re-evaluated after 400 ms, whereas on expand it is
                // re-evaluated with no delay.
                setupBottomGroupDivider(bottomDivider, data.indexOf(item), 400);
            }

            LinearLayoutManager manager = (LinearLayoutManager) ownRecyclerView.getLayoutManager();
            // Puts the clicked header at the top of the list. This assumes the RecyclerView uses a
            // LinearLayoutManager; any other manager makes the cast fail.
            manager.scrollToPositionWithOffset(data.indexOf(item), 0);
        }
    }

    public class FilterGroupViewHolder extends RecyclerBaseAdapter.BaseViewHolder<AttributeBO>{

        @BindView(R.id.product_filter_title) TextView titleView;
        @BindView(R.id.product_filter_group_arrow) ImageView arrowView;
        @BindView(R.id.product_filter_divider_bottom) View dividerBottomView;
        @BindView(R.id.product_filter_divider_up) View dividerUpView;

        /**
         * The row root is kept as a ViewGroup for background changes and click handling. The
         * constructor cast fails if the inflated root is not a ViewGroup.
         */
        ViewGroup view;

        public FilterGroupViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            this.view = (ViewGroup) view;
        }

        public ViewGroup getView(){
            return view;
        }

    }

    public class FilterChildViewHolder extends RecyclerBaseAdapter.BaseViewHolder<AttributeBO>{

        @BindView(R.id.product_filter_title) TextView titleView;
        @BindView(R.id.product_filter_check) CheckBox tickView;

        ViewGroup view;

        public FilterChildViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            this.view = (ViewGroup)view;
        }

        public ViewGroup getView() {
            return view;
        }
    }
}
