/*
 * Shows a list of sizes in a RecyclerView, one row per size, each with the size name and a notify
 * icon. When a row is bound, its look and behaviour follow the size's stock: sizes in stock, or
 * out of stock but marked back-soon or coming-soon, get normal text and a click handler. Other
 * sizes get inactive text and no handler. Taps go to the listener given to the constructor.
 */
package es.braratra.elvatec.ui.product.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class RelatedSizeAdapter extends RecyclerView.Adapter<RelatedSizeAdapter.ViewHolder> {

    private static final String TAG = RelatedSizeAdapter.class.getSimpleName();

    /**
     * The list is held as given, not copied, so its size and order set the item count and
     * positions.
     */
    private List<SizeBO> data;

    private RelatedSizeAdapter.OnItemClickListener onItemClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_related_popup_row_size_name)
        TextView sizeName;

        @BindView(R.id.cv_related_popup_row_size_notify_icon)
        View notifyIconView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * With no stock and back-soon set, the icon shows and the row is clickable in the normal
         * colour. With no stock and neither flag set, the row is greyed out and not clickable.
         */
        public void bind(SizeBO size, OnItemClickListener listener) {

            sizeName.setText(size.getName());

            boolean notifyIcon = !size.hasStock() && (size.isBackSoon() || size.isComingSoon());
            boolean isClickable = size.hasStock() || notifyIcon;

            if (isClickable) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null listener is allowed; taps are then ignored.
                        if (listener != null) {
                            listener.onItemClick(size);
                        }
                    }
                });
                sizeName.setTextColor(ResourceUtil.getColor(R.color.text));
            } else {
                // Recycled rows keep the listener from their last binding, so it must be cleared
                // here.
                itemView.setOnClickListener(null);
                sizeName.setTextColor(ResourceUtil.getColor(R.color.inactive));
            }

            ViewUtils.setVisible(notifyIcon, notifyIconView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SizeBO size);
    }

    /**
     * The listener may be null; the size list must not be, because getItemCount reads its size.
     */
    public RelatedSizeAdapter(List<SizeBO> sizes, OnItemClickListener onItemClickListener) {
        data = sizes;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RelatedSizeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false to inflate keeps the row out of the parent; the RecyclerView adds it
        // later.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_related_popup_row_size, parent, false);
        ButterKnife.bind(this, v);
        return new RelatedSizeAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RelatedSizeAdapter.ViewHolder holder, int position) {
        holder.bind(data.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
