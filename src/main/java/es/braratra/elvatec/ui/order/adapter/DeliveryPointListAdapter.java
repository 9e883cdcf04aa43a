/*
 * Shows a list of delivery points, stores and drop points, plus header rows, choosing a layout per
 * item and filling each row from a DeliveryPointBO. getItemViewType gives favourite and search
 * header items their own view types, and onCreateViewHolder inflates the matching layout.
 * bindViewHolder sends point rows to bindHolder with the store or drop-point price, and footer
 * rows to bindFooter. bindHolder sets icon, name, address, distance and price, dims disabled
 * stores, and builds an accessibility content description next to the visible text. Drop-point
 * icon URLs depend on a provider list parsed in the constructor, and tapping a point row hands its
 * item to the AdapterCallback.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.dataobject.shippingunique.PriceBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.location.LocationUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.manager.ImageManager;

public class DeliveryPointListAdapter extends RecyclerBaseAdapter<DeliveryPointBO, DeliveryPointListAdapter.ViewHolder> {

    //region ATTRIBUTES
    private static final int HEADER_FAV = 354252;
    /**
     * Header view types. Each must differ from every other type handled in onCreateViewHolder, or
     * header rows would get the wrong layout.
     */
    private static final int HEADER_SEARCH = 312152;
    /**
     * Pickup type value that marks a physical store. Any other value is treated as a drop point
     * when choosing the icon.
     */
    private static final int STORE = 4;

    private static final float STORE_ENABLED_ALHPA = 1.0f;
    private static final float STORE_DISABLED_ALPHA = 0.15f;

    /**
     * Format string read once when the class loads. getIconUrlByNetworkType fills it with the
     * store's static URL and a provider segment, in that order.
     */
    private static final String DROPPOINT_ICON_PATH = ResourceUtil.getString(R.string.drop_point_icon_path);

    /**
     * Taken from the DI graph at construction and used only for the store static URL in drop-point
     * icon paths.
     */
    private final SessionData sessionData;

    private AdapterCallback mAdapterCallback;
    /**
     * Prices shown on store rows and drop-point rows respectively. Either may be null, which hides
     * the price view on those rows.
     */
    private final PriceBO storePrice;
    private final PriceBO droppointPrice;
    /**
     * Providers whose icon name gets a network type suffix. setUpProviders fills it, and entries
     * are compared against the raw, unformatted provider string.
     */
    private final List<String> providersWithNetworkTypeDescList = new LinkedList<>();
    //endregion

    public interface AdapterCallback {
        /**
         * Receives the DeliveryPointBO of the point row that was tapped.
         */
        void onMethodCallback(DeliveryPointBO deliveryPointBO);
    }

    //region CONSTRUCTOR
    public DeliveryPointListAdapter(List<DeliveryPointBO> items, AdapterCallback mAdapterCallback, PriceBO storePrice, PriceBO droppointPrice) {
        super(items);
        sessionData = DIManager.getAppComponent().getSessionData();
        this.mAdapterCallback = mAdapterCallback;
        this.storePrice = storePrice;
        this.droppointPrice = droppointPrice;
        // Runs in the constructor so the provider list is filled before any row builds a
        // drop-point icon URL.
        setUpProviders();
    }
    //endregion

    //region IMPLEMENTED METHODS

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Header types share HeaderViewHolder with their own layouts. Every other type, including
        // the one below, uses DeliveryPointViewHolder, so its layout must contain the title,
        // price, type image and next image ids or binding throws.
        switch (viewType) {
            case HEADER_FAV:
                holder = new HeaderViewHolder(inflater.inflate(R.layout.row_delivery_point_fav_header, parent, false));
                break;
            case HEADER_SEARCH:
                holder = new HeaderViewHolder(inflater.inflate(R.layout.row_delivery_point_search_header, parent, false));
                break;
            case 52498:
                // Row shown when there is no GPS
                holder = new DeliveryPointViewHolder(inflater.inflate(R.layout.row_no_gps, parent, false));
                break;
            default:
                holder = new DeliveryPointViewHolder(inflater.inflate(R.layout.row_delivery_point, parent, false));
                break;
        }
        return holder;
    }


    @Override
    protected void bindViewHolder(ViewHolder holder, DeliveryPointBO item, int position) {
        // Header holders match neither branch and get nothing bound here. Drop points get
        // droppointPrice, and every other point gets storePrice.
        if (holder instanceof DeliveryPointViewHolder) {
            PriceBO priceBO = (item.isDroppoint()) ? droppointPrice : storePrice;
            bindHolder((DeliveryPointViewHolder) holder, item, priceBO);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        }
    }

    //endregion

    //region HELPER METHODS

    private void bindHolder(DeliveryPointViewHolder holder, DeliveryPointBO item, PriceBO price) {
        // A null item leaves the recycled views untouched. contentDescription collects the same
        // name, address, distance and price text that the row shows.
        if (item != null) {
            StringBuilder contentDescription = new StringBuilder();
            // Stores get the favourite or store pin resource. Other pickup types are drop points,
            // whose icon is either loaded from a URL with the drop pin as placeholder or set to
            // the drop pin directly, depending on a boolean resource.
            if (item.getPickUpType() == STORE) {
                holder.pointTypeImg.setImageResource(item.isFavourite() ? R.drawable.ic_dpl_favourite : R.drawable.ic_pin_store);
                if (item.isFavourite()) {
                    StringBuilderExtensions.addSection(contentDescription, ResourceUtil.getString(R.string.favourite_store));
                }
            } else {
                if (ResourceUtil.getBoolean(R.bool.delivery_point__load_droppoint_image_from_url)) {
                    String photoUrl = getIconUrlByNetworkType(item);
                    ImageManager.Options options = new ImageManager.Options();
                    options.setPlaceholder(R.drawable.ic_pin_drop);
                    ImageLoaderExtension.loadImage(holder.pointTypeImg, photoUrl, options);
                } else {
                    holder.pointTypeImg.setImageResource(R.drawable.ic_pin_drop);
                }
            }

            // Falls back to the provider name when the point has no name.
            if (StringUtils.isNotEmpty(item.getName())) {
                holder.title.setText(item.getName());
                StringBuilderExtensions.addContent(contentDescription, item.getName());
            } else {
                holder.title.setText(item.getProvider());
                StringBuilderExtensions.addContent(contentDescription, item.getProvider());
            }
            
            if (holder.city!=null) {
                // With the full-address flag, address lines are joined by spaces and followed by
                // zip and city. For example, lines ["Main St 5", "2B"], zip 28001 and city Madrid
                // give "Main St 5 2B, 28001 Madrid". Without the flag only the city is shown.
                if (ResourceUtil.getBoolean(R.bool.physical_store_show_full_address)) {
                    String address = "";
                    for (String addressLine : item.getAddressBO().getAddressLines()) {
                        address += addressLine + " ";
                    }
                    address = address.trim() + ", ";
                    address += item.getAddressBO().getZipCode() + " " + item.getAddressBO().getCity();
                    holder.city.setText(address);
                    StringBuilderExtensions.addComma(contentDescription);
                    StringBuilderExtensions.addContent(contentDescription, address);
                } else {
                    holder.city.setText(item.getAddressBO().getCity());
                    StringBuilderExtensions.addComma(contentDescription);
                    StringBuilderExtensions.addContent(contentDescription, item.getAddressBO().getCity());
                }
            }

            // Only stores can show as disabled, and only when the boolean resource allows it and
            // the store is blocked or does not allow pickup. Drop points always take the normal
            // branch.
            boolean showDisabledStore = ResourceUtil.getBoolean(R.bool.should_show_disabled_stores) && item.getPickUpType() == STORE && (item.isBlocked() || !item.isPickUpAllowed());

            // Disabled rows add neither distance nor price to the content description.
            if (showDisabledStore) {
                // Disabled store...
                ViewUtils.setAlpha(STORE_DISABLED_ALPHA, holder.pointTypeImg, holder.title, holder.city);

                // Do not show price in disabled stores
                ViewExtensions.setInvisible(holder.price, true);
                

                // Show 'Store Disabled' sign in distance
                if (holder.distance != null) {
                    ViewExtensions.setVisible(holder.distance, true);
                    holder.distance.setText(ResourceUtil.getString(R.string.store_disabled));
                    holder.distance.setTextColor(ResourceUtil.getColor(R.color.store_disabled));
                }

                holder.imageNext.setImageResource(R.drawable.ic_store_disabled_list);

            } else {
                // Normal store...
                ViewUtils.setAlpha(STORE_ENABLED_ALHPA, holder.pointTypeImg, holder.title, holder.city);

                // Alpha, next icon and distance color are reset here because a recycled holder may
                // last have been bound to a disabled store.
                holder.imageNext.setImageResource(R.drawable.ic_next_store_row);

                if (holder.distance != null) {
                    String distance = LocationUtils.getTravelDistance(item);
                    // An empty travel distance hides the distance view and adds nothing to the
                    // content description.
                    ViewExtensions.setInvisible(holder.distance, TextUtils.isEmpty(distance));
                    holder.distance.setTextColor(ResourceUtil.getColor(R.color.black));

                    if (!TextUtils.isEmpty(distance)) {
                        holder.distance.setText(LocationUtils.getTravelDistance(item));
                        StringBuilderExtensions.addNewLine(contentDescription);
                        StringBuilderExtensions.addSection(contentDescription, ResourceUtil.getString(R.string.distance));
                        StringBuilderExtensions.addContent(contentDescription, distance);
                    }
                }

                // A null price hides the price view. A free price shows the free label in the
                // active color, but the content description still reads the price's own
                // description.
                ViewExtensions.setInvisible(holder.price, price == null);
                if (price != null) {
                    holder.price.setText(isFree(item, price) ? ResourceUtil.getString(R.string.free) : price.getDescription());
                    TextViewExtensions.colorByCondition(holder.price, isFree(item, price), ResourceUtil.getColor(R.color.cronos_active_color), ResourceUtil.getColor(R.color.black));

                    StringBuilderExtensions.addNewLine(contentDescription);
                    StringBuilderExtensions.addSection(contentDescription, ResourceUtil.getString(R.string.price));
                    StringBuilderExtensions.addContent(contentDescription, price.getDescription());
                }

            }
            holder.itemView.setContentDescription(contentDescription.toString());
        }
    }

    /**
     * A point counts as free when the price is marked free or the point reports
     * isFreeShippingByDps.
     */
    private boolean isFree(DeliveryPointBO deliveryPoint, PriceBO price) {
        return price.getFree() || deliveryPoint.isFreeShippingByDps();
    }

    /**
     * Builds the provider segment by removing spaces and lowercasing, so provider "Pick Up" gives
     * "pickup". If the raw provider is in the configured list and the point has network type
     * description "Locker", the segment becomes "pickup_locker". A provider that fails isNotEmpty
     * leaves the segment empty.
     */
    private String getIconUrlByNetworkType(DeliveryPointBO item) {
        // if there isn't provider or provider is empty do not add value to path
        String providerFormat = "";
        String provider = item.getProvider();
        boolean isNotEmpty = StringExtensions.isNotEmpty(provider);
        if (isNotEmpty) {
            providerFormat = provider.replace(" ", "").toLowerCase();
            if (providersWithNetworkTypeDescList.contains(provider) && StringExtensions.isNotEmpty(item.getNetworkTypeDesc())) {
                providerFormat += "_" + item.getNetworkTypeDesc().toLowerCase();
            }
        }
        return String.format(DROPPOINT_ICON_PATH, sessionData.getStore().getStaticUrl(), providerFormat);
    }

    /**
     * Splits the configured value on literal pipe characters, which need escaping in the regex, so
     * "A|B" adds A and B. Entries are not trimmed and must match provider names exactly. A blank
     * value leaves the list empty.
     */
    private void setUpProviders() {
        String providersWithNetworkType = AppConfiguration.getDropPointProvidersThatMustAddDescriptionInIconValue();
        if (StringExtensions.isNotBlank(providersWithNetworkType)) {
            providersWithNetworkTypeDescList.addAll(Arrays.asList(providersWithNetworkType.split("\\|")));
        }
    }

    //endregion

    //region INNER CLASSES

    class ViewHolder extends RecyclerBaseAdapter.BaseViewHolder<DeliveryPointBO> {


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    class FooterViewHolder extends ViewHolder implements View.OnClickListener {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.subtext)
        TextView subtext;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void onBindFooter(ViewHolder viewHolder) {
        if (viewHolder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) viewHolder);
        }
    }

    /**
     * The subtext resource is a format whose single argument is the app brand name.
     */
    private void bindFooter(FooterViewHolder viewHolder) {
        viewHolder.text.setText(R.string.physical_store_gps);
        String appName = ResourceUtil.getString(R.string.app_brand_name);
        viewHolder.subtext.setText(ResourceUtil.getString(R.string.physical_store_gps_subtext, appName));
    }

    class DeliveryPointViewHolder extends ViewHolder implements View.OnClickListener {

        @BindView(R.id.delivery_point_city)
        TextView city;
        @BindView(R.id.delivery_point_title)
        TextView title;
        @BindView(R.id.delivery_point_price)
        TextView price;
        @BindView(R.id.delivery_point__img__type)
        ImageView pointTypeImg;
        @BindView(R.id.delivery_point_distance)
        TextView distance;
        @BindView(R.id.fragment_delivery_point_list__img__next)
        ImageView imageNext;

        public DeliveryPointViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs the base holder's click handling first, then passes this holder's bound item to the
         * callback given to the adapter.
         */
        @Override
        public void onClick(View v) {
            super.onClick(v);
            mAdapterCallback.onMethodCallback(getItem());
        }
    }

    class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.row_delivery_point__label__title)
        TextView text;
        @BindView(R.id.delivery_point_img)
        ImageView img;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //endregion

    @Override
    public int getItemViewType(int position) {
        // Starts from the base type and replaces it for header items. Search is checked last, so
        // an item flagged as both headers gets HEADER_SEARCH.
        int type = super.getItemViewType(position);

        if (getItem(position).isHeaderFav()) {
            type = HEADER_FAV;
        }

        if (getItem(position).isHeaderSearch()) {
            type = HEADER_SEARCH;
        }

        return type;
    }

}
