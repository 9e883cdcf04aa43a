/*
 * Lists physical stores in a RecyclerView and fills each row with the name, address, sections,
 * phone, today's schedule and open state, distance, blocked notice and a status badge, building a
 * spoken content description along the way. Data comes through setData for the full list or
 * setSearchData for search results. Each of these sets the searchData flag and re-evaluates the
 * footer, and setUserLocation does the same. The footer, filled in onBindFooter, either asks for
 * GPS or reports an empty search. Favourite taps go from the holder to the FavouriteListener, and
 * changeFavouritePhysicalStore writes the new state back into the matching row. Several views may
 * be missing from the inflated layout, so the bind code checks them for null before use.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.location.LocationUtils;

import java.util.Calendar;
import java.util.List;

/**
 * {@link RecyclerBaseAdapter} implementation for physical stores
 */

public class PhysicalStoreAdapter extends RecyclerBaseAdapter<PhysicalStoreBO, PhysicalStoreAdapter.PhysicalStoreViewHolder> {

    /**
     * True after setSearchData and false after setData; it selects the footer rule, the footer
     * text and, in the off-icon mode, whether the favourite icon is hidden.
     */
    private boolean searchData = false;
    private FavouriteListener favouriteListener;
    /**
     * Used for straight-line distances when the travel-time resource is off; it is null until
     * setUserLocation is called.
     */
    private Location userLocation;
    /**
     * This variable tells if the fine location permission has been granted or not.
     */
    private boolean permmisionGranted = false;

    public PhysicalStoreAdapter(List<PhysicalStoreBO> data) {
        super(data);
        DIManager.getAppComponent().inject(this);
        // The permission is read only once, here; granting it later does not change the flag, so
        // checkFooter keeps using the value from construction time.
        if (ContextCompat.checkSelfPermission(QuaravoApplication.get(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            this.permmisionGranted = true;
        }
    }

    public void setFavouriteListener(FavouriteListener favouriteListener) {
        this.favouriteListener = favouriteListener;
    }

    /**
     * A location can remove the GPS footer from the full list, so the footer is re-evaluated right
     * away.
     */
    public void setUserLocation(Location location) {
        userLocation = location;
        checkFooter();
    }

    public Location getUserLocation() {
        return userLocation;
    }

    public boolean isSearchData() {
        return searchData;
    }

    @Override
    public void setData(List<PhysicalStoreBO> data) {
        super.setData(data);
        // The flag is updated before checkFooter runs because the footer rule reads it;
        // setSearchData sets it to true in the same order.
        searchData = false;

        checkFooter();
    }

    public void setSearchData(List<PhysicalStoreBO> data) {
        searchData = true;
        super.setData(data);

        checkFooter();
    }

    /**
     * Example: full list, no location and no permission gives a footer (the GPS prompt); with the
     * permission granted there is no footer even without a location; search results with zero
     * items also get a footer.
     */
    private void checkFooter() {
        // Disable previous footer.
        enableFooter(false);

        // A) Enable footer if we need GPS details when showing the whole data set and it has not been populated yet.
        // B) OR the search result list is empty.
        enableFooter((!searchData && userLocation == null && !permmisionGranted) || (searchData && getItemCount() == 0));
    }

    /**
     * This method is used when a favourite has updated.
     * Set the item favourite property according to the status and call to {@link #notifyItemChanged(int)} in order to
     * notify the change.
     * @param id physical store
     * @param status whether the store is now a favourite
     */
    public void changeFavouritePhysicalStore(long id, boolean status) {
        PhysicalStoreBO item;
        // Only content rows are scanned, not the footer. The loop stops at the first store whose
        // id matches and redraws only that row; an id that is not in the list changes nothing.
        int size = getContentItemCount();
        for (int i = 0; i < size; i++) {
            item = getItem(i);
            if (item != null && id == item.getId()) {
                item.setFavourite(status);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public PhysicalStoreViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Footer view type
        if (viewType == 52498) {
            // The footer row has only the text and subtext views, so all store fields of its
            // holder are null; every other view type gets the store row.
            return new PhysicalStoreViewHolder(inflater.inflate(R.layout.row_no_gps, parent, false));
        }
        return new PhysicalStoreViewHolder(inflater.inflate(R.layout.row_physical_store, parent, false));
    }

    @Override
    protected void bindViewHolder(PhysicalStoreViewHolder viewHolder, PhysicalStoreBO data, int position) {

        // Gathers the spoken text for the whole row; it is applied to itemView as the last step of
        // binding.
        StringBuilder contentDescription = new StringBuilder();

        if (data.isFavourite()) {
            StringBuilderExtensions.addSection(contentDescription, ResourceUtil.getString(R.string.favourite_store));
        }

        // The title and city views are used without a null check, so the store row layout must
        // contain both.
        viewHolder.physicalTitle.setText(data.getName());

        if (ResourceUtil.getBoolean(R.bool.physical_store_show_full_address)) {

            // Joins the address lines with spaces, then appends the zip code and city. Example:
            // lines "Main St 1" and "Floor 2", zip "28001" and city "Springfield" give "Main St 1
            // Floor 2, 28001 Springfield".
            String fullAddress = "";
            for (String line : data.getAddressLines()) {
                fullAddress += line + " ";
            }
            fullAddress = fullAddress.trim();
            fullAddress += ", ";

            fullAddress += data.getZipCode() + " " + data.getCity();
            viewHolder.physicalCity.setText(fullAddress);
        } else {
            viewHolder.physicalCity.setText(data.getCity());
        }

        StringBuilderExtensions.addContent(contentDescription, data.getCity());
        StringBuilderExtensions.addComma(contentDescription);
        StringBuilderExtensions.addContent(contentDescription, data.getName());

        // Sections are shown and spoken only when the layout has a sections view.
        if (viewHolder.physicalSections != null) {
            viewHolder.physicalSections.setText(data.getSections());
            StringBuilderExtensions.addNewLine(contentDescription);
            StringBuilderExtensions.addSection(contentDescription, ResourceUtil.getString(R.string.sections));
            StringBuilderExtensions.addContent(contentDescription, data.getSections());
        }

        // Fav icon behaviour when the "off" icon is enabled
        if (ResourceUtil.getBoolean(R.bool.activity_phisical_stores_off_favorite_icon)) {

            // In off-icon mode, brands checked through BrandsUtils either hide a non-favourite
            // icon or swap between the off and on drawables.
            if (BrandsUtils.isMassimo() || BrandsUtils.isPull()) {
                ViewUtils.setInvisible(!data.isFavourite(), viewHolder.physicalFav);
            } else {
                viewHolder.physicalFav.setImageResource(!data.isFavourite() ? R.drawable.ic_fav_physical_store_off : R.drawable.ic_fav_physical_store);
            }

            // This runs after the call above and overrides it: outside the Pull check, the icon is
            // invisible in search results and visible otherwise, even for a store that is not a
            // favourite.
            if (!BrandsUtils.isPull()) {
                viewHolder.physicalFav.setVisibility(isSearchData() ? View.INVISIBLE : View.VISIBLE);
            }
            setupAccessibilityForFavouriteButton(viewHolder, data);
        } else {
            // If the store is fav shows ic_fav_on  else shows ic_fav_off
            viewHolder.physicalFav.setImageResource(data.isFavourite() ? R.drawable.physical_store__fav_icon_on : R.drawable.physical_store__fav_icon_off);

            // If the store is fav shows. Else don't shows fav icon.
            if (BrandsUtils.isMassimo() || BrandsUtils.isLefties()) {
                ViewUtils.setInvisible(!data.isFavourite(), viewHolder.physicalFav);
            } else {
                ViewUtils.setVisible(data.isFavourite(), viewHolder.physicalFav);
            }

            // If the device has enabled accessibility content description must be applied
            setupAccessibilityForFavouriteButton(viewHolder, data);
        }

        // Phone
        if (viewHolder.phone != null) {
            // Only the first phone number is displayed and spoken; with no phones, the phone view
            // is removed from the layout.
            if (CollectionExtensions.isNotEmpty(data.getPhones())) {
                viewHolder.phone.setText(data.getPhones().get(0));
                viewHolder.phone.setVisibility(View.VISIBLE);

                StringBuilderExtensions.addNewLine(contentDescription);
                StringBuilderExtensions.addSection(contentDescription, ResourceUtil.getString(R.string.phone));
                StringBuilderExtensions.addContent(contentDescription, data.getPhones().get(0));
            } else {
                viewHolder.phone.setVisibility(View.GONE);
            }
        }

        // Schedule
        if (viewHolder.schedule != null && viewHolder.state != null) {
            // The upper-case "closed" string is passed as the label for closed days. The schedule
            // text is kept only when it does not contain that label, so a closed day clears the
            // schedule text while the state shows "closed".
            if ((data.getOpeningHours()) != null && data.getOpeningHours().getScheduleByDate(Calendar.getInstance(), ResourceUtil.getString(R.string.chedules_closed).toUpperCase()) != null) {
                viewHolder.schedule.setVisibility(View.VISIBLE);
                viewHolder.state.setVisibility(View.VISIBLE);

                // The same call is repeated to get the text; the condition above has already made
                // sure it is not null.
                String schedule = data.getOpeningHours().getScheduleByDate(Calendar.getInstance(), ResourceUtil.getString(R.string.chedules_closed).toUpperCase());

                if (!schedule.contains(ResourceUtil.getString(R.string.chedules_closed).toUpperCase())) {
                    viewHolder.schedule.setText(schedule);
                } else {
                    viewHolder.schedule.setText("");
                }

                // Open or closed is decided by isOpenNow alone, apart from the schedule text, so a
                // cleared schedule can still appear next to "open".
                boolean openNow = data.getOpeningHours().isOpenNow();

                viewHolder.state.setVisibility(View.VISIBLE);
                if (!openNow) {
                    viewHolder.state.setText(ResourceUtil.getString(R.string.chedules_closed));
                    viewHolder.state.setTextColor(ResourceUtil.getColor(R.color.red));
                } else {
                    viewHolder.state.setText(ResourceUtil.getString(R.string.open));
                    viewHolder.state.setTextColor(ResourceUtil.getColor(R.color.green));
                }

                // The spoken schedule is the state text followed by a space and then the schedule
                // text, read back from the views after they were set.
                StringBuilderExtensions.addNewLine(contentDescription);
                StringBuilderExtensions.addContent(contentDescription, viewHolder.state.getText().toString() + " ");
                StringBuilderExtensions.addContent(contentDescription, viewHolder.schedule.getText().toString());

            } else {
                viewHolder.schedule.setVisibility(View.GONE);
                viewHolder.state.setVisibility(View.GONE);
            }
        }

        // With the travel-time resource on, the distance text comes from LocationUtils and can be
        // followed by a travel time. Otherwise the straight-line distance to userLocation is
        // computed here.
        if (ResourceUtil.getBoolean(R.bool.physical_store_show_travel_time)) {
            String distance = LocationUtils.getTravelDistance(data);
            if (!TextUtils.isEmpty(distance)) {
                viewHolder.physicalDistance.setVisibility(View.VISIBLE);
                viewHolder.physicalDistance.setText(distance);

                StringBuilderExtensions.addNewLine(contentDescription);
                StringBuilderExtensions.addSection(contentDescription, ResourceUtil.getString(R.string.distance));
                StringBuilderExtensions.addContent(contentDescription, distance);

                // Travel time is only shown when the store provides it
                boolean showTravelTime = !TextUtils.isEmpty(data.getTravelTime());
                // Both branches pass the same condition, so the time and divider views end up
                // visible only when the store has a non-empty travel time.
                if (showTravelTime) {
                    ViewUtils.setVisible(!TextUtils.isEmpty(data.getTravelTime()), viewHolder.physicalTime, viewHolder.physicalTravelDivider);
                    viewHolder.physicalTime.setText(data.getTravelTime());
                } else {
                    ViewUtils.setVisible(!TextUtils.isEmpty(data.getTravelTime()), viewHolder.physicalTime, viewHolder.physicalTravelDivider);
                }
            } else {
                // With no distance, the text is cleared and the time and divider are hidden; the
                // distance view's own visibility is left as it was.
                viewHolder.physicalDistance.setText("");
                ViewUtils.setVisible(false, viewHolder.physicalTime, viewHolder.physicalTravelDivider);
            }
        } else {
            if (userLocation != null && data.getLocation() != null) {
                // distanceTo gives metres. Example: 1500 m is over 1000, so it becomes 1.5 and is
                // formatted with the km string; exactly 1000 m stays in metres.
                float distance = data.getLocation().distanceTo(userLocation);

                int stringRes = R.string.to_distance_of_m;
                if (distance > 1000) {
                    distance = distance / 1000f;
                    stringRes = R.string.to_distance_of_km;
                }
                String distanceString = ResourceUtil.getString(stringRes, distance);

                StringBuilderExtensions.addNewLine(contentDescription);
                StringBuilderExtensions.addSection(contentDescription, ResourceUtil.getString(R.string.distance));

                if (ResourceUtil.getBoolean(R.bool.show_distance_of_km_literal)) {
                    // The formatted distance is wrapped once more in the "to a distance of" km
                    // literal; this text is both displayed and spoken.
                    distanceString = viewHolder.physicalDistance.getContext().getString(R.string.to_a_distance_of_x_km, distanceString);
                    viewHolder.physicalDistance.setText(distanceString);
                    StringBuilderExtensions.addContent(contentDescription, distanceString);
                } else {
                    if (!TextUtils.isEmpty(distanceString)) {
                        String labelDistance;

                        // Blocked stores in Turkey show the "temporarily closed" text instead of the distance
                        if (data.isBlocked() && CountryUtils.isTurkey() && ResourceUtil.getBoolean(R.bool.store_delivery_point_not_available)) {
                            labelDistance = ResourceUtil.getString(R.string.store_remporarily_closed);
                        } else {
                            labelDistance = distanceString;
                        }

                        // The label may be the temporarily-closed text, but the spoken description
                        // always gets the distance.
                        viewHolder.physicalDistance.setText(labelDistance);
                        StringBuilderExtensions.addContent(contentDescription, distanceString);
                    }
                }

            } else {
                viewHolder.physicalDistance.setText("");
            }

        }

        // When the layout has no not-available label, blocked status is shown as the distance
        // view's end icon (info for blocked, arrow otherwise). When the label exists, it is shown
        // only when fast mode is not allowed and the store is blocked or pickup is not allowed.
        // Example: fast mode off, not blocked, pickup not allowed shows the label and adds its
        // text to the description.
        if (ResourceUtil.getBoolean(R.bool.show_store_blocked) && viewHolder.physicalDistance != null) {
            if (viewHolder.notAvailableLabel == null) {
                final int drawable = data.isBlocked() ? R.drawable.ic_info_store_block : R.drawable.ic_arrow_next;
                viewHolder.physicalDistance.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
            } else {
                ViewUtils.setVisible((!data.isAllowFastSintMode() && (data.isBlocked() || !data.isPickupAllowed())), viewHolder.notAvailableLabel);
                if (!data.isAllowFastSintMode() && (data.isBlocked() || !data.isPickupAllowed())) {
                    StringBuilderExtensions.addPreparedContent(contentDescription, viewHolder.notAvailableLabel.getText());
                }
            }
        }
        setStatusData(viewHolder.physicalStatus, viewHolder.physicalColorView, viewHolder.physicalStatusContainer, data);

        viewHolder.itemView.setContentDescription(contentDescription.toString());
    }

    private void setStatusData(TextView statusText, View colorView, View container, PhysicalStoreBO data) {
        // The badge is valid only when the status text view exists and both the color and the text
        // are non-empty. An unparseable color is logged and black is used instead; when the badge
        // is not valid, the text, color dot and container are all hidden.
        boolean stateValid = statusText != null && StringUtils.isNoneEmpty(data.getColorStatus(), data.getTextStatus());

        if (stateValid) {
            statusText.setText(data.getTextStatus());
            int colorRes = Color.BLACK;
            try {
                colorRes = Color.parseColor(data.getColorStatus());
            } catch (Exception e) {
                AppUtils.log(e);
            }
            statusText.setTextColor(colorRes);

            setStatusColor(colorView, colorRes);
        }

        ViewUtils.setVisible(stateValid, statusText, colorView, container);
    }

    private void setStatusColor(View view, final int color) {
        if (view != null) {
            // mutate gives this view its own copy of the drawable state, so tinting one row does
            // not recolour other users of the same circle drawable.
            Drawable drawable = ResourceUtil.getDrawable(R.drawable.shape_circle_black).mutate();
            drawable.setTint(color);

            view.setBackground(drawable);
        }
    }

    private void setupAccessibilityForFavouriteButton(PhysicalStoreViewHolder viewHolder, PhysicalStoreBO data) {
        // The favourite icon's accessibility attributes are set only while accessibility is
        // enabled; otherwise they are left untouched.
        if (AccessibilityHelper.isAccessibilityEnabled(viewHolder.itemView.getContext())) {
            String contentDescription = getContentDescriptionForFavButton(data);
            int importantForAccessibility = getImportForAccessibilityIcon();
            if (viewHolder.physicalFav != null) {
                viewHolder.physicalFav.setImportantForAccessibility(importantForAccessibility);
                viewHolder.physicalFav.setContentDescription(contentDescription);
            }
        }
    }

    private int getImportForAccessibilityIcon() {
        // The icon is reachable by accessibility only in off-icon mode, the same mode in which
        // onFav acts on taps.
        final int importForAccessibilityVisible = ResourceUtil.getBoolean(R.bool.activity_phisical_stores_off_favorite_icon) ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO;

        return importForAccessibilityVisible;
    }

    private String getContentDescriptionForFavButton(PhysicalStoreBO data) {
        String description = ResourceUtil.getString(R.string.add_to_favorites);

        if (data.isFavourite()) {
            description = ResourceUtil.getString(R.string.remove_from_favorites);
        }

        return description;
    }

    /**
     * All fields are nullable because the same holder type serves both the store row and the
     * footer row, whose layouts share few views.
     */
    class PhysicalStoreViewHolder extends BaseViewHolder<PhysicalStoreBO> {

        @Nullable
        @BindView(R.id.physical_store__label__status)
        TextView physicalStatus;
        @Nullable
        @BindView(R.id.physical_store__label__phone)
        TextView phone;
        @Nullable
        @BindView(R.id.physical_strore__label__schedule)
        TextView schedule;
        @Nullable
        @BindView(R.id.physical_store__label__state)
        TextView state;
        @Nullable
        @BindView(R.id.physical_store__label__not_available)
        TextView notAvailableLabel;
        @Nullable
        @BindView(R.id.physical_city)
        TextView physicalCity;
        @Nullable
        @BindView(R.id.physical_title)
        TextView physicalTitle;
        @Nullable
        @BindView(R.id.physical_sections)
        TextView physicalSections;
        @Nullable
        @BindView(R.id.physical_store__container__status)
        View physicalStatusContainer;
        @Nullable
        @BindView(R.id.physical_store__view__color)
        View physicalColorView;
        @Nullable
        @BindView(R.id.physical_distance)
        TextView physicalDistance;
        @Nullable
        @BindView(R.id.physical_time)
        TextView physicalTime;
        @Nullable
        @BindView(R.id.physical_travel_divider)
        View physicalTravelDivider;

        @Nullable
        @BindView(R.id.physical_fav)
        ImageView physicalFav;

        @Nullable
        @BindView(R.id.text)
        TextView text;
        @Nullable
        @BindView(R.id.subtext)
        TextView subtext;

        public PhysicalStoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.physical_fav)
        @Optional
        public void onFav() {
            // A tap is forwarded only in off-icon mode and when a listener is set, passing the
            // store bound to this holder. The favourite flag is not changed here;
            // changeFavouritePhysicalStore updates it when called with the new state.
            if (ResourceUtil.getBoolean(R.bool.activity_phisical_stores_off_favorite_icon)
                    && PhysicalStoreAdapter.this.favouriteListener != null) {
                PhysicalStoreAdapter.this.favouriteListener.onFavourite(getItem());
            }
        }

    }

    @Override
    protected void onBindFooter(PhysicalStoreViewHolder viewHolder) {
        // Search mode explains the empty result; the full list asks for location, with the app
        // brand name inserted into the subtext.
        if (searchData) {
            viewHolder.text.setText(R.string.physical_store_search_text);
            viewHolder.subtext.setText(R.string.physical_store_search_subtext);
        } else {
            viewHolder.text.setText(R.string.physical_store_gps);
            viewHolder.subtext.setText(ResourceUtil.getString(R.string.physical_store_gps_subtext, ResourceUtil.getString(R.string.app_brand_name)));
        }
    }

    /**
     * Receives the store whose favourite icon was tapped.
     */
    public interface FavouriteListener {
        void onFavourite(PhysicalStoreBO data);
    }
}
