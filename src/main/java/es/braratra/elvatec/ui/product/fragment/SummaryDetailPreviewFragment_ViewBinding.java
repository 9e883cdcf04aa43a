/*
 * Binds a product summary preview's views to SummaryDetailPreviewFragment: a product image, a
 * close button, four text labels and a color view. Clicks on the image go to onImageClick and
 * clicks on the close button go to onCloseButtonClick. Every lookup is required, so a missing id
 * or a wrong view type fails during construction. unbind nulls the fragment's view fields, then
 * removes the two click listeners through this binding's own copies of those views, then releases
 * the base binding.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class SummaryDetailPreviewFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SummaryDetailPreviewFragment target;

    private View view7f0b049d;

    private View view7f0b04a1;

    public SummaryDetailPreviewFragment_ViewBinding(final SummaryDetailPreviewFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click handler. The description string names
        // both uses, so a failure message points at each.
        view = Utils.findRequiredView(source, R.id.summary_detail_preview__img__product_image, "field 'productImage' and method 'onImageClick'");
        // castView checks the found view against ImageView and throws if the layout holds a
        // different type.
        target.productImage = Utils.castView(view, R.id.summary_detail_preview__img__product_image, "field 'productImage'", ImageView.class);
        // Kept here so unbind can still detach the listener after the fragment's productImage
        // field has been nulled.
        view7f0b04a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.summary_detail_preview__button__close, "field 'closeButton' and method 'onCloseButtonClick'");
        target.closeButton = Utils.castView(view, R.id.summary_detail_preview__button__close, "field 'closeButton'", ImageButton.class);
        view7f0b049d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClick();
            }
        });
        // The remaining views only display data and get no listeners, so unbind only nulls them.
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.summary_detail_preview__label__title, "field 'titleLabel'", TextView.class);
        target.referenceLabel = Utils.findRequiredViewAsType(source, R.id.summary_detail_preview__label__reference, "field 'referenceLabel'", TextView.class);
        target.priceLabel = Utils.findRequiredViewAsType(source, R.id.summary_detail_preview__label__price, "field 'priceLabel'", TextView.class);
        target.sizeLabel = Utils.findRequiredViewAsType(source, R.id.summary_detail_preview__label__size, "field 'sizeLabel'", TextView.class);
        target.colorView = Utils.findRequiredViewAsType(source, R.id.summary_detail_preview__view__color, "field 'colorView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SummaryDetailPreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productImage = null;
        target.closeButton = null;
        target.titleLabel = null;
        target.referenceLabel = null;
        target.priceLabel = null;
        target.sizeLabel = null;
        target.colorView = null;

        // There is no null check here: the constructor either set both clickable views or threw,
        // so they are non-null whenever target was.
        view7f0b04a1.setOnClickListener(null);
        view7f0b04a1 = null;
        view7f0b049d.setOnClickListener(null);
        view7f0b049d = null;

        super.unbind();
    }
}
