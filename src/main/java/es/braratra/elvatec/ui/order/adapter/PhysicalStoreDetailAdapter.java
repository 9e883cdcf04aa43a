/*
 * Feeds a RecyclerView with the detail rows of one physical store, on top of MapDetailAdapter: an
 * info row, favourite, phone rows, and optional directions, delivery time and schedule rows,
 * alongside the rows the base adapter supplies. getItemCount adds the store's rows to the base
 * count. getItemViewType lets the base adapter claim a position first, and otherwise maps it to a
 * row type using offsets counted back from the end of the list. onCreateViewHolder dispatches on
 * that type and onBindViewHolder on the holder class. Every holder reads the shared
 * physicalStoreBO field, so the store must be set before the list is laid out. Clicks leave
 * through the PhysicalStoreAdapterClicks listener.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.Callback;

import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

public class PhysicalStoreDetailAdapter extends MapDetailAdapter {

    /**
     * View type ids for this adapter's rows. getItemViewType falls back to them only when the base
     * adapter returns a negative type, and any id not listed in onCreateViewHolder goes back to
     * the base adapter.
     */
    static final int INFO = 872934;

    static final int DIRECTIONS = 872936;

    static final int FAV = 872932;

    static final int PHONE = 872933;

    static final int TIME = 872937;

    static final int SCHEDULE = 872938;
    /**
     * Compared with the store's type id in bindInfoVH to decide whether the airport booking
     * warning is shown.
     */
    private static final int PHYSICAL_STORE_AIRPORT = 5;

    /**
     * Callbacks fired from the rows' click handlers; onFavourite receives a Callback whose call()
     * redraws the whole list.
     */
    public interface PhysicalStoreAdapterClicks {
        void onSelect(PhysicalStoreBO physicalStoreBO);
        void onCall(String phone);
        void onFavourite(PhysicalStoreBO physicalStoreBO, Callback cb);
        void onDirections(Location location);
        void onSchedule(PhysicalStoreBO physicalStoreBO);
    }

    /**
     * Store shown by every row. getPosition, getFavPosition and getShedulePosition dereference it
     * without a null check, while getItemCount adds no store rows when it is null.
     */
    protected PhysicalStoreBO physicalStoreBO;

    PhysicalStoreAdapterClicks listener;

    public PhysicalStoreBO getSelectStore() {
        return physicalStoreBO;
    }

    public PhysicalStoreDetailAdapter(PhysicalStoreBO physicalStoreBO) {
        this.physicalStoreBO = physicalStoreBO;
    }

    /**
     * Leaves the store null; set it with setPhysicalStoreBO before any row that reads it is laid
     * out.
     */
    public PhysicalStoreDetailAdapter() {
    }

    /**
     * Returns this so the setters can be chained. It does not notify the adapter, so rows already
     * bound keep showing the old store until they are rebound.
     */
    public PhysicalStoreDetailAdapter setPhysicalStoreBO(PhysicalStoreBO physicalStoreBO) {
        this.physicalStoreBO = physicalStoreBO;

        return this;
    }

    /**
     * The directions, phone and favourite rows ignore clicks while this is null.
     */
    public PhysicalStoreDetailAdapter setListener(PhysicalStoreAdapterClicks listener) {
        this.listener = listener;

        return this;
    }

    /**
     * Map position comes straight from the store, so a store must be set.
     */
    @Override
    public LatLng getPosition() {
        return physicalStoreBO.getPosition();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View view = null;

        switch (viewType) {
            case INFO:
                view = getLayoutInflater(viewGroup).inflate(R.layout.row_physical_store_detail_info, viewGroup, false);

                viewHolder = new InfoVH(view);
                break;
            case DIRECTIONS:
                view = getLayoutInflater(viewGroup).inflate(R.layout.row_physical_store_detail_directions, viewGroup, false);

                viewHolder = new DirectionsVH(view);
                break;
            case FAV:
                view = getLayoutInflater(viewGroup).inflate(R.layout.row_physical_store_detail_fav, viewGroup, false);

                viewHolder = new FavVH(view);
                break;
            case PHONE:
                view = getLayoutInflater(viewGroup).inflate(R.layout.row_physical_store_detail_phone, viewGroup, false);

                viewHolder = new PhoneVH(view);
                break;
            case TIME:
                view = getLayoutInflater(viewGroup).inflate(R.layout.row_physical_store_detail_time, viewGroup, false);

                viewHolder = new TimeVH(view);
                break;
            case SCHEDULE:
                view = getLayoutInflater(viewGroup).inflate(R.layout.row_physical_store_detail_schedule, viewGroup, false);

                viewHolder = new ScheduleVH(view) { };
                break;
            default:
                viewHolder = super.onCreateViewHolder(viewGroup, viewType);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InfoVH) {
            bindInfoVH((InfoVH) holder);
        } else if(holder instanceof FavVH) {
            // The favourite state picks both the label (add or remove) and, when the layout has
            // one, the on/off icon.
            boolean isFav = physicalStoreBO.isFavourite();

            FavVH favVH = (FavVH) holder;

            favVH.physicalDetailFavText.setText(isFav ? R.string.physical_store_remove_favorite : R.string.physical_store_add_favorite);

            if(favVH.physicalFavIcon != null){
                favVH.physicalFavIcon.setImageResource(isFav ? R.drawable.physical_store__fav_icon_on : R.drawable.physical_store__fav_icon_off);
            }

        } else if (holder instanceof PhoneVH) {
            List<String> phones = physicalStoreBO.getPhones();

            // Without phones the row is left unbound.
            if(CollectionExtensions.isNotEmpty(phones)) {
                // Maps the list position to an index in the phone list; see
                // getPhoneTransformedPosition.
                position = getPhoneTransformedPosition(position);

                String phone = phones.get(position);

                PhoneVH phoneVH = (PhoneVH) holder;

                phoneVH.physicalDetailPhoneText.setText(phone);
            }
        } else if (holder instanceof TimeVH) {
            TimeVH timeVH = (TimeVH) holder;

            // Uses the configured delivery time value, the same value showDeliveryTime requires to
            // be non-empty before this row is counted.
            timeVH.timeText.setText(ResourceUtil.getString(R.string.store_detail_time_info, AppConfiguration.getDeliveryTimeValue()));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Fills the info row: favourite marker, city, name, airport booking warning, sections,
     * schedule and address. Optional views are null-checked because some layouts omit them.
     */
    public void bindInfoVH(final InfoVH holder) {
        if(holder.physicalFav != null) {
            int visible = physicalStoreBO.isFavourite() ? View.VISIBLE : View.GONE;

            holder.physicalFav.setVisibility(visible);
        }

        holder.physicalCity.setText(physicalStoreBO.getCity());
        holder.physicalTitle.setText(physicalStoreBO.getName());

        // The warning needs all three: a booking product (isBookingProduct from the base adapter),
        // the resource flag, and a store type id equal to PHYSICAL_STORE_AIRPORT. A null type id
        // hides it.
        boolean shouldShowWarning = isBookingProduct && ResourceUtil.getBoolean(R.bool.should_show_warning_booking_in_airport)
                && physicalStoreBO.getIdStoreType() != null && physicalStoreBO.getIdStoreType().longValue() == PHYSICAL_STORE_AIRPORT;
        ViewUtils.setVisible(shouldShowWarning, holder.physicalWarningBooking);
        if (holder.physicalWarningBooking != null) {
            holder.physicalWarningBooking.setText(R.string.warning_booking_in_airport);
        }

        if(holder.physicalSections != null) {
            holder.physicalSections.setText(physicalStoreBO.getSections());
        }

        bindSchedule(holder, physicalStoreBO);

        String address = "";

        // Joins the address lines with single spaces, and a null list gives an empty address. For
        // lines "Main St 1" and "Town" the result after trim is "Main St 1 Town".
        for (int i = 0; (physicalStoreBO.getAddressLines() != null) && (i < physicalStoreBO.getAddressLines().size()); i++) {
            address += physicalStoreBO.getAddressLines().get(i) + " ";
        }

        address = address.trim();

        // The address view is hidden when it would only repeat the store name, but its text is
        // still set below.
        if(address.equals(physicalStoreBO.getName())) {
            ViewUtils.setVisible(false, holder.physicalAddress);
        } else {
            ViewUtils.setVisible(true, holder.physicalAddress);
        }

        holder.physicalAddress.setText(address);
    }

    /**
     * Supports two layouts. When the row has scheduleView, today's schedule is shown there
     * together with its caption; otherwise the tvLabelSchedule label is used. In both cases the
     * open/closed state label is then set from the opening hours.
     */
    private void bindSchedule(InfoVH holder, PhysicalStoreBO physicalStore) {
        if(holder.scheduleView != null) {

            if ( physicalStoreBO.getOpeningHours() == null ) {
                ViewUtils.setVisible(false, holder.schedule, holder.scheduleView);
            } else {
                ViewUtils.setVisible(true, holder.schedule, holder.scheduleView);

                holder.scheduleView.setText(physicalStoreBO.getOpeningHours().getScheduleByDate(Calendar.getInstance(), ResourceUtil.getString(R.string.chedules_closed).toUpperCase()));
            }

        } else {
            String dailySchedule;

            // The label is shown only when getScheduleByDate returns non-null for today with a
            // null second argument. The text itself comes from a second call that passes the
            // upper-cased closed string.
            if(physicalStore.getOpeningHours() != null && physicalStore.getOpeningHours().getScheduleByDate(Calendar.getInstance(), null) != null) {

                ViewUtils.setVisible(true, holder.tvLabelSchedule);
                dailySchedule = physicalStore.getOpeningHours().getScheduleByDate(Calendar.getInstance(), ResourceUtil.getString(R.string.chedules_closed).toUpperCase());

                // The label text is left unchanged when the upper-cased closed string contains the
                // day's schedule string.
                if(holder.tvLabelSchedule != null && !ResourceUtil.getString(R.string.chedules_closed).toUpperCase().contains(dailySchedule) ){
                    holder.tvLabelSchedule.setText(dailySchedule);
                }
            } else {
                ViewUtils.setVisible(false, holder.tvLabelSchedule, holder.tvLabelScheduleState);
            }

        }

        // isOpenNow is a Boolean and null counts as closed, so only an explicit true shows the
        // green open text.
        if(physicalStore.getOpeningHours() != null) {

            Boolean open = physicalStore.getOpeningHours().isOpenNow();

            ViewUtils.setVisible(true, holder.tvLabelScheduleState);

            if (holder.tvLabelScheduleState != null) {
                if (open != null && open) {
                    holder.tvLabelScheduleState.setText(ResourceUtil.getString(R.string.open));
                    holder.tvLabelScheduleState.setTextColor(ResourceUtil.getColor(R.color.green));
                } else {
                    holder.tvLabelScheduleState.setText(ResourceUtil.getString(R.string.chedules_closed));
                    holder.tvLabelScheduleState.setTextColor(ResourceUtil.getColor(R.color.red));
                }
            }

        }
    }

    /**
     * Converts an adapter position into an index into getPhones(). It assumes phone rows start at
     * position 2, or one later when the schedule row sits before them. Example with the schedule
     * shown: position 3 becomes 3 - 2 = 1, then 0, the first phone. Position 2 gives 0 and stays
     * 0, and results below zero are clamped to 0.
     */
    protected int getPhoneTransformedPosition(int position) {
        position = position - 2;

        if(showSchedule() && position > 0) {
            position = position - 1;
        } else if(position < 0) {
            position = 0;
        }

        return position;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();

        if(physicalStoreBO != null) {
            if(ResourceUtil.getBoolean(R.bool.activity_map_detail_show_direction)) {
                count = count + 3;
            } else {
                count = count + 2;
            }

            if(CollectionExtensions.isNotEmpty(physicalStoreBO.getPhones())) {
                count += physicalStoreBO.getPhones().size();
            }

            if(showDeliveryTime(physicalStoreBO)) {
                count ++;
            }

            if (showSchedule()) {
                count++;
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);

        if(type < 0) {
            type = getItemViewTypeByPosition(position);
        }

        return type;
    }

    /**
     * Checks run in order, so position 0 is always INFO and any position no other check matches
     * becomes PHONE. Example with count 8 (base 2, directions on, favourite not last, two phones,
     * schedule shown, no delivery time): favourite at 1, schedule at 2, phones at 3 and 4,
     * directions at 5.
     */
    protected int getItemViewTypeByPosition(int position) {
        int type;

        if(position == 0) {
            type = INFO;
        } else if(ResourceUtil.getBoolean(R.bool.activity_map_detail_show_direction) && position == getDirectionPosition()) {
            type = DIRECTIONS;
        } else if(position == getFavPosition()) {
            type = FAV;
        } else if (showDeliveryTime(physicalStoreBO) && position == getTimePosition()) {
            type = TIME;
        } else if (position == getShedulePosition() && showSchedule()) {
            type = SCHEDULE;
        } else {
            type = PHONE;
        }

        return type;
    }

    /**
     * True only when the store's id, as a string, appears in the store_time_show array and the
     * configured delivery time is non-empty. A null store or null id gives false. The loop keeps
     * scanning after a match, which does not change the result.
     */
    public boolean showDeliveryTime (PhysicalStoreBO physicalStoreBO) {
        boolean showTime = false;
        String[] storeIds = QuaravoApplication.get().getResources().getStringArray(R.array.store_time_show);
        boolean show = false;
        for(String storeId : storeIds) {
            if (storeId != null && physicalStoreBO != null && physicalStoreBO.getId() != null && storeId.equals(physicalStoreBO.getId().toString())) {
                show = true;
            }
        }

        if (show && StringExtensions.isNotEmpty(AppConfiguration.getDeliveryTimeValue())) {
            showTime = true;
        }

        return showTime;
    }

    /**
     * Dereferences physicalStoreBO, so a store must be set.
     */
    public boolean showSchedule() {
        return ResourceUtil.getBoolean(R.bool.activity_map_detail_show_schedule) &&
                physicalStoreBO.getOpeningHours() != null;
    }

    /**
     * Three rows before the end of the list, e.g. 5 when getItemCount is 8.
     * getItemViewTypeByPosition uses it only when showDeliveryTime is true.
     */
    public int getTimePosition() {
        return getItemCount() - 3;
    }

    /**
     * Counts back from the end: 3 rows, or 4 with delivery time, and one more when the favourite
     * row is last. With count 8, no delivery time and the favourite not last: 8 - 3 = 5.
     */
    public int getDirectionPosition() {
        int position = showDeliveryTime(physicalStoreBO) ? -4 : -3;
        if(ResourceUtil.getBoolean(R.bool.is_row_favourite_last_position_in_physical_store_detail)){
            position--;
        }
        position = getItemCount() + position;

        return position;
    }

    /**
     * When the favourite row is last it sits 3 from the end. Otherwise it steps back past
     * directions, delivery time, schedule and every phone row. Example with count 8, directions
     * on, schedule shown and two phones: 8 - 3 - 1 - 1 - 2 = 1.
     */
    public int getFavPosition() {
        int position;

        if(ResourceUtil.getBoolean(R.bool.is_row_favourite_last_position_in_physical_store_detail)){
            position = -3;
        }else{
            position = -3;
            if(ResourceUtil.getBoolean(R.bool.activity_map_detail_show_direction)) {
                position--;
            }
            if (showDeliveryTime(physicalStoreBO)) {
                position--;
            }
            if (showSchedule()) {
                position--;
            }
            position -= physicalStoreBO.getPhones().size();
        }

        position = getItemCount() + position;

        return position;
    }

    /**
     * Counts back from the end past delivery time, directions, a last favourite row and every
     * phone row. Example with count 8, directions on, no delivery time and two phones: 8 - 3 - 1 -
     * 2 = 2. That is just before the phones, matching the shift in getPhoneTransformedPosition.
     */
    public int getShedulePosition() {
        int position = showDeliveryTime(physicalStoreBO) ? -4 : -3;
        if (ResourceUtil.getBoolean(R.bool.activity_map_detail_show_direction)) {
            position--;
        }

        if (ResourceUtil.getBoolean(R.bool.is_row_favourite_last_position_in_physical_store_detail)) {
            position--;
        }

        position -= physicalStoreBO.getPhones().size();
        position = getItemCount() + position;

        return position;
    }

    /**
     * Holder for the info row. Fields marked Nullable may be absent from the layout, which is why
     * bindInfoVH and bindSchedule check them.
     */
    class InfoVH extends RecyclerView.ViewHolder {

        @BindView(R.id.physical_city)
        TextView physicalCity;

        @BindView(R.id.physical_title)
        TextView physicalTitle;

        @Nullable
        @BindView(R.id.physical_sections)
        TextView physicalSections;

        @BindView(R.id.physical_address)
        TextView physicalAddress;

        @Nullable
        @BindView(R.id.physical_fav)
        ImageView physicalFav;

        @Nullable
        @BindView(R.id.physical_schedule_value)
        TextView scheduleView;

        @Nullable
        @BindView(R.id.physical_schedule)
        TextView schedule;

        @Nullable
        @BindView(R.id.physical_store__label__state)
        TextView tvLabelScheduleState;

        @Nullable
        @BindView(R.id.physical_strore__label__schedule)
        TextView tvLabelSchedule;

        @Nullable
        @BindView(R.id.physical__label__warning_booking_in_airport_store)
        TextView physicalWarningBooking;

        public InfoVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Directions row; a click passes the store's location only when a listener is set and the text
     * view is non-empty.
     */
    class DirectionsVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.physical_detail_directions_text)
        TextView physicalDetailDirectionsText;

        public DirectionsVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener != null && !TextUtils.isEmpty(physicalDetailDirectionsText.getText())) {
                listener.onDirections(physicalStoreBO.getLocation());
            }
        }
    }

    /**
     * Phone row. A click passes the displayed text to onCall, and the accessibility delegate
     * describes the row as the call label followed by the number.
     */
    class PhoneVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.physical_detail_phone_text)
        TextView physicalDetailPhoneText;

        public PhoneVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);

            itemView.setAccessibilityDelegate(new View.AccessibilityDelegate(){
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);

                    info.setContentDescription(String.format(ResourceUtil.getString(R.string.call) + ":%s", getPhoneNumber()));
                }
            });
        }

        /**
         * Reads the number from the store's phone list at the holder's current adapter position,
         * so it follows rebinds. Returns an empty string while the holder has no position
         * (RecyclerView.NO_POSITION).
         */
        public String getPhoneNumber(){
            String phoneNumber = "";

            int position = getAdapterPosition();

            if(position != RecyclerView.NO_POSITION) {
                phoneNumber = physicalStoreBO.getPhones().get(getPhoneTransformedPosition(position));
            }

            return phoneNumber;
        }

        @Override
        public void onClick(View v) {
            if(listener != null && !TextUtils.isEmpty(physicalDetailPhoneText.getText())) {
                listener.onCall(physicalDetailPhoneText.getText().toString());
            }
        }
    }

    /**
     * Favourite row. A click hands the store to onFavourite with a callback that redraws the whole
     * list, so the label, the icon and the info row's favourite marker show the store's current
     * favourite state.
     */
    class FavVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.physical_detail_fav_text)
        TextView physicalDetailFavText;

        @Nullable
        @BindView(R.id.physical_detail_fav_status)
        ImageView physicalFavIcon;

        public FavVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener != null && physicalStoreBO != null) {
                Callback cb = new Callback() {
                    @Override
                    public void call() {
                        notifyDataSetChanged();
                    }
                };

                listener.onFavourite(physicalStoreBO, cb);
            }
        }
    }
    /**
     * Delivery time row; it has no click handling, and its text is set in onBindViewHolder.
     */
    class TimeVH extends RecyclerView.ViewHolder  {

        @BindView(R.id.physical_detail_time_text)
        TextView timeText;

        public TimeVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
    /**
     * Schedule row that declares no view fields; a click forwards the store to onSchedule.
     */
    class ScheduleVH extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ScheduleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onSchedule(physicalStoreBO);
        }
    }
}
