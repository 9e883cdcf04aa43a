/*
 * A FrameLayout that shows one cart product in expanded form: title, reference code, color, size,
 * image, and a combined quantity-and-price line, plus an optional arrow icon and divider that
 * callers can hide. Every constructor calls init, which inflates getLayout() into the view and
 * then, outside the layout editor, injects formatManager and sessionData and binds the child
 * views. In edit mode nothing is bound, so the setters depend on runtime construction. The XML
 * attributes are passed to init, but init does not read them.
 */
package es.braratra.elvatec.ui.widget.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Component that displays a cart product with its reference, color, size, quantity and price.
 */
public class CartExpandedDisplayView extends FrameLayout {

    /**
     * Kept for resolving the quantity-and-price string resource.
     */
    private Context context;

    @BindView(R.id.cv_cart_expanded_display_product_title)
    TextView titleView;

    @BindView(R.id.cv_cart_expanded_display_ref_code)
    TextView refCodeView;

    @BindView(R.id.cv_cart_expanded_display_color)
    TextView colorView;

    @BindView(R.id.cv_cart_expanded_display_size)
    TextView sizeView;

    @BindView(R.id.cv_cart_expanded_display_product_image)
    ImageView imageView;

    @BindView(R.id.cv_cart_expanded_display_quantity_and_price)
    TextView quantityAndPrice;

    @BindView(R.id.cv_cart_expanded_display_row_arrow)
    @Nullable ImageView arrowIcon;

    @BindView(R.id.cv_cart_expanded_display_divider)
    @Nullable View dividerView;

    @Inject
    SessionData sessionData;

    @Inject
    FormatManager formatManager;

    public CartExpandedDisplayView(Context context) {
        super(context);
        init(context, null);
    }

    public CartExpandedDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CartExpandedDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        this.context = context;
        // Must come before binding so the field views exist when they are looked up.
        inflate(context, getLayout(), this);
        if(!isInEditMode()) {
            DIManager.getAppComponent().inject(this);
            ButterKnife.bind(this);
        }
    }

    public void setTitle(String title){
        this.titleView.setText(title);
    }

    public void setRefCode(String refCode){
        refCodeView.setText(refCode);
    }

    /**
     * Quantity defaults to 1, but a null or NaN price stops the update, leaving the previous line
     * unchanged; for example (null, 9.5f) shows quantity 1 with formatManager's rendering of 9.5,
     * while (2L, null) changes nothing.
     */
    public void setQuantityAndPrice(Long quantity, Float price){
        if(quantity == null) quantity = 1L;
        if(price == null || price.isNaN()) return;
        quantityAndPrice.setText(
                context.getString(
                        R.string.cart_product_quantity_and_price_formatted,
                        quantity,
                        formatManager.getFormattedPrice(price)));
    }

    public void setColor(String color){
        colorView.setText(color);
    }

    public void setSize(String size){
        sizeView.setText(size);
    }

    public void setImageUri(String imageUri) {
        ImageLoaderExtension.loadImage(imageView, imageUri);
    }

    @SuppressWarnings("WeakerAccess")
    protected int getDefaultTextColor(){
        return getResources().getColor(R.color.text);
    }

    @LayoutRes
    @SuppressWarnings("WeakerAccess")
    protected int getLayout(){
        return R.layout.cv_cart_expanded_display_view;
    }

    /**
     * GONE also frees the icon's layout space; when the layout has no arrow this does nothing.
     */
    public void hideArrowIcon(){
        if(arrowIcon != null) {
            arrowIcon.setVisibility(GONE);
        }
    }

    /**
     * Does nothing if the layout defines no divider.
     */
    public void hideDividerView(){
        if (dividerView != null) {
            dividerView.setVisibility(GONE);
        }
    }

}
