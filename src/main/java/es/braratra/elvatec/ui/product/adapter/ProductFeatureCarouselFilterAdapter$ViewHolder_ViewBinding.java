/*
 * Binds a carousel row's views into its ViewHolder and sends taps on the more-info icon to
 * moreInfoOnClick. The constructor looks up each view by id in the row and stores it on the
 * holder. unbind later clears those references and the listener, and it may run only once per
 * binding.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductFeatureCarouselFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductFeatureCarouselFilterAdapter.ViewHolder target;

    private View view7f0b06d3;

    public ProductFeatureCarouselFilterAdapter$ViewHolder_ViewBinding(final ProductFeatureCarouselFilterAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemRow = Utils.findRequiredViewAsType(source, R.id.filter_product_feature_carousel__container__item, "field 'itemRow'", CardView.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.filter_product_feature_carousel__img__item, "field 'itemImage'", ImageView.class);
        target.itemTitleLabel = Utils.findRequiredViewAsType(source, R.id.filter_product_feature_carousel__label__title, "field 'itemTitleLabel'", TextView.class);
        // The more-info view is fetched untyped so that the same instance can be cast into the
        // holder field and can also take the click listener. A missing id throws with the quoted
        // description.
        View view = Utils.findRequiredView(source, R.id.filter_product_feature_carousel__img__more_info, "field 'itemMoreInfoImage' and method 'moreInfoOnClick'");
        target.itemMoreInfoImage = Utils.castView(view, R.id.filter_product_feature_carousel__img__more_info, "field 'itemMoreInfoImage'", ImageView.class);
        view7f0b06d3 = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreInfoOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProductFeatureCarouselFilterAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind call hits the exception above instead of
        // touching the views again.
        this.target = null;

        target.itemRow = null;
        target.itemImage = null;
        target.itemTitleLabel = null;
        target.itemMoreInfoImage = null;

        view7f0b06d3.setOnClickListener(null);
        view7f0b06d3 = null;
    }
}
