/*
 * Shows scanned products in a RecyclerView, inflating one row per ScanBO and filling in its name,
 * reference, scan date and image. The constructor injects the presenter through the app component,
 * and row clicks and deletions are passed on to it. The adapter keeps the list reference it is
 * given, so setData and deleteFromPosition change what getItemCount and binding see; setData
 * itself sends no change notification.
 */
package es.braratra.elvatec.ui.scan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ScanBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;

import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class RecentlyScannedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Inject RecentlyScannedContract.Presenter presenter;

    private List<ScanBO> scanBOs;
    private Context context;


    public RecentlyScannedAdapter(Context context, List<ScanBO> scanBOs) {
        // The presenter must be injected here, before any row click or deletion reaches it.
        DIManager.getAppComponent().inject(this);
        this.context = context;
        this.scanBOs = scanBOs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scan_list, parent, false);
        return new ScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // A null entry skips the block below, so a recycled row keeps the text, image and click
        // listener it last showed.
        final ScanBO scanBO = scanBOs.get(position);

        ScanViewHolder productRecentlyViewHolder = (ScanViewHolder) holder;
        if (scanBO != null) {
            productRecentlyViewHolder.productNameView.setText(scanBO.getName());
            // The line is the localized scan_ref string, a space, then the reference; for example,
            // a label "Ref" and reference 123 give "Ref 123".
            productRecentlyViewHolder.productRefView.setText(context.getString(R.string.scan_ref) + " " + scanBO.getReference());
            productRecentlyViewHolder.scantimeView.setText(scanBO.getDate());
            ImageManager.Options options = new ImageManager.Options();
            options.setUseFade(true);
            ImageLoaderExtension.loadImage(productRecentlyViewHolder.imageView, scanBO.getImage(), options);
            // The lambda captures this row's ScanBO, so a click asks for that product even if the
            // list changes later.
            productRecentlyViewHolder.getView().setOnClickListener(v -> presenter.requestProductDetail(scanBO));

        }

    }

    @Override
    public int getItemCount() {
        return scanBOs.size();
    }


    public void setData(List<ScanBO> scanBOs) {
        this.scanBOs = scanBOs;
    }

    public List<ScanBO> getData() {
        return this.scanBOs;
    }

    public void deleteFromPosition(int position) {
        // Positions past the end and null entries are ignored; a negative position is not screened
        // out here.
        if (position < scanBOs.size() && scanBOs.get(position) != null) {
            String partnumber = scanBOs.get(position).getPartnumber();
            // The presenter gets the part number before the item is removed. notifyItemRemoved
            // then animates only that row, and remove requires a modifiable list.
            presenter.cleanScannedProduct(partnumber);
            scanBOs.remove(position);
            notifyItemRemoved(position);

        }
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter; the row root is cast to
     * ViewGroup, so a non-ViewGroup root would throw.
     */
    public class ScanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.scan_list_row_image) ImageView imageView;
        @BindView(R.id.scan_list_product_name) TextView productNameView;
        @BindView(R.id.scan_list_product_ref) TextView productRefView;
        @BindView(R.id.scan_list_time) TextView scantimeView;

        ViewGroup view;

        public ScanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = (ViewGroup)view;
        }

        public ViewGroup getView() {
            return view;
        }
    }
}
