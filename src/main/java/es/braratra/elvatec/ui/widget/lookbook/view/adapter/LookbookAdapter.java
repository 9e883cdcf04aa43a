/*
 * Shows the looks of one lookbook category in a RecyclerView, one row per ProductBundleBO. setData
 * replaces the list and redraws everything. Each bind sets the look's name, asks MultimediaManager
 * for a grid image URL and loads it, then sets a click handler. A tap records lookbook analytics
 * through AnalyticsManager and opens ProductDetailActivity in single-product mode for that look.
 * Both managers are injected in the constructor, so DIManager must already have an app component
 * when the adapter is built.
 */
package es.braratra.elvatec.ui.widget.lookbook.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * The looks of a lookbook category, one full-width image per look; a tap opens the look's detail,
 * tracked as a look of the category.
 */
public class LookbookAdapter extends RecyclerView.Adapter<LookbookAdapter.LookViewHolder> {

    @Inject
    MultimediaManager multimediaManager;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * The adapter's own list. setData copies the caller's items into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<ProductBundleBO> looks = new ArrayList<>();
    private final CategoryBO category;

    public LookbookAdapter(CategoryBO category) {
        DIManager.getAppComponent().inject(this);
        this.category = category;
    }

    /**
     * A null list empties the adapter. notifyDataSetChanged redraws every row because no
     * difference between the old and new lists is computed.
     */
    public void setData(List<ProductBundleBO> products) {
        looks.clear();
        if (products != null) {
            looks.addAll(products);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lookbook, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LookViewHolder holder, int position) {
        ProductBundleBO look = looks.get(position);
        holder.name.setText(look.getName());
        // The image view is passed along with the look and the page location. A null result means
        // no image URL is available for this look.
        String imageUrl = multimediaManager.getProductGridImageUrl(look, XMediaLocation.CATEGORY_PAGE, holder.image);
        if (imageUrl != null) {
            ImageLoaderExtension.loadImage(holder.image, imageUrl);
        } else {
            // Clearing the drawable stops a recycled row from showing the previous look's image.
            holder.image.setImageDrawable(null);
        }
        // A new listener is set on each bind so that a recycled row opens the look now bound to
        // it, not an earlier one.
        holder.itemView.setOnClickListener(v -> onLookClick(v, look));
    }

    private void onLookClick(View view, ProductBundleBO look) {
        // Without an id there is no product to open, so the tap does nothing and no analytics are
        // recorded.
        if (look.getId() == null) {
            return;
        }
        // Analytics state is set before the detail screen starts. The category name is null when
        // the adapter was built without a category.
        analyticsManager.setLookBook(true);
        analyticsManager.setLookBookCategory(category != null ? category.getName() : null);
        analyticsManager.setLookBookKey(look.getProductReference());
        ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode arguments =
                new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(look.getId(), look.getDefaultColorId(), ProcedenceAnalyticList.LOOKBOOK);
        ProductDetailActivity.startInSingleProductMode(new ProductDetailActivity.ProductDetailActivityStarter<>(new AndroidArguments.StartActivity(view.getContext()), arguments));
    }

    @Override
    public int getItemCount() {
        return looks.size();
    }

    static class LookViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        LookViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.row_lookbook__img__look);
            name = itemView.findViewById(R.id.row_lookbook__label__name);
        }
    }
}
