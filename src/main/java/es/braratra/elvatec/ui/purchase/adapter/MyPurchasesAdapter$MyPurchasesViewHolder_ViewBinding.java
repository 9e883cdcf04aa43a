/*
 * Binds every view field of the purchase-row view holder to its view in an inflated row, and later
 * clears those fields again. The constructor looks up each id in the given row view. The three
 * required lookups (date, amount and number) throw when the layout lacks the id. The optional
 * lookups and the plain findViewById calls leave the field null instead, which is why the adapter
 * null-checks most holder views before touching them. unbind nulls every field and the stored
 * target, so it works only once after construction, and a second call throws.
 */
package es.braratra.elvatec.ui.purchase.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;

public class MyPurchasesAdapter$MyPurchasesViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in; unbind sets it back to null, and that null is what marks
     * the bindings as already cleared.
     */
    private MyPurchasesAdapter.MyPurchasesViewHolder target;

    /**
     * Runs on the UI thread because it reads the view hierarchy of source, which is the row view
     * passed in by the holder's constructor.
     */
    @UiThread
    public MyPurchasesAdapter$MyPurchasesViewHolder_ViewBinding(MyPurchasesAdapter.MyPurchasesViewHolder target, View source) {
        this.target = target;

        // The quoted field name is only used in the exception message when a lookup fails or the
        // found view has the wrong type; an optional lookup with a missing id just yields null.
        target.productImage = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_product_image, "field 'productImage'", SimpleDraweeView.class);
        target.productImageView = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_product__img__product, "field 'productImageView'", ImageView.class);
        // Both row layouts the adapter can inflate end up in this holder, so each of them must
        // contain these three ids, or construction throws.
        target.date = Utils.findRequiredViewAsType(source, R.id.row_my_purchase_date, "field 'date'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.row_my_purchase_amount, "field 'amount'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.row_my_purchase_number, "field 'number'", TextView.class);
        target.type = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_type, "field 'type'", TextView.class);
        target.status = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_status, "field 'status'", TextView.class);
        // Plain findViewById needs no cast because the field is typed View, and it returns null
        // when the id is absent from the row.
        target.statusColumn = source.findViewById(R.id.row_my_purchase_status_column);
        target.statusContainer = source.findViewById(R.id.row_my_purchase__container__status);
        target.labelProductsAmount = Utils.findOptionalViewAsType(source, R.id.row_my_purchase__label__products_amount, "field 'labelProductsAmount'", TextView.class);
        target.labelStimatedDate = Utils.findOptionalViewAsType(source, R.id.row_my_purchase__label__stimated_date, "field 'labelStimatedDate'", TextView.class);
        target.stimatedDateContainer = Utils.findOptionalViewAsType(source, R.id.row_my_purchase__container__date_info, "field 'stimatedDateContainer'", ViewGroup.class);
        target.divider = source.findViewById(R.id.row_my_purchase_divider);
        target.phonePurchase = source.findViewById(R.id.row_my_purchase__container__phone_purchase);
        target.statusIcon = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_status_icon, "field 'statusIcon'", ImageView.class);
        target.paymentName = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_payment_name, "field 'paymentName'", TextView.class);
        target.paymentIcon = source.findViewById(R.id.row_my_purchase_payment_icon);
        target.statusRepayableIcon = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_status_repayable_icon, "field 'statusRepayableIcon'", ImageView.class);
        target.replacementStatus = Utils.findOptionalViewAsType(source, R.id.row_my_purchase__label__replacement, "field 'replacementStatus'", TextView.class);
        target.returnedStatus = Utils.findOptionalViewAsType(source, R.id.row_my_purchase__label__returned, "field 'returnedStatus'", TextView.class);
        target.returnedAddress = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_address, "field 'returnedAddress'", TextView.class);
        target.productImageFromXMedia = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_product_image_xmedia, "field 'productImageFromXMedia'", ImageView.class);
        target.statusIconStd = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_status_icon_std, "field 'statusIconStd'", ImageView.class);
        target.purchaseUnits = Utils.findOptionalViewAsType(source, R.id.row_my_purchase_units, "field 'purchaseUnits'", TextView.class);
        target.purchasePerson = Utils.findOptionalViewAsType(source, R.id.row_my_purchase__label__person, "field 'purchasePerson'", TextView.class);
        target.purchaseImagePresent = Utils.findOptionalViewAsType(source, R.id.row_my_purchase__img__gift_box, "field 'purchaseImagePresent'", ImageView.class);
        // These ids carry a different prefix but are still searched inside the same row view, so
        // they resolve only if that row contains them.
        target.clickAndCollectContainer = source.findViewById(R.id.shipping_adapter__container__click_and_collect);
        target.labelStore = Utils.findOptionalViewAsType(source, R.id.shipping_adapter__label__store, "field 'labelStore'", TextView.class);
        target.collectBtn = source.findViewById(R.id.shipping_adapter__btn__cc);
        target.collectInfoLabel = source.findViewById(R.id.shipping_adapter__label__collect_info);
        target.statusBulletView = source.findViewById(R.id.row_my_purchase__view__status_bullet_color);
        target.dividerDeliveryDate = source.findViewById(R.id.row_my_purchase__view__divider);
        target.receivedRefundTextView = Utils.findOptionalViewAsType(source, R.id.row_my_purchase__label__receive_return, "field 'receivedRefundTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before the views are cleared, so a repeated
        // call finds null and throws instead of clearing twice.
        MyPurchasesAdapter.MyPurchasesViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every reference means the holder no longer keeps the row's views alive once the
        // binding is released.
        target.productImage = null;
        target.productImageView = null;
        target.date = null;
        target.amount = null;
        target.number = null;
        target.type = null;
        target.status = null;
        target.statusColumn = null;
        target.statusContainer = null;
        target.labelProductsAmount = null;
        target.labelStimatedDate = null;
        target.stimatedDateContainer = null;
        target.divider = null;
        target.phonePurchase = null;
        target.statusIcon = null;
        target.paymentName = null;
        target.paymentIcon = null;
        target.statusRepayableIcon = null;
        target.replacementStatus = null;
        target.returnedStatus = null;
        target.returnedAddress = null;
        target.productImageFromXMedia = null;
        target.statusIconStd = null;
        target.purchaseUnits = null;
        target.purchasePerson = null;
        target.purchaseImagePresent = null;
        target.clickAndCollectContainer = null;
        target.labelStore = null;
        target.collectBtn = null;
        target.collectInfoLabel = null;
        target.statusBulletView = null;
        target.dividerDeliveryDate = null;
        target.receivedRefundTextView = null;
    }
}
