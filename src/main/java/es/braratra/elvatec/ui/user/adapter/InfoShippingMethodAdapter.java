/*
 * Shows a list of shipping methods in a RecyclerView, one row per entry, with the name, a
 * formatted price and an icon picked from the method's kind. onCreateViewHolder inflates a row
 * whose views Holder binds once. onBindViewHolder fills them from the list entry at that position,
 * so the list's order and size are exactly what the screen shows.
 */
package es.braratra.elvatec.ui.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.di.DIManager;

import java.util.List;

public class InfoShippingMethodAdapter extends RecyclerView.Adapter<InfoShippingMethodAdapter.Holder> {

    private List<ShippingMethodBO> datas;

    public InfoShippingMethodAdapter(List<ShippingMethodBO> datas) {
        this.datas = datas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_info_shipping_methods, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ShippingMethodBO bo = datas.get(position);
        holder.title.setText(bo.getName());
        // The price goes through the app-wide format manager from the dependency container, so its
        // currency and number style follow that manager.
        holder.price.setText(DIManager.getAppComponent().getFormatManager().getFormattedPrice(bo.getPrice()));

        setImage(holder, bo);
    }

    /**
     * Kinds other than the four handled clear the icon, so a recycled row shows no icon for them.
     */
    private void setImage(Holder holder, ShippingMethodBO bo) {
        // A null kind throws NullPointerException here, since a switch on a String dereferences
        // it. Delivery rows split on the dbcode: "Express" gets the same-day icon, and any other
        // value, including null, gets the home icon.
        switch (bo.getKind()) {
            case "delivery":
                if ("Express".equals(bo.getDbcode())) {
                    holder.image.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.ic__shipping_info__sameday));
                } else {
                    holder.image.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.ic__shipping_info__home));
                }
                break;
            case "droppoint":
            case "dropbox":
                holder.image.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.ic__shipping_info__droppoint));
                break;
            case "pickup":
                holder.image.setImageDrawable(holder.itemView.getResources().getDrawable(R.drawable.ic__shipping_info__store));
                break;
            default:
                holder.image.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Only swaps the list reference and notifies nothing, so the rows redraw only once the adapter
     * is told of the change.
     */
    public void setData(List<ShippingMethodBO> datas) {
        this.datas = datas;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.shipping_info_row__img__icon)
        ImageView image;
        @BindView(R.id.shipping_info_row__label__title)
        TextView title;
        @BindView(R.id.shipping_info_row__label__price)
        TextView price;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
