/*
 * Lays out a titled group of payment-method images in a flexbox and reports taps on them through
 * an optional listener. setPaymentMethodList takes the title from the first method's kind and adds
 * one image view per method. Each image is loaded from a path joined from the caller's prefix and
 * the multimedia manager's image path. Each click handler reads the listener field when tapped, so
 * a listener set after the list still receives clicks.
 */
package es.braratra.elvatec.ui.widget.paymentmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class PaymentMethodGroupView extends LinearLayout {

    private Context context;
    /**
     * Only set through the setter, which ignores null, so once assigned it cannot be cleared that
     * way.
     */
    private PaymentMethodGroupItemListener mListener;

    @BindView(R.id.payment_group__title)
    TextView titleView;
    @BindView(R.id.payment_group__payment_methods_container)
    FlexboxLayout paymentMethodsContainer;


    public PaymentMethodGroupView(Context context) {
        super(context);
        init(context);
    }

    public PaymentMethodGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaymentMethodGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View.inflate(context, R.layout.widget_payment_method_group, this);
        // In the layout editor binding is skipped, leaving titleView and paymentMethodsContainer
        // null; the null checks in setPaymentMethodList rely on this.
        if (!isInEditMode())
            ButterKnife.bind(this);
    }

    public void setPaymentMethodGroupItemListener(PaymentMethodGroupItemListener listener){
        if(listener != null){
            this.mListener = listener;
        }
    }

    public void setPaymentMethodList(String imageTypePath, List<PaymentMethodBO> paymentMethodBOList) {
        // An empty list leaves the title unchanged but passes the container check below, adding no
        // images.
        if (titleView != null && paymentMethodBOList != null && !paymentMethodBOList.isEmpty())
            titleView.setText(getTitleByPaymentMethodKind(paymentMethodBOList.get(0)));
        if (paymentMethodsContainer != null && paymentMethodBOList != null) {
            for (final PaymentMethodBO paymentMethodBO : paymentMethodBOList) {
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added explicitly below; existing children are never removed, so each call
                // appends.
                SimpleDraweeView paymentMethodImageView = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.row_payment_method_image, paymentMethodsContainer, false);
                paymentMethodImageView.setContentDescription(paymentMethodBO.getType());
                String image = DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentMethodBO);
                // The prefix and image path are concatenated with no separator, so imageTypePath
                // must carry any trailing slash.
                ImageLoaderExtension.loadImage(paymentMethodImageView, imageTypePath + image);
                paymentMethodImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mListener != null){
                            mListener.onPaymentMethodClicked(paymentMethodBO);
                        }
                    }
                });
                paymentMethodsContainer.addView(paymentMethodImageView);
            }
        }
    }

    private String getTitleByPaymentMethodKind(PaymentMethodBO paymentMethodBO) {
        if (paymentMethodBO == null)
            return ResourceUtil.getString(R.string.wallet_add_new_card);
        // getKind() must be non-null here, since a switch on a null String throws
        // NullPointerException; unknown kinds fall back to the add-card string.
        switch (paymentMethodBO.getKind()) {
            // Installment and plain credit-card kinds share the bank-card title.
            case "credit_card_installments":
            case "credit_card":
                return ResourceUtil.getString(R.string.my_wallent_bank_card);
            case "affinity":
                return ResourceUtil.getString(R.string.my_wallent_affinity);
            default:
                return ResourceUtil.getString(R.string.wallet_add_new_card);
        }
    }


    public interface PaymentMethodGroupItemListener {
        void onPaymentMethodClicked(PaymentMethodBO paymentMethodBO);
    }
}
