/*
 * Connects the shipping part of an order summary screen to its fragment. The constructor looks up
 * each view by id, stores most of them in the fragment's fields and attaches debounced click
 * handlers to six views. Two handlers are each shared by two views: onShipContainerClick and
 * onDetailContainerClick. Every lookup is optional, so a layout that lacks an id leaves that field
 * null instead of failing, and fragment code has to null-check these fields. unbind clears the
 * fields and removes the listeners, and it may run only once.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.SummaryDetailView;
import es.braratra.elvatec.ui.widget.SummaryHeaderView;

public class SummaryShippingFragment_ViewBinding implements Unbinder{

    /**
     * Non-null between construction and unbind. unbind treats null as the sign of a second call.
     */
    private SummaryShippingFragment target;

    /**
     * These six fields hold only the views that received click listeners, so that unbind can
     * remove those listeners. They belong to this binding and are separate from the fragment's
     * fields with the same names.
     */
    private View shippingWarningBoxView;
    private View summaryShipDetailContainer;
    private View definedDeliveryDateContainer;
    private View editShippingMethodButton;
    private View shipCardContainerView;
    private View shippingInfoContainer;

    public SummaryShippingFragment_ViewBinding(final SummaryShippingFragment target, View source){
        this.target = target;

        target.rootContainer = source.findViewById(R.id.order_summary__container__root);
        // findOptionalViewAsType returns null when the id is absent but casts the view when it is
        // present. A view of another type at this id therefore fails with an exception that names
        // field 'shipPriceView'.
        target.shipPriceView = Utils.findOptionalViewAsType(source, R.id.order_summary_ship_price, "field 'shipPriceView'", TextView.class);
        target.shipMethodView = Utils.findOptionalViewAsType(source, R.id.order_summary_ship_method, "field 'shipMethodView'", TextView.class);
        target.shipDescriptionView = Utils.findOptionalViewAsType(source, R.id.order_summary_ship_description, "field 'shipDescriptionView'", TextView.class);
        target.viewSummaryHeader = Utils.findOptionalViewAsType(source, R.id.order_summary_shipping__view__header, "field 'viewSummaryHeader'", SummaryHeaderView.class);
        target.viewSummaryDetail = Utils.findOptionalViewAsType(source, R.id.order_summary_shipping__view__detail, "field 'viewSummaryDetail'", SummaryDetailView.class);
        target.shipDeliveryDateContainer = source.findViewById(R.id.order_summary_shipping__container__delivery_date_info);
        target.shipDeliveryDateView = Utils.findOptionalViewAsType(source, R.id.order_summary_delivery_date_info, "field 'shipDeliveryDateView'", TextView.class);
        target.shipDescriptionByLine1View = Utils.findOptionalViewAsType(source, R.id.order_summary_ship_description_byline_1, "field 'shipDescriptionByLine1View'", TextView.class);
        target.shipDescriptionByLine2View = Utils.findOptionalViewAsType(source, R.id.order_summary_ship_description_byline_2, "field 'shipDescriptionByLine2View'", TextView.class);
        target.shipMethodDescriptionView = Utils.findOptionalViewAsType(source, R.id.order_summary_ship_method_description, "field 'shipMethodDescriptionView'", TextView.class);
        target.warningMessageView = Utils.findOptionalViewAsType(source, R.id.shipping_warning_message, "field 'warningMessageView'", TextView.class);
        // The same lookup result is stored on the fragment and also kept here, so the listener can
        // be removed later.
        View shippingWarningBoxView = source.findViewById(R.id.shipping_warning_box);
        target.shippingWarningBoxView = shippingWarningBoxView;
        if(shippingWarningBoxView != null){
            this.shippingWarningBoxView = shippingWarningBoxView;
            shippingWarningBoxView.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    target.onShippingWarningClick();
                }
            });
        }
        target.shippingWarningArrowView = Utils.findOptionalViewAsType(source, R.id.shipping_warning_arrow, "field 'shippingWarningArrowView'", ImageView.class);
        // The fragment's shippingInfoContainer field is bound to shipping_info_container. The
        // local variable and private field of the same name further down hold a different view,
        // order_summary__container__shipping_description_info, which only gets a click handler.
        target.shippingInfoContainer = source.findViewById(R.id.shipping_info_container);
        View summaryShipDetailContainer = source.findViewById(R.id.order_summary_ship_detail_container);
        target.summaryShipDetailContainer = summaryShipDetailContainer;
        if(summaryShipDetailContainer != null){
            this.summaryShipDetailContainer = summaryShipDetailContainer;
            summaryShipDetailContainer.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    target.onDetailContainerClick();
                }
            });
        }
        target.summaryShipSameDayInfo = source.findViewById(R.id.order_summary_info_sameday);
        target.summaryShippingFragmentImgShippingEdit = Utils.findOptionalViewAsType(source, R.id.shipping_fragment_edit_shipping_method_img, "field 'summaryShippingFragmentImgShippingEdit'", ImageView.class);
        target.droppointImage = Utils.findOptionalViewAsType(source, R.id.droppoint__image__logo, "field 'droppointImage'", SimpleDraweeView.class);
        target.labelReviewAddress = source.findViewById(R.id.row_address__label__review_address);
        // The delivery date container is both stored on the fragment and made clickable, so a tap
        // runs onDefinedDeliveryDate.
        View definedDeliveryDateContainer = source.findViewById(R.id.order_summary_ship_ddd__container);
        target.definedDeliveryDateContainer = definedDeliveryDateContainer;
        if(definedDeliveryDateContainer != null){
            this.definedDeliveryDateContainer = definedDeliveryDateContainer;
            definedDeliveryDateContainer.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    target.onDefinedDeliveryDate();
                }
            });
        }
        target.definedDeliveryDateLabel = Utils.findOptionalViewAsType(source, R.id.order_summary_ship_ddd__label__date, "field 'definedDeliveryDateLabel'", TextView.class);
        target.definedDeliveryDateArrow = source.findViewById(R.id.order_summary_ship_ddd__imageview__arrow);
        View editShippingMethodButton = source.findViewById(R.id.order_summary_ship_detail__button__edit);
        target.editShippingMethodButton = editShippingMethodButton;
        if(editShippingMethodButton != null){
            this.editShippingMethodButton = editShippingMethodButton;
            // The edit button and the ship card container both call onShipContainerClick, so a tap
            // on either runs the same handler.
            editShippingMethodButton.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    target.onShipContainerClick();
                }
            });
        }
        // Unlike the other clickable views, this one is never stored on the fragment. Only this
        // binding's private field can reach it.
        View shipCardContainerView = source.findViewById(R.id.order_summary_ship_container);
        if(shipCardContainerView != null){
            this.shipCardContainerView = shipCardContainerView;
            shipCardContainerView.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    target.onShipContainerClick();
                }
            });
        }
        View shippingInfoContainer = source.findViewById(R.id.order_summary__container__shipping_description_info);
        if(shippingInfoContainer != null){
            this.shippingInfoContainer = shippingInfoContainer;
            // Shares onDetailContainerClick with summaryShipDetailContainer, so a tap on either
            // area has the same effect.
            shippingInfoContainer.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View view){
                    target.onDetailContainerClick();
                }
            });
        }
    }

    @Override
    public void unbind(){
        SummaryShippingFragment target = this.target;
        // A second unbind throws here before any field is touched, because the first call already
        // set target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every fragment field the constructor set, so the fragment holds no view
        // references after unbind.
        target.rootContainer = null;
        target.shipPriceView = null;
        target.shipMethodView = null;
        target.shipDescriptionView = null;
        target.viewSummaryHeader = null;
        target.viewSummaryDetail = null;
        target.shipDeliveryDateContainer = null;
        target.shipDeliveryDateView = null;
        target.shipDescriptionByLine1View = null;
        target.shipDescriptionByLine2View = null;
        target.shipMethodDescriptionView = null;
        target.warningMessageView = null;
        target.shippingWarningBoxView = null;
        target.shippingWarningArrowView = null;
        target.shippingInfoContainer = null;
        target.summaryShipDetailContainer = null;
        target.summaryShipSameDayInfo = null;
        target.summaryShippingFragmentImgShippingEdit = null;
        target.droppointImage = null;
        target.labelReviewAddress = null;
        target.definedDeliveryDateContainer = null;
        target.definedDeliveryDateLabel = null;
        target.definedDeliveryDateArrow = null;
        target.editShippingMethodButton = null;

        // Listener removal is skipped for any view that was missing from the layout, mirroring the
        // null checks in the constructor.
        if(shippingWarningBoxView != null){
            shippingWarningBoxView.setOnClickListener(null);
            shippingWarningBoxView = null;
        }
        if(summaryShipDetailContainer != null){
            summaryShipDetailContainer.setOnClickListener(null);
            summaryShipDetailContainer = null;
        }
        if(definedDeliveryDateContainer != null){
            definedDeliveryDateContainer.setOnClickListener(null);
            definedDeliveryDateContainer = null;
        }
        if(editShippingMethodButton != null){
            editShippingMethodButton.setOnClickListener(null);
            editShippingMethodButton = null;
        }
        if(shipCardContainerView != null){
            shipCardContainerView.setOnClickListener(null);
            shipCardContainerView = null;
        }
        if(shippingInfoContainer != null){
            shippingInfoContainer.setOnClickListener(null);
            shippingInfoContainer = null;
        }
    }
}
