/*
 * Lists shipping method groups, one row per ShippingMethodGroupBO, showing a title, a delivery
 * description, a price and a checkout message. The constructor obtains the Cronos integration
 * manager through the app component, and bindViewHolder then uses it for the delivery date and the
 * price. Each view is filled only if the row's layout contains it, so a layout may leave any of
 * the four out. A boolean resource read once per adapter decides whether a missing delivery date
 * is replaced by a method description.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.dataobject.shippingunique.PriceBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.checkout.anothercheckout.MSpotCheckoutMessageView;

import java.util.List;

import javax.inject.Inject;

public class ShippingMethodGroupsAdapter
        extends RecyclerBaseAdapter<ShippingMethodGroupBO, ShippingMethodGroupsAdapter.ViewHolder> {

    @Inject
    CronosIntegrationManager cronosIntegrationManager;

    /**
     * Read once when the adapter is built, so changing the resource afterwards has no effect on an
     * existing adapter.
     */
    private final boolean showDescriptionWhenCronosNotAvailable = ResourceUtil.getBoolean(R.bool.shipping_methods__show_description_when_cronos_not_available);

    public ShippingMethodGroupsAdapter(List<ShippingMethodGroupBO> items) {
        super(items);
        // Must run in the constructor: bindViewHolder reads cronosIntegrationManager, and that
        // field stays null until this injection sets it.
        DIManager.getAppComponent().inject(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.row_shipping_method_group, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, ShippingMethodGroupBO item, int position) {
        if (holder.title != null)
            holder.title.setText(CompatWrapper.fromHtml(item.getShippingTypeDescription()));
        if (holder.description != null) {
            // The fallback below is tried only when this is null or empty, the flag is set and the
            // group has at least one method. It takes the first method with a non-empty
            // description, skipping blank ones. For example, methods with descriptions "" and
            // "Express" yield "Express".
            String description = cronosIntegrationManager.getDeliveryDate(item.getDeliveryInfo());
            // Without a delivery date, fall back to the first shipping method description
            if (TextUtils.isEmpty(description) && showDescriptionWhenCronosNotAvailable && CollectionExtensions.isNotEmpty(item.getShippingMethods())) {
                for (ShippingMethodBO method : item.getShippingMethods()) {
                    if (!TextUtils.isEmpty(method.getDescription())) {
                        description = method.getDescription();
                        break;
                    }
                }
            }
            // Only null hides the label. An empty date that finds no fallback is still set, and
            // the label stays visible with no text.
            if (description != null)
                holder.description.setText(description);
            ViewUtils.setVisible(description != null, holder.description);
        }
        if (holder.price != null) {
            PriceBO price = cronosIntegrationManager.getPrice(item);
            // Defaults to empty so a missing price clears any text left from an earlier binding;
            // in that case the text color is not touched.
            String priceDescription = "";
            if (price != null) {
                priceDescription = price.getDescription();
                TextViewExtensions.colorByCondition(holder.price, price.getFree(), ResourceUtil.getColor(R.color.cronos_active_color),
                        ResourceUtil.getColor(R.color.black));
            }
            holder.price.setText(priceDescription);
        }
        if (holder.checkoutMessageView != null) {
            // Hidden before the reload, so a recycled row does not keep showing the message from
            // the item it held before.
            holder.checkoutMessageView.setVisibility(View.GONE);
            holder.checkoutMessageView.setItemKind(item.getShippingTypeName());
            holder.checkoutMessageView.reload();
        }
    }

    public static class ViewHolder extends RecyclerBaseAdapter.BaseViewHolder<ShippingMethodGroupBO> {

        @BindView(R.id.shipping_method_group__label__description)
        TextView description;
        @BindView(R.id.shipping_method_group__label__price)
        TextView price;
        @BindView(R.id.shipping_method_group__label__title)
        TextView title;
        @BindView(R.id.shipping_method_group__view__message)
        MSpotCheckoutMessageView checkoutMessageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Attaches the annotated fields; a view missing from the layout leaves its field null.
            ButterKnife.bind(this, itemView);
        }
    }
}
