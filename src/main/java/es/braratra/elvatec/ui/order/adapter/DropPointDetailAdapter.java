/*
 * Drives a RecyclerView that shows the details of one drop point on top of the rows that
 * MapDetailAdapter supplies. getItemCount and getItemViewType add an info row at position 0, then
 * optional favourite, phone and directions rows, depending on boolean resource flags.
 * onCreateViewHolder inflates a layout per view type, and onBindViewHolder fills it from the
 * shared dropPointBO. Any position or type this class does not claim is passed to the parent.
 * Clicks in the holders go to the DroppointAdapterClicks listener set via setListener, and the
 * favourite click hands back a callback that redraws the whole list.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.Callback;

public class DropPointDetailAdapter extends MapDetailAdapter {

    /**
     * Receives the row actions: a favourite toggle with a completion callback, directions to the
     * drop point's coordinates, and a call to its phone number.
     */
    public interface DroppointAdapterClicks {
        void onFavourite(DropPointBO dropPointBO, Callback callback);
        void onDirections(Location location);
        void onCall(String phone);
    }

    /**
     * View type ids for the four row kinds. onCreateViewHolder hands every other type to the
     * parent adapter.
     */
    protected static final int INFO = 872934;
    static final int PHONE = 872933;
    static final int FAV = 872932;
    static final int DIRECTIONS = 872936;
    /**
     * Formatted or generic opening hours that contain this literal word are treated as missing and
     * are not shown.
     */
    static final String NULL_TEXT = "null";

    private DropPointBO dropPointBO;
    private DroppointAdapterClicks listener;

    public DropPointDetailAdapter(DropPointBO dropPointBO) {
        this.dropPointBO = dropPointBO;
    }

    public DropPointBO getSelectedDropPoint() {
        return dropPointBO;
    }

    /**
     * Returns this so the listener can be chained onto construction; with no listener set, every
     * row click is ignored.
     */
    public DropPointDetailAdapter setListener(DroppointAdapterClicks listener) {
        this.listener = listener;
        return this;
    }


    /****************
     * PARENT
     ***************/

    @Override
    public LatLng getPosition() {
        return dropPointBO.getPosition();
    }

    /**
     * Each of the four types gets its own layout and holder without attaching it to the parent,
     * and every other type comes from the parent adapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View parentView;

        switch (viewType) {
            case FAV:
                parentView = getLayoutInflater(parent).inflate(R.layout.row_physical_store_detail_fav,
                    parent, false);
                viewHolder = new FavVH(parentView);
                break;
            case PHONE:
                parentView = getLayoutInflater(parent).inflate(R.layout.row_physical_store_detail_phone,
                    parent, false);
                viewHolder = new PhoneVH(parentView);
                break;
            case INFO:
                parentView = getLayoutInflater(parent).inflate(R.layout.row_drop_point_detail,
                    parent, false);
                viewHolder = new InfoVH(parentView);
                break;
            case DIRECTIONS:
                parentView = getLayoutInflater(parent).inflate(R.layout.row_physical_store_detail_directions,
                    parent, false);
                viewHolder = new DirectionsVH(parentView);
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The info row fills its views and also builds one accessibility description for the whole
        // row. That description always uses zip-city, then street, then name, then hours and the
        // other parts, whichever views the layout actually has.
        if (holder instanceof InfoVH) {
            StringBuilder contentDescriptionBuilder = new StringBuilder();
            InfoVH vh = (InfoVH) holder;
            String opening = null;
            String street = dropPointBO.getStreet();

            // The formatted hours are computed once here and checked again below before being
            // shown.
            if (dropPointBO.getOpeningHours() != null) {
                opening = StoreUtils.getTimeByNumberDay(dropPointBO.getOpeningHours());
            }

            // With a separate city view, it shows zip-city, e.g. "28001-Madrid". Without one, the
            // street text becomes street-zip-city, e.g. "Main 1-28001-Madrid".
            if (vh.droppointCity != null) {
                vh.droppointCity.setText(String.format("%s-%s",
                    dropPointBO.getZipCode(), dropPointBO.getCity()));
            } else {
                street = String.format("%s-%s-%s", dropPointBO.getStreet(),
                    dropPointBO.getZipCode(), dropPointBO.getCity());
            }


            vh.droppointAddress.setText(street);

            String cityText = dropPointBO.getZipCode() + "-" + dropPointBO.getCity();
            StringBuilderExtensions.addContent(contentDescriptionBuilder, cityText);
            StringBuilderExtensions.addNewLine(contentDescriptionBuilder);
            StringBuilderExtensions.addContent(contentDescriptionBuilder, dropPointBO.getStreet());
            StringBuilderExtensions.addComma(contentDescriptionBuilder);
            // The provider name replaces the drop point name only when the resource flag is on and
            // a provider is present. Otherwise the name is used.
            if (ResourceUtil.getBoolean(R.bool.activity_droppoint_show_provider_name)
                    && dropPointBO.getProvider() != null) {
                vh.droppointName.setText(dropPointBO.getProvider());
                StringBuilderExtensions.addContent(contentDescriptionBuilder,dropPointBO.getProvider());
            } else {
                vh.droppointName.setText(dropPointBO.getName());
                StringBuilderExtensions.addContent(contentDescriptionBuilder,dropPointBO.getName());
            }

            StringBuilderExtensions.addNewLine(contentDescriptionBuilder);

            if (vh.droppointOpeningHours != null) {
                // Day-based hours win when their formatted text is non-empty and free of "null".
                // Otherwise generic hours are used with each "/" turned into a line break, so
                // "Mon-Fri 9-18/Sat 10-14" shows as two lines. If neither applies, the view is
                // hidden.
                if (dropPointBO.getOpeningHours() != null && opening != null && !opening.isEmpty() && !opening.contains(NULL_TEXT)) {
                    vh.droppointOpeningHours.setText(StoreUtils.getTimeByNumberDay(dropPointBO.getOpeningHours()));
                    StringBuilderExtensions.addContent(contentDescriptionBuilder,StoreUtils.getTimeByNumberDay(dropPointBO.getOpeningHours()));
                } else if (dropPointBO.getGenericOpeningHours() != null && !dropPointBO.getGenericOpeningHours().contains(NULL_TEXT)) {
                    vh.droppointOpeningHours.setText(dropPointBO.getGenericOpeningHours().replace("/", "\n"));
                    StringBuilderExtensions.addContent(contentDescriptionBuilder,dropPointBO.getGenericOpeningHours().replace("/", "\n"));
                } else {
                    ViewUtils.setVisible(false, vh.droppointOpeningHours);
                }
            }

            // The favourite icon is visible only for a favourite drop point, and only in layouts
            // that have the icon while the favourites flag is on.
            if (ResourceUtil.getBoolean(R.bool.activity_droppoint_favoutite)) {
                if (vh.droppointFav != null) {
                    vh.droppointFav.setVisibility(dropPointBO.isFavourite() ? View.VISIBLE : View.GONE);
                    if (dropPointBO.isFavourite()){
                        StringBuilderExtensions.addNewLine(contentDescriptionBuilder);
                        StringBuilderExtensions.addContent(contentDescriptionBuilder,ResourceUtil.getString(R.string.favourite));
                    }
                }
            }

            // A free-shipping value of exactly 0 makes the price label visible and appends the
            // free text to the description. Any other value leaves the label's visibility
            // unchanged.
            if (dropPointBO.getFreeShipping() == 0) {
                ViewUtils.setVisible(true, vh.droppointPrice);
                StringBuilderExtensions.addPreparedContent(contentDescriptionBuilder,ResourceUtil.getString(R.string.free));
            }

            vh.itemView.setContentDescription(contentDescriptionBuilder);
        } else if (holder instanceof PhoneVH) {
            // "-" stands in for a missing phone number. The row is then hidden from accessibility
            // services, and PhoneVH.onClick refuses to call it.
            String phone="-";
            String telephone = dropPointBO.getTelephone();
            if (telephone != null && !telephone.isEmpty()) {
                phone=telephone;
            } else {
                ((PhoneVH) holder).itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
            ((PhoneVH) holder).physicalDetailPhoneText.
                setText(phone);

        } else if (holder instanceof FavVH) {
            ((FavVH) holder).physicalDetailFavText.setText(dropPointBO.isFavourite() ?
                                                                   R.string.physical_store_remove_favorite :
                                                                   R.string.physical_store_add_favorite);
        } else if (holder instanceof DirectionsVH) {
            ((DirectionsVH) holder).physicalDetailDirectionsText.setContentDescription(ResourceUtil.getString(R.string.how_to_get));
        } else {
            // Anything that is not one of the four detail holders is bound by the parent adapter.
            super.onBindViewHolder(holder, position);
        }

    }

    @Override
    public int getItemCount() {
        // Adds one info row plus one row per enabled flag to the parent's count, e.g. parent 0
        // with all three flags on gives 4. With no drop point, only the parent's rows are counted.
        int count = super.getItemCount();
        if (dropPointBO != null) {
            count += 1;
            if (ResourceUtil.getBoolean(R.bool.activity_droppoint_favoutite)) count += 1;
            if (ResourceUtil.getBoolean(R.bool.activity_droppoint_directions)) count += 1;
            if (ResourceUtil.getBoolean(R.bool.activity_droppoint_phones)) count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A negative parent type means the parent does not claim this position, so the detail rows
        // are mapped here. With favourites on, the order is 0 info, 1 favourite, 2 phone, 3
        // directions. With favourites off, phone moves to 1 and directions to 2. An unmatched
        // position keeps the negative type and falls to the parent's onCreateViewHolder.
        int viewtype = super.getItemViewType(position);
        if (viewtype < 0) {
            if (position == 0) {
                viewtype = INFO;
            } else if (position == 1 && ResourceUtil.getBoolean(R.bool.activity_droppoint_favoutite)) {
                viewtype = FAV;
            } else if (position == getPhonePosition() && ResourceUtil.getBoolean(R.bool.activity_droppoint_phones)) {
                viewtype = PHONE;
            } else if (position == getDirectionsPosition() && ResourceUtil.getBoolean(R.bool.activity_droppoint_directions)) {
                viewtype = DIRECTIONS;
            }
        }
        return viewtype;
    }

    /**
     * The phone row follows the info row and the favourite row, if shown: 2 with favourites on, 1
     * without.
     */
    private int getPhonePosition() {
        int position = 1;
        position += ResourceUtil.getBoolean(R.bool.activity_droppoint_favoutite) ? 1 : 0;
        return position;
    }

    /**
     * Directions come after info, favourite and phone, e.g. 3 with both flags on and 1 with both
     * off. This must stay in line with getItemCount.
     */
    private int getDirectionsPosition() {
        int position = 1;
        position += ResourceUtil.getBoolean(R.bool.activity_droppoint_favoutite) ? 1 : 0;
        position += ResourceUtil.getBoolean(R.bool.activity_droppoint_phones) ? 1 : 0;
        return position;
    }

    /*****************
     * CHILD
     ****************/

    class InfoVH extends RecyclerView.ViewHolder {
        /**
         * Filled by the generated InfoVH binding. City, favourite, opening hours and price can be
         * null when the inflated layout omits them.
         */
        @BindView(R.id.droppoint_name)
        TextView droppointName;
        @BindView(R.id.droppoint_address)
        TextView droppointAddress;
        @BindView(R.id.droppoint_city)
        TextView droppointCity;
        @BindView(R.id.droppoint_fav)
        ImageView droppointFav;
        @BindView(R.id.droppoint_opening_hours)
        TextView droppointOpeningHours;
        @BindView(R.id.droppoint_detail__label__price)
        TextView droppointPrice;

        public InfoVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The whole row is the click target, so a tap anywhere on it tries to start a call.
     */
    class PhoneVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.physical_detail_phone_text)
        TextView physicalDetailPhoneText;

        public PhoneVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The label text is the number handed to the listener. An empty label or the "-"
            // placeholder means there is nothing to call.
            if (DropPointDetailAdapter.this.listener != null && !TextUtils.isEmpty(physicalDetailPhoneText.getText()) && !"-".equals(physicalDetailPhoneText.getText().toString())) {
                listener.onCall(physicalDetailPhoneText.getText().toString());
            }
        }
    }

    class FavVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.physical_detail_fav_text)
        TextView physicalDetailFavText;
        @BindView(R.id.physical_detail_divider)
        View dividerContainer;

        public FavVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);


            // The divider is hidden only while the favourites flag is on. It may be null because
            // the binding finds it without requiring it.
            if (ResourceUtil.getBoolean(R.bool.activity_droppoint_favoutite)) {
                if (dividerContainer != null) {
                    dividerContainer.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public void onClick(View v) {
            if (DropPointDetailAdapter.this.listener != null && dropPointBO != null) {

                // The listener runs this after changing the favourite. A full refresh redraws both
                // the favourite label text and the info row's icon.
                Callback callback = new Callback() {
                    @Override
                    public void call() {
                        DropPointDetailAdapter.this.notifyDataSetChanged();
                    }
                };

                listener.onFavourite(dropPointBO, callback);
            }

        }
    }

    class DirectionsVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.physical_detail_directions_text)
        TextView physicalDetailDirectionsText;

        public DirectionsVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Directions are requested only when both coordinates exist, so a drop point with no
            // latitude or longitude produces no callback.
            if (DropPointDetailAdapter.this.listener != null && !TextUtils.isEmpty(physicalDetailDirectionsText.getText()) && dropPointBO.getLatitude() != null && dropPointBO.getLongitude() != null ) {
                Location location = new Location("");
                location.setLatitude(dropPointBO.getLatitude());
                location.setLongitude(dropPointBO.getLongitude());
                listener.onDirections(location);
            }
        }
    }
}
