/*
 * Shows filter attributes as color swatches. The swatch images come from a URL generator, and the
 * selection is kept in the shared ModularFilterManager. Each row's view type is the layout
 * resource itself, chosen from label mode or the attribute's selection state, so a selected swatch
 * is inflated from a different layout. Tapping a row toggles its attribute in the manager, rebinds
 * that row and posts a filter-selected event.
 */
package es.braratra.elvatec.ui.widget.filter.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.FilterColorUrlImageGenerator;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import elvatec.sdos.es.imageloader.ImageLoader;
import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class ColorCircleAdapter extends BaseWidgetContentFilterAdapter<AttributeBO, ColorCircleAdapter.DefaultDropDownFilterChildViewHolder> {

    protected Context mContext;
    /**
     * Read when a holder is created and on each view-type query; changing it does not by itself
     * refresh rows already shown.
     */
    private boolean labelMode = false;
    protected List<AttributeBO> data;
    protected ModularFilterManager filterManager;
    private FilterColorUrlImageGenerator mFilterColorUrlImageGenerator;

    public ColorCircleAdapter(Context context, List<AttributeBO> data, FilterColorUrlImageGenerator filterColorUrlImageGenerator) {
        this.data = data;
        mFilterColorUrlImageGenerator = filterColorUrlImageGenerator;
        filterManager = DIManager.getAppComponent().getModularFilterManager();
        mContext = context;
    }

    public void setLabelMode(boolean isEnabled) {
        labelMode = isEnabled;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: in label mode every row uses the label layout. Otherwise an attribute the
        // manager reports as selected gets the selected layout, and the rest get the plain one.
        if (labelMode) {
            return R.layout.row_filter_circle_color_label;
        }
        else {
            AttributeBO data = this.data.get(position);
            if (filterManager.isFilterSelected(data)) {
                return R.layout.row_filter_circle_color_selected;
            } else {
                return R.layout.row_filter_circle_color;
            }
        }
    }

    /**
     * Only swaps the list; the caller must notify the adapter so rows are rebound.
     */
    public void setData(List<AttributeBO> data) {
        this.data = data;
    }

    @Override
    public DefaultDropDownFilterChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource to inflate
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        DefaultDropDownFilterChildViewHolder holder = new DefaultDropDownFilterChildViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(DefaultDropDownFilterChildViewHolder holder, int position) {
        AttributeBO data = this.data.get(position);
        holder.onBind(data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class DefaultDropDownFilterChildViewHolder extends BaseFilterViewHolder<AttributeBO> implements View.OnClickListener {

        @BindView(R.id.product_filter_color)
        ImageView color;

        public DefaultDropDownFilterChildViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The click listener is attached once, when the holder is created, so a holder made in
            // label mode stays unclickable even if the mode is later turned off.
            if (!labelMode) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onBind(AttributeBO data) {

            ImageManager.Options options = new ImageManager.Options();

            //Set circle
            if (ResourceUtil.getBoolean(R.bool.product_list_filters_color_mode_circle)) {
                options.setCropType(new ImageLoader.CropType.Circle());
            }

            String url = mFilterColorUrlImageGenerator.generateImageUrl(data);
            ImageLoaderExtension.loadImage(color, Uri.parse(url), options);

            itemView.setContentDescription(data.getValue());
        }

        @Override
        public void onClick(View v) {

            // A negative adapter position means the holder is no longer tied to an item, as during
            // removal, so the tap is ignored.
            if (getAdapterPosition() < 0) return;

            AttributeBO data = ColorCircleAdapter.this.data.get(getAdapterPosition());
            if (!filterManager.isFilterSelected(data)) {
                filterManager.addSelectedFilter(data);
            } else {
                filterManager.removeSelectedFilter(data);
            }
            // Rebinding the row makes getItemViewType pick the selected or plain layout for the
            // new state.
            notifyItemChanged(getAdapterPosition());
            throwSelectedFilterEvent();
        }
    }


}
