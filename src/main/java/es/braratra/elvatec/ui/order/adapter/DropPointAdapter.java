/*
 * Shows drop points in a RecyclerView list with an optional footer row. Each row is filled with
 * address, contact, distance, opening hours and a favourite icon, and a spoken description is
 * built for accessibility. There are two data modes: setData for a plain list and setSearchData
 * for search results. Each of these calls, like setUserLocation, recomputes whether the footer is
 * shown. The footer explains either a missing location or an empty search. Row taps go to the
 * inner view holder, which forwards favourite and selection actions to the injected presenter or
 * opens the drop point form.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.order.activity.DroppointFormActivity;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.location.LocationUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Adapter that shows a list of drop points.
 */
public class DropPointAdapter extends RecyclerBaseAdapter<DropPointBO, DropPointAdapter.DropPointViewHolder> {


    /**
     * Multiplier from metres to kilometres used by calculateDistanceToDropPoint; for example, 1500
     * m times 0.001 gives 1.5.
     */
    public static final double METER_TO_KILOMETER_FACTOR = 0.001;
    /**
     * Threshold in metres between the metre and kilometre formats. Exactly 1000 m uses kilometres
     * in calculateDistanceToDropPoint (which tests below the threshold) but metres in
     * bindViewHolder (which tests above it).
     */
    public static final double DISTANCE_ONE_KM = 1000;

    /**
     * Receives favourite toggles and address selections from the holder. It is filled by the
     * injection in the constructors.
     */
    @Inject
    SelectDropPointContract.Presenter presenter;

    /**
     * Device location used for distances. Null means unknown: distances are then not computed, and
     * outside search mode the no-location footer is shown.
     */
    private Location userLocation;
    /**
     * True after setSearchData and false after setData. It selects both the footer condition and
     * the footer wording.
     */
    private boolean searchData = false;
    @Inject
    MultimediaManager multimediaManager;

    /**
     * Injection runs in each constructor, so presenter and multimediaManager are set before any
     * row binds.
     */
    public DropPointAdapter(List<DropPointBO> data) {
        super(data);
        DIManager.getAppComponent().inject(this);
    }

    public DropPointAdapter(List<DropPointBO> data, Location userLocation) {
        super(data);
        DIManager.getAppComponent().inject(this);
        this.userLocation = userLocation;
    }

    /**
     * Footer visibility depends on the location, so it is recomputed whenever the location
     * changes.
     */
    public void setUserLocation(Location userLocation) {
        this.userLocation = userLocation;
        checkFooter();
    }

    public Location getUserLocation() {
        return userLocation;
    }

    public boolean isSearchData() {
        return searchData;
    }

    /**
     * Leaves search mode and recomputes the footer for the new list.
     */
    @Override
    public void setData(final List<DropPointBO> data) {
        super.setData(data);
        searchData = false;
        checkFooter();
    }

    /**
     * The flag is set before the data, so the footer check and the footer text both use search
     * mode.
     */
    public void setSearchData(final List<DropPointBO> data) {
        searchData = true;
        super.setData(data);
        checkFooter();
    }

    /**
     * The footer shows in plain mode when the location is unknown, or in search mode when the
     * search returned nothing. For example, a search with 0 results shows it and one with 3 does
     * not. The footer is switched off before getItemCount is read.
     */
    private void checkFooter() {
        enableFooter(false);
        enableFooter((!searchData && userLocation == null) || (searchData && getItemCount() == 0));
    }

    @Override
    public DropPointAdapter.DropPointViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // footer view type
        if (viewType == 52498) {
            return new DropPointViewHolder(inflater.inflate(R.layout.row_no_gps, parent, false));
        } else {
            return new DropPointViewHolder(inflater.inflate(R.layout.row_drop_point, parent, false));
        }
    }

    /**
     * Fills a row and builds rowContentDescription in display order: provider, favourite note,
     * city, name and street, then distance and travel time, then the network type. The builder is
     * handed to setupAccessibilityForRow at the end. A null item leaves the row untouched. The
     * distance text can be written several times; the last applicable write wins. That is
     * calculateDistanceToDropPoint whenever a location is known, otherwise the travel-time text or
     * an empty string.
     */
    @Override
    protected void bindViewHolder(final DropPointViewHolder holder, final DropPointBO item, final int position) {
        StringBuilder rowContentDescription = new StringBuilder();

        if (item != null) {

            // The provider opens the spoken description only in layouts that have a logo view.
            if (holder.droppointLogo != null) {
                multimediaManager.setImagesDroppoint(holder.droppointLogo, item.getNetworkTypeDesc(), item.getProvider());
                String dropPoint = item.getProvider();

                if (dropPoint != null) {
                    StringBuilderExtensions.addContent(rowContentDescription, dropPoint);
                    StringBuilderExtensions.addNewLine(rowContentDescription);
                }
            }

            if (item.isFavourite()) {
                StringBuilderExtensions.addSection(rowContentDescription, ResourceUtil.getString(R.string.favourite_droppoint));
            }

            // setTextSafely handles views that may be absent. Provider, address and phone are also
            // hidden when their value is empty.
            KotlinCompat.setTextSafely(holder.droppointProvider, item.getProvider());
            KotlinCompat.setTextSafely(holder.droppointAddress, item.getStreet());
            ViewUtils.setVisible(!TextUtils.isEmpty(item.getProvider()), holder.droppointProvider);
            ViewUtils.setVisible(!TextUtils.isEmpty(item.getStreet()), holder.droppointAddress);

            // With this flag on, the city label reads zip code, a dash, then city; for example,
            // zip 28001 and city Madrid give 28001-Madrid.
            if (ResourceUtil.getBoolean(R.bool.droppoint_city_includes_zipcode)){
                KotlinCompat.setTextSafely(holder.droppointCity, item.getZipCode() + "-" + item.getCity());
            }else {
                KotlinCompat.setTextSafely(holder.droppointCity, item.getCity());
            }
            KotlinCompat.setTextSafely(holder.dropPointLabelPhone, item.getTelephone());
            ViewUtils.setVisible(!TextUtils.isEmpty(item.getTelephone()), holder.dropPointLabelPhone);

            // City, name and street are joined by commas in the spoken text, after any provider
            // and favourite sections.
            StringBuilderExtensions.addContent(rowContentDescription, item.getCity());
            StringBuilderExtensions.addComma(rowContentDescription);
            StringBuilderExtensions.addContent(rowContentDescription, item.getName());
            StringBuilderExtensions.addComma(rowContentDescription);
            StringBuilderExtensions.addContent(rowContentDescription, item.getStreet());

            // droppointName is used without a null check, so every data row layout must contain
            // it.
            holder.droppointName.setText(item.getName());

            // The icon is the filled or empty variant depending on favourite state, with
            // brand-specific drawables. When the off-icon flag is false, non-favourite icons are
            // hidden too: one brand uses INVISIBLE to keep the space, the others use GONE.
            if (holder.droppointFav != null) {
                if (ResourceUtil.getBoolean(R.bool.activity_phisical_stores_off_favorite_icon)) {
                    if (BrandsUtils.isMassimo()) {
                        holder.droppointFav.setImageResource(item.isFavourite() ? R.drawable.ic_star_filled_m : R.drawable.ic_star_m);
                    } else {
                        holder.droppointFav.setImageResource(item.isFavourite() ? R.drawable.ic_fav_physical_store : R.drawable.ic_fav_physical_store_off);
                    }
                } else {
                    if (BrandsUtils.isMassimo()) {
                        holder.droppointFav.setImageResource(item.isFavourite() ? R.drawable.ic_star_filled_m : R.drawable.ic_star_m);
                    } else {
                        holder.droppointFav.setImageResource(item.isFavourite() ? R.drawable.ic_fav_physical_store : R.drawable.ic_fav_physical_store_off);
                    }
                    if (BrandsUtils.isMassimo()) {
                        holder.droppointFav.setVisibility(item.isFavourite() ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        holder.droppointFav.setVisibility(item.isFavourite() ? View.VISIBLE : View.GONE);
                    }
                }
            }

            // Generic hours are an initial value; the per-day hours further down replace them when
            // available.
            if (holder.droppointOpeningHours != null) {
                holder.droppointOpeningHours.setText(item.getGenericOpeningHours());
            }

            // With travel times enabled, the distance text comes from
            // LocationUtils.getTravelDistance. An empty result hides the distance, the time and
            // the divider together.
            if (ResourceUtil.getBoolean(R.bool.physical_store_show_travel_time)) {
                String travelDistance = LocationUtils.getTravelDistance(item);

                if (!TextUtils.isEmpty(travelDistance)) {
                    holder.droppointDistance.setVisibility(View.VISIBLE);
                    holder.droppointDistance.setText(travelDistance);

                    StringBuilderExtensions.addNewLine(rowContentDescription);
                    StringBuilderExtensions.addSection(rowContentDescription, ResourceUtil.getString(R.string.distance));
                    StringBuilderExtensions.addContent(rowContentDescription, travelDistance);

                    // The travel time and its divider are shown only together with a non-empty
                    // distance. Without a travel time they are hidden.
                    if (!TextUtils.isEmpty(item.getTravelTime())) {
                        holder.droppointTime.setVisibility(View.VISIBLE);
                        holder.droppointTravelDivider.setVisibility(View.VISIBLE);

                        holder.droppointTime.setText(item.getTravelTime());
                        StringBuilderExtensions.addComma(rowContentDescription);
                        StringBuilderExtensions.addContent(rowContentDescription, item.getTravelTime());
                    } else {
                        holder.droppointTime.setVisibility(View.GONE);
                        holder.droppointTravelDivider.setVisibility(View.GONE);
                    }

                } else {
                    holder.droppointDistance.setVisibility(View.GONE);
                    holder.droppointTime.setVisibility(View.GONE);
                    holder.droppointTravelDivider.setVisibility(View.GONE);
                }

            } else if (userLocation != null && item.getPosition() != null) {
                Location loc = new Location("user");
                loc.setLongitude(item.getLongitude());
                loc.setLatitude(item.getLatitude());

                float distance = loc.distanceTo(userLocation);
                int store_distance_literal = 0;
                if (distance > DISTANCE_ONE_KM) {
                    distance /= 1000;
                    store_distance_literal = R.string.to_distance_of_km;
                } else {
                    store_distance_literal = R.string.to_distance_of_m;
                }

                StringBuilderExtensions.addNewLine(rowContentDescription);
                StringBuilderExtensions.addSection(rowContentDescription, ResourceUtil.getString(R.string.distance));
                StringBuilderExtensions.addContent(rowContentDescription, ResourceUtil.getString(store_distance_literal, distance));

                holder.droppointDistance.setText(ResourceUtil.getString(store_distance_literal, distance));
            } else {
                // With no location or no drop point position, the distance text is cleared.
                holder.droppointDistance.setText("");
            }

            // The same straight-line distance is recomputed whenever a location and position
            // exist. In travel-time mode this overwrites the travel text shown above but not its
            // spoken part.
            if (userLocation != null && item.getPosition() != null) {
                Location loc = new Location("user");
                loc.setLongitude(item.getLongitude());
                loc.setLatitude(item.getLatitude());

                float distance = loc.distanceTo(userLocation);
                int store_distance_literal = 0;
                if (distance > DISTANCE_ONE_KM) {
                    distance /= 1000;
                    store_distance_literal = R.string.to_distance_of_km;
                } else {
                    store_distance_literal = R.string.to_distance_of_m;
                }
                holder.droppointDistance.setText(ResourceUtil.getString(store_distance_literal, distance));
            } else if (!ResourceUtil.getBoolean(R.bool.physical_store_show_travel_time)) {
                holder.droppointDistance.setText("");
            }

            // Rows start collapsed, with a grey detail toggle and a hidden panel, because a
            // recycled holder may still show a panel opened for another item.
            if (holder.droppointDetail != null) {
                holder.droppointDetail.setTextColor(ResourceUtil.getColor(R.color.gray_mid));
            }
            if (holder.detailPanel != null) {
                holder.detailPanel.setVisibility(View.GONE);
            }

            // The network-type badge is shown only for one type name, compared case-insensitively,
            // and that name is appended to the spoken text.
            if (holder.mImageViewCityPaq != null) {
                String cityPaqType = item.getNetworkTypeDesc();
                if ("CityPaq".equalsIgnoreCase(cityPaqType)) {
                    StringBuilderExtensions.addNewLine(rowContentDescription);
                    StringBuilderExtensions.addContent(rowContentDescription, cityPaqType);
                    holder.mImageViewCityPaq.setVisibility(View.VISIBLE);
                } else {
                    holder.mImageViewCityPaq.setVisibility(View.GONE);
                }
            }
            // Select and detail are announced as buttons to accessibility services.
            if (holder.droppointSelect != null) {
                AccessibilityHelper.simulateElementAsButtonForAccessibility(holder.droppointSelect);
            }
            if (holder.droppointDetail != null) {
                holder.droppointDetail.setContentDescription(ResourceUtil.getString(R.string.expand_details));
                AccessibilityHelper.simulateElementAsButtonForAccessibility(holder.droppointDetail);
            }

            // With per-day hours, the label shows the text after the first ": " in the value from
            // StoreUtils.getTimeByNumberDay; for example, "Monday: 9:00-21:00" gives "9:00-21:00".
            // The state label is set only here: green "open" text, or red "closed" text with a
            // trailing colon when StoreUtils.isStoreOpen is false.
            if (holder.droppointOpeningHours != null && item.getOpeningHours() != null) {
                ViewUtils.setVisible(true, holder.droppointOpeningHours);
                String timeByDay = StoreUtils.getTimeByNumberDay(item.getOpeningHours());
                if (!TextUtils.isEmpty(timeByDay) && timeByDay.split(": ").length > 1) {
                    holder.droppointOpeningHours.setText(StoreUtils.getTimeByNumberDay(item.getOpeningHours()).split(": ")[1]);

                    String status = ResourceUtil.getString(R.string.open);
                    int color = ResourceUtil.getColor(R.color.green);

                    if (holder.state != null) {
                        if (!StoreUtils.isStoreOpen(item.getOpeningHours())) {
                            status = String.format("%s:", ResourceUtil.getString(R.string.chedules_closed));
                            color = ResourceUtil.getColor(R.color.red);
                        }
                        holder.state.setTextColor(color);
                        holder.state.setText(status);
                    }
                }
            } else if (item.getGenericOpeningHours() != null) {
                ViewUtils.setVisible(false, holder.droppointOpeningHours);
            }

            // This is the final distance write: whenever a location is known, it replaces the
            // earlier text. It is not added to the spoken description.
            if (holder.droppointDistance != null && userLocation != null) {
                holder.droppointDistance.setText(calculateDistanceToDropPoint(item));
            }
            setupAccessibilityForRow(holder, item, rowContentDescription);

        }
    }

    /**
     * Straight-line distance from the user location to the drop point coordinates. Below 1000 m it
     * is formatted with the m string; otherwise it is converted, so 1500 m passes 1.5 to the km
     * string. When show_distance_of_km_literal is true, the result is wrapped in
     * to_a_distance_of_x_km. Requires userLocation to be non-null, which the caller checks first.
     */
    private String calculateDistanceToDropPoint(DropPointBO item) {
        Location dropPointLocation = new Location("");
        dropPointLocation.setLatitude(item.getLatitude());
        dropPointLocation.setLongitude(item.getLongitude());
        String distanceString;
        Float distance = userLocation.distanceTo(dropPointLocation);
        if (distance < DISTANCE_ONE_KM) {
            distanceString = String.format(Locale.getDefault(), ResourceUtil.getString(R.string.m), distance);
        } else {
            distanceString = String.format(Locale.getDefault(), ResourceUtil.getString(R.string.km), distance * METER_TO_KILOMETER_FACTOR);
        }
        if (ResourceUtil.getBoolean(R.bool.show_distance_of_km_literal)){
            distanceString = String.format(Locale.getDefault(), ResourceUtil.getString(R.string.to_a_distance_of_x_km), distanceString);
        }
        return distanceString;
    }

    /**
     * When accessibility is on and the row has a favourite view, the icon is removed from the
     * accessibility tree. The whole row then speaks the built description, and favourite rows get
     * a custom action that calls holder.onFav. Otherwise the description is set directly on the
     * row.
     */
    private void setupAccessibilityForRow(final DropPointViewHolder holder, DropPointBO item, StringBuilder rowContentDescription) {
        if (AccessibilityHelper.isAccessibilityEnabled(holder.itemView.getContext()) && holder.droppointFav != null) {
            holder.droppointFav.setContentDescription(null);
            holder.droppointFav.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            holder.itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                                                         @Override
                                                         public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                                                             super.onInitializeAccessibilityNodeInfo(host, info);
                                                             // The builder is read on each node query and is no
                                                             // longer changed after binding, so it speaks the
                                                             // final row text.
                                                             info.setContentDescription(rowContentDescription.toString());

                                                             AccessibilityNodeInfo.AccessibilityAction customAction =
                                                                     getAccessibilityAction(item);
                                                             if (customAction != null)
                                                                 info.addAction(customAction);
                                                         }

                                                         @Override
                                                         public boolean performAccessibilityAction(View host, int action, Bundle args) {
                                                             // Only the custom remove action is handled here; any
                                                             // other action falls through to the default
                                                             // behaviour.
                                                             if (action == R.id.remove_droppoint_from_favourite) {
                                                                 holder.onFav();
                                                                 return true;
                                                             }
                                                             return super.performAccessibilityAction(host, action, args);
                                                         }
                                                     }

            );
        } else {
            holder.itemView.setContentDescription(rowContentDescription);
        }
    }

    /**
     * Only favourite items get the remove action; returning null means no action is added.
     */
    private AccessibilityNodeInfo.AccessibilityAction getAccessibilityAction(DropPointBO item) {
        return item != null && item.isFavourite() ? new AccessibilityNodeInfo.AccessibilityAction(R.id.remove_droppoint_from_favourite,
                ResourceUtil.getString(R.string.remove_from_favorites)) : null;
    }

    @Override
    protected void onBindFooter(DropPointViewHolder holder) {
        if (searchData) {
            holder.text.setText(R.string.physical_store_search_text);
            holder.subtext.setText(R.string.physical_store_search_subtext);
        } else {
            holder.text.setText(R.string.physical_store_gps);
            holder.subtext.setText(ResourceUtil.getString(R.string.physical_store_gps_subtext, ResourceUtil
                    .getString(R.string.app_brand_name)));
        }
    }

    /**
     * One holder class serves data rows and the footer, so many fields are null depending on which
     * layout was inflated.
     */
    class DropPointViewHolder extends BaseViewHolder<DropPointBO> {

        @BindView(R.id.droppoint_name)
        TextView droppointName;

        @BindView(R.id.droppoint_provider)
        TextView droppointProvider;

        @BindView(R.id.droppoint_address)
        TextView droppointAddress;

        @BindView(R.id.droppoint_city)
        TextView droppointCity;

        @BindView(R.id.droppoint_distance)
        TextView droppointDistance;

        @BindView(R.id.droppoint__label__schedule)
        TextView droppointOpeningHours;

        @BindView(R.id.droppoint_time)
        TextView droppointTime;

        @BindView(R.id.droppoint_travel_divider)
        View droppointTravelDivider;

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.droppoint_select)
        TextView droppointSelect;

        @BindView(R.id.subtext)
        TextView subtext;

        @BindView(R.id.droppoint_fav)
        ImageView droppointFav;

        @BindView(R.id.droppoint_detail_panel)
        View detailPanel;

        @BindView(R.id.droppoint_detail)
        TextView droppointDetail;

        @BindView(R.id.droppoint_adapter__img__citpaq)
        ImageView mImageViewCityPaq;

        @BindView(R.id.droppoint_adapter__label__phone)
        TextView dropPointLabelPhone;

        @BindView(R.id.droppoint__image__logo)
        SimpleDraweeView droppointLogo;

        @BindView(R.id.physical_store__label__state)
        TextView state;

        @BindView(R.id.physical_store__label__not_available)
        TextView notAvailableLabel;

        /**
         * Row description saved when the detail panel opens and restored by onDetailClose.
         */
        private String contentDescription = "";

        /**
         * ButterKnife.bind fills the annotated fields and click handlers from itemView.
         */
        public DropPointViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The favourite is toggled through the presenter only when
         * activity_droppoint_off_favorite_icon is true; otherwise the tap, and the accessibility
         * remove action, do nothing.
         */
        @Optional
        @OnClick(R.id.droppoint_fav)
        public void onFav() {
            if (ResourceUtil.getBoolean(R.bool.activity_droppoint_off_favorite_icon)) {
                presenter.onFavourite(getItem());
            }
        }

        @Override
        public void onClick(View sender) {
            // Rows with a detail view don't handle the item click.
            if (droppointDetail == null) {
                super.onClick(sender);
            }
        }

        /**
         * Items with extra params always open the form. Otherwise, if the session address has a
         * phone and primary info for the current store, it is saved straight into the order; in
         * any other case the form opens to collect the missing data. The session is assumed to
         * hold an address.
         */
        @Optional
        @OnClick(R.id.droppoint_select)
        public void onSelect(View sender) {
            final AddressBO address = DIManager.getAppComponent().getSessionData().getAddress();

            if (getItem().hasExtraParams()) {
                DroppointFormActivity.startActivity(ViewUtils.getActivity(sender), getItem());
            } else if (address.existsPhone() && address.exitsPrimaryInfo(DIManager.getAppComponent().getSessionData().getStore())) {
                presenter.saveAddressIdInOrder(address, getItem());
            } else {
                DroppointFormActivity.startActivity(ViewUtils.getActivity(sender), getItem());
            }
        }

        @Optional
        @OnClick(R.id.droppoint_detail_close)
        public void onDetailClose() {
            if (droppointDetail != null) {
                droppointDetail.setTextColor(ResourceUtil.getColor(R.color.gray_mid));
                droppointDetail.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                itemView.setContentDescription(contentDescription);
            }
            if (detailPanel != null) {
                detailPanel.setVisibility(View.GONE);
            }
        }

        @Optional
        @OnClick(R.id.droppoint_detail)
        public void onDetailOpen() {
            setupAccessibilityView();
            if (detailPanel != null) {
                detailPanel.setVisibility(View.VISIBLE);
            }
        }

        private void setupAccessibilityView() {
            StringBuilder accessibilityContentDescription = new StringBuilder();
            // The description is saved only while the panel is hidden, so opening twice does not
            // overwrite the collapsed text with the expanded one.
            if (!ViewExtensions.isVisible(detailPanel)) {
                contentDescription = TextUtils.isEmpty(itemView.getContentDescription()) ? "" : itemView.getContentDescription().toString();
            }
            StringBuilderExtensions.addContent(accessibilityContentDescription, contentDescription);
            if (droppointDetail != null) {
                droppointDetail.setTextColor(ResourceUtil.getColor(R.color.black));
                // While expanded, the detail toggle and its children are hidden from
                // accessibility; the address and hours are spoken through the row description
                // instead.
                droppointDetail.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);


                // Address and hours are appended only when both views exist, using the text they
                // currently display.
                if (droppointOpeningHours != null && droppointAddress != null) {
                    StringBuilderExtensions.addNewLine(accessibilityContentDescription);
                    StringBuilderExtensions.addSection(accessibilityContentDescription, ResourceUtil.getString(R.string.address));
                    StringBuilderExtensions.addContent(accessibilityContentDescription, droppointAddress.getText().toString());

                    StringBuilderExtensions.addNewLine(accessibilityContentDescription);
                    StringBuilderExtensions.addSection(accessibilityContentDescription, ResourceUtil.getString(R.string.opening_hours));
                    StringBuilderExtensions.addContent(accessibilityContentDescription, droppointOpeningHours.getText().toString());

                }
            }
            itemView.setContentDescription(accessibilityContentDescription);
        }
    }
}
