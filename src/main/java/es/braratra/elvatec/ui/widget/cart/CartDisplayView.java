/*
 * A FrameLayout that inflates a product row layout into itself and fills it through setters:
 * title, subtitle, image, price and quantity, plus status, status icon, reference and size when
 * the layout has those views. Each constructor funnels into init, which inflates getLayout()
 * first, then (outside the layout editor) injects formatManager and sessionData and binds the
 * child view fields, and finally applies an optional subtitle color read from XML attributes. In
 * edit mode nothing is injected or bound, so the setters only work on a view built at runtime.
 * Setters for the optional views check for null, while the others assume their views exist.
 */
package es.braratra.elvatec.ui.widget.cart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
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
import es.braratra.elvatec.util.BookingUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.TintUtils;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * A view containing the basic data required to display a product.
 */
public class CartDisplayView extends FrameLayout {

    /**
     * Kept so setQuantity can resolve the formatted quantity string resource.
     */
    private Context context;

    @BindView(R.id.cv_cart_display_product_title)
    TextView titleView;

    @BindView(R.id.cv_cart_display_product_subtitle)
    TextView subtitleView;

    @BindView(R.id.cv_cart_display_product_image)
    ImageView imageView;

    @BindView(R.id.cv_cart_display_product_status)
    @Nullable
    TextView statusView;

    @BindView(R.id.cv_cart_display_product_status_image)
    @Nullable
    ImageView statusIcon;

    @BindView(R.id.cv_cart_display_product_price)
    TextView priceView;

    @BindView(R.id.cv_cart_display_product_quantity_result)
    TextView quantityView;

    @BindView(R.id.cv_cart_display__label__reference)
    @Nullable
    TextView mReference;

    @BindView(R.id.cv_cart_display__label__size)
    @Nullable
    TextView mSize;

    private int subtitleColor;

    @Inject
    SessionData sessionData;

    @Inject
    FormatManager formatManager;

    public CartDisplayView(Context context) {
        super(context);
        init(context, null);
    }

    public CartDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CartDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        this.context = context;
        // Inflation must come before binding, because the binder looks up the field views among
        // the children added here.
        inflate(context, getLayout(), this);
        if(!isInEditMode()){
            // Supplies formatManager, which setPrice dereferences without a null check.
            DIManager.getAppComponent().inject(this);
            ButterKnife.bind(this);

            // The one-argument constructor passes null attrs, so a view created in code never gets
            // a custom subtitle color.
            if(attrs!=null){
                //Get defined attrs
                TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CartDisplayView);

                //Check which were overridden
                if(a.hasValue(0)){
                    // Index 0 is the first attribute of the CartDisplayView styleable; it is only
                    // read when the XML actually sets it.
                    subtitleColor = a.getColor(0, getDefaultTextColor());
                }
                // Returns the TypedArray to the framework pool, so it must not be read after this
                // line.
                a.recycle();
            }
            //If there is a custom color for the subtitle, set it, else leave the initial value
            if (subtitleColor != 0) {
                subtitleView.setTextColor(subtitleColor);
            }
        }
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public void setReference(String reference){
        // A null reference, or a layout without the reference view, leaves whatever text was shown
        // before.
        if (mReference != null && reference != null) {
            mReference.setText(reference);
        }
    }

    public void setSize(String size) {
        if (mSize != null && size != null) {
            mSize.setText(size);
        }
    }

    public void setSubtitle(String subtitle){
        subtitleView.setText(subtitle);

    }

    public void setSubtitleColorBlack(){
        subtitleView.setTextColor(ResourceUtil.getColor(R.color.text));
    }

    public void setDateAsSubtitle(String date){
        // The date string is parsed with the Spanish-format parser and then re-rendered with the
        // full month name.
        subtitleView.setText(FormatManager.formatDateWithFullMonth(FormatManager.parseDateEs(date)));
    }

    /**
     * The status code is mapped to both a label and a color, so the text and the tinted icon below
     * always share the same status color.
     */
    public void setStatus(Integer statusCode){
        if(statusView != null) {
            statusView.setText(ResourceUtil.getString(BookingUtils.getStatusStringIdByCode(statusCode)));
            statusView.setTextColor(ResourceUtil.getColor(BookingUtils.getStatusColorIdByCode(statusCode)));
        }
        if (statusIcon != null && getContext() != null) {
            Drawable loadingCircleTinted = TintUtils.tintDrawableResource(getContext(),
                    R.drawable.ic_status_in_progress_tint, BookingUtils.getStatusColorIdByCode(statusCode));
            statusIcon.setImageDrawable(loadingCircleTinted);
        }
    }

    public void setPrice(Float price){
        // A null price leaves the previous price text unchanged instead of clearing it.
        if (priceView!=null && price!=null) {
            priceView.setText(formatManager.getFormattedPrice(price));
        }
    }

    public void setImageUri(String imageUri) {

        ImageLoaderExtension.loadImage(imageView, imageUri);

    }

    public void setQuantity(Long quantity) {
        // A missing quantity is displayed as 1; for example setQuantity(null) formats 1L into the
        // quantity string.
        if(quantity == null) quantity = 1L;
        quantityView.setText(
                context.getString(
                        R.string.cart_product_quantity_formatted,
                        quantity));
    }

    /**
     * Unlike the Long overload, this shows the given text as is, with no formatting or default.
     */
    public void setQuantity(String qty){
        quantityView.setText(qty);
    }

    /**
     * Only used as the fallback when reading the subtitle color attribute.
     */
    @SuppressWarnings("WeakerAccess")
    protected int getDefaultTextColor(){
        return getResources().getColor(R.color.text);
    }

    @LayoutRes
    @SuppressWarnings("WeakerAccess")
    protected int getLayout() {
        return R.layout.cv_cart_display_view;
    }


}
